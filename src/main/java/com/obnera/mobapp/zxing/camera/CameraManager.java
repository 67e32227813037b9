/*
 * A process-wide singleton, created by init and fetched by get, that owns at most one Camera. The
 * expected order is openDriver, startPreview, any number of requestPreviewFrame and
 * requestAutoFocus calls, then stopPreview and closeDriver; requests made while not previewing are
 * ignored. Each request stores a handler and a message code, and the matching camera callback
 * reads the handler once and clears it, so one request yields at most one message. stopPreview
 * clears both handlers, so nothing is delivered once the preview stops.
 */
package com.obnera.mobapp.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds the back camera for the scan screen: opens it on the preview surface, runs the preview,
 * hands single preview frames and autofocus results to the handlers that ask for them, and
 * switches the torch.
 */
public final class CameraManager {
	/** Pause between two autofocus runs while the preview is on. */
	private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

	/**
	 * Stays null until init runs, so get returns null before then.
	 */
	private static CameraManager cameraManager;

	private Camera camera;
	private boolean previewing;
	private int previewWidth;
	private int previewHeight;
	/**
	 * A handler is set only while a request is pending; the message code next to it is read only
	 * when its handler is set.
	 */
	private Handler previewHandler;
	private int previewMessage;
	private Handler focusHandler;
	private int focusMessage;

	/**
	 * Delivers one frame per request. Frames that come without a request (a camera that keeps
	 * calling a one-shot callback) are dropped.
	 */
	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			// Copying the field to a local and then clearing it makes this frame the only one sent
			// for the request.
			Handler handler = previewHandler;
			if (handler != null) {
				previewHandler = null;
				// arg1 and arg2 carry the preview size read in openDriver, which the receiver uses
				// to index the frame bytes.
				handler.obtainMessage(previewMessage, previewWidth, previewHeight,
						data).sendToTarget();
			}
		}
	};

	private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			Handler handler = focusHandler;
			if (handler != null) {
				focusHandler = null;
				// The result is held back for AUTO_FOCUS_INTERVAL_MS, so a handler that answers by
				// requesting focus again refocuses about every 1.5 seconds.
				handler.sendMessageDelayed(
						handler.obtainMessage(focusMessage, success),
						AUTO_FOCUS_INTERVAL_MS);
			}
		}
	};

	/** The camera needs nothing from the context; this only creates the one manager. */
	public static void init(Context context) {
		// Later calls keep the first manager, so init can run on every start of the scan screen.
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/** Opens the camera (once) and shows its preview on the holder's surface. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		// A second call while a camera is open does nothing, even with a different holder.
		if (camera != null) {
			return;
		}
		// Camera.open opens the first back-facing camera and returns null when there is none.
		Camera opened = Camera.open();
		if (opened == null) {
			throw new IOException("No back-facing camera");
		}
		try {
			opened.setPreviewDisplay(holder);
		} catch (IOException e) {
			// The camera is released before rethrowing, so a rejected surface does not leave it
			// held by this process.
			opened.release();
			throw e;
		}
		// The scan screen is portrait; the sensor's frames stay landscape.
		opened.setDisplayOrientation(90);
		// The preview size is the camera's current setting; it is never changed here.
		Camera.Size size = opened.getParameters().getPreviewSize();
		previewWidth = size.width;
		previewHeight = size.height;
		camera = opened;
	}

	public void closeDriver() {
		if (camera != null) {
			// Stopping first also clears the pending handlers, so no callback from the released
			// camera sends a message.
			stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			// Removing the preview callback before stopping keeps a pending one-shot request from
			// firing.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
		// The handlers are cleared even when the preview was not running, so a stop always cancels
		// outstanding requests.
		previewHandler = null;
		focusHandler = null;
	}

	/**
	 * Sends the next preview frame to the handler as message what: obj the NV21 bytes, arg1 the
	 * width, arg2 the height.
	 */
	public void requestPreviewFrame(Handler handler, int what) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = what;
			// The one-shot callback unregisters itself after one frame, so every frame needs a new
			// request.
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	/** Focuses once, then sends message what to the handler after a pause. */
	public void requestAutoFocus(Handler handler, int what) {
		if (camera != null && previewing) {
			// Only the latest request counts: a second call before the callback fires replaces the
			// stored handler and code.
			focusHandler = handler;
			focusMessage = what;
			try {
				camera.autoFocus(autoFocusCallback);
			} catch (RuntimeException e) {
				// A fixed-focus camera: nothing to repeat.
				focusHandler = null;
			}
		}
	}

	public void openLight() {
		setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	}

	public void closeLight() {
		setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	}

	private void setFlashMode(String mode) {
		if (camera == null) {
			return;
		}
		try {
			// The parameters are read, changed and written back whole, so the other settings stay
			// as they were.
			Camera.Parameters parameters = camera.getParameters();
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		} catch (RuntimeException e) {
			// A camera without that flash mode refuses the parameters.
		}
	}
}
