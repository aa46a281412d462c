/*
 * Sends app requests to a Thrift server whose address comes from a login web service. query and
 * upload share one path: log in again only when loggedIn is false, reload the stored host and
 * port, open a socket with a 30-second timeout, dispatch on the operation with positional string
 * arguments, and close the socket. loggedIn starts true, so the first call uses whatever endpoint
 * was saved earlier; a transport failure clears the flag so the next call logs in again and
 * refreshes the endpoint. Both methods return null on any failure and an empty string when the
 * argument count does not match.
 */
package com.daldaro.woosay.rpc;

import android.content.Context;
import android.util.Log;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ThriftEndpoint;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.json.JSONException;
import org.json.JSONObject;

public class ThriftService {

	/**
	 * Created lazily by getInstance; every caller then shares loggedIn, host and port.
	 */
	private static ThriftService instance = null;


	private boolean loggedIn = true;

	// 通信超时时间
	private int timeout = 30000;
	
	/**
	 * These stay empty and zero until a saved endpoint is loaded; if none was ever saved, the
	 * socket is opened with these values.
	 */
	private String host = "";
	private int port = 0;
	public static ThriftService getInstance() {
		if (instance != null)
			return instance;
		instance = new ThriftService();
		return instance;
	}

	/**
	 * Reads the endpoint that fetchFirstLogin saved under the same key; a missing entry leaves
	 * host and port at their previous values.
	 */
	private void loadServerConfig() {
		AppPreferences preference = AppPreferences
				.getInstance(WooSayApplication.getAppContext());
		ThriftEndpoint server = (ThriftEndpoint) preference
				.loadObject("AppThriftBean.bin");
		if (server != null) {
			host = server.getIp();
			port = server.getPort();
		}

	}

	/**
	 * 获取接口信息
	 */
	private void fetchFirstLogin() throws WebServiceException, JSONException {

		// 情况1：未登录成功，重新登录
		Context context = WooSayApplication.getAppContext();
		// Credentials come from stored preferences, not from the caller.
		String userName = AppPreferences.getInstance(context).getAccount();
		String userPass = AppPreferences.getInstance(context).getPassword();

		// The code treats the web service reply as either a fixed error phrase, an empty reply, or
		// JSON carrying the Thrift endpoint.
		String resultFirLogin = WebServiceFactory.createClient().login(userName,
				userPass, com.daldaro.woosay.AppConfig.loginUrl("https://version.example/ws/UserLogin.asmx"));
		Log.i("ServiceImpl类里的getFirstLogin()", resultFirLogin);
		if (resultFirLogin != null && resultFirLogin.length() > 0) {
			// Exact match on the error text; any other non-empty reply is parsed as JSON, and a
			// malformed reply throws JSONException to the caller.
			if ("account or password error".equals(resultFirLogin)) {
				loggedIn = false;
				Log.i("ServiceImpl", "account or password error");
			} else {
				// 解析JSON并拿到Post访问下的来的ip和Port
				JSONObject jsonObject = new JSONObject(resultFirLogin);
				AppPreferences preferences = AppPreferences
						.getInstance(context);
				ThriftEndpoint appEnd = new ThriftEndpoint();
				appEnd.setIp(jsonObject.getString("AppThriftIp"));
				appEnd.setPort(jsonObject.getInt("AppThriftPort"));
				// Saving under AppThriftBean.bin is what loadServerConfig reads back right after
				// this method returns.
				preferences.saveObject(appEnd,
						"AppThriftBean.bin");
				loggedIn = true;
			}
		} else {
			// A null or empty reply also counts as a failed login.
			loggedIn = false;
		}
	}

	private void logArgs(String... args) {  
		for (String string : args) {
			Log.i("ServiceImpl", "= "+ string);
		}

	}

	/**
	 * Logs every argument, then reports whether exactly count arguments were given; a false result
	 * skips the remote call and leaves the response as the empty string.
	 */
	private boolean checkArgCount(int count, String... args) {
		boolean chk = args != null && args.length == count;
		logArgs(args);
		return chk;
	}

	public String query(ServiceQuery operation, String... args) {
		String response = "";
		try {
			if (!loggedIn)
				fetchFirstLogin();
		} catch (Exception e) {
			// A failed login attempt, including malformed JSON or a web service error, returns
			// null and leaves loggedIn false so the next call retries.
			loggedIn = false;
			e.printStackTrace();
			return null;
		}
		//加载服务器端的配置的IP和端口
		loadServerConfig();
		// The endpoint is reloaded on every call, so a fresh login takes effect immediately.
		Log.e("ServiceImpl", host+" : "+port);
		// Still false after a rejected login, in which case no socket is opened and null is
		// returned.
		if (loggedIn) {
			// Each call opens its own socket with the 30000 ms timeout; nothing is kept open
			// between calls.
			TTransport transport = new TSocket( host, port, timeout);
			TBinaryProtocol protocol;
			WoosayClient client;
			try {
				transport.open();
				protocol = new TBinaryProtocol(transport);
				client = new WoosayClient(protocol);
				// Each case passes args positionally, so callers must supply them in the order the
				// client method expects; GetScoreList, for example, needs exactly six.
				switch (operation) {
				case GetFriendsList:
					if (checkArgCount(3, args)) {
						response = client.getFriendsList(args[0], args[1], args[2]);
					}
					break;
				case GetTdataList:
					if (checkArgCount(4, args)) {
						response = client.getTdataList(args[0], args[1], args[2], args[3]);
					}
					break;
					
				case GetAdataList:
					if (checkArgCount(4, args)) {
						response = client.getAdataList(args[0], args[1], args[2], args[3]);
					}
					break;
				
				case GetScoreList:
					if (checkArgCount(6, args)) {
						response = client.getScoreList(args[0], args[1], args[2], args[3], args[4], args[5]);
					}
					break;
				case GetScoreListContant:
					if (checkArgCount(3, args)) {
						response = client.getScoreListContant(args[0], args[1], args[2]);
					}
					break;
				case GetSchoolMonthData:
					if (checkArgCount(4, args)) {
						response = client.getSchoolMonthData(args[0], args[1], args[2], args[3]);
					}
					break;
				case GetSchoolShareNew:
					if (checkArgCount(7, args)) {
						response = client.getSchoolShareNew(args[0], args[1], args[2], args[3],args[4], args[5], args[6]);
					}
					break;
				case GetSchoolShareForNewVersion:
					if (checkArgCount(8, args)) {
						response = client.getSchoolShareForNewVersion(args[0], args[1], args[2], args[3],args[4], args[5], args[6], args[7]);
					}
					break;
				case GetSchoolChangeClass:
					if (checkArgCount(2, args)) {
						response = client.getSchoolChangeClass(args[0], args[1]);
					}
					break;
				case GetHomeworkListNew:
					if (checkArgCount(7, args)) {
						response = client.getHomeworkListNew(args[0], args[1], args[2], args[3],args[4], args[5], args[6]);
					}
					break;
				case GetSysNotes:
					if (checkArgCount(5, args)) {
						response = client.getSysNotes(args[0], args[1], args[2], args[3], args[4]);
					}
					break;
				case GetModelList:
					if (checkArgCount(1, args)) {
						response = client.getModelList(args[0]);
					}
					break;
				case GetKindred:
					if (checkArgCount(2, args)) {
						response = client.getKindred(args[0], args[1]);
					}
					break;
				case Getcode:
					if (checkArgCount(2, args)) {
						response = client.getCode(args[0], args[1]);
					}
					break;
				case GetAttendanceData:
					if (checkArgCount(4, args)) {
						response = client.getAttendanceData(args[0], args[1], args[2], args[3]);
					}
					break;
				case GetOtherChildData:
					if (checkArgCount(2, args)) {
						response = client.getOtherStudentData(args[0], args[1]);
					}
					break;
				case GetSchoolNewsList:
					if (checkArgCount(5, args)) {
						response = client.getSchoolNewsList(args[0], args[1], args[2], args[3],args[4]);
					}
					break;
				case IsExitSchoolNewsSayGood:
					if (checkArgCount(3, args)) {
						response = client.isExitSchoolNewsSayGood(args[0], args[1], args[2]);
					}
					break;
				case GetSchoolNewsCommentList:
					if (checkArgCount(5, args)) {
						response = client.getSchoolNewsCommentList(args[0], args[1], args[2], args[3],args[4]);
					}
					break;
				case MonthReportForParents://家长月成绩
					if (checkArgCount(5, args)) {
						response = client.monthReportForParents(args[0], args[1], args[2], args[3],args[4]);
					}
					break;
				case DailyReportForTeacher://老师日常考勤每月汇总
					if (checkArgCount(4, args)) {
						response = client.dailyReportForTeacher(args[0], args[1], args[2], args[3]);
					}
					break;
				case DailyClassAttendanceDetail://老师日常考勤每日汇总
					if (checkArgCount(3, args)) {
						response = client.dailyClassAttendanceDetail(args[0], args[1], args[2]);
					}
					break;
				case DailyClassTemperatureDetail:
					if (checkArgCount(3, args)) {
						response = client.dailyClassTemperatureDetail(args[0], args[1], args[2]);
					}
					break;
				case GetStudentSexAndBrithday:
					if (checkArgCount(2, args)) {
						response = client.getStudentSexAndBrithday(args[0], args[1]);
					}
					break;
				// An operation without a case opens and closes the socket and returns the empty
				// string.
				default:
					break;
				
				}
			} catch (TTransportException transportException) {
				// 出现此类异常我们重新认证...
				loggedIn = false;
				// Only transport errors clear loggedIn, forcing a fresh login and endpoint on the
				// next call; protocol and other errors keep the current login state.
				transportException.printStackTrace();
				return null;
			} catch (TException tx) {
				tx.printStackTrace();
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}finally{
				// Runs on success and after every caught exception, so the socket is closed before
				// any return.
				if (transport != null) {  
					transport.close();  
				}
			}
			return response;
		}
		// Reached only when login did not succeed.
		return null;
	}
	
	

	/**
	 * Mirrors query for write operations, with the same login, endpoint, socket and error
	 * handling, and the same null and empty-string results.
	 */
	public String upload(ServiceUpdate operation, String... args) {
		String response = "";
		try {
			if(!loggedIn) fetchFirstLogin();
		} catch (Exception e) {
			loggedIn = false;
			e.printStackTrace();
			return null;
		}
		loadServerConfig();
		if(loggedIn)
		{
			TTransport transport = new TSocket( host, port, timeout);
			TBinaryProtocol protocol;
			WoosayClient client;
			try {
				transport.open();
				protocol = new TBinaryProtocol(transport);
				client = new WoosayClient(protocol);
				switch (operation) {
				case UploadAnnounceNew:
					if (checkArgCount(5, args)) {
						
						response = client.uploadAnnounceNew(args[0],args[1],args[2],args[3],args[4]);
					}
					break;
				case Saygood:
					if (checkArgCount(4, args)) {
						
						response = client.saygood(args[0],args[1],args[2],args[3]);
					}
					break;
				case ShareAddLookCount:
					if (checkArgCount(2, args)) {
						
						response = client.shareAddLookCount(args[0],args[1]);
					}
					break;
				case UploadSchoolShare:
					if (checkArgCount(11, args)) {
						
						response = client.uploadSchoolShare(args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8],args[9],args[10]);
					}
					break;
				case UploadSplendidIsShow:
					if (checkArgCount(2, args)) {
						
						// UploadSplendidIsShow is served by deleteSchoolShare with two arguments.
						response = client.deleteSchoolShare(args[0],args[1]);
					}
					break;
				
				case UploadSchoolNews://微校园

					if (checkArgCount(9, args)) {
					
						response = client.uploadSchoolNews(args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8]);
					}
					break;
				case InsertParentData:
					if (checkArgCount(9, args)) {
						
						response = client.insertParentData(args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8]);
					}
					break;
				case InsertSchoolNewsComment:
					if (checkArgCount(7, args)) {
						
						response = client.insertSchoolNewsComment(args[0],args[1],args[2],args[3],args[4],args[5],args[6]);
					}
					break;
				case SchoolNewsSaygood:
					if (checkArgCount(3, args)) {
						
						response = client.schoolNewsSaygood(args[0],args[1],args[2]);
					}
					break;
				case UpdateChildBirthday:
					if (checkArgCount(3, args)) {
						
						response = client.updateChildBirthday(args[0],args[1],args[2]);
					}
					break;
				case UpdateChildSex:
					if (checkArgCount(3, args)) {
						
						response = client.updateChildSex(args[0],args[1],args[2]);
					}
					break;
				case UpdateChildHeadurl:
					if (checkArgCount(4, args)) {
						
						response = client.updateChildHeadurl(args[0],args[1],args[2],args[3]);	
					}
					break;
				case InsertSchoolShareVideo:
					if (checkArgCount(7, args)) {
						
						response = client.insertSchoolShareVideo(args[0],args[1],args[2],args[3],args[4],args[5],args[6]);
					}
					break;
				default:
					break;
				}
				
			} catch (TTransportException transportException) {
				//出现此类异常我们重新认证...
				loggedIn=false;
				// As in query, a transport failure marks the session logged out so the next upload
				// re-authenticates.
				transportException.printStackTrace();
				return null;
			} catch (TException tx) {
				tx.printStackTrace();
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}finally{
				if (transport != null) {  
					transport.close();  
				}
			}
			return response;
		}
		// As in query, null when the login did not succeed.
		return null;
	}
}
