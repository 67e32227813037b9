/*
 * Small static file-system checks, plus onSaveFile2, which decodes Base64 text through Base64Utils
 * and writes the bytes to a path.
 */
package com.obnera.mobapp.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作
 */
public class FileUtils {

	public static boolean checkExist(String path) {
		return path != null && new File(path).exists();
	}

	public static boolean deleteFile(String path) {
		File file = new File(path);
		// False for a missing path or a directory; only regular files are deleted.
		return file.isFile() && file.delete();
	}

	public static boolean makeDir(String path) {
		File dir = new File(path);
		// True when the directory already exists or was created along with any missing parents.
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * Saves an image that the server sends as Base64 text (STImgInfo.imgBuf) as its bytes.
	 * False, with no file left, when the text does not decode or the file cannot be written.
	 */
	public static boolean onSaveFile2(String text, String path) {
		byte[] data = text == null ? null : Base64Utils.decode(text.getBytes());
		// Empty decoded output also counts as failure, so an empty file is never written.
		if (data == null || data.length == 0) {
			return false;
		}
		File file = new File(path);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			fos.write(data);
			fos.close();
			return true;
		} catch (IOException e) {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
				}
			}
			// The partly written file is removed, so a failed write leaves nothing behind.
			file.delete();
			return false;
		}
	}
}
