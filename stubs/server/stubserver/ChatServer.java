package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * Stand-in for the chat and push socket server that the app's MinaClient talks to: JSON text lines
 * over MINA on 127.0.0.1. It logs users in (0 -> 99), echoes the keep-alive 9, relays personal (1,
 * 7701) and group (17) chats with the 13 and 18 receipts, forwards read receipts (16, 19), keeps
 * what an offline user misses for the next login, answers the logout 4, and carries the pushes of
 * the other stand-ins (push). Chats stay kept until the recipient acknowledges them (15 or 14), so
 * each login hands the unacknowledged ones over again as single 11 lines.
 */
public class ChatServer extends IoHandlerAdapter {
	/** The service assistant's user id: chats to it come as 7701, its chats go out as 7702. */
	static final String ASSISTANT = "9999";

	private final Seed seed;
	private NioSocketAcceptor acceptor;
	/** Logged-in sessions by user id. */
	private final Map<String, IoSession> online = new HashMap<String, IoSession>();
	/** Chats not yet acknowledged, by recipient, then Msgid. */
	private final Map<String, Map<String, JsonObject>> unacked = new HashMap<String, Map<String, JsonObject>>();
	/** Other lines (pushes, receipts) for users that were offline. */
	private final Map<String, List<String>> waiting = new HashMap<String, List<String>>();

	public ChatServer(Seed seed) {
		this.seed = seed;
	}

	/** Binds a free port on 127.0.0.1 and returns it. */
	public int start() {
		TextLineCodecFactory codec = new TextLineCodecFactory(Charset.forName("UTF-8"));
		// The client's limit: 1024 * 1024 characters a line.
		codec.setDecoderMaxLineLength(1024 * 1024);
		codec.setEncoderMaxLineLength(1024 * 1024);
		acceptor = new NioSocketAcceptor();
		acceptor.setReuseAddress(true);
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
		acceptor.setHandler(this);
		try {
			acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return ((InetSocketAddress) acceptor.getLocalAddress()).getPort();
	}

	public void stop() {
		if (acceptor != null) {
			acceptor.unbind();
			acceptor.dispose(true);
			acceptor = null;
		}
	}

	/**
	 * Sends a server-initiated line to a user, or keeps it for the user's next login. msg is the
	 * detail's Msg as the client reads that command (e.g. Base64 for 66, 6, 7, 8; plain for 991).
	 */
	public synchronized void push(String userId, String command, String msg) {
		JsonObject line = new JsonObject();
		line.addProperty("Msgid", UUID.randomUUID().toString());
		line.addProperty("Sender", "WebServer");
		line.addProperty("Receiver", userId);
		line.addProperty("MessageCommand", command);
		line.addProperty("MessageDetail", detail(msg));
		deliver(userId, line);
	}

	public synchronized boolean isOnline(String userId) {
		return online.containsKey(userId);
	}

	/** How many lines wait for the user's next login (kept chats and other lines). */
	public synchronized int waitingFor(String userId) {
		Map<String, JsonObject> chats = unacked.get(userId);
		List<String> lines = waiting.get(userId);
		return (chats == null ? 0 : chats.size()) + (lines == null ? 0 : lines.size());
	}

	@Override
	public synchronized void messageReceived(IoSession session, Object message) {
		String text = message.toString().trim();
		if (text.equals("9")) {
			session.write("9");
			return;
		}
		if (text.equals("4")) {
			session.write("4");
			session.close(false);
			return;
		}
		JsonObject in;
		try {
			in = new JsonParser().parse(text).getAsJsonObject();
		} catch (RuntimeException e) {
			return;
		}
		String command = field(in, "MessageCommand");
		if (command.equals("0")) {
			login(session, in);
			return;
		}
		String user = (String) session.getAttribute("user");
		if (user == null) {
			return;
		}
		if (command.equals("1") || command.equals("7701")) {
			relay(session, user, in, field(in, "Receiver"));
		} else if (command.equals("17")) {
			relayGroup(session, user, in);
		} else if (command.equals("15") || command.equals("14")) {
			delivered(user, field(in, "Msgid"));
		} else if (command.equals("16") || command.equals("19")) {
			in.addProperty("Sender", user);
			deliver(field(in, "Receiver"), in);
		}
		// The other acknowledgements (20, 661, 888, 9999, 111, 775, ...) need no answer.
	}

	@Override
	public synchronized void sessionClosed(IoSession session) {
		String user = (String) session.getAttribute("user");
		if (user != null && online.get(user) == session) {
			online.remove(user);
		}
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		session.close(true);
	}

	/**
	 * Takes seed users and the assistant; answers 99 with the time, then hands over the kept chats
	 * as 11 and the kept lines.
	 */
	private void login(IoSession session, JsonObject in) {
		String user = field(in, "Sender");
		if (!user.equals(ASSISTANT) && !seed.hasUser(user)) {
			session.close(true);
			return;
		}
		IoSession old = online.put(user, session);
		if (old != null && old != session) {
			old.close(true);
		}
		session.setAttribute("user", user);
		JsonObject answer = copy(in);
		answer.addProperty("Sender", "WebServer");
		answer.addProperty("Receiver", user);
		answer.addProperty("MessageCommand", "99");
		answer.addProperty("MessageDetail", detail(""));
		write(session, answer);
		Map<String, JsonObject> chats = unacked.get(user);
		if (chats != null) {
			for (JsonObject chat : chats.values()) {
				JsonObject offline = copy(chat);
				offline.addProperty("MessageCommand", "11");
				write(session, offline);
			}
		}
		List<String> lines = waiting.remove(user);
		if (lines != null) {
			for (String line : lines) {
				session.write(line);
			}
		}
	}

	/** A personal chat: 13 to the sender now, the chat to the recipient now or at its login. */
	private void relay(IoSession session, String user, JsonObject in, String to) {
		JsonObject accepted = copy(in);
		accepted.addProperty("Sender", user);
		accepted.addProperty("MessageCommand", "13");
		write(session, accepted);
		send(user, in, to);
	}

	/**
	 * A group chat (Msgid "id|group", Receiver the member ids) goes to each other member as 1. The
	 * sender's chat is stored under the bare id, so its 13 carries that id and the group as
	 * Receiver.
	 */
	private void relayGroup(IoSession session, String user, JsonObject in) {
		String[] ids = field(in, "Msgid").split("\\|");
		JsonObject accepted = copy(in);
		accepted.addProperty("Msgid", ids[0]);
		accepted.addProperty("Sender", user);
		accepted.addProperty("Receiver", ids.length > 1 ? ids[1] : "");
		accepted.addProperty("MessageCommand", "13");
		write(session, accepted);
		for (String member : field(in, "Receiver").split(",")) {
			member = member.trim();
			if (member.length() > 0 && !member.equals(user)) {
				send(user, in, member);
			}
		}
	}

	/** The assistant's chats go out as 7702, once; other chats as 1, kept until acknowledged. */
	private void send(String user, JsonObject in, String to) {
		JsonObject chat = copy(in);
		chat.addProperty("Sender", user);
		chat.addProperty("Receiver", to);
		chat.addProperty("Time", now());
		if (user.equals(ASSISTANT)) {
			chat.addProperty("MessageCommand", "7702");
			deliver(to, chat);
			return;
		}
		chat.addProperty("MessageCommand", "1");
		Map<String, JsonObject> chats = unacked.get(to);
		if (chats == null) {
			chats = new LinkedHashMap<String, JsonObject>();
			unacked.put(to, chats);
		}
		chats.put(field(chat, "Msgid"), chat);
		IoSession session = online.get(to);
		if (session != null) {
			write(session, chat);
		}
	}

	/** The recipient acknowledged a chat: the sender gets 18 with Msgid "<msgid>|<recipient>". */
	private void delivered(String user, String msgid) {
		Map<String, JsonObject> chats = unacked.get(user);
		JsonObject chat = chats == null ? null : chats.remove(msgid);
		if (chat == null) {
			return;
		}
		JsonObject receipt = copy(chat);
		receipt.addProperty("Msgid", msgid + "|" + user);
		receipt.addProperty("MessageCommand", "18");
		receipt.addProperty("MessageDetail", detail(""));
		deliver(field(chat, "Sender"), receipt);
	}

	/** Writes to the user now, or keeps the line for the next login. */
	private void deliver(String userId, JsonObject line) {
		IoSession session = online.get(userId);
		if (session != null) {
			write(session, line);
			return;
		}
		List<String> lines = waiting.get(userId);
		if (lines == null) {
			lines = new ArrayList<String>();
			waiting.put(userId, lines);
		}
		lines.add(complete(line).toString());
	}

	private void write(IoSession session, JsonObject line) {
		session.write(complete(line).toString());
	}

	/** The keys the client requires on every line, as strings ("" when unknown), and a Time. */
	private static JsonObject complete(JsonObject line) {
		for (String key : new String[] { "Msgid", "Sender", "Receiver", "MessageCommand", "MessageDetail",
				"Loginstyle", "UserStyle", "Dbinfoid", "OwnPhotourl" }) {
			line.addProperty(key, field(line, key));
		}
		if (field(line, "Time").length() == 0) {
			line.addProperty("Time", now());
		}
		return line;
	}

	private static String field(JsonObject line, String key) {
		JsonElement value = line.get(key);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	private static JsonObject copy(JsonObject line) {
		return new JsonParser().parse(line.toString()).getAsJsonObject();
	}

	private static String detail(String msg) {
		JsonObject talk = new JsonObject();
		talk.addProperty("Msg", msg);
		talk.addProperty("Type", "Text");
		return talk.toString();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
