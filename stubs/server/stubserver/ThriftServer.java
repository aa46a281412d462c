/*
 * Serves calls on a loopback port picked by the system: start runs the blocking serve loop on a
 * daemon thread, and each connection is handled on a daemon thread from a cached pool. For each
 * call, process finds the method's name in METHODS and reads the Args struct by reflection. It
 * collects that struct's fields, by ids 1 to n, into a string array, with an absent field given as
 * "". It then calls answer while holding the store's lock, so no two calls read or change the
 * store at the same time. An unknown method name is answered with an UNKNOWN_METHOD exception, and
 * a reflection or runtime failure with an INTERNAL_ERROR exception, so the client never waits on a
 * call that has no reply.
 */
package stubserver;

import com.daldaro.woosay.rpc.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

/**
 * Stand-in for the school's Thrift service that rpc/WoosayClient calls: a TServerSocket on
 * 127.0.0.1 with the unframed binary protocol. Each call is read with the project's own Args
 * struct and answered with its Result struct (one string, field 0), worked out from the store
 * (the seed and what the app sent before). Broadcasts, news and shares are pushed to the users
 * concerned through the chat stand-in.
 */
public class ThriftServer implements TProcessor {
	/** The wire name of each method, with its Args and Result structs. */
	private static final Map<String, Class<?>[]> METHODS = new HashMap<String, Class<?>[]>();

	private static void method(String name, Class<?> args, Class<?> result) {
		METHODS.put(name, new Class<?>[] { args, result });
	}

	static {
		method("GetFriendsList", GetFriendsListArgs.class, GetFriendsListResult.class);
		method("GetTdataList", GetTdataListArgs.class, GetTdataListResult.class);
		method("GetAdataList", GetAdataListArgs.class, AdataListResult.class);
		method("GetScoreList", GetScoreListArgs.class, GetScoreListResult.class);
		method("GetScoreListContant", GetScoreListContantArgs.class, GetScoreListContantResult.class);
		method("GetSchoolMonthData", GetSchoolMonthDataArgs.class, GetSchoolMonthDataResult.class);
		method("GetSchoolShareNew", GetSchoolShareNewArgs.class, GetSchoolShareNewResult.class);
		method("GetSchoolShareForNewVersion", GetSchoolShareForNewVersionArgs.class, GetSchoolShareForNewVersionResult.class);
		method("GetSchoolChangeClass", GetSchoolChangeClassArgs.class, GetSchoolChangeClassResult.class);
		method("GetHomeworkListNew", GetHomeworkListNewArgs.class, GetHomeworkListNewResult.class);
		method("GetSysNotes", GetSysNotesArgs.class, GetSysNotesResult.class);
		method("GetModelList", GetModelListArgs.class, GetModelListResult.class);
		method("GetKindred", GetKindredArgs.class, GetKindredResult.class);
		method("Getcode", GetcodeRequest.class, GetcodeResult.class);
		method("GetAttendanceData", AttendanceDataArgs.class, GetAttendanceDataResult.class);
		method("GetOtherStudentData", GetOtherStudentDataArgs.class, GetOtherStudentDataResult.class);
		method("GetSchoolNewsList", GetSchoolNewsListArgs.class, GetSchoolNewsListResult.class);
		method("IsExitSchoolNewsSayGood", IsExitSchoolNewsSayGoodArgs.class, IsExitSchoolNewsSayGoodResult.class);
		method("GetSchoolNewsCommentList", GetSchoolNewsCommentListRequest.class, GetSchoolNewsCommentListResult.class);
		method("MonthReportForParents", MonthReportForParentsArgs.class, MonthReportForParentsResult.class);
		method("DailyReportForTeacher", DailyReportForTeacherArgs.class, DailyReportForTeacherResult.class);
		method("DailyClassAttendanceDetail", DailyClassAttendanceDetailArgs.class, DailyClassAttendanceDetailResult.class);
		method("DailyClassTemperatureDetail", DailyClassTemperatureDetailArgs.class, DailyClassTemperatureDetailResult.class);
		method("GetStudentSexAndBrithday", GetStudentSexAndBrithdayArgs.class, GetStudentSexAndBrithdayResult.class);
		method("UploadAnnounceNew", UploadAnnounceNewArgs.class, UploadAnnounceNewResult.class);
		method("Saygood", SaygoodArgs.class, SaygoodResult.class);
		method("ShareAddLookCount", ShareAddLookCountArgs.class, ShareAddLookCountResult.class);
		method("UploadSchoolShare", UploadSchoolShareArgs.class, UploadSchoolShareResult.class);
		method("DeleteSchoolShare", DeleteSchoolShareArgs.class, DeleteSchoolShareResult.class);
		method("UploadSchoolNews", UploadSchoolNewsArgs.class, UploadSchoolNewsResult.class);
		method("InsertParentData", InsertParentDataArgs.class, InsertParentDataResult.class);
		method("InsertSchoolNewsComment", InsertSchoolNewsCommentArgs.class, InsertSchoolNewsCommentResult.class);
		method("SchoolNewsSaygood", SchoolNewsSaygoodArgs.class, SchoolNewsSaygoodResult.class);
		method("UpdateChildBirthday", UpdateChildBirthdayArgs.class, UpdateChildBirthdayResult.class);
		method("UpdateChildSex", UpdateChildSexArgs.class, UpdateChildSexResult.class);
		method("UpdateChildHeadurl", UpdateChildHeadurlArgs.class, UpdateChildHeadurlResult.class);
		method("InsertSchoolShareVideo", InsertSchoolShareVideoArgs.class, InsertSchoolShareVideoResult.class);
	}

	private final Seed seed;
	private final Store store;
	private final ChatServer chat;
	private TServer server;
	private int port;

	public ThriftServer(Seed seed, Store store, ChatServer chat) {
		this.seed = seed;
		this.store = store;
		this.chat = chat;
	}

	/** Listens on a free port of 127.0.0.1 and returns it. */
	public int start() {
		try {
			TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
			port = socket.getServerSocket().getLocalPort();
			server = new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(this)
					.protocolFactory(new TBinaryProtocol.Factory()).executorService(Executors.newCachedThreadPool(
							new ThreadFactory() {
								public Thread newThread(Runnable r) {
									Thread thread = new Thread(r, "thrift-stand-in-call");
									thread.setDaemon(true);
									return thread;
								}
							})));
		} catch (TTransportException e) {
			throw new IllegalStateException(e);
		}
		final TServer serving = server;
		Thread thread = new Thread(new Runnable() {
			public void run() {
				serving.serve();
			}
		}, "thrift-stand-in");
		thread.setDaemon(true);
		thread.start();
		return port;
	}

	public void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean process(TProtocol in, TProtocol out) throws TException {
		TMessage message = in.readMessageBegin();
		Class<?>[] structs = METHODS.get(message.name);
		if (structs == null) {
			TProtocolUtil.skip(in, TType.STRUCT);
			in.readMessageEnd();
			return failed(out, message, TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + message.name + "'");
		}
		TBase result;
		try {
			TBase args = (TBase) structs[0].getDeclaredConstructor().newInstance();
			args.read(in);
			in.readMessageEnd();
			String[] a = new String[FieldMetaData.getStructMetaDataMap((Class<? extends TBase>) structs[0]).size()];
			for (int i = 0; i < a.length; i++) {
				Object value = args.getFieldValue(args.fieldForId(i + 1));
				a[i] = value == null ? "" : (String) value;
			}
			result = (TBase) structs[1].getDeclaredConstructor().newInstance();
			synchronized (store) {
				result.setFieldValue(result.fieldForId(0), answer(message.name, a));
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			return failed(out, message, TApplicationException.INTERNAL_ERROR, String.valueOf(e));
		}
		out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
		result.write(out);
		out.writeMessageEnd();
		out.getTransport().flush();
		return true;
	}

	private static boolean failed(TProtocol out, TMessage message, int type, String text) throws TException {
		out.writeMessageBegin(new TMessage(message.name, TMessageType.EXCEPTION, message.seqid));
		new TApplicationException(type, text).write(out);
		out.writeMessageEnd();
		out.getTransport().flush();
		return true;
	}

	/** The reply text of a call; a holds its arguments in field id order. */
	String answer(String method, String[] a) {
		switch (method) {
		case "GetFriendsList": // userstyle, userid, dbinfoid
			return friends(a[1]).toString();
		case "GetTdataList": { // studentid, nowdate, dbinfoid, classid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : records("temperature", a[1], a[3], a[0])) {
				list.add(Store.obj("Testtime", r.get("time"), "Studentname", studentName(r), "Temperature",
						r.get("temperature"), "Infoid", r.get("infoid"), "Studentid", r.get("studentid")));
			}
			return Store.obj("TemperatureTable", list.toString()).toString();
		}
		case "GetAdataList": { // studentid, nowdate, dbinfoid, classid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : records("attendance", a[1], a[3], a[0])) {
				list.add(Store.obj("Checktime", r.get("time"), "Id", r.get("id"), "Checktype", r.get("type"),
						"Studentid", r.get("studentid"), "Studentname", studentName(r)));
			}
			return Store.obj("AttendanceTable", list.toString()).toString();
		}
		case "GetAttendanceData": { // dbinfoid, time, classid, studentid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : records("bus", a[1], a[2], a[3])) {
				list.add(Store.obj("Updowntime", r.get("time"), "Userid", r.get("studentid"), "Studentname",
						studentName(r), "Type", r.get("type"), "Infoid", r.get("infoid")));
			}
			return Store.obj("BusAttendanceInfo", list.toString()).toString();
		}
		case "GetScoreList": { // studentid, dbinfoid, startCount, endCount, pageTime, style
			JsonArray list = new JsonArray();
			for (Map<String, String> r : Store.page(Store.newestFirst(store.select("exams", "studentid", a[0])),
					"nameid", a[4], a[5], Store.num(a[2], 1), Store.num(a[3], 10))) {
				list.add(Store.obj("Appraise", Store.b64(r.get("appraise")), "Lastmodifytime", r.get("time"),
						"Nameid", r.get("nameid"), "Scorename", Store.b64(r.get("name"))));
			}
			JsonObject reply = new JsonObject();
			reply.add("ScoreList", list);
			return reply.toString();
		}
		case "GetScoreListContant": { // studentid, nameid, dbinfoid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.select("scores", "nameid", a[1])) {
				list.add(Store.obj("Subjectname", Store.b64(r.get("subject")), "Score", r.get("score")));
			}
			JsonObject reply = new JsonObject();
			reply.add("ScoreListContant", list);
			return reply.toString();
		}
		case "GetSchoolMonthData": { // year, month, orgid, dbinfoid
			String month = a[0] + "-" + (a[1].length() == 1 ? "0" + a[1] : a[1]);
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.rows("calendar")) {
				if (r.get("start").startsWith(month) || r.get("end").startsWith(month)) {
					list.add(Store.obj("Infoid", r.get("infoid"), "Title", Store.b64(r.get("title")), "Content",
							Store.b64(r.get("content")), "Startime", r.get("start"), "Endtime", r.get("end")));
				}
			}
			JsonObject reply = new JsonObject();
			reply.add("SchoolMonthList", list);
			return reply.toString();
		}
		case "GetSchoolShareNew": // sharetime, dbinfoid, userid, startCount, endCount, style, classid
			return shares(a[6], a[2], a[0], a[5], a[3], a[4], "", "");
		case "GetSchoolShareForNewVersion": // sharetime, dbinfoid, startCount, endCount, style, classid, stime, etime
			return shares(a[5], "", a[0], a[4], a[2], a[3], a[6], a[7]);
		case "GetSchoolChangeClass": { // studentid, dbinfoid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.select("classhistory", "studentid", a[0])) {
				Map<String, String> c = store.find("classes", "classid", r.get("classid"));
				if (c != null) {
					list.add(Store.obj("classid", c.get("classid") + "|" + c.get("name") + "|" + c.get("grade"),
							"times", r.get("from") + "|" + r.get("to")));
				}
			}
			return Store.obj("SchoolChangeClassTable", list.toString()).toString();
		}
		case "GetHomeworkListNew": { // orgid, classid, dbinfoid, startCount, endCount, pageTime, style
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			for (Map<String, String> r : store.rows("homework")) {
				if (a[1].isEmpty() || r.get("classid").isEmpty() || r.get("classid").equals(a[1])) {
					rows.add(r);
				}
			}
			JsonArray list = new JsonArray();
			for (Map<String, String> r : Store.page(Store.newestFirst(rows), "infoid", a[5], a[6],
					Store.num(a[3], 1), Store.num(a[4], 10))) {
				list.add(Store.obj("Lastmodifytime", r.get("time"), "Classid", r.get("classid"), "Homeworkcontent",
						Store.b64(r.get("content")), "Homeworktitle", Store.b64(r.get("title")), "Infoid",
						r.get("infoid"), "Orgid", seed.org("orgid"), "Username", userName(r.get("userid")),
						"adduserid", r.get("userid")));
			}
			return Store.obj("Homework", list.toString()).toString();
		}
		case "GetSysNotes": { // time, dbinfoid, startCount, endCount, style
			JsonArray list = new JsonArray();
			for (Map<String, String> r : Store.page(Store.newestFirst(store.rows("sysnotes")), "infoid", a[0], a[4],
					Store.num(a[2], 1), Store.num(a[3], 10))) {
				list.add(Store.obj("Infoid", r.get("infoid"), "Title", Store.b64(r.get("title")), "Content",
						Store.b64(r.get("content")), "Time", r.get("time")));
			}
			return Store.obj("SysNotes", list.toString()).toString();
		}
		case "GetModelList": { // dbinfoid: the list of the user who logged in last (the app logs in before it
			// calls), the school's when that user has none of its own
			List<Map<String, String>> logins = store.rows("logins");
			String models = logins.isEmpty() ? null : logins.get(logins.size() - 1).get("models");
			return a[0].equals(seed.org("dbinfoid")) ? (models != null ? models : seed.value("models")) : "";
		}
		case "GetKindred": { // studentid, dbinfoid: the relationships the student's family has not taken
			List<String> left = new ArrayList<String>(Arrays.asList(seed.value("kindred").split(",")));
			for (Map<String, String> u : store.select("users", "studentid", a[0])) {
				left.remove(u.get("relationship"));
			}
			return String.join(",", left);
		}
		case "Getcode": // userid, phone
			if (store.find("users", "phone", a[1]) != null) {
				return "4";
			}
			if (store.find("invites", "phone", a[1]) != null) {
				return "3";
			}
			store.issueCode(a[1]);
			return "1";
		case "GetOtherStudentData": { // dbinfoid, userid
			JsonArray list = new JsonArray();
			Map<String, String> user = store.find("users", "userid", a[1]);
			for (String account : user == null ? new String[0] : user.get("linked").split(",")) {
				Map<String, String> other = store.find("users", "account", account);
				if (other != null) {
					Map<String, String> child = store.find("students", "studentid", other.get("studentid"));
					list.add(Store.obj("Userid", other.get("userid"), "Useraccount", account, "Password",
							other.get("token"), "Studentname", child == null ? "" : child.get("name"),
							"Studentphotourl", child == null ? "" : child.get("photo")));
				}
			}
			JsonObject reply = new JsonObject();
			reply.add("GetOtherStudentData", list);
			return Store.b64(reply.toString());
		}
		case "GetSchoolNewsList": { // dbinfoid, time, orgid, count, style
			JsonArray list = new JsonArray();
			for (Map<String, String> r : Store.page(Store.newestFirst(store.rows("news")), "newsid", a[1], a[4], 1,
					Store.num(a[3], 10))) {
				list.add(Store.obj("newsid", r.get("newsid"), "username", Store.b64(userName(r.get("adduserid"))),
						"newstitle", Store.b64(r.get("title")), "pictureurls", r.get("pictureurls"), "orgid",
						seed.org("orgid"), "lookcount", r.get("lookcount"), "adduserid", r.get("adduserid"),
						"lastmodifytime", r.get("time"), "saygoodcount",
						String.valueOf(store.select("newslikes", "newsid", r.get("newsid")).size()), "issay",
						"1".equals(r.get("issay")) ? "true" : "false", // a bit column reads back as true/false
						"istop", r.get("istop"), "origin", r.get("origin")));
			}
			return Store.obj("SchoolNewsList", list.toString()).toString();
		}
		case "IsExitSchoolNewsSayGood": { // dbinfoid, newsid, userid
			Map<String, String> news = store.find("news", "newsid", a[1]);
			return store.select("newslikes", "newsid", a[1]).size() + "|" + (news == null ? "0" : news.get("lookcount"))
					+ "|" + (newsLike(a[1], a[2]) != null);
		}
		case "GetSchoolNewsCommentList": { // dbinfoid, time, newsid, count, style
			JsonArray list = new JsonArray();
			for (Map<String, String> r : Store.page(Store.newestFirst(store.select("comments", "newsid", a[2])),
					"commentid", a[1], a[4], 1, Store.num(a[3], 10))) {
				Map<String, String> user = store.find("users", "userid", r.get("userid"));
				list.add(Store.obj("commentid", r.get("commentid"), "newsid", r.get("newsid"), "commentcontant",
						Store.b64(r.get("content")), "useredid", r.get("useredid"), "userid", r.get("userid"),
						"commenttime", r.get("time"), "username", user == null ? "" : user.get("name"),
						"userheadurl", user == null ? "" : user.get("photo"), "userstyle",
						user == null ? "" : user.get("style")));
			}
			return Store.obj("SchoolNewsCommentList", list.toString()).toString();
		}
		case "MonthReportForParents": // dbinfoid, studentid, stateday, endday, count
			return ok("MonthReportForParentsList", monthReport(a[1], a[2], a[3]));
		case "DailyReportForTeacher": { // dbinfoid, userid, orgid, searchdate
			Map<String, String> user = store.find("users", "userid", a[1]);
			if (user == null) {
				return failure("No such user");
			}
			JsonArray list = new JsonArray();
			for (String classid : user.get("classids").split(",")) {
				list.add(classReport(classid, a[3]));
			}
			return ok("DailyReportForTeacherList", list);
		}
		case "DailyClassAttendanceDetail": { // dbinfoid, classid, searchdate
			if (store.find("classes", "classid", a[1]) == null) {
				return failure("No such class");
			}
			JsonArray list = new JsonArray();
			for (Map<String, String> student : store.select("students", "classid", a[1])) {
				list.add(attendanceOfDay(student, a[2]));
			}
			return ok("ClassAttendanceDetailList", list);
		}
		case "DailyClassTemperatureDetail": { // dbinfoid, classid, searchdate
			if (store.find("classes", "classid", a[1]) == null) {
				return failure("No such class");
			}
			JsonArray list = new JsonArray();
			for (Map<String, String> r : records("temperature", a[2], a[1], "")) {
				list.add(Store.obj("studentname", studentName(r), "temperature", r.get("temperature"), "testtime",
						r.get("time")));
			}
			return ok("TemperatureDetailList", list);
		}
		case "GetStudentSexAndBrithday": { // dbinfoid, studentid
			Map<String, String> student = store.find("students", "studentid", a[1]);
			if (student == null) {
				return failure("No such student");
			}
			JsonArray list = new JsonArray();
			list.add(Store.obj("sex", student.get("sex"), "birthday", student.get("birthday")));
			return Store.obj("Code", "103", "Data", list.toString()).toString();
		}
		case "UpdateChildBirthday": // dbinfoid, birthday, studentid
			return updateStudent(a[2], "birthday", a[1]);
		case "UpdateChildSex": // dbinfoid, sex, studentid
			return updateStudent(a[2], "sex", a[1]);
		case "UpdateChildHeadurl": { // dbinfoid, suffix, picturedata, studentid
			if (store.find("students", "studentid", a[3]) == null) {
				return failure("No such student");
			}
			String path = saveImage("s" + a[3], a[1], a[2]);
			return path == null ? failure("Not an image") : updateStudent(a[3], "photo", path);
		}
		case "UploadAnnounceNew": { // orgid, dbinfoid, title, contant, userid
			Map<String, String> row = new LinkedHashMap<String, String>();
			row.put("infoid", store.nextId("homework", "infoid"));
			row.put("classid", "");
			row.put("title", Store.unb64(a[2]));
			row.put("content", Store.unb64(a[3]));
			row.put("userid", a[4]);
			row.put("time", Store.now());
			store.insert("homework", row);
			for (Map<String, String> user : store.rows("users")) {
				if (!user.get("userid").equals(a[4])) {
					chat.push(user.get("userid"), "6", Store.b64(row.get("title")));
				}
			}
			return "1";
		}
		case "Saygood": { // shareid, userid, username, dbinfoid: likes the share, or takes the like back
			Map<String, String> share = store.find("shares", "shareid", a[0]);
			if (share == null) {
				return "-1";
			}
			List<String> likes = new ArrayList<String>(Arrays.asList(share.get("likes").split(",")));
			likes.remove("");
			if (!likes.remove(a[1])) {
				likes.add(a[1]);
			}
			share.put("likes", String.join(",", likes));
			return String.valueOf(likes.size());
		}
		case "ShareAddLookCount": { // shareid, dbinfoid
			Map<String, String> share = store.find("shares", "shareid", a[0]);
			if (share == null) {
				return "";
			}
			share.put("lookcount", String.valueOf(Store.num(share.get("lookcount"), 0) + 1));
			return share.get("lookcount");
		}
		case "UploadSchoolShare": { // title, userName, shareContent, moveUrl, sharetId, userid, classid, picture, orgid, suffix, dbinfoid
			String photos = a[7].isEmpty() ? "" : saveImage(a[4], a[9], a[7]);
			if (photos == null) {
				return "0";
			}
			addShare(a[4], a[6], a[5], Store.unb64(a[0]), Store.unb64(a[2]), photos, a[3], Store.now());
			return "1";
		}
		case "InsertSchoolShareVideo": // username, sharecontent, videourl, shareid, userid, classid, dbinfoid
			addShare(a[3], a[5], a[4], "", Store.unb64(a[1]), "", a[2], Store.now());
			return "1";
		case "DeleteSchoolShare": // dbinfoid, shareid
			return store.rows("shares").remove(store.find("shares", "shareid", a[1])) ? "1" : "";
		case "UploadSchoolNews": { // dbinfoid, newstitle, newscontant, pictureurls, orgid, issay, istop, userid, newsid
			Map<String, String> row = new LinkedHashMap<String, String>();
			row.put("newsid", a[8].isEmpty() ? store.nextId("news", "newsid") : a[8]);
			row.put("title", Store.unb64(a[1]));
			row.put("content", Store.unb64(a[2]));
			row.put("pictureurls", a[3]);
			row.put("adduserid", a[7]);
			row.put("time", Store.now());
			row.put("lookcount", "0");
			row.put("issay", a[5]);
			row.put("istop", a[6]);
			row.put("origin", "1");
			store.insert("news", row);
			for (Map<String, String> user : store.rows("users")) {
				if (!user.get("userid").equals(a[7])) {
					chat.push(user.get("userid"), "66", Store.b64(row.get("title")));
				}
			}
			return "1";
		}
		case "InsertParentData": { // userid, phone, studentid, kindred, parentname, orgid, classid, code, dbinfoid
			if (store.find("users", "phone", a[1]) != null || store.find("invites", "phone", a[1]) != null) {
				return "3";
			}
			if (!store.useCode(a[1], a[7])) {
				return "2";
			}
			Map<String, String> row = new LinkedHashMap<String, String>();
			row.put("phone", a[1]);
			row.put("by", a[0]);
			row.put("studentid", a[2]);
			row.put("kindred", a[3]);
			row.put("name", a[4]);
			row.put("classid", a[6]);
			row.put("time", Store.now());
			store.insert("invites", row);
			return "1";
		}
		case "InsertSchoolNewsComment": { // dbinfoid, newsid, commentcontant, useredid, userid, commentid, userstyle
			if (store.find("news", "newsid", a[1]) == null) {
				return "false";
			}
			Map<String, String> row = new LinkedHashMap<String, String>();
			row.put("commentid", a[5]);
			row.put("newsid", a[1]);
			row.put("content", Store.unb64(a[2]));
			row.put("useredid", a[3]);
			row.put("userid", a[4]);
			row.put("time", Store.now());
			store.insert("comments", row);
			return "true";
		}
		case "SchoolNewsSaygood": { // dbinfoid, newsid, userid: likes the news, or takes the like back
			if (store.find("news", "newsid", a[1]) == null) {
				return "false";
			}
			Map<String, String> like = newsLike(a[1], a[2]);
			if (like != null) {
				store.rows("newslikes").remove(like);
			} else {
				Map<String, String> row = new LinkedHashMap<String, String>();
				row.put("newsid", a[1]);
				row.put("userid", a[2]);
				store.insert("newslikes", row);
			}
			return "true";
		}
		default:
			throw new IllegalArgumentException(method);
		}
	}

	/** Everyone who shares a class with the user, once per class, as GetFriendsList lists them. */
	private JsonArray friends(String userId) {
		JsonArray list = new JsonArray();
		Map<String, String> user = store.find("users", "userid", userId);
		if (user == null) {
			return list;
		}
		for (String classid : user.get("classids").split(",")) {
			Map<String, String> c = store.find("classes", "classid", classid);
			for (Map<String, String> other : store.rows("users")) {
				if (other != user && Arrays.asList(other.get("classids").split(",")).contains(classid)) {
					list.add(Store.obj("Classid", classid, "Userphotourl", other.get("photo"), "Classname",
							c.get("grade") + " " + c.get("name"), "ClassStyle", c.get("style"), "UserAccount",
							other.get("account"), "Userid", other.get("userid"), "Username", other.get("name"),
							"LastModifyTime", other.get("modified"), "Islive", other.get("live")));
				}
			}
		}
		return list;
	}

	/** A day's records of a table, of one student and/or one class when those are given. */
	private List<Map<String, String>> records(String table, String date, String classid, String studentid) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> r : store.rows(table)) {
			Map<String, String> student = store.find("students", "studentid", r.get("studentid"));
			if (r.get("time").startsWith(date) && (studentid.isEmpty() || studentid.equals(r.get("studentid")))
					&& (classid.isEmpty() || (student != null && classid.equals(student.get("classid"))))) {
				found.add(r);
			}
		}
		return found;
	}

	private String studentName(Map<String, String> record) {
		Map<String, String> student = store.find("students", "studentid", record.get("studentid"));
		return student == null ? "" : student.get("name");
	}

	private String userName(String userId) {
		Map<String, String> user = store.find("users", "userid", userId);
		return user == null ? "" : user.get("name");
	}

	private Map<String, String> newsLike(String newsId, String userId) {
		for (Map<String, String> like : store.select("newslikes", "newsid", newsId)) {
			if (like.get("userid").equals(userId)) {
				return like;
			}
		}
		return null;
	}

	/**
	 * A page of a class's shares (or of the user's classes when classid names none), newest
	 * first, within stime..etime when those are dates.
	 */
	private String shares(String classid, String userId, String pivot, String style, String start, String end,
			String stime, String etime) {
		List<String> classes = new ArrayList<String>();
		Map<String, String> user = store.find("users", "userid", userId);
		if (store.find("classes", "classid", classid) != null) {
			classes.add(classid);
		} else if (user != null) {
			classes.addAll(Arrays.asList(user.get("classids").split(",")));
		}
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Map<String, String> r : store.rows("shares")) {
			String day = r.get("time").substring(0, 10);
			if (classes.contains(r.get("classid")) && (!stime.matches("\\d{4}-\\d\\d-\\d\\d") || day.compareTo(stime) >= 0)
					&& (!etime.matches("\\d{4}-\\d\\d-\\d\\d") || day.compareTo(etime) <= 0)) {
				rows.add(r);
			}
		}
		JsonArray list = new JsonArray();
		for (Map<String, String> r : Store.page(Store.newestFirst(rows), "shareid", pivot, style, Store.num(start, 1),
				Store.num(end, 10))) {
			Map<String, String> author = store.find("users", "userid", r.get("userid"));
			StringBuilder likes = new StringBuilder();
			for (String id : r.get("likes").split(",")) {
				if (!id.isEmpty()) {
					likes.append(likes.length() > 0 ? "," : "").append(id).append('|').append(userName(id));
				}
			}
			list.add(Store.obj("Shareid", r.get("shareid"), "VideosAddr", r.get("video"), "ShareContent",
					Store.b64(r.get("content")), "ShareTime", r.get("time"), "Title", Store.b64(r.get("title")),
					"PhotosAddr", r.get("photos"), "Userphotourl", author == null ? "" : author.get("photo"),
					"UserName", author == null ? "" : author.get("name"), "UserID", r.get("userid"), "PhotoHeight",
					r.get("height"), "PhotoWidth", r.get("width"), "Saygooduserids", likes.toString(), "LookCount",
					r.get("lookcount")));
		}
		return list.toString();
	}

	/**
	 * Keeps a new share of a class, sized by its first picture or its video's frame (the video's cover), and
	 * tells the class's other members (31, "title|sharer's name").
	 */
	public void addShare(String shareId, String classid, String userId, String title, String content, String photos,
			String video, String time) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		row.put("shareid", shareId.isEmpty() ? store.nextId("shares", "shareid") : shareId);
		row.put("classid", classid);
		row.put("userid", userId);
		row.put("title", title);
		row.put("content", content);
		row.put("time", time);
		row.put("photos", photos);
		row.put("video", video);
		int[] size = !video.isEmpty() ? WebServer.videoSize(store.file(java.net.URI.create(video).getPath()))
				: WebServer.imageSize(photos.isEmpty() ? null : store.file(photos.split(",")[0]));
		row.put("height", String.valueOf(size[1]));
		row.put("width", String.valueOf(size[0]));
		row.put("lookcount", "0");
		row.put("likes", "");
		store.insert("shares", row);
		for (Map<String, String> user : store.rows("users")) {
			if (!user.get("userid").equals(userId)
					&& Arrays.asList(user.get("classids").split(",")).contains(classid)) {
				chat.push(user.get("userid"), "31", Store.b64(title.isEmpty() ? content : title) + "|" + userName(userId));
			}
		}
	}

	/** Saves a Base64 image as /Controls/Editor/UploadImg/<name>_<n>.<suffix>; null when it is none. */
	String saveImage(String name, String suffix, String base64) {
		byte[] data;
		try {
			data = Base64.getMimeDecoder().decode(base64);
		} catch (IllegalArgumentException e) {
			return null;
		}
		if (WebServer.imageSize(data)[0] == 0) {
			return null;
		}
		String path;
		for (int n = 1;; n++) {
			path = "/Controls/Editor/UploadImg/" + name + "_" + n + "." + suffix;
			if (store.file(path) == null) {
				break;
			}
		}
		store.putFile(path, data);
		return path;
	}

	private String updateStudent(String studentId, String field, String value) {
		Map<String, String> student = store.find("students", "studentid", studentId);
		if (student == null) {
			return failure("No such student");
		}
		student.put(field, value);
		return Store.obj("Code", "103", "Data", "photo".equals(field) ? value : "").toString();
	}

	/** The Code/Data answer of the reports: Data holds {key: the list as JSON text}. */
	private static String ok(String key, JsonArray list) {
		return Store.obj("Code", "103", "Data", Store.obj(key, list.toString()).toString()).toString();
	}

	/** Code 102: the app shows Data as the message. */
	private static String failure(String message) {
		return Store.obj("Code", "102", "Data", message).toString();
	}

	/**
	 * A student's month: each arrival with its morning temperature (state 1), or without one
	 * (state 2, type 1); each leave (state 2 with its type); each going home before 15:00 (state
	 * 2, type 4).
	 */
	private JsonArray monthReport(String studentId, String from, String to) {
		JsonArray list = new JsonArray();
		String name = "";
		Map<String, String> student = store.find("students", "studentid", studentId);
		if (student != null) {
			name = student.get("name");
		}
		for (Map<String, String> r : store.select("attendance", "studentid", studentId)) {
			String day = r.get("time").substring(0, 10);
			if (day.compareTo(from) < 0 || day.compareTo(to) > 0) {
				continue;
			}
			if ("1".equals(r.get("type"))) {
				String temperature = null;
				for (Map<String, String> t : records("temperature", day, "", studentId)) {
					temperature = t.get("temperature");
				}
				list.add(temperature != null
						? Store.obj("checktype", temperature, "state", "1", "studentname", name, "checktime", r.get("time"))
						: Store.obj("checktype", "1", "state", "2", "studentname", name, "checktime", r.get("time")));
			} else if (r.get("time").substring(11).compareTo("15:00:00") < 0) {
				list.add(Store.obj("checktype", "4", "state", "2", "studentname", name, "checktime", r.get("time")));
			}
		}
		for (Map<String, String> r : store.select("leave", "studentid", studentId)) {
			if (r.get("date").compareTo(from) >= 0 && r.get("date").compareTo(to) <= 0) {
				list.add(Store.obj("checktype", r.get("type"), "state", "2", "studentname", name, "checktime",
						r.get("date") + " 00:00:00"));
			}
		}
		return list;
	}

	/**
	 * A student's day in the class list: on leave (state 1), or arrived by 08:00 (state 2, type
	 * 1), late (type 3), or absent (type 4).
	 */
	private JsonObject attendanceOfDay(Map<String, String> student, String date) {
		String id = student.get("studentid");
		for (Map<String, String> r : store.select("leave", "studentid", id)) {
			if (r.get("date").equals(date)) {
				return Store.obj("checktype", r.get("type"), "state", "1", "studentname", student.get("name"),
						"checktime", "");
			}
		}
		for (Map<String, String> r : records("attendance", date, "", id)) {
			if ("1".equals(r.get("type"))) {
				return Store.obj("checktype", r.get("time").substring(11).compareTo("08:00:00") <= 0 ? "1" : "3",
						"state", "2", "studentname", student.get("name"), "checktime", r.get("time"));
			}
		}
		return Store.obj("checktype", "4", "state", "2", "studentname", student.get("name"), "checktime", "");
	}

	/** A class's day for the teacher's report: present, absent, rate, temperatures taken and high. */
	private JsonObject classReport(String classid, String date) {
		Map<String, String> c = store.find("classes", "classid", classid);
		List<Map<String, String>> students = store.select("students", "classid", classid);
		int in = 0;
		int away = 0;
		for (Map<String, String> student : students) {
			JsonObject day = attendanceOfDay(student, date);
			if (day.get("state").getAsString().equals("2")) {
				if (day.get("checktype").getAsString().equals("4")) {
					away++;
				} else {
					in++;
				}
			}
		}
		int checked = 0;
		int high = 0;
		for (Map<String, String> t : records("temperature", date, classid, "")) {
			checked++;
			if (Double.parseDouble(t.get("temperature")) >= 37.3) {
				high++;
			}
		}
		return Store.obj("classstylename", c.get("grade"), "classname", c.get("name"), "lostcount",
				String.valueOf(away), "incount", String.valueOf(in), "attendancerate",
				String.valueOf(students.isEmpty() ? 0 : in * 100 / students.size()), "allcount",
				String.valueOf(students.size()), "tcount", String.valueOf(checked), "tsickcount", String.valueOf(high),
				"classid", classid);
	}
}
