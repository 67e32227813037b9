/*
 * Keeps the last longitude and latitude in static volatile fields so any thread reads the latest
 * values; both read 0.0 until the first update.
 */
package com.obnera.mobapp.utils;

import android.content.Context;

/**
 * 最近一次定位结果 (经度 x, 纬度 y)
 */
public class LocationUtil {

	private static volatile double mX = 0.0;
	private static volatile double mY = 0.0;

	public static void locationChange(Context context, double longitude, double latitude) {
		mX = longitude;
		mY = latitude;
	}

	/** 经度 */
	public static double getX() {
		return mX;
	}

	/** 纬度 */
	public static double getY() {
		return mY;
	}
}
