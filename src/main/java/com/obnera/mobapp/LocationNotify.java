/*
 * Callback interface delivering a location fix, longitude first, then latitude.
 */
package com.obnera.mobapp;

public interface LocationNotify {
	//定位信息
	public void locationNotify(double aLongitude,double aLatitude);
}
