/*
 * Static helpers that read device, app and network facts from the Android framework for a given
 * context. checkInternet and getNetworkType both go through activeNetwork, so they agree on what
 * counts as connected. getDeviceID falls back to a random id stored through DataInfo under the key
 * localDevId, so later calls return the same value.
 */
package com.obnera.mobapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备与网络信息
 */
public class AppInfo {

	/** 是否有已连接的网络 */
	public static boolean checkInternet(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * ANDROID_ID; without one, a random id kept in the preferences so it stays the same.
	 */
	public static String getDeviceID(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// When ANDROID_ID is null or empty, the stored id is tried first and a new one is made
		// only when none is stored, so the first call fixes the value for every later call.
		if (TextUtils.isEmpty(id)) {
			id = DataInfo.readValue(context, "localDevId");
			if (TextUtils.isEmpty(id)) {
				// A UUID with its dashes removed, which leaves 32 hex characters.
				id = UUID.randomUUID().toString().replace("-", "");
				DataInfo.saveValue(context, "localDevId", id);
			}
		}
		return id;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getPhoneBrand() {
		return Build.BRAND;
	}

	/** 0 无网络, 1 wifi, 2 移动网络, 3 其他 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		// A network that exists but is not connected, for example one still connecting, returns 0
		// just like a missing one.
		if (info == null || !info.isConnected()) {
			return 0;
		}
		switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				return 1;
			case ConnectivityManager.TYPE_MOBILE:
				return 2;
			default:
				return 3;
		}
	}

	/** 运营商名称, 没有时为空串 */
	public static String getOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String name = tm == null ? null : tm.getNetworkOperatorName();
		// Null from a missing telephony service or from the manager becomes an empty string, so
		// callers never get null.
		return name == null ? "" : name;
	}

	public static String getAppVersionName(Context context, String pkg) {
		try {
			return context.getPackageManager().getPackageInfo(pkg, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name gives an empty string instead of the exception.
			return "";
		}
	}

	/** 本机第一个非回环 IPv4 地址 */
	public static String getNetworkIP(Context context) {
		try {
			// Interfaces and addresses are visited in the order the system lists them and the
			// first non-loopback IPv4 address wins, so with several networks up the result depends
			// on that order.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
					if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
		}
		// Reached when no such address exists or the enumeration throws, so callers always get a
		// string.
		return "127.0.0.1";
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null both when the connectivity service is missing and when no network is active;
		// callers treat either as offline.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
