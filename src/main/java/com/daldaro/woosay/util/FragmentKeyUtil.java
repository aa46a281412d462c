package com.daldaro.woosay.util;

/**
 * Builds the tag of a class's moments fragment from the class name, teacher and room.
 */
public class FragmentKeyUtil {

	public static String buildKey(String name, String teacher, String room) {
		return name + "|" + teacher + "|" + room;
	}
}
