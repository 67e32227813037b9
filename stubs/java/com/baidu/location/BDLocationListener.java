package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener: receives the fixes a LocationClient hands out.
 */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation aLocation);
}
