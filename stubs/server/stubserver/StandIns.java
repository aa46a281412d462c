package stubserver;

/**
 * Starts the stand-in servers on 127.0.0.1 (chat, Thrift, web) over one seed and one store, and
 * points the app's login at the web server through the login setting, the system property
 * "woosay.login.server" (AppConfig.getLoginServer). The login answer then carries every other
 * address. Used in-process by the tests and the start command.
 */
public class StandIns {
	public static final String LOGIN_SETTING = "woosay.login.server";

	private final Seed seed;
	private final Store store;
	private final ChatServer chat;
	private final ThriftServer thrift;
	private final WebServer web;
	private final int chatPort;
	private final int thriftPort;
	private final int webPort;

	private StandIns() {
		seed = Seed.load();
		store = new Store(seed);
		chat = new ChatServer(seed);
		chatPort = chat.start();
		thrift = new ThriftServer(seed, store, chat);
		thriftPort = thrift.start();
		web = new WebServer(seed, store, thrift, chatPort, thriftPort);
		webPort = web.start();
		System.setProperty(LOGIN_SETTING, "http://127.0.0.1:" + webPort);
	}

	public static StandIns start() {
		return new StandIns();
	}

	/** Stops the servers and clears the login setting. */
	public void stop() {
		System.clearProperty(LOGIN_SETTING);
		web.stop();
		thrift.stop();
		chat.stop();
	}

	public int webPort() {
		return webPort;
	}

	public int thriftPort() {
		return thriftPort;
	}

	public int chatPort() {
		return chatPort;
	}

	/** The web server's base URL, e.g. "http://127.0.0.1:34567". */
	public String webUrl() {
		return "http://127.0.0.1:" + webPort;
	}

	public Seed seed() {
		return seed;
	}

	public Store store() {
		return store;
	}

	public ChatServer chat() {
		return chat;
	}

	public ThriftServer thrift() {
		return thrift;
	}
}
