package com.daldaro.woosay;

import static com.daldaro.woosay.TestApp.until;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The other user in a chat test: a socket client on the chat stand-in that logs in and keeps every line it gets. */
public final class ChatPeer {
	private final PrintWriter out;
	private final BlockingQueue<JsonObject> lines = new LinkedBlockingQueue<>();

	public ChatPeer(int port, String userId) throws Exception {
		Socket socket = new Socket("127.0.0.1", port);
		out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		Thread reader = new Thread(() -> {
			try {
				for (String line; (line = in.readLine()) != null;) {
					if (line.startsWith("{")) {
						lines.add(new JsonParser().parse(line).getAsJsonObject());
					}
				}
			} catch (Exception e) {
				// closed
			}
		});
		reader.setDaemon(true);
		reader.start();
		JsonObject login = line(userId, "WebServer", "Text", "");
		login.addProperty("MessageCommand", "0");
		send(login);
		next("99");
	}

	public void send(JsonObject line) {
		out.println(line);
	}

	/** The next line with this command, while the app's main looper runs. */
	public JsonObject next(String command) {
		JsonObject[] found = new JsonObject[1];
		until(() -> {
			for (JsonObject line; found[0] == null && (line = lines.poll()) != null;) {
				found[0] = line.get("MessageCommand").getAsString().equals(command) ? line : null;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** A chat line (command 1) with a new id, its text Base64 as the app writes it. */
	public static JsonObject line(String from, String to, String type, String text) {
		JsonObject detail = new JsonObject();
		detail.addProperty("Msg", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
		detail.addProperty("Type", type);
		JsonObject line = new JsonObject();
		line.addProperty("Msgid", UUID.randomUUID().toString());
		line.addProperty("Sender", from);
		line.addProperty("Receiver", to);
		line.addProperty("MessageCommand", "1");
		line.addProperty("MessageDetail", detail.toString());
		line.addProperty("Loginstyle", "1");
		line.addProperty("UserStyle", "Base64");
		line.addProperty("Dbinfoid", "");
		line.addProperty("OwnPhotourl", "");
		return line;
	}

	/** The text of a chat line. */
	public static String text(JsonObject line) {
		JsonObject detail = new JsonParser().parse(line.get("MessageDetail").getAsString()).getAsJsonObject();
		return new String(Base64.getDecoder().decode(detail.get("Msg").getAsString()), StandardCharsets.UTF_8);
	}
}
