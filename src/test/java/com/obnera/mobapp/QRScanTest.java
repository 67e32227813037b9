/*
 * Drives the QR scan screen end to end against the in-process backend. setUp starts a fresh
 * session, clears the location, and registers a back camera and playable media. Each test then
 * builds the screen and either feeds it a camera frame or lets the GPS lookup run. start fires the
 * preview surface so the camera opens, show paints a QR code into one preview frame and waits for
 * the screen to close, and scan chains the two. Results are read from Comm statics,
 * YGTDatabaseQR's station and the activity shadow's next started intent.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnera.api.thrift.STStatus;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.LocationUtil;
import com.obnera.mobapp.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Scanning a station's QR code (and the GPS lookup) leads to the fuel payment screen. */
@RunWith(MobAppTestRunner.class)
public class QRScanTest {
	/**
	 * The screen under test, set by start or by the tests that build it directly; show reads it to
	 * wait for finishing.
	 */
	private QRMipcaActivityCapture activity;

	@Before
	public void setUp() {
		TestBackend.get();
		// No fix: the GPS lookup finds no station nearby and the QR lookup skips its distance check.
		LocationUtil.locationChange(RuntimeEnvironment.getApplication(), 0, 0);
		// A fresh session: an earlier test may have left one the stand-in doesn't know.
		final boolean[] ready = {false};
		// The ready flag is an array so the anonymous handler can set it; idleUntil runs the main
		// looper that delivers the init reply.
		YGTDatabase.getInstance().ygt_init(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The |= keeps the flag true once the OK reply arrives, so a later message of
				// another kind cannot clear it.
				ready[0] |= msg.what == Comm.K_RESP_INIT_OK;
			}
		});
		TestBackend.idleUntil(() -> ready[0]);
		// Every data source reports a 1000 ms duration and no preparation delay, so the scan beep
		// can be prepared and started and the first test can see STARTED.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Camera 0 is registered as back-facing so the shadow camera has a device for
		// CameraManager to open.
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);
	}

	@After
	public void tearDown() {
		// Resets the location so a position set by locationNearGpsStationOpensStationScreen does
		// not reach the next test.
		LocationUtil.locationChange(RuntimeEnvironment.getApplication(), 0, 0);
	}

	@Test
	public void scannedCodeOpensStationScreenWithBeepAndVibration() throws Exception {
		// g_id gives the station id and e_id the attendant id, checked below as 1001 and 7; the
		// station name comes from the backend's reply.
		scan("https://pay.example/qr?g_id=1001&e_id=7");
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(QRMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1001, Comm.K_STATION_ID);
		assertEquals(7, Comm.M_STATION_ATTENDANT_ID);
		assertEquals("Dongcheng Station", YGTDatabaseQR.getInstance().mStation.stationName);
		Object player = ReflectionHelpers.getField(activity, "mediaPlayer");
		assertEquals(ShadowMediaPlayer.State.STARTED, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// 200 ms is the vibration the screen requests on a successful decode.
		assertEquals(200L, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void codeWithoutStationOrUnknownStationShowsToast() throws Exception {
		// Without g_id the app refuses the code itself; show still waits for the screen to finish,
		// so a refused code also closes the scan screen.
		scan("https://pay.example/qr?e_id=7");
		assertEquals(activity.getString(R.string.no_station_info), ShadowToast.getTextOfLatestToast());
		// scan builds a new screen, so the checks below look only at this second screen: an
		// unknown id gets the server's message as a toast and nothing is started.
		scan("https://pay.example/qr?g_id=9999");
		assertEquals("加油站不存在", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void locationNearGpsStationOpensStationScreen() {
		AppStartTest.setLocation(RuntimeEnvironment.getApplication(), 116.418, 39.929);
		// Cleared so that 1001 below can only come from the GPS lookup, not from an earlier scan.
		Comm.K_STATION_ID = 0;
		// Delivers the queued location change before the screen is built.
		shadowOf(Looper.getMainLooper()).idle();
		// No preview surface is fired here, so no camera frame is decoded and only the GPS path
		// can open the station screen.
		activity = Robolectric.buildActivity(QRMipcaActivityCapture.class).setup().get();
		TestBackend.idleUntil(activity::isFinishing);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(QRMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1001, Comm.K_STATION_ID);
	}

	@Test
	public void gpsStationWithoutIdKeepsScanning() throws Exception {
		// Cleared so the wait below sees the GPS lookup's reply rather than a station left by an
		// earlier test.
		YGTDatabaseQR.getInstance().mStation = null;
		start();
		TestBackend.idleUntil(() -> YGTDatabaseQR.getInstance().mStation != null);
		YGTDatabaseQR.getInstance().mStation.stationId = 0; // the GPS lookup's station has no id
		// Replays the GPS success message after zeroing the id, so the handler sees a station
		// without an id; the screen must stay open and the next QR frame must still be decoded.
		ReflectionHelpers.<Handler>getField(activity, "mHandler").sendEmptyMessage(Comm.K_REQ_GPS_STATION_SUCCESS);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		show("https://pay.example/qr?g_id=1001&e_id=7");
		assertEquals(QRMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gpsLookupOnExpiredSessionRenewsItAndKeepsScanning() {
		STStatus expired = new STStatus();
		expired.sessionKey = "expired";
		// Puts a session key the backend does not know into YGTDatabase; the wait ends once the
		// lookup has replaced it with a renewed key.
		ReflectionHelpers.setField(YGTDatabase.getInstance(), "mStatus", expired);
		activity = Robolectric.buildActivity(QRMipcaActivityCapture.class).setup().get();
		TestBackend.idleUntil(() -> !"expired".equals(ReflectionHelpers.<STStatus>getField(YGTDatabase.getInstance(), "mStatus").sessionKey));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void torchButtonSwitchesFlashAndIcon() {
		start();
		// The camera opened by start through CameraManager, read by reflection to check its flash
		// mode.
		Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
		ImageView bulb = (ImageView) activity.findViewById(R.id.bulb);
		// The first click turns the torch on and shows the bulb_c icon; the second click returns
		// to off and bulb_o.
		activity.findViewById(R.id.ll_light).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.bulb_c, shadowOf(bulb.getDrawable()).getCreatedFromResId());
		activity.findViewById(R.id.ll_light).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.bulb_o, shadowOf(bulb.getDrawable()).getCreatedFromResId());
	}

	/** Opens the scan screen and fires its preview surface, which opens the camera and starts decoding. */
	private void start() {
		activity = Robolectric.buildActivity(QRMipcaActivityCapture.class).setup().get();
		SurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(activity.findViewById(R.id.preview_view)))
				.getFakeSurfaceHolder();
		// The callbacks are copied first, so a callback that changes the holder's list while it
		// runs does not disturb the loop.
		for (SurfaceHolder.Callback cb : new ArrayList<SurfaceHolder.Callback>(
				((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks())) {
			cb.surfaceCreated(holder);
		}
	}

	/** Opens the scan screen and shows its camera a QR code of the text (see show). */
	private void scan(String text) throws Exception {
		start();
		show(text);
	}

	/** Shows the camera a preview frame holding a QR code of the text, and waits until the screen closes. */
	private void show(String text) throws Exception {
		Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
		// The frame must match the preview size the camera reports, since it is read with those
		// dimensions; width and height must be at least 300 or the code does not fit.
		Camera.Size size = camera.getParameters().getPreviewSize();
		int w = size.width;
		int h = size.height;
		// An NV21 frame holds w*h luma bytes followed by w*h/2 interleaved chroma bytes; for
		// 640x480 that is 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[w * h * 3 / 2];
		// Luma 255 makes the frame white and chroma 128 leaves it without colour, so only the dark
		// modules written below carry the code.
		Arrays.fill(frame, 0, w * h, (byte) 255);
		Arrays.fill(frame, w * h, frame.length, (byte) 128);
		// The encoded matrix includes its white quiet zone, which lands on the already white
		// background.
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				if (code.get(x, y)) {
					// Centres the code: for a 640x480 preview the top-left module goes to row
					// (480-300)/2 = 90 and column (640-300)/2 = 170, which is index 90*640+170 =
					// 57770.
					frame[((h - 300) / 2 + y) * w + (w - 300) / 2 + x] = 0;
				}
			}
		}
		// Hands the frame to the preview callback the screen registered, as a real camera would.
		shadowOf(camera).invokePreviewCallback(frame);
		// The screen closes only after the lookup's reply arrives from a worker thread, so the
		// main looper is run until it finishes.
		TestBackend.idleUntil(activity::isFinishing);
	}
}
