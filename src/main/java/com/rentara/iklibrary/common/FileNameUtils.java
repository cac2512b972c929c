package com.rentara.iklibrary.common;

/**
 * File name helpers.
 */
public class FileNameUtils {

	/** "a/b/123.ecg" with ".tar" gives "a/b/123.tar". */
	public static String changeExtension(String fileName, String extension) {
		int dot = fileName.lastIndexOf('.');
		int sep = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return (dot > sep ? fileName.substring(0, dot) : fileName) + extension;
	}
}
