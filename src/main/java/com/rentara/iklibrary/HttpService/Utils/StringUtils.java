package com.rentara.iklibrary.HttpService.Utils;

/**
 * String helpers.
 */
public class StringUtils {

	/** True for null or a string of whitespace only. */
	public static boolean isSpace(String s) {
		if (s == null) {
			return true;
		}
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/** Replaces the characters a file name may not hold with '_'. */
	public static String flegalFileName(String name) {
		return name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
	}
}
