package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client, backed by the device: once started, each request hands the
 * newest last known location of any android LocationManager provider (GPS, network, ...) to the registered
 * listeners on the main thread, and so does each new fix the device's providers report. Nothing is handed out
 * while the device has no fix.
 */
public class LocationClient {
	private final Context mContext;
	private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private boolean mStarted = false;
	private final LocationListener mUpdates = new LocationListener() {
		@Override
		public void onLocationChanged(Location aLocation) {
			hand(aLocation);
		}
	};

	public LocationClient(Context aContext) {
		mContext = aContext;
	}

	public void registerLocationListener(BDLocationListener aListener) {
		mListeners.add(aListener);
	}

	public void start() {
		if (!mStarted) {
			mStarted = true;
			listenForFixes();
		}
		requestLocation();
	}

	public void requestLocation() {
		if (!mStarted) {
			return;
		}
		Location last = lastKnownLocation();
		if (last != null) {
			hand(last);
		}
	}

	private void hand(Location aLocation) {
		// The device's coordinates go out unconverted here, unlike Baidu's client, which reports
		// them in its own coordinate systems (GCJ-02 or BD-09) as its options set.
		final BDLocation fix = new BDLocation(aLocation.getLatitude(), aLocation.getLongitude());
		final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>(mListeners);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : listeners) {
					listener.onReceiveLocation(fix);
				}
			}
		});
	}

	/** The device's last known location serves offline requests as well. */
	public void requestOfflineLocation() {
		requestLocation();
	}

	/** Asks every provider but the passive one (which only repeats the others' fixes) for its new fixes. */
	private void listenForFixes() {
		LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (lm == null) {
			return;
		}
		for (String provider : lm.getAllProviders()) {
			if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
				continue;
			}
			try {
				lm.requestLocationUpdates(provider, 1000, 0, mUpdates, Looper.getMainLooper());
			} catch (SecurityException e) {
				// No location permission: the device gives no fix.
			}
		}
	}

	private Location lastKnownLocation() {
		LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (lm == null) {
			return null;
		}
		Location newest = null;
		for (String provider : lm.getAllProviders()) {
			Location loc;
			try {
				loc = lm.getLastKnownLocation(provider);
			} catch (SecurityException e) {
				// No location permission: the device gives no fix.
				loc = null;
			}
			if (loc != null && (newest == null || loc.getTime() > newest.getTime())) {
				newest = loc;
			}
		}
		return newest;
	}
}
