/*
 * Provides one shared object that reads and writes app settings in two private SharedPreferences
 * files, and saves and loads Java-serialized objects in app-private files. Most values live in the
 * "shared" file; only the sending value handled by setSendingSm and getSendingSm lives in
 * "senddingShared". Many keys join an id (user, teacher, parent, uid), a type or a version string
 * to a fixed suffix, so each id or version gets its own slot. Each setter writes through a static
 * editor and commits at once. Each getter returns a fixed default when its key is absent.
 * getInstance must run before saveObject or loadObject, because those open files through the
 * context it keeps.
 */
package com.daldaro.woosay.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.github.snowdream.android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class AppPreferences
{

	private static SharedPreferences prefs; // 获取保存的信息
	private static SharedPreferences.Editor editor; // 类变量,对其进行修改
	/**
	 * Created by the first getInstance call and returned by every later one; contexts passed in
	 * later calls are ignored.
	 */
	private static AppPreferences instance;
	/**
	 * Context from the first getInstance call; saveObject and loadObject open their files through
	 * it.
	 */
	private static Context appContext;

	/**
	 * Fills the static prefs and editor fields that every method shares. The two editors are
	 * fetched once here and reused for every write, which is why the lint warning about an
	 * uncommitted edit() is suppressed.
	 */
	@SuppressLint("CommitPrefEdits")
	private AppPreferences(Context context)
	{
		// The main store, which holds every key in this class except SENDDING_SM.
		prefs = context.getSharedPreferences("shared", Activity.MODE_PRIVATE);
		// A second file, used only for the sending value.
		sendPrefs = context.getSharedPreferences("senddingShared", Activity.MODE_PRIVATE);
		editor = prefs.edit();
		sendEditor = sendPrefs.edit();
	}

	/**
	 * Lazily builds the single instance on the first call and reuses it afterwards.
	 */
	public static AppPreferences getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new AppPreferences(context);
			appContext = context;
		}
		return instance;
	}

	private static SharedPreferences.Editor sendEditor; // 发送短信相关
	private static SharedPreferences sendPrefs;

	/**
	 * 设置预校验值
	 * 
	 * @param verkey
	 */
	public void setVerKey(int verkey)
	{
		editor.putInt("verKey", verkey);
		// commit writes synchronously on the calling thread and returns a success flag that is not
		// checked; every setter below follows the same put-then-commit pattern.
		editor.commit();
	}

	public int getVerKey()
	{
		// Returns 0 when verKey was never stored.
		return prefs.getInt("verKey", 0);
	}

	public boolean isActivated()
	{
		// Returns true when act_bool has never been stored.
		return prefs.getBoolean("act_bool", true);
	}

	/**
	 * 获取max值
	 * 
	 * @return
	 */
	public int getMax()
	{
		return prefs.getInt("max", 0);
	}

	/**
	 * 当前年级班级信息是否改变 针对大部分页面好评列表的切换
	 * 
	 * @return
	 */
	public boolean isClassIdChange()
	{
		return prefs.getBoolean("CLASS_ID_CHANGE", false);
	}

	/**
	 * 用于标记当前版本下对应班级的改变 针对个别不需要页面切换班级的页面进行是否需要刷新
	 * 
	 * @param version
	 * @return
	 */
	public boolean isClassChanged(String version)
	{
		// The key is CHANGE_CLASS_ followed by the version, e.g. version "2.1" reads
		// CHANGE_CLASS_2.1. Returns false when that key is absent.
		return prefs.getBoolean("CHANGE_CLASS_" + version, false);
	}

	public void setRawString(String key, String value)
	{
		editor.putString(key, value);
		editor.commit();

	}

	public String getRawString(String key)
	{
		// Returns an empty string for a missing key, so callers cannot tell an absent value from
		// one that was stored empty.
		return prefs.getString(key, "");

	}

	/**
	 * 兼容传值
	 * 
	 * @param key
	 * @return
	 */
	public String getStoredValue(String key)
	{
		// Returns "" when the key is absent and the stored string otherwise. If the key holds a
		// non-string type, getString throws ClassCastException.
		return prefs.contains(key) ? prefs.getString(key, "1") : "";
	}

	/**
	 * 通过key取名称
	 * 
	 * @param key
	 * @return
	 */
	public String getValueByKey(String key)
	{
		// Same lookup as getRawString: an absent key gives "".
		return prefs.getString(key, "");
	}

	/**
	 * 通过key取美照名称
	 * 
	 * @param key
	 * @return
	 */
	public String getSplendidValue(String key)
	{
		// Looks up key plus "splendid", e.g. "42" reads "42splendid". An absent key gives "", the
		// same rule as getStoredValue.
		return prefs.contains(key + "splendid") ? prefs.getString(key + "splendid", "1") : "";
	}

	/**
	 * 兼容传值
	 * 
	 * @param key
	 * @param value
	 */
	public void setRawValue(String key, String value)
	{
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 按组合key保存字符串
	 * 
	 * @param key
	 * @param subKey
	 * @param value
	 */
	public void setKeyedString(String key, String subKey, String value)
	{
		// Joins key and subKey with no separator, so ("ab","c") and ("a","bc") write to the same
		// slot, "abc".
		editor.putString(key + subKey, value);
		editor.commit();
	}

	/**
	 * 按组合key取字符串
	 * 
	 * @param key
	 * @param subKey
	 * @return
	 */
	public String getKeyedString(String key, String subKey)
	{
		// Reads the same joined key that setKeyedString writes.
		return prefs.getString(key + subKey, "");
	}

	/**
	 * 设置账号
	 * 
	 * @param account
	 */
	public void setAccount(String account)
	{
		editor.putString("Account", account);
		editor.commit();
	}

	/**
	 * 获取账号
	 * 
	 * @return
	 */
	public String getAccount()
	{
		return prefs.getString("Account", "");
	}

	/**
	 * 设置密码
	 * 
	 * @param password
	 */
	public void setPassword(String password)
	{
		editor.putString("Password", password);
		editor.commit();
	}

	/**
	 * 获取密码
	 * 
	 * @return
	 */
	public String getPassword()
	{
		return prefs.getString("Password", "");
	}

	/**
	 * 设置学校logo
	 * 
	 * @param schoolLogo
	 */
	public void setSchoolLogo(String schoolLogo)
	{
		editor.putString("SchoolLogo", schoolLogo);
		editor.commit();
	}

	/**
	 * 获取学校logo
	 * 
	 * @return
	 */
	public String getSchoolLogo()
	{
		return prefs.getString("SchoolLogo", "");
	}

	/**
	 * 设置学校数据
	 * 
	 * @param schoolPhotos
	 */
	public void setSchoolPhotos(String schoolPhotos)
	{
		editor.putString("SchoolPhotos", schoolPhotos);
		editor.commit();
	}

	/**
	 * 获取学校数据
	 * 
	 * @return
	 */
	public String getSchoolPhotos()
	{
		return prefs.getString("SchoolPhotos", "");
	}

	/**
	 * 设置学校描述
	 * 
	 * @param Orgdescription
	 */
	public void setOrgDescription(String Orgdescription)
	{
		editor.putString("Orgdescription", Orgdescription);
		editor.commit();
	}

	/**
	 * 获取学校描述
	 * 
	 * @return
	 */
	public String getOrgDescription()
	{
		return prefs.getString("Orgdescription", "");
	}

	/**
	 * 设置城市Id
	 * 
	 * @param cityId
	 */
	public void setCityId(String cityId)
	{
		editor.putString("cityid", cityId);
		editor.commit();
	}

	/**
	 * 获取城市Id
	 */
	public String getCityId()
	{
		return prefs.getString("cityid", "");
	}

	/**
	 * 设置城区名称
	 * 
	 * @param cityName
	 */
	public void setCityName(String cityName)
	{
		editor.putString("cityname", cityName);
		editor.commit();
	}

	/**
	 * 获取城区名称
	 * 
	 * @return
	 */
	public String getCityName()
	{
		return prefs.getString("cityname", "");
	}

	/**
	 * 设置用户班级名
	 * 
	 * @param userID
	 * @param className
	 */
	public void setUserClassname(String userID, String className)
	{
		// Per-user key, e.g. userID "7" stores under "7UserClassname".
		editor.putString(userID + "UserClassname", className);
		editor.commit();
	}

	/**
	 * 获取用户班级名
	 * 
	 * @param userID
	 * @return
	 */
	public String getUserClassname(String userID)
	{
		return prefs.getString(userID + "UserClassname", "");
	}

	/**
	 * 设置老师班级名
	 * 
	 * @param tclassName
	 */
	public void setTclassName(String tid, String tclassName)
	{
		// Teacher-scoped keys put tid directly in front of the suffix, e.g. tid "9" gives
		// "9tclassName"; the id, course name and course id setters below follow the same form.
		editor.putString(tid + "tclassName", tclassName);
		editor.commit();
	}

	/**
	 * 获取老师班级名
	 * 
	 * @return
	 */
	public String getTclassName(String tid)
	{
		return prefs.getString(tid + "tclassName", "");
	}

	/**
	 * 设置老师班级id
	 * 
	 * @param tclassId
	 */
	public void setTclassId(String tid, String tclassId)
	{
		editor.putString(tid + "tclassid", tclassId);
		editor.commit();
	}

	/**
	 * 获取老师班级id
	 * 
	 * @return
	 */
	public String getTclassId(String tid)
	{
		return prefs.getString(tid + "tclassid", "");
	}

	/**
	 * 设置老师课程名
	 * 
	 * @param sclassName
	 */
	public void setSclassName(String tid, String sclassName)
	{
		editor.putString(tid + "sclassName", sclassName);
		editor.commit();
	}

	/**
	 * 获取老师课程名
	 * 
	 * @return
	 */
	public String getSclassName(String tid)
	{
		return prefs.getString(tid + "sclassName", "");
	}

	/**
	 * 设置老师课程id
	 * 
	 * @param sclassId
	 */
	public void setSclassId(String tid, String sclassId)
	{
		editor.putString(tid + "sclassid", sclassId);
		editor.commit();
	}

	/**
	 * 获取老师课程id
	 * 
	 * @return
	 */
	public String getSclassId(String tid)
	{
		return prefs.getString(tid + "sclassid", "");
	}

	/**
	 * 设置家长孩子id
	 * 
	 * @param sid
	 */
	public void setStudentId(String pid, String sid)
	{
		// Parent-scoped keys insert an underscore, e.g. pid "7" gives "7_studentid".
		editor.putString(pid + "_studentid", sid);
		editor.commit();
	}

	/**
	 * 获取家长孩子id
	 * 
	 * @return
	 */
	public String getStudentId(String pid)
	{
		return prefs.getString(pid + "_studentid", "");
	}

	/**
	 * 设置家长孩子名
	 * 
	 * @param cname
	 */
	public void setChildName(String pid, String cname)
	{
		editor.putString(pid + "_childname", cname);
		editor.commit();
	}

	/**
	 * 获取家长孩子名
	 * 
	 * @return
	 */
	public String getChildName(String pid)
	{
		return prefs.getString(pid + "_childname", "");
	}

	/**
	 * 设置家长孩子头像url
	 * 
	 * @param purl
	 */
	public void setChildUrl(String pid, String purl)
	{
		editor.putString(pid + "_childurl", purl);
		editor.commit();
	}

	/**
	 * 获取家长孩子头像
	 * 
	 * @return
	 */
	public String getChildUrl(String pid)
	{
		return prefs.getString(pid + "_childurl", "");
	}

	/**
	 * 设置孩子和用户关系
	 * 
	 * @param relationship
	 */
	public void setChildRelationship(String pid, String relationship)
	{
		// For pid "7" the key is "7_ChildRelationship".
		editor.putString(pid + "_" + "ChildRelationship", relationship);
		editor.commit();
	}

	/**
	 * 获取孩子和用户关系
	 * 
	 * @return
	 */
	public String getChildRelationship(String pid)
	{
		return prefs.getString(pid + "_" + "ChildRelationship", "");
	}

	/**
	 * 设置第一次进入
	 * 
	 * @param isFirstRun
	 */
	public void setFirstRun(boolean isFirstRun)
	{
		editor.putBoolean("isFirstRun", isFirstRun);
		editor.commit();
	}

	/**
	 * 是否第一次进入
	 * 
	 * @return
	 */
	public boolean isFirstRun()
	{
		// Returns true until setFirstRun(false) has been committed, so a fresh install reads as a
		// first run.
		return prefs.getBoolean("isFirstRun", true);
	}

	/**
	 * 设置是否是启动状态
	 * 
	 * @param isStart
	 */
	public void setStart(boolean isStart)
	{
		editor.putBoolean("isStart", isStart);
		editor.commit();
	}

	/**
	 * 是否是启动页
	 * 
	 * @return
	 */
	public boolean isStart()
	{
		return prefs.getBoolean("isStart", false);
	}

	/**
	 * 保存对象
	 * 
	 * @param object
	 * @param localfilename
	 */
	@SuppressLint("InlinedApi")
	public void saveObject(Serializable object, String localfilename)
	{
		ObjectOutputStream out = null;
		try
		{
			// API 11 and later open the file with MODE_MULTI_PROCESS; older releases use
			// MODE_PRIVATE.
			if (Build.VERSION.SDK_INT >= 11)
			{
				// Neither mode includes MODE_APPEND, so each save replaces what the file held
				// before.
				out = new ObjectOutputStream(appContext.openFileOutput(localfilename, Activity.MODE_MULTI_PROCESS));
			}
			else
			{
				out = new ObjectOutputStream(appContext.openFileOutput(localfilename, Activity.MODE_PRIVATE));
			}
			out.writeObject(object);
		}
		catch (Exception e)
		{
			// Open and write failures, including a NotSerializableException from a field inside
			// object, are only printed; the caller gets no signal.
			e.printStackTrace();
		}
		finally
		{
			// Runs whether or not the write succeeded; out is still null here if opening the file
			// threw.
			FileUtils.closeQuietly(out);
		}
	}

	/**
	 * 读取对象
	 * 
	 * @param localfilename
	 * @return
	 */
	public Serializable loadObject(String localfilename)
	{
		ObjectInputStream in = null;
		try
		{
			in = new ObjectInputStream(appContext.openFileInput(localfilename));
			// Reads only the first object in the file.
			return (Serializable) in.readObject();
		}
		catch (StreamCorruptedException e)
		{
			e.printStackTrace();
		}
		catch (FileNotFoundException e)
		{
			// A missing file, as happens before any saveObject under that name, is logged at
			// verbose level rather than printed as a stack trace.
			Log.v("SharedUtil", "FileNotFound:" + localfilename);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		finally
		{
			FileUtils.closeQuietly(in);
		}
		// Reached after any of the caught failures, so callers must handle null.
		return null;
	}

	/**
	 * 设置是否已经保存过
	 * 
	 * @param isSave
	 */
	public void setSave(boolean isSave)
	{
		editor.putBoolean("isSave", isSave);
		editor.commit();
	}

	/**
	 * 判断是否保存过
	 * 
	 * @return
	 */
	public boolean isSave()
	{

		return prefs.getBoolean("isSave", false);
	}

	/**
	 * 设置地区城市
	 * 
	 * @param countryStr
	 */
	public void setCountryStr(String countryStr)
	{
		editor.putString("countryStr", countryStr);
		editor.commit();
	}

	/**
	 * 获得地区城市
	 * 
	 * @return
	 */
	public String getCountryStr()
	{
		return prefs.getString("countryStr", "");
	}

	/**
	 * 得到路径信息
	 * 
	 * @return
	 */
	public List getRevitionPathList()
	{
		// The list is stored as one JSON string under revitionPath. An absent or empty value
		// yields a new empty ArrayList, not null.
		String listStr = prefs.getString("revitionPath", "");
		List list = new ArrayList();
		if (!TextUtils.isEmpty(listStr))
		{
			// The cast to List throws ClassCastException at runtime if fromJson returns anything
			// other than a List.
			list = (List) JsonUtils.fromJson(listStr);
		}

		return list;
	}

	/**
	 * 得到草稿箱信息
	 * 
	 * @return
	 */
	public List getDrrList()
	{
		// Same scheme as getRevitionPathList, but under the drr key.
		String listStr = prefs.getString("drr", "");
		List list = new ArrayList();
		if (!TextUtils.isEmpty(listStr))
		{
			list = (List) JsonUtils.fromJson(listStr);
		}
		return list;
	}

	/**
	 * 设置查看头像url
	 * 
	 * @param WhereLearnHeadUrl
	 */
	public void setWhereLearnHeadUrl(String WhereLearnHeadUrl)
	{
		editor.putString("WHERE_LEARN_HEAD_URL", WhereLearnHeadUrl);
		editor.commit();
	}

	/**
	 * 取得查看头像url
	 * 
	 * @return
	 */
	public String getWhereLearnHeadUrl()
	{
		return prefs.getString("WHERE_LEARN_HEAD_URL", "");
	}

	/**
	 * 设置WSHead url
	 * 
	 * @param WsHead
	 */
	public void setWsHead(String WsHead)
	{
		editor.putString("WSHead", WsHead);
		editor.commit();
	}

	/**
	 * 取得WSHead url
	 * 
	 * @return
	 */
	public String getWsHead()
	{
		return prefs.getString("WSHead", "");
	}

	/**
	 * 设置是否有新版本
	 * 
	 * @param isNew
	 */
	public void setIsNew(String uid, boolean isNew)
	{
		editor.putBoolean(uid + "_" + "IsNew", isNew);
		editor.commit();
	}

	/**
	 * 判断是否有新版本
	 * 
	 * @param uid
	 * @return
	 */
	public boolean isNew(String uid)
	{
		// Defaults to true, so a uid never written reads as having a new version.
		return prefs.getBoolean(uid + "_" + "IsNew", true);
	}

	/**
	 * 设置最新版本号
	 * 
	 */
	public void setNewVersion(String VersionCode)
	{
		editor.putString("NewVersion", VersionCode);
		editor.commit();
	}

	/**
	 * 获得最新版本号
	 * 
	 */
	public String getNewVersion()
	{
		return prefs.getString("NewVersion", "");
	}

	/**
	 * 设置新版本更新时间
	 * 
	 * @param NewVersionDate
	 */
	public void setNewVersionDate(String NewVersionDate, String VersionCode)
	{
		// The key is the version code followed by NewVersionDate, e.g. "15" gives
		// "15NewVersionDate". The date comes first in the parameters and the code second.
		editor.putString(VersionCode + "NewVersionDate", NewVersionDate);
		editor.commit();
	}

	/**
	 * 获取新版本更新时间
	 * 
	 * @param VersionCode
	 * @return
	 */
	public String getNewVersionDate(String VersionCode)
	{
		return prefs.getString(VersionCode + "NewVersionDate", "");
	}

	/**
	 * 设置孩子性别
	 * 
	 * @param sex
	 */
	public void setChildSex(String pid, String sex)
	{
		editor.putString(pid + "ChildSex", sex);
		editor.commit();
	}

	/**
	 * 获取孩子性别
	 * 
	 * @return
	 */
	public String getChildSex(String pid)
	{
		// An unset value reads as "0", while most getters here default to "".
		return prefs.getString(pid + "ChildSex", "0");
	}

	/**
	 * 设置孩子生日
	 * 
	 * @param bri
	 */
	public void setChildBirthday(String pid, String bri)
	{
		editor.putString(pid + "ChildBri", bri);
		editor.commit();
	}

	/**
	 * 获取孩子生日
	 * 
	 * @return
	 */
	public String getChildBri(String pid)
	{
		return prefs.getString(pid + "ChildBri", "");
	}

	/**
	 * 设置是否摇一摇
	 * 
	 * @param shake
	 */
	public void setShake(String version, boolean shake)
	{
		editor.putBoolean(version + "shake", shake);
		editor.commit();
	}

	/**
	 * 判断是否摇一摇
	 * 
	 * @return
	 */
	public boolean isShake(String version)
	{
		// Per-version flag that defaults to true; for version "3" the key is "3shake".
		return prefs.getBoolean(version + "shake", true);
	}

	/**
	 * 设置新提醒
	 * 
	 * @param shake
	 */
	public void setVoice(String version, boolean shake)
	{
		editor.putBoolean(version + "voice", shake);
		editor.commit();
	}

	/**
	 * 是否提醒
	 * 
	 * @return
	 */
	public boolean isVoice(String version)
	{
		// Uses the same pattern with the suffix voice, and also defaults to true.
		return prefs.getBoolean(version + "voice", true);
	}

	/**
	 * 设置是否提醒更新
	 * 
	 * @param shake
	 */
	public void setRemind(boolean shake, String version)
	{

		{
			// The key also contains the latest version from getNewVersion, e.g. version "3" and
			// NewVersion "5" give "3isRemind5". The flag therefore starts fresh each time a
			// different NewVersion is stored. While no NewVersion exists, nothing is written.
			String newVersion = getNewVersion();
			if (newVersion != null && newVersion.length() > 0)
			{
				editor.putBoolean(version + "isRemind" + newVersion, shake);
				editor.commit();
			}
		}
	}

	/**
	 * 是否提醒提醒更新
	 * 
	 * @return
	 */
	public boolean isRemind(String version)
	{
		// Returns true while no NewVersion is stored; otherwise it returns the flag setRemind
		// wrote for this version pair, with true as the default.
		String newVersion = getNewVersion();
		if (newVersion != null && newVersion.length() > 0)
		{
			return prefs.getBoolean(version + "isRemind" + newVersion, true);
		}
		else
		{
			return true;
		}
	}

	/**
	 * 是否有版本更新
	 * 
	 * @param isVersionChange
	 */
	public void setVersionChange(boolean isVersionChange)
	{
		editor.putBoolean("VERSION_CHANGE", isVersionChange);
		editor.commit();
	}

	/**
	 * 判断是否有版本更新
	 * 
	 * @return
	 */
	public boolean isVersionChange()
	{
		return prefs.getBoolean("VERSION_CHANGE", false);
	}

	/**
	 * 更新班级(新学校)
	 * 
	 * @param schoolChangeJson
	 */
	public void setSchoolChangeJson(String userID, String schoolChangeJson)
	{
		// Per-user JSON string; for userID "7" the key is "7_SchoolChangeJson".
		editor.putString(userID + "_" + "SchoolChangeJson", schoolChangeJson);
		editor.commit();
	}

	/**
	 * 取到更新班级（新学校）
	 * 
	 * @return
	 */
	public String getSchoolChangeJson(String userID)
	{
		return prefs.getString(userID + "_" + "SchoolChangeJson", "");
	}

	/**
	 * 设置是否首次未切换班级
	 * 
	 * @param fristnotChangeClass
	 */
	public void setFirstNotChangeClass(String userID, boolean fristnotChangeClass)
	{
		editor.putBoolean(userID + "_" + "fristnotChangeClass", fristnotChangeClass);
		editor.commit();
	}

	/**
	 * 判断是否首次未切换班级
	 * 
	 * @return
	 */
	public boolean isFirstNotChangeClass(String userID)
	{
		// Defaults to true for a user who has never been written.
		return prefs.getBoolean(userID + "_" + "fristnotChangeClass", true);
	}

	/**
	 * 添加school功能限制
	 * 
	 * @param functionLimitJson
	 */
	public void setFunctionLimitListJson(String userID, String functionLimitJson)
	{
		editor.putString(userID + "_" + "FunctionLimitListJson", functionLimitJson);
		editor.commit();
	}

	/**
	 * 取到功能限制
	 * 
	 * @return
	 */
	public String getFunctionLimitListJson(String userID)
	{
		return prefs.getString(userID + "_" + "FunctionLimitListJson", "");
	}

	/**
	 * 设置小班名
	 * 
	 * @param mClassName
	 */
	public void setMclassName(String userID, String mClassName)
	{
		editor.putString(userID + "mclassName", mClassName);
		editor.commit();
	}

	/**
	 * 获取小班名称
	 * 
	 * @param userID
	 * @return
	 */
	public String getMclassName(String userID)
	{
		return prefs.getString(userID + "mclassName", "");
	}

	/**
	 * 设置小班id
	 * 
	 * @param mClassId
	 */
	public void setMclassId(String userID, String mClassId)
	{
		editor.putString(userID + "mclassid", mClassId);
		editor.commit();
	}

	/**
	 * 获取小班id
	 * 
	 * @param userID
	 * @return
	 */
	public String getMclassId(String userID)
	{
		return prefs.getString(userID + "mclassid", "");
	}

	/**
	 * 设置大班名
	 * 
	 * @param aClassName
	 */
	public void setAclassName(String userID, String aClassName)
	{
		editor.putString(userID + "aclassName", aClassName);
		editor.commit();
	}

	/**
	 * 获取大班名称
	 * 
	 * @param userID
	 * @return
	 */
	public String getAclassName(String userID)
	{
		return prefs.getString(userID + "aclassName", "");
	}

	/**
	 * 设置大班id
	 * 
	 * @param aClassId
	 */
	public void setAclassId(String userID, String aClassId)
	{
		editor.putString(userID + "aclassid", aClassId);
		editor.commit();
	}

	/**
	 * 获取大班id
	 * 
	 * @param userID
	 * @return
	 */
	public String getAclassId(String userID)
	{
		return prefs.getString(userID + "aclassid", "");
	}

	/**
	 * 设置N个美照广播状态
	 * 
	 * @param userID
	 */
	public void setSchoolBroadcast(String userID, boolean isBroadcast, String... param)
	{
		// When isBroadcast is true, param must hold at least two values, title then content, or
		// the indexing throws ArrayIndexOutOfBoundsException. When it is false, both values are
		// set to empty strings.
		if (isBroadcast)
		{
			editor.putString(userID + "schoolBroadcastTitle", param[0]);
			editor.putString(userID + "schoolBroadcastContent", param[1]);
		}
		else
		{
			editor.putString(userID + "schoolBroadcastTitle", "");
			editor.putString(userID + "schoolBroadcastContent", "");
		}
		// One commit stores title and content together.
		editor.commit();
	}

	/**
	 * 获取N个美照广播状态
	 * 
	 * @param userID
	 * @return
	 */
	public String getSchoolBroadcastTitle(String userID)
	{
		return prefs.getString(userID + "schoolBroadcastTitle", "");
	}

	/**
	 * 获取美照广播状态
	 * 
	 * @param userID
	 * @return
	 */
	public String getSchoolBroadcastContent(String userID)
	{
		return prefs.getString(userID + "schoolBroadcastContent", "");
	}

	/**
	 * 设置socket成功连接上服务器的时间
	 * 
	 * @param time
	 */
	public void setSocketLoginTime(String time)
	{
		editor.putString("SOCKET_LOGIN_TIME", time);
		editor.commit();
	}

	/**
	 * 获取socket成功连接上服务器的时间
	 * 
	 * @return
	 */
	public String getSocketLoginTime()
	{
		return prefs.getString("SOCKET_LOGIN_TIME", "");
	}

	/**
	 * 设置短信发送
	 */
	public void setSendingSm(String sendingSm)
	{
		// Writes to the separate senddingShared file, so lookups through the main prefs, such as
		// getRawString, never see this value.
		sendEditor.putString("SENDDING_SM", sendingSm);
		sendEditor.commit();
	}

	/**
	 * 得到短信发送
	 */
	public String getSendingSm()
	{
		return sendPrefs.getString("SENDDING_SM", "");
	}

	/**
	 * 存储图片地址
	 * 
	 * @param imageUrl
	 * @param id
	 */
	public void setPictureUrl(String imageUrl, String id)
	{
		// The key is PictureUrl_ followed by id; imageUrl is the first parameter, id the second.
		editor.putString("PictureUrl_" + id, imageUrl);
		editor.commit();
	}

	/**
	 * 获取图片地址
	 * 
	 * @param id
	 * @return
	 */
	public String getPictureUrl(String id)
	{
		return prefs.getString("PictureUrl_" + id, "");
	}

	/**
	 * 判断是否刷新图片
	 * 
	 * @return
	 */
	public boolean isNeedRefresh()
	{
		// Returns false until setNeedRefresh(true) is committed.
		return prefs.getBoolean("NEED_REFRESH", false);
	}

	/**
	 * 设置是否刷新图片
	 * 
	 * @param isNeedRefresh
	 */
	public void setNeedRefresh(boolean isNeedRefresh)
	{
		editor.putBoolean("NEED_REFRESH", isNeedRefresh);
		editor.commit();
	}

	/**
	 * 设置累计提示类型对应已点击的最新版本
	 * 
	 * @param type
	 *            提示类型
	 * @param flag
	 *            是否已点击
	 */
	public void setClickNewsVersion(String type, boolean flag)
	{
		// The key contains the current NewVersion, e.g. type "msg" with NewVersion "5" gives
		// "msg_5ClickNewsVersion", so a click recorded under one version reads as false after the
		// version changes. With no NewVersion stored, the key is "msg_ClickNewsVersion".
		editor.putBoolean(type + "_" + getNewVersion() + "ClickNewsVersion", flag);
		editor.commit();
	}

	/**
	 * 累计提示类型对应已点击的最新版本
	 * 
	 * @param type
	 *            提示类型
	 * @return flag 是否已点击
	 */
	public boolean isClickNewsVersion(String type)
	{
		return prefs.getBoolean(type + "_" + getNewVersion() + "ClickNewsVersion", false);
	}
}
