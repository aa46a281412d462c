package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the school's web server: one HTTP server on 127.0.0.1 for the SOAP services the
 * app calls (login, passwords, user info, students, subjects and lessons, the where-to-learn
 * directory, countries; dispatched on the first element of the SOAP Body), the three .aspx forms
 * (head picture, class moment, business recommendation), the PUT uploads (/uimage, /uvoice,
 * /uvideo, with the app's check value), the school news page, and GET of every stored file (a share
 * picture also under its thumbnail path, /AppImages/SchoolShareImages/...).
 * It answers from the store (the seed and what the app sent before).
 */
public class WebServer implements HttpHandler {
	/** The upload check value's secret, as the app's upload tasks have it. */
	static final String SECRET = "UPLOAD_SECRET_PLACEHOLDER";
	static final String REFUSAL = "account or password error";

	private final Seed seed;
	private final Store store;
	private final ThriftServer thrift;
	private final int chatPort;
	private final int thriftPort;
	private HttpServer server;
	private ExecutorService executor;
	private String base;

	public WebServer(Seed seed, Store store, ThriftServer thrift, int chatPort, int thriftPort) {
		this.seed = seed;
		this.store = store;
		this.thrift = thrift;
		this.chatPort = chatPort;
		this.thriftPort = thriftPort;
		for (Map<String, String> lesson : store.rows("lessons")) {
			if (!lesson.get("appurl").isEmpty()) {
				store.putFile(lesson.get("appurl"), silence());
			}
		}
	}

	/** The media a seed lesson names (its appurl, a path here): a second of silent MPEG audio, 128 kbit/s, 44.1 kHz. */
	static byte[] silence() {
		byte[] frame = new byte[417];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = (byte) 0x90;
		frame[3] = (byte) 0x44;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < 38; i++) {
			out.write(frame, 0, frame.length);
		}
		return out.toByteArray();
	}

	/** Listens on a free port of 127.0.0.1 and returns it. */
	public int start() {
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "web-stand-in");
				thread.setDaemon(true);
				return thread;
			}
		});
		server.createContext("/", this);
		server.setExecutor(executor);
		server.start();
		int port = server.getAddress().getPort();
		base = "http://127.0.0.1:" + port;
		return port;
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			executor.shutdownNow();
			server = null;
		}
	}

	public void handle(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			// a share picture's thumbnail, which the app names by the picture's last two path parts
			String path = exchange.getRequestURI().getPath().replaceFirst("^/AppImages/SchoolShareImages/", "/Controls/Editor/");
			String query = exchange.getRequestURI().getRawQuery();
			byte[] body = read(exchange.getRequestBody());
			synchronized (store) {
				if ("POST".equals(method) && path.endsWith(".asmx")) {
					soap(exchange, body);
				} else if ("POST".equals(method) && path.endsWith("/wap/UpdateHeadPicForApp.aspx")) {
					send(exchange, 200, "text/html; charset=utf-8", headPicture(params(body)));
				} else if ("POST".equals(method) && path.endsWith("/wap/AndroidServer.aspx")) {
					List<String[]> form = params(body);
					send(exchange, 200, "text/html; charset=utf-8",
							param(form, "Businessname") != null ? recommend(form) : share(form));
				} else if ("PUT".equals(method) && Arrays.asList("/uimage", "/uvoice", "/uvideo").contains(path)) {
					upload(exchange, path, params(query == null ? new byte[0] : query.getBytes("UTF-8")), body);
				} else if ("GET".equals(method) && path.endsWith("/News/SchoolNews.aspx")) {
					newsPage(exchange, param(params(query == null ? new byte[0] : query.getBytes("UTF-8")), "newsid"));
				} else if ("GET".equals(method) && store.file(path) != null) {
					send(exchange, 200, contentType(path), store.file(path));
				} else {
					send(exchange, 404, "text/plain", "Not found");
				}
			}
		} catch (RuntimeException e) {
			send(exchange, 500, "text/plain", String.valueOf(e));
		} finally {
			exchange.close();
		}
	}

	// SOAP

	private void soap(HttpExchange exchange, byte[] body) throws IOException {
		Element operation;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Node soapBody = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body))
					.getElementsByTagNameNS("*", "Body").item(0);
			operation = firstElement(soapBody.getFirstChild());
		} catch (Exception e) {
			operation = null;
		}
		if (operation == null) {
			fault(exchange, "No SOAP operation in the request");
			return;
		}
		Map<String, String> p = new LinkedHashMap<String, String>();
		for (Element e = firstElement(operation.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
			p.put(e.getLocalName(), e.getTextContent());
		}
		String name = operation.getLocalName();
		String result = operation(name, p);
		if (result == null) {
			fault(exchange, "Unknown operation " + name);
			return;
		}
		send(exchange, 200, "application/soap+xml; charset=utf-8",
				"<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
						+ "<soap:Body><" + name + "Response xmlns=\"" + operation.getNamespaceURI() + "\"><" + name
						+ "Result>" + escape(result) + "</" + name + "Result></" + name
						+ "Response></soap:Body></soap:Envelope>");
	}

	/** The answer text of a SOAP operation with its properties, or null for an unknown one. */
	String operation(String name, Map<String, String> p) {
		switch (name) {
		case "UserLoginNew": { // useraccount, password, url
			Map<String, String> user = user(p.get("useraccount"));
			return user != null && user.get("password").equals(p.get("password")) ? login(user) : REFUSAL;
		}
		case "UserLoginNewForNchild": { // useraccount, password (the account's token), url
			Map<String, String> user = user(p.get("useraccount"));
			return user != null && user.get("token").equals(p.get("password")) ? login(user) : REFUSAL;
		}
		case "ForPassword": { // newPassword, useraccount, oldPassword
			Map<String, String> user = user(p.get("useraccount"));
			if (user == null) {
				return "Update not success";
			}
			if (!user.get("password").equals(p.get("oldPassword"))) {
				return "oldPassword Error";
			}
			if (p.get("newPassword") == null || p.get("newPassword").isEmpty()) {
				return "Update Password Error";
			}
			user.put("password", p.get("newPassword"));
			return "Update success";
		}
		case "GetCode": { // phone, url: sends a verification code to the phone of an account
			if (user(p.get("phone")) == null) {
				return "0";
			}
			store.issueCode(p.get("phone"));
			return "1";
		}
		case "ForPasswordNew": { // newPassword, useraccount (the phone), oldPassword, code
			Map<String, String> user = user(p.get("useraccount"));
			if (user == null || p.get("newPassword") == null || p.get("newPassword").isEmpty()) {
				return "1";
			}
			if (!store.useCode(p.get("useraccount"), p.get("code"))) {
				return "verify error";
			}
			user.put("password", p.get("newPassword"));
			return "Update success";
		}
		case "GetCountryWs": {
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.rows("countries")) {
				list.add(Store.obj("CountryCord", r.get("code"), "CountryName", r.get("name"), "CountryWs", base,
						"ClientWs", base));
			}
			return table("GetCountryTable", list);
		}
		case "GetUserInfo": { // userid, userstyle, dbinfoid
			Map<String, String> user = store.find("users", "userid", p.get("userid"));
			if (user == null) {
				return "";
			}
			return Store.obj("Userclassname", classNames(user), "SchoolLogo", seed.org("logo"), "SchoolPhotos",
					seed.org("photos"), "Orgdescription", Store.b64(seed.org("description"))).toString();
		}
		case "GetSdataList": { // dbinfoid, userid: the students a teacher teaches, or a parent's child
			Map<String, String> user = store.find("users", "userid", p.get("userid"));
			JsonArray list = new JsonArray();
			for (Map<String, String> s : store.rows("students")) {
				if (user != null && (user.get("studentid").isEmpty()
						? Arrays.asList(user.get("classids").split(",")).contains(s.get("classid"))
						: user.get("studentid").equals(s.get("studentid")))) {
					list.add(Store.obj("Studentname", s.get("name"), "Studentid", s.get("studentid")));
				}
			}
			return Store.obj("StudentTable", list.toString()).toString();
		}
		case "GetSchoolSubject": { // in0 orgid, in1 dbinfoid, in2 classid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.rows("curricula")) {
				if (p.get("in2") == null || p.get("in2").isEmpty() || p.get("in2").equals(r.get("classid"))) {
					list.add(Store.obj("curriculumid", r.get("curriculumid"), "curriculumname", r.get("name"), "mode",
							r.get("mode")));
				}
			}
			return table("SubjectformTable", list);
		}
		case "GetOneSubject": // in0 curriculumid, in1 dbinfoid, in2 classid, in3 start, in4 end
			return lessons(store.select("lessons", "curriculumid", p.get("in0")), "", "old", p.get("in3"), p.get("in4"));
		case "GetSubjectUpdown": // in0 curriculumid, in1 dbinfoid, in2 classid, in3 start, in4 end, in5 pivot, in6 new/old
			return lessons(store.select("lessons", "curriculumid", p.get("in0")), p.get("in5"), p.get("in6"),
					p.get("in3"), p.get("in4"));
		case "SearchSubject": { // subjectcontent, dbinfoid, classid, start, end
			String key = p.get("subjectcontent") == null ? "" : p.get("subjectcontent").toLowerCase();
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			for (Map<String, String> r : store.rows("lessons")) {
				Map<String, String> c = store.find("curricula", "curriculumid", r.get("curriculumid"));
				boolean ofClass = store.find("classes", "classid", p.get("classid")) == null
						|| c.get("classid").equals(p.get("classid"));
				if (ofClass && r.get("title").toLowerCase().contains(key)) {
					found.add(r);
				}
			}
			return lessons(found, "", "old", p.get("start"), p.get("end"));
		}
		case "GetOneSubjectContent": { // in0 subjectid, in1, in2
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.select("lessoncontents", "subjectid", p.get("in0"))) {
				list.add(Store.obj("Infoid", r.get("infoid"), "Subjectid", r.get("subjectid"), "Content",
						r.get("content"), "Pictureurl", r.get("picture"), "Translation", r.get("translation"),
						"Phonogram", Store.b64(r.get("phonogram"))));
			}
			return table("SubjectcontentTable", list);
		}
		case "GetGowherestudyCityList": { // a
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.rows("cities")) {
				list.add(Store.obj("cityid", r.get("cityid"), "cityname", r.get("cityname"), "spell", r.get("spell")));
			}
			return table("CityList", list);
		}
		case "GetGowherestudyAreaList": { // cityid
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.select("areas", "cityid", p.get("cityid"))) {
				list.add(Store.obj("areaid", r.get("areaid"), "areaname", r.get("areaname")));
			}
			return table("AreaList", list);
		}
		case "GetGowherestudyClassStyle": { // businessstyle
			JsonArray list = new JsonArray();
			for (Map<String, String> r : store.rows("classstyles")) {
				if (empty(p.get("businessstyle")) || p.get("businessstyle").equals(r.get("businessstyle"))) {
					list.add(Store.obj("id", r.get("id"), "name", r.get("name")));
				}
			}
			return table("ClassStyle", list);
		}
		case "GetGussYouLike": { // key, classid, cityid, areaid, startCount, endCount, pageTime, style, ordermode, businessstyle
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			String key = p.get("key") == null ? "" : p.get("key").toLowerCase();
			for (Map<String, String> r : store.rows("businesses")) {
				if ((r.get("name") + " " + r.get("introduction")).toLowerCase().contains(key)
						&& matches(p.get("classid"), r.get("classid")) && matches(p.get("cityid"), r.get("cityid"))
						&& matches(p.get("areaid"), r.get("areaid"))
						&& matches(p.get("businessstyle"), r.get("businessstyle"))) {
					found.add(r);
				}
			}
			found = Store.newestFirst(found);
			if ("2".equals(p.get("ordermode"))) { // most popular: most looked at first, then newest
				found.sort((a, b) -> Store.num(b.get("lookcount"), 0) - Store.num(a.get("lookcount"), 0));
			}
			return businesses(found, p.get("pageTime"), p.get("style"), p.get("startCount"), p.get("endCount"));
		}
		case "GetUserRecord": // userid, startCount, endCount, pageTime, style: the businesses the user recommended
			return businesses(Store.newestFirst(store.select("businesses", "userid", p.get("userid"))), p.get("pageTime"),
					p.get("style"), p.get("startCount"), p.get("endCount"));
		case "AddLookCount": { // businessid
			Map<String, String> business = store.find("businesses", "businessid", p.get("businessid"));
			if (business == null) {
				return "0";
			}
			business.put("lookcount", String.valueOf(Store.num(business.get("lookcount"), 0) + 1));
			return "1";
		}
		default:
			return null;
		}
	}

	/** The user of an account (or of a phone number), or null. */
	private Map<String, String> user(String account) {
		Map<String, String> user = store.find("users", "account", account);
		return user != null ? user : store.find("users", "phone", account);
	}

	/**
	 * The login answer: the user, the school, the child, and where every other server is. A linked user's
	 * OtherChildData is the user's own account (the app keeps it as the associated account it logs in with).
	 */
	private String login(Map<String, String> user) {
		store.insert("logins", user); // the user the app asks for next over Thrift (GetModelList)
		Map<String, String> child = store.find("students", "studentid", user.get("studentid"));
		return Store.obj("DbinfoId", seed.org("dbinfoid"), "UserId", user.get("userid"), "UserAccount",
				user.get("account"), "UserName", user.get("name"), "UserStyle", user.get("style"), "WebServiceIp", base,
				"SocketIp", "127.0.0.1", "SocketPort", String.valueOf(chatPort), "AppThriftIp", "127.0.0.1",
				"AppThriftPort", String.valueOf(thriftPort), "ImageUrl", base, "Orgid", seed.org("orgid"), "Orgname",
				seed.org("orgname"), "Classids", user.get("classids"), "Userphotourl", user.get("photo"),
				"Userclassname", classNames(user), "SchoolLogo", seed.org("logo"), "SchoolPhotos", seed.org("photos"),
				"Orgdescription", Store.b64(seed.org("description")), "Studentid", user.get("studentid"), "Childname",
				child == null ? "" : child.get("name"), "Childurl", child == null ? "" : child.get("photo"),
				"OtherChildData", user.get("linked").isEmpty() ? "" : user.get("account"), "ChildRelationship",
				user.get("relationship"), "LinkageServiceIp", base).toString();
	}

	/** "classid|Grade-Class,..." of the user's classes. */
	private String classNames(Map<String, String> user) {
		StringBuilder names = new StringBuilder();
		for (String classid : user.get("classids").split(",")) {
			Map<String, String> c = store.find("classes", "classid", classid);
			if (c != null) {
				names.append(names.length() > 0 ? "," : "").append(classid).append('|').append(c.get("grade"))
						.append('-').append(c.get("name"));
			}
		}
		return names.toString();
	}

	private String lessons(List<Map<String, String>> rows, String pivot, String style, String start, String end) {
		JsonArray list = new JsonArray();
		for (Map<String, String> r : Store.page(Store.newestFirst(rows), "subjectid", pivot, style, Store.num(start, 1),
				Store.num(end, 10))) {
			list.add(Store.obj("subjectid", r.get("subjectid"), "Subjectstyleid", r.get("styleid"), "Mode",
					r.get("mode"), "Content", r.get("title"), "Teacherid", r.get("teacherid"), "Issuetime", r.get("time"),
					"Pictureurl", r.get("picture"), "Appurl", r.get("appurl").isEmpty() ? "" : base + r.get("appurl")));
		}
		return table("SubjectformTable", list);
	}

	/** One page of the businesses, in the order given. */
	private String businesses(List<Map<String, String>> rows, String pivot, String style, String start, String end) {
		JsonArray list = new JsonArray();
		for (Map<String, String> r : Store.page(rows, "businessid", pivot, style,
				Store.num(start, 1), Store.num(end, 10))) {
			list.add(Store.obj("Businessid", r.get("businessid"), "Address", Store.b64(r.get("address")), "Businessname",
					Store.b64(r.get("name")), "Email", r.get("email"), "Introduction", Store.b64(r.get("introduction")),
					"Phone", r.get("phone"), "Picture", r.get("picture"), "Lastmodifytime", r.get("time"), "Lookcount",
					r.get("lookcount"), "Remark", r.get("remark"), "Isopen", r.get("isopen")));
		}
		return table("BusinessInfo", list);
	}

	private static String table(String key, JsonArray list) {
		JsonObject object = new JsonObject();
		object.add(key, list);
		return object.toString();
	}

	private static boolean empty(String value) {
		return value == null || value.isEmpty();
	}

	/** An empty filter matches everything. */
	private static boolean matches(String filter, String value) {
		return empty(filter) || filter.equals(value);
	}

	// Forms

	/** A user's new head picture: the path it is stored under, or false. */
	private String headPicture(List<String[]> form) {
		Map<String, String> user = store.find("users", "userid", param(form, "userid"));
		String extension = param(form, "extname") == null ? "jpg" : param(form, "extname").replace(".", "");
		String path = user == null || param(form, "headpic") == null ? null
				: thrift.saveImage(user.get("userid"), extension, param(form, "headpic"));
		if (path == null) {
			return "false";
		}
		user.put("photo", path);
		user.put("modified", Store.now());
		return path;
	}

	/** A class moment with its pictures: true, or false. */
	private String share(List<String[]> form) {
		Map<String, String> user = store.find("users", "userid", param(form, "userid"));
		if (user == null || store.find("classes", "classid", param(form, "classid")) == null
				|| param(form, "shareContent") == null) {
			return "false";
		}
		String photos = pictures(form, "s" + user.get("userid"));
		if (photos == null) {
			return "false";
		}
		String time = param(form, "sharetime");
		thrift.addShare(param(form, "sharetId") == null ? "" : param(form, "sharetId"), param(form, "classid"),
				user.get("userid"), Store.unb64(param(form, "title") == null ? "" : param(form, "title")),
				Store.unb64(param(form, "shareContent")), photos, "",
				time == null || time.isEmpty() ? Store.now() : time.replace('/', '-'));
		return "true";
	}

	/** A recommended business: true, or false. */
	private String recommend(List<String[]> form) {
		String photos = pictures(form, "b" + store.nextId("businesses", "businessid"));
		if (photos == null || param(form, "Businessname").isEmpty()) {
			return "false";
		}
		Map<String, String> row = new LinkedHashMap<String, String>();
		row.put("businessid", store.nextId("businesses", "businessid"));
		row.put("name", Store.unb64(param(form, "Businessname")));
		row.put("address", Store.unb64(field(form, "Address")));
		row.put("email", field(form, "Email"));
		row.put("introduction", Store.unb64(field(form, "Introduction")));
		row.put("phone", field(form, "Phone"));
		row.put("picture", photos.split(",")[0]);
		row.put("time", Store.now());
		row.put("lookcount", "0");
		row.put("remark", field(form, "remark"));
		row.put("isopen", "True");
		row.put("cityid", field(form, "Cityid"));
		row.put("areaid", field(form, "Areaid"));
		row.put("classid", field(form, "Classid"));
		row.put("businessstyle", field(form, "businessstyle"));
		row.put("userid", field(form, "userid"));
		store.insert("businesses", row);
		return "true";
	}

	/** Saves the form's picture and suffix pairs; their paths joined by commas, or null. */
	private String pictures(List<String[]> form, String name) {
		List<String> pictures = values(form, "picture");
		List<String> suffixes = values(form, "suffix");
		StringBuilder paths = new StringBuilder();
		for (int i = 0; i < pictures.size(); i++) {
			String path = thrift.saveImage(name, i < suffixes.size() ? suffixes.get(i) : "jpg", pictures.get(i));
			if (path == null) {
				return null;
			}
			paths.append(paths.length() > 0 ? "," : "").append(path);
		}
		return paths.toString();
	}

	// Uploads and pages

	private void upload(HttpExchange exchange, String path, List<String[]> query, byte[] data) throws IOException {
		String md5 = md5(data);
		String type = "/uimage".equals(path) ? param(query, "ct") : "";
		if (!md5.equals(param(query, "md5")) || type == null || !md5(md5 + type + SECRET).equals(param(query, "vc"))) {
			send(exchange, 403, "text/plain", "Bad check value");
			return;
		}
		JsonObject answer = new JsonObject();
		if ("/uimage".equals(path)) {
			int[] size = imageSize(data);
			String url = base + "/f/" + md5 + ".jpg";
			JsonObject image = Store.obj("bigurl", url, "smallurl", url);
			image.addProperty("smallwidth", size[0]);
			image.addProperty("smallheight", size[1]);
			answer.addProperty("code", size[0] == 0 ? 1 : 0);
			answer.addProperty("data", size[0] == 0 ? "1" : image.toString());
			if (size[0] != 0) {
				store.putFile("/f/" + md5 + ".jpg", data);
			}
		} else {
			String file = "/f/" + md5 + ("/uvoice".equals(path) ? ".amr" : ".mp4");
			store.putFile(file, data);
			answer.addProperty("code", 0);
			answer.addProperty("data", Store.obj("bigurl", base + file).toString());
		}
		send(exchange, 200, "application/json; charset=utf-8", answer.toString());
	}

	/** The page a news item opens in the app's web view; each opening counts as a look. */
	private void newsPage(HttpExchange exchange, String newsId) throws IOException {
		Map<String, String> news = store.find("news", "newsid", newsId);
		if (news == null) {
			send(exchange, 404, "text/plain", "Not found");
			return;
		}
		news.put("lookcount", String.valueOf(Store.num(news.get("lookcount"), 0) + 1));
		send(exchange, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>"
				+ escape(news.get("title")) + "</title></head><body><h1>" + escape(news.get("title")) + "</h1><p>"
				+ escape(news.get("time")) + "</p><p>" + escape(news.get("content")) + "</p></body></html>");
	}

	// Plumbing

	/**
	 * Width and height of an MP4 video's frames (what its cover shows), from the first track header (tkhd)
	 * that has them, or 0, 0 when there is none.
	 */
	static int[] videoSize(byte[] data) {
		java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.wrap(data == null ? new byte[0] : data);
		while (mp4.remaining() >= 8) {
			int start = mp4.position();
			int size = mp4.getInt();
			String type = new String(data, start + 4, 4, StandardCharsets.ISO_8859_1);
			if (size < 8 || start + size > data.length) {
				break;
			}
			if (type.equals("tkhd") && mp4.getInt(start + size - 8) != 0) {
				return new int[] { mp4.getInt(start + size - 8) >>> 16, mp4.getInt(start + size - 4) >>> 16 };
			}
			// the boxes that hold the track headers are read into; every other box is stepped over
			mp4.position(type.equals("moov") || type.equals("trak") ? start + 8 : start + size);
		}
		return new int[2];
	}

	/** Width and height of an image, or 0, 0 when the data is none. */
	static int[] imageSize(byte[] data) {
		try {
			BufferedImage image = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
			return image == null ? new int[2] : new int[] { image.getWidth(), image.getHeight() };
		} catch (IOException e) {
			return new int[2];
		}
	}

	static String md5(String text) {
		return md5(text.getBytes(StandardCharsets.UTF_8));
	}

	static String md5(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The pairs of a query or form body, in order (names may repeat). */
	private static List<String[]> params(byte[] encoded) {
		List<String[]> pairs = new ArrayList<String[]>();
		for (String pair : new String(encoded, StandardCharsets.UTF_8).split("&")) {
			if (!pair.isEmpty()) {
				int at = pair.indexOf('=');
				try {
					pairs.add(new String[] { URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), "UTF-8"),
							at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), "UTF-8") });
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return pairs;
	}

	private static List<String> values(List<String[]> pairs, String name) {
		List<String> values = new ArrayList<String>();
		for (String[] pair : pairs) {
			if (pair[0].equals(name)) {
				values.add(pair[1]);
			}
		}
		return values;
	}

	private static String param(List<String[]> pairs, String name) {
		List<String> values = values(pairs, name);
		return values.isEmpty() ? null : values.get(0);
	}

	private static String field(List<String[]> pairs, String name) {
		String value = param(pairs, name);
		return value == null ? "" : value;
	}

	private static Element firstElement(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String contentType(String path) {
		String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
		switch (extension) {
		case "jpg":
		case "jpeg":
			return "image/jpeg";
		case "png":
			return "image/png";
		case "amr":
			return "audio/amr";
		case "mp4":
			return "video/mp4";
		case "mp3":
			return "audio/mpeg";
		case "apk":
			return "application/vnd.android.package-archive";
		default:
			return "application/octet-stream";
		}
	}

	private void fault(HttpExchange exchange, String reason) throws IOException {
		send(exchange, 500, "application/soap+xml; charset=utf-8",
				"<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
						+ "<soap:Body><soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code>"
						+ "<soap:Reason><soap:Text xml:lang=\"en\">" + escape(reason)
						+ "</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>");
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		OutputStream out = exchange.getResponseBody();
		out.write(data);
		out.close();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
