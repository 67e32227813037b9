/*
 * Runs on the decode thread and answers each decode message with exactly one message to the main
 * handler. The reader is set up once with hints: the allowed formats, the character set, and a
 * point callback that maps candidate points into the viewfinder. Each frame is cut to the centred
 * square whose side is three quarters of the shorter edge, and that square's luminance is decoded.
 */
package com.obnera.mobapp.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.obnera.mobapp.R;
import com.obnera.mobapp.zxing.view.ViewfinderView;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Decodes preview frames on the decode thread: the centred square of the frame, which the
 * viewfinder shows as its frame. Answers decode_succeeded with the Result or decode_failed.
 */
final class DecodeHandler extends Handler {
	/**
	 * Receives decode_succeeded or decode_failed for every frame, which keeps the frame-request
	 * loop going.
	 */
	private final Handler resultHandler;
	private final MultiFormatReader reader = new MultiFormatReader();
	/** Side of the square being decoded, for placing the points the reader reports. */
	private int side;

	DecodeHandler(Looper looper, Handler resultHandler,
			final ViewfinderView viewfinderView,
			Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(looper);
		this.resultHandler = resultHandler;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(
				DecodeHintType.class);
		// A null or empty format list leaves the hint out, so the reader tries every format it
		// supports.
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		if (viewfinderView != null) {
			hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
					new ResultPointCallback() {
						// Points come in square coordinates and are read on the decode thread
						// after side is set; in a 480 square, a point at x 120, y 120 is passed as
						// 0.75 and 0.25.
						@Override
						public void foundPossibleResultPoint(ResultPoint point) {
							// The preview is shown turned 90 degrees clockwise.
							viewfinderView.addPossibleResultPoint(
									1f - point.getY() / side, point.getX() / side);
						}
					});
		}
		reader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			// Quitting the looper ends the decode thread, which lets the join in quitSynchronously
			// return.
			getLooper().quit();
		}
	}

	private void decode(byte[] data, int width, int height) {
		// For a 1280x720 frame, side is 720 * 3 / 4 = 540 and the crop starts at (370, 90).
		side = Math.min(width, height) * 3 / 4;
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
				width, height, (width - side) / 2, (height - side) / 2, side,
				side, false);
		Result result = null;
		try {
			result = reader.decodeWithState(new BinaryBitmap(
					new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// No code in this frame.
		} finally {
			// The reader is reset whether or not a code was found, because decodeWithState keeps
			// its state between calls.
			reader.reset();
		}
		if (result != null) {
			Message.obtain(resultHandler, R.id.decode_succeeded, result)
					.sendToTarget();
		} else {
			Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
		}
	}
}
