/*
 * Drives a loop between the main thread and a decode HandlerThread. In PREVIEW it asks
 * CameraManager for one frame at a time, sends it to DecodeHandler, and asks again on
 * decode_failed. decode_succeeded moves to SUCCESS, which ends both the frame and the autofocus
 * loops until restart_preview returns to PREVIEW. quitSynchronously moves to DONE, so late
 * messages start nothing.
 */
package com.obnera.mobapp.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obnera.mobapp.QRMipcaActivityCapture;
import com.obnera.mobapp.R;
import com.obnera.mobapp.zxing.camera.CameraManager;

import java.util.Vector;

/**
 * Runs the scan on the main thread: starts the preview, asks for frames until the decode thread
 * finds a code, hands the code to the activity and keeps the autofocus going.
 */
public final class CaptureActivityHandler extends Handler {
	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final QRMipcaActivityCapture activity;
	private final HandlerThread decodeThread;
	private final DecodeHandler decodeHandler;
	private State state;

	public CaptureActivityHandler(QRMipcaActivityCapture activity,
			Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		decodeThread = new HandlerThread("decode");
		// The thread must be started before getLooper, which waits until the thread's looper
		// exists.
		decodeThread.start();
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), this,
				activity.getViewfinderView(), decodeFormats, characterSet);
		// Starting in SUCCESS lets the guard in restartPreviewAndDecode pass once and begin the
		// first round.
		state = State.SUCCESS;
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.auto_focus:
			// Focus is requested again only in PREVIEW, so after a decode or a quit the focus loop
			// ends.
			if (state == State.PREVIEW) {
				CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
			}
			break;
		case R.id.restart_preview:
			restartPreviewAndDecode();
			break;
		case R.id.decode_succeeded:
			state = State.SUCCESS;
			activity.getViewfinderView().drawResult();
			activity.handleDecode((Result) message.obj);
			break;
		case R.id.decode_failed:
			// Outside PREVIEW a failed frame is not followed by a new request, which ends the
			// frame loop.
			if (state == State.PREVIEW) {
				CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
			}
			break;
		default:
			break;
		}
	}

	/** Stops the preview and the decode thread, and drops what they still had queued. */
	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.get().stopPreview();
		// The quit message joins the decode thread's queue behind any frame already queued, so
		// that frame is still decoded; its answer is removed below.
		Message.obtain(decodeHandler, R.id.quit).sendToTarget();
		try {
			// Blocks the main thread until the decode thread has quit, so no decode runs after
			// this returns.
			decodeThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// Removes the decode results and delayed focus messages queued before the join, so none
		// reach the activity after quitting.
		removeCallbacksAndMessages(null);
	}

	private void restartPreviewAndDecode() {
		// The guard stops a second round from starting while one runs, for example on a
		// restart_preview received during PREVIEW.
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
			CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
			activity.drawViewfinder();
		}
	}
}
