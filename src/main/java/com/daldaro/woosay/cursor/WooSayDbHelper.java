/*
 * Application SQLite helper that supplies the schema and upgrade steps to DbHelperBase and offers
 * small query and execution utilities. New databases get every table from createTables; existing
 * ones get upgrade statements read through AppUtils.parseUpdates. execStatements runs a batch in
 * one transaction and reports failures as SqlException, and query hands a raw cursor to a
 * CursorParser and closes it afterwards.
 */
package com.daldaro.woosay.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.text.TextUtils;

import com.daldaro.woosay.bean.NoticeBean;
import com.daldaro.woosay.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 数据库
 * 
 * 
 */
public abstract class WooSayDbHelper extends DbHelperBase {

	/**
	 * Uses db_woosay as the name prefix that DbHelperBase extends per user, a null cursor factory,
	 * and the app's update version code as the expected version, so a new code triggers onUpgrade
	 * on the next open.
	 */
	public WooSayDbHelper(Context context) {
		this(context, "db_woosay", null, AppUtils.getUpdateVersionCode(context));
	}

	/**
	 * Kept because DbHelperBase's context is private; onUpgrade needs it for AppUtils.
	 */
	private Context context2;

	public WooSayDbHelper(Context context, String name,
			CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.context2 = context;
	}

	/**
	 * Runs sql with no bind arguments, so any values must already be in the string; the parser
	 * decides how many rows to read, and the cursor is closed in finally even if parse throws.
	 */
	public Object query(SQLiteDatabase db, String sql, CursorParser parser) {
		Cursor cursor = db.rawQuery(sql, null);
		try {
			return parser.parse(cursor);
		} finally {
			closeCursor(cursor);
		}
	}

	/**
	 * Null-safe and skips cursors already closed.
	 */
	protected void closeCursor(Cursor cursor) {
		if (cursor != null) {
			if (!cursor.isClosed())
				cursor.close();
		}
	}

	/**
	 * Closes only a non-null, open database; after the cached one is closed, the next getter call
	 * reopens it because DbHelperBase checks isOpen.
	 */
	protected void closeDatabase(SQLiteDatabase db) {
		if (db != null && db.isOpen()) {
			db.close();
		}
	}

	/**
	 * Called by getWritableDatabase inside its transaction with the stored version; fetches the
	 * statements for upgrading from oldVersion via AppUtils.parseUpdates.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion) {
		/**
		 * 执行升级语句并更新版本号
		 */
		try {
			ArrayList<NoticeBean> update = AppUtils.parseUpdates(oldVersion,context2);
			// Each NoticeBean title is one SQL statement, kept in list order; for example three
			// parsed updates give a three-element array run first to last.
			String[] sqls = new String[update.size()];
			for (int i = 0; i < sqls.length; i++) {
				sqls[i] = update.get(i).getTitle();
			}
			execStatements(db, sqls);
			// getWritableDatabase later sets the version to its own expected value in the same
			// transaction.
			db.setVersion(AppUtils.getUpdateVersionCode(context2));

		} catch (IOException e) {
			// Read errors and statement failures are printed, not rethrown, so the caller's open
			// continues.
			e.printStackTrace();
		} catch (SqlException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized on the helper, so two batches on this instance cannot interleave; an empty
	 * argument list is rejected before any transaction starts.
	 */
	public synchronized void execStatements(SQLiteDatabase db,
			String... statements) throws SqlException {
		if (statements.length == 0) {
			throw new SqlException("sql语句不能为空");
		}

		try {
			db.beginTransaction();
			for (String statement : statements) {
				// A null or empty statement throws SqlException mid-batch; since
				// setTransactionSuccessful is skipped, endTransaction rolls back the statements
				// already run. For example, with A, empty, B: A runs, B never does, and A is
				// undone.
				if (!TextUtils.isEmpty(statement)) {
					db.execSQL(statement);
				} else
					throw new SqlException("sql语句不能为空");
			}
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			// Only Android's SQLException from execSQL lands here and is rewrapped without its
			// cause; SqlException thrown in the loop passes through unchanged.
			throw new SqlException("插入数据失败");
		} finally {
			// Ends the transaction on every path, committing only if setTransactionSuccessful ran.
			db.endTransaction();
		}
	}

	/**
	 * Called once for a new database (stored version 0); a failure in createTables is printed
	 * rather than thrown.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		/**
		 * 创建表
		 */
		try {
			createTables(db);
		} catch (SqlException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建表
	 * 
	 * @param db
	 * @throws SqlException
	 */
	protected void createTables(SQLiteDatabase db) throws SqlException {
		// All tables go through one execStatements call, so they are created together or not at
		// all; if not exists leaves existing tables and their columns untouched. Most keys are
		// varchar ids; historyFriend and cache use autoincrement integers, historyFriend stamps
		// createTime with local time, and SchoolReport.isread and CalendarInfo.isRemind default to
		// '0'.
		execStatements(
				db,
				"create table if not exists Friend(UserId varchar(32) primary key,UserName varchar(100),ClassId varchar(32),ClassName varchar(100),Userphotourl varchar(100),ClassStyle varchar(100),UserAccount varchar(32),LastTime varchar(32))",
				"create table if not exists User(userId varchar(32) primary  key ,"
				+ "dbid varchar(16),"
				+ "UserAccount varchar(32)," + "UserName varchar(100)," 
				+ "UserStyle varchar(16)," + "OrgId varchar(32)," +
				"ClassId varchar(32)," + "WebSvip varchar(100),"
				+ "LastTime varchar(32))",
				"create table if not exists historyFriend(id integer primary key autoincrement,"
						+ "userId varchar(32),"
						+ "createTime timestamp not null default (datetime('now', 'localtime')),"
						+ "accountId varchar(32))",
				"create table if not exists cache(no integer primary key  autoincrement,"
						+ "msgId varchar(32)," + "UserId varchar(32) ," + "msg text,"
						+ "isread integer," + "time varchar(32)," + "type varchar(18),"
						+ "isown int," + "issend int," + "account text)",
				
				"create table if not exists Splendid(shareId varchar(32) primary key,"+
		"url varchar(3000)," +
		"title varchar(100)," +
		"sharetime varchar(25)," +
		"userName varchar(100)," +
		"shareContent varchar(3000)," +
		 "moveUrl text," + 
		"state char(2)," + 
		"type char(2), " +
		"classid char(32)," +
		"photoUrl varchar(50)," +
		"useable varchar(2)," + 
		"userId varchar(50)" +
")", 
					
						"create table if not exists News(infoid varchar(32) primary key,"+
				"infotitle text," +
				"infocontent text," +
						"adduserid varchar(32),lastmodifytime varchar(25)," +"state char(2))",
				
						// 课程
						"create table if not exists Subject(subjectid varchar(32) primary key,subjectname varchar(20),subjectmode varchar(10))",
						"create table if not exists Lesson(lessonid varchar(32) primary key,subjectid varchar(32),lessonname varchar(50),teacherid varchar(32),time varchar(20),"+"url varchar(100), playUrl varchar(100)"+")", 
						"create table if not exists LessonContent(contentid varchar(32) primary key,lessonid varchar(32),content varchar(20),chinese varchar(20),gram varchar(30),url varchar(100))",

						// 作业
						"create table if not exists HomeWork(workId varchar(32) primary key,workTitle varchar(1000),workContent varchar(3000),userName varchar(100),workTime varchar(30),state varchar(2),workType varchar(30))",
						// 推广注册账户信息
						"create table if not exists ShopsInfo(id_ varchar(32),shopsId varchar(32) primary key,shopsName varchar(32),districtCode varchar(32),Address varchar(32),longitude double,latitude double,contacter varchar(32),contactPhone varchar(32),Email varchar(32),number varchar(32))",
						// 推广信息
						"create table if not exists PromoInfo(id_ varchar(32),promoInfoId varchar(32) primary key,shopsId varchar(32),promoType varchar(32),promoName varchar(32),nowPrice varchar(32),rawPrice varchar(32),content varchar(32),imageUrl varchar(32),number varchar(32),detailedImageUrl varchar(32),holdTime varchar(32),deadline varchar(32),remark varchar(32))",
						// 浏览记录
						"create table if not exists BroRecordInfo(id_ varchar(32) primary key,promoInfoId varchar(32),shopsId varchar(32),promoType varchar(32),promoName varchar(32),nowPrice varchar(32),rawPrice varchar(32),content varchar(32),imageUrl varchar(32),number varchar(32),detailedImageUrl varchar(32),holdTime varchar(32),deadline varchar(32),remark varchar(32),userId varchar(32),userName varchar(32),browsingDate varchar(32),browsingCount varchar(32),uploadLogo varchar(32),purposeLogo varchar(32))",
						// 推广信息分类信息
						"create table if not exists promoInfoType(id_ varchar(32),promoTypeId varchar(32) primary key,promoTypeName varchar(32),number varchar(32))",
						// 浏览记录
						"create table if not exists BrowsingRecord(id_ varchar(32) primary key,userId varchar(32),userName varchar(32),goodsType varchar(32),goodsId varchar(32),goodsName varchar(32),browsingDate varchar(32),browsingCount varchar(32))",
						// 订单信息
						"create table if not exists OrderInfo(id_ varchar(32),userId varchar(32),userName varchar(32),orderId varchar(32) primary key,orderTime varchar(32),orderCount varchar(32),orderPhone varchar(32),orderEmail varchar(32))",
						// 考勤
						"create table if not exists Attendance(attId varchar(32) primary key,attState char(4),clockTime varchar(15)," +
								"attDate varchar(20),studentId varchar(36),studentName varchar(100),dateTime varchar(30),aClassid varchar(32))" ,

								"create table if not exists Temp(tempId varchar(32) primary key,studentId varchar(36),studentName varchar(100)," +
								"studentTemp varchar(20),tempTime varchar(30),tempDate varchar(30),dateTime varchar(30),tClassid varchar(32))" ,

								"create table if not exists StudentInfo(studentId varchar(36) primary key,studentName varchar(100)" +
								")" ,
								"create table if not exists recentmsg(account varchar(32) primary key,"
								+ "userphotourl varchar(32)," + "username varchar(32) ," 
								+"isown int,"+             
								" msg text," + "time varchar(32)," + "unreadcount int," + "isGroup int)",
								
								"create table if not exists SchoolBrocast(Infoid varchar(32) primary key," +
								"Classid varchar(36),Orgid varchar(100),Username varchar(20),Homeworktitle text," +
								"Homeworkcontent text,Lastmodifytime varchar(30),userId varchar(30))",
								
								"create table if not exists SchoolReport(nameid varchar(50) primary key," +
										"appraise text," + "lastmodifytime varchar(25),scorename varchar(100), isread varchar(2) default '0')",
							
								"create table if not exists CalendarInfo(Infoid varchar(50) primary key," +
								"Title varchar(100),Content varchar(100),Startime varchar(50), Endtime varchar(50),isRemind varchar(2) default '0')",
				
								"create table if not exists comment(splendid varchar(32) primary key," +
										"agreeUserids text," + "isAgree int," + "agreeNum int," + "comments text," + "isUpload varchar(2),agreeUserNames text," + "classid varchar(32),lookcount int,viewData varchar(32))");
								
	}
	
}
