/*
 * File helpers: recursive deletion of a file or directory tree, and reading a whole file as UTF-8
 * text.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

public class FileUtils {

	static {
		ELibrary.getLibrary().i1("MTk0Nw==");
	}

	public static void delete(File fileOrDirectory) {
		if (fileOrDirectory == null || !fileOrDirectory.exists()) {
			return;
		}
		// listFiles returns null for plain files, so only directories get their children deleted
		// first. A directory has to be empty before File.delete can remove it.
		File[] children = fileOrDirectory.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		fileOrDirectory.delete();
	}

	public static String readText(File file) throws IOException {
		return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
	}


}
