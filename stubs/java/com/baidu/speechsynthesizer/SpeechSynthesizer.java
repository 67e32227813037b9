package com.baidu.speechsynthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.speechsynthesizer.publicutility.SpeechLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu speech synthesis SDK (an online text-to-speech service): speak() writes the text to
 * the log through SpeechLogger instead of playing it, and reports the start and the finish of the speech to
 * the listener on the main thread.
 */
public class SpeechSynthesizer {
	private final SpeechSynthesizerListener mListener;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, String> mParams = new HashMap<String, String>();
	private int mStreamType;

	public SpeechSynthesizer(Context aContext, String aHolder, SpeechSynthesizerListener aListener) {
		mListener = aListener;
	}

	/** No service to sign in to here: the keys are not checked. */
	public void setApiKey(String aApiKey, String aSecretKey) {
	}

	public void setAudioStreamType(int aStreamType) {
		mStreamType = aStreamType;
	}

	public void setParam(String aKey, String aValue) {
		mParams.put(aKey, aValue);
	}

	public void speak(String aText) {
		SpeechLogger.log(Log.INFO, "speak (stream " + mStreamType + ", " + mParams + "): " + aText);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Only the start and the finish are reported here, whereas Baidu's synthesizer
				// also reports onStartWorking, the synthesized data, progress and
				// onSynthesizeFinish.
				mListener.onSpeechStart(SpeechSynthesizer.this);
				mListener.onSpeechFinish(SpeechSynthesizer.this);
			}
		});
	}
}
