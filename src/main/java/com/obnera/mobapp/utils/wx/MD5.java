/*
 * Hashes the bytes with MD5 and writes each digest byte as two lowercase hex digits, high nibble
 * first, which gives 32 characters.
 */
package com.obnera.mobapp.utils.wx;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要 (小写十六进制; 签名处由调用方转大写)
 */
public class MD5 {

	public static String getMessageDigest(byte[] buffer) {
		try {
			byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
			StringBuilder sb = new StringBuilder(md.length * 2);
			for (byte b : md) {
				// The mask undoes sign extension: byte 0xAB shifts to 0xFFFFFFFA, and & 0xf keeps
				// a, then the low nibble gives b.
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
