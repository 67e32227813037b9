package com.baidu.speechsynthesizer.publicutility;

import android.util.Log;

/**
 * Stand-in for the Baidu speech synthesis SDK's logger: writes to the android log the messages whose
 * priority (android.util.Log.VERBOSE ... ERROR) reaches the level set; 0 lets every message through.
 */
public class SpeechLogger {
	private static final String TAG = "SpeechSynthesizer";
	private static int sLevel = Log.INFO;

	public static void setLogLevel(int aLevel) {
		sLevel = aLevel;
	}

	public static void log(int aPriority, String aMessage) {
		if (aPriority >= sLevel) {
			Log.println(aPriority, TAG, aMessage);
		}
	}
}
