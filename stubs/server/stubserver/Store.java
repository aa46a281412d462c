package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory state of the stand-in servers: the seed's tables, copied so they can change, with
 * what the app sends (comments, likes, shares, broadcasts, passwords, child details, invites,
 * uploaded files, issued verification codes). Rows are live: a server that reads and changes
 * them holds the store's lock (synchronized (store)) for the whole request.
 */
public class Store {
	private final Map<String, List<Map<String, String>>> tables = new HashMap<String, List<Map<String, String>>>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Random random = new Random();

	public Store(Seed seed) {
		for (Map.Entry<String, List<Map<String, String>>> table : seed.tables.entrySet()) {
			List<Map<String, String>> rows = rows(table.getKey());
			for (Map<String, String> row : table.getValue()) {
				rows.add(new LinkedHashMap<String, String>(row));
			}
		}
	}

	/** The live rows of a table (a new empty table when there is none). */
	public synchronized List<Map<String, String>> rows(String table) {
		List<Map<String, String>> rows = tables.get(table);
		if (rows == null) {
			rows = new ArrayList<Map<String, String>>();
			tables.put(table, rows);
		}
		return rows;
	}

	/** The live rows whose key has the value. */
	public synchronized List<Map<String, String>> select(String table, String key, String value) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows(table)) {
			if (value != null && value.equals(row.get(key))) {
				found.add(row);
			}
		}
		return found;
	}

	/** The first live row whose key has the value, or null. */
	public synchronized Map<String, String> find(String table, String key, String value) {
		List<Map<String, String>> found = select(table, key, value);
		return found.isEmpty() ? null : found.get(0);
	}

	public synchronized void insert(String table, Map<String, String> row) {
		rows(table).add(row);
	}

	/** One more than the largest numeric value of the key in the table. */
	public synchronized String nextId(String table, String key) {
		long max = 0;
		for (Map<String, String> row : rows(table)) {
			try {
				max = Math.max(max, Long.parseLong(row.get(key)));
			} catch (NumberFormatException e) {
				// not a numeric id
			}
		}
		return String.valueOf(max + 1);
	}

	/** Keeps an uploaded file under its URL path, e.g. "/f/<md5>.jpg". */
	public synchronized void putFile(String path, byte[] data) {
		files.put(path, data);
	}

	public synchronized byte[] file(String path) {
		return files.get(path);
	}

	/** Issues a new six-digit verification code for the phone; it replaces any earlier one. */
	public synchronized String issueCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(phone, code);
		return code;
	}

	/** The code last issued for the phone (what the SMS would carry), or null. */
	public synchronized String code(String phone) {
		return codes.get(phone);
	}

	/** Whether the code is the one issued for the phone; a matching code is used up. */
	public synchronized boolean useCode(String phone, String code) {
		if (code == null || !code.equals(codes.get(phone))) {
			return false;
		}
		codes.remove(phone);
		return true;
	}

	// Helpers shared by the servers

	/** Base64 of the text's UTF-8 bytes, as the app's Base64Helper sends and reads text. */
	public static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/** The text of Base64, or the value itself when it is not Base64 (as Base64Helper.decode). */
	public static String unb64(String value) {
		try {
			return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return value;
		}
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static int num(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	/** A JSON object of the given key, value pairs. */
	public static JsonObject obj(String... keyValues) {
		JsonObject object = new JsonObject();
		for (int i = 0; i < keyValues.length; i += 2) {
			object.addProperty(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		return object;
	}

	/** The rows sorted newest first by their "time". */
	public static List<Map<String, String>> newestFirst(List<Map<String, String>> rows) {
		List<Map<String, String>> sorted = new ArrayList<Map<String, String>>(rows);
		Collections.sort(sorted, new Comparator<Map<String, String>>() {
			public int compare(Map<String, String> a, Map<String, String> b) {
				return b.get("time").compareTo(a.get("time"));
			}
		});
		return sorted;
	}

	/**
	 * One page of a newest-first list, as the app pages: pivot is the id (key) of the oldest item
	 * it holds ("old": the items after it) or of the newest ("new": the items before it), or a
	 * time to compare with "time" when no id matches; "" means from the start. Then the items
	 * start..end (counted from 1) of what is left.
	 */
	public static List<Map<String, String>> page(List<Map<String, String>> newestFirst, String key,
			String pivot, String style, int start, int end) {
		// A time pivot with a page starting past 1 is the time the list was first loaded: rows of that time count.
		List<Map<String, String>> left = new ArrayList<Map<String, String>>();
		boolean newer = "new".equals(style);
		int at = -1;
		for (int i = 0; i < newestFirst.size(); i++) {
			if (newestFirst.get(i).get(key).equals(pivot)) {
				at = i;
			}
		}
		for (int i = 0; i < newestFirst.size(); i++) {
			String time = newestFirst.get(i).get("time");
			if (pivot == null || pivot.isEmpty()
					|| (at >= 0 ? (newer ? i < at : i > at)
							: (newer ? time.compareTo(pivot) > 0 : time.compareTo(pivot) < (start > 1 ? 1 : 0)))) {
				left.add(newestFirst.get(i));
			}
		}
		int from = Math.max(start, 1) - 1;
		int to = Math.min(end, left.size());
		return from < to ? left.subList(from, to) : new ArrayList<Map<String, String>>();
	}
}
