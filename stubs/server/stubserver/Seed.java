package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seed data of the stand-in servers (web, Thrift, chat): stubs/server/seed.json, read from
 * the working directory. Every table is a list of rows of plain text values; the org and the
 * single values (models, kindred) stand beside them. The seed is never changed: Store copies it.
 */
public class Seed {
	public static final String FILE = "stubs/server/seed.json";

	final Map<String, String> org = new LinkedHashMap<String, String>();
	final Map<String, String> values = new LinkedHashMap<String, String>();
	final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<String, List<Map<String, String>>>();

	public static Seed load() {
		try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(FILE)), "UTF-8")) {
			return new Seed(new JsonParser().parse(in).getAsJsonObject());
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + FILE, e);
		}
	}

	Seed(JsonObject root) {
		for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonObject()) {
				org.putAll(row(value.getAsJsonObject()));
			} else if (value.isJsonArray()) {
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (JsonElement item : value.getAsJsonArray()) {
					rows.add(Collections.unmodifiableMap(row(item.getAsJsonObject())));
				}
				tables.put(entry.getKey(), Collections.unmodifiableList(rows));
			} else {
				values.put(entry.getKey(), value.getAsString());
			}
		}
	}

	private static Map<String, String> row(JsonObject object) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		for (Map.Entry<String, JsonElement> field : object.entrySet()) {
			row.put(field.getKey(), field.getValue().getAsString());
		}
		return row;
	}

	/** An org field: orgid, orgname, dbinfoid, logo, photos, description. */
	public String org(String key) {
		return org.get(key);
	}

	/** A single value: models (the school's function ids; a user may have its own), kindred (the relationship names). */
	public String value(String key) {
		return values.get(key);
	}

	/** The rows of a table as the seed has them (unmodifiable). */
	public List<Map<String, String>> table(String name) {
		List<Map<String, String>> rows = tables.get(name);
		return rows == null ? Collections.<Map<String, String>>emptyList() : rows;
	}

	/** The first row whose key has the value, or null. */
	public Map<String, String> find(String table, String key, String value) {
		for (Map<String, String> row : table(table)) {
			if (value != null && value.equals(row.get(key))) {
				return row;
			}
		}
		return null;
	}

	/** The user row of an account, or null. */
	public Map<String, String> account(String account) {
		return find("users", "account", account);
	}

	public boolean hasUser(String userId) {
		return userId != null && find("users", "userid", userId) != null;
	}
}
