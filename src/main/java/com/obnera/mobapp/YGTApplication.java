/*
 * Holds app-wide state: it records opened activities so they can all be finished at exit, installs
 * the crash handler at startup and starts location tracking. Location fixes arrive in
 * onReceiveLocation, are saved through LocationUtil and are passed to the optional LocationNotify
 * set by setNotify.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.obnera.mobapp.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类是这个应用程序的上下文类 负责管理全局的上下文对象
 */
public class YGTApplication extends Application implements BDLocationListener {
	private LocationNotify locNotify = null;

	// 所有活动的对象列表
	private List<Activity> mLstActivity = new ArrayList<Activity>();

	// 百度自动定位获取用户位置客户端
	private LocationClient mLocationClient = null;

	public void setNotify(LocationNotify aNotify) {
		locNotify = aNotify;
	}

	/**
	 * 在打开一个新的活动对象时将其添加到内存中
	 * 
	 * @param aActi
	 *            活动的对象
	 */
	public void addActivity(Activity aActi) {
		mLstActivity.add(aActi);
	}

	/**
	 * 关闭所有打开的对象，保证完全退出应用程序
	 */
	public void onExitApplication() {
		// Every recorded activity is finished before System.exit ends the process.
		for (int i = 0; i < mLstActivity.size(); i++) {
			Activity act = mLstActivity.get(i);
			if (act != null) {
				act.finish();
			}
		}

		System.exit(0);
	}

	/**
	 * 处理自动记录用户地址
	 */
	public void onHandlerLocation() {
		// The client is created, with this registered as its listener, only once. Later calls
		// restart it and request fresh online and offline fixes.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(this);
			mLocationClient.registerLocationListener(this);
			mLocationClient.start();
			mLocationClient.requestLocation();
			mLocationClient.requestOfflineLocation();
		} else {
			mLocationClient.start();
			mLocationClient.requestLocation();
			mLocationClient.requestOfflineLocation();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		JURCrashHandler crashHandler = JURCrashHandler.getInstance();

		crashHandler.init(this);

		this.onHandlerLocation();
	}

	@Override
	public void onReceiveLocation(BDLocation aLocation) {
		if (aLocation != null) {
			LocationUtil.locationChange(this, aLocation.getLongitude(), aLocation.getLatitude());

			// Every fix is saved, but the listener hears of it only when both coordinates are
			// positive. For example, 120.1, 30.2 is passed on, while 0, 0 or any negative value is
			// not.
			if (locNotify != null && aLocation.getLongitude() > 0 && aLocation.getLatitude() > 0) {
				locNotify.locationNotify(aLocation.getLongitude(), aLocation.getLatitude());
			}

		}
	}
}
