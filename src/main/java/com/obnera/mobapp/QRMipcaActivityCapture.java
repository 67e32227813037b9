/*
 * Runs a camera preview that decodes QR codes and turns the result into a gas-station lookup that
 * leads to QRMainActivity. onCreate starts a station query (ygt_station2) alongside the preview.
 * onResume or the surface callbacks open the camera once a surface exists, and the
 * CaptureActivityHandler then hands each decode to handleDecode. handleDecode parses g_id and e_id
 * into static fields of Comm and starts ygt_station. Both queries report back through mHandler,
 * whose cases show toasts, retry the session, or navigate and finish, while isHasGetInfos lets
 * only one of the two paths go forward.
 */
package com.obnera.mobapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.CHGUtils;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.MyRadarView;
import com.obnera.mobapp.zxing.camera.CameraManager;
import com.obnera.mobapp.zxing.decoding.CaptureActivityHandler;
import com.obnera.mobapp.zxing.decoding.InactivityTimer;
import com.obnera.mobapp.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * 这个activity打开相机，在后台扫描二维码
 * 取得了二维码的信息之后，然后调用了YGTDatabaseQR
 * 类中的ygt_station
 * 
 */
public class QRMipcaActivityCapture extends Activity implements SurfaceHolder.Callback {
	private static final String K_SUBAPK_NAME = "MipcaActivityCapture";
	/**
	 * Created by initCamera and set to null in onPause, so it is null whenever the camera is
	 * closed; getHandler exposes it.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * True while the preview surface exists; onResume opens the camera directly only then,
	 * otherwise surfaceCreated opens it later.
	 */
	private boolean hasSurface;
	private boolean isOpenLight = false;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private boolean playBeep;
	private static final float BEEP_VOLUME = 0.10f;
	private boolean vibrate;
	/**
	 * Created only on K_LOADING_START, which is why every dismiss is guarded by a null check.
	 */
	private ProgressDialog mProgress;

	/**
	 * Set once per activity by whichever path gets there first: a successful scan in handleDecode,
	 * or message 11 with a valid station. After that, later decodes and message 11 do nothing, so
	 * only one station lookup and one navigation happen.
	 */
	private boolean isHasGetInfos = false;
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case Comm.K_RESP_ERR_SESSIONKEY:
				if (mProgress != null && mProgress.isShowing()) {
					mProgress.dismiss();
				}
				onHandlerSession();
				break;
			case Comm.K_RESP_ERR_USER:
				if (mProgress != null && mProgress.isShowing()) {
					mProgress.dismiss();
				}
				// arg1 picks which toast is shown; any other arg1 still finishes, but without a
				// message.
				if (msg.arg1 == -110) {
					Toast.makeText(QRMipcaActivityCapture.this,
							"加油站不存在", Toast.LENGTH_LONG).show();
				}
				if (msg.arg1 == -111) {
					Toast.makeText(QRMipcaActivityCapture.this,
							"加油站正在开发中", Toast.LENGTH_LONG).show();
				}
				if (msg.arg1 == -112) {
					Toast.makeText(QRMipcaActivityCapture.this,
							"距离加油站较远，请到指定加油站加油",
							Toast.LENGTH_LONG).show();
				}
				finish();
				break;
			case Comm.K_LOADING_START:
				mProgress = new ProgressDialog(
						QRMipcaActivityCapture.this);
				mProgress.setMessage(getResources().getString(
						R.string.scanning));
				mProgress.setCancelable(true);
				mProgress.show();
				break;
			case Comm.K_REQ_STATION_SUCCESS: {
				if (mProgress != null && mProgress.isShowing()) {
					mProgress.dismiss();
				}
				// Connectivity is checked again before navigating; without it, K_NET_STATE_EX
				// shows a toast and finishes instead.
				boolean networkstate = AppInfo
						.checkInternet(getApplicationContext());
				if (!networkstate) {
					mHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
				} else {
					startActivity(new Intent(QRMipcaActivityCapture.this,
							QRMainActivity.class));
					overridePendingTransition(R.anim.ygt_push_left_in,
							R.anim.ygt_push_left_out);
					finish();
				}

				break;
			}
			case Comm.K_REQ_STATION_FAILED:
				Toast.makeText(QRMipcaActivityCapture.this,
						R.string.no_station_info, Toast.LENGTH_LONG).show();
				finish();
				break;
			case Comm.K_RESP_ERR_STATION_FAIL:
				if (mProgress != null && mProgress.isShowing()) {
					mProgress.dismiss();
				}
				Toast.makeText(QRMipcaActivityCapture.this,
						R.string.query_station_info_failed, Toast.LENGTH_LONG)
						.show();
				finish();
				break;
			case Comm.K_NET_STATE_EX:
				Toast.makeText(QRMipcaActivityCapture.this,
						R.string.network_ex, Toast.LENGTH_LONG).show();
				finish();
				break;
			case Comm.K_REQ_GPS_STATION_SUCCESS:
				if (!isHasGetInfos) {
					isHasGetInfos = true;
					Comm.K_STATION_ID = YGTDatabaseQR.getInstance().mStation
							.getStationId();
					// The id read from the shared YGTDatabaseQR singleton must be positive for the
					// activity to navigate.
					if (Comm.K_STATION_ID > 0) {
						startActivity(new Intent(QRMipcaActivityCapture.this,
								QRMainActivity.class));
						overridePendingTransition(R.anim.ygt_push_left_in,
								R.anim.ygt_push_left_out);
						finish();
					} else {
						// No usable station: as with message 12, scanning goes on.
						isHasGetInfos = false;
						mHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	private MediaPlayer mediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture_qr);
		// Initialised before any surface callback can reach initCamera, which depends on
		// CameraManager.get().
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		findViewById(R.id.linearLayout1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						onBackPressed();
					}
				});

		findViewById(R.id.ll_light).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Toggles the torch and swaps the bulb icon; onPause turns the light off
						// and clears the flag.
						if (!isOpenLight) {
							CameraManager.get().openLight();
							((ImageView) findViewById(R.id.bulb))
									.setImageResource(R.drawable.bulb_c);
							isOpenLight = true;
						} else if (isOpenLight) {
							CameraManager.get().closeLight();
							((ImageView) findViewById(R.id.bulb))
									.setImageResource(R.drawable.bulb_o);
							isOpenLight = false;
						}
					}
				});

		MyRadarView radarView = (MyRadarView) findViewById(R.id.searchGAS);

		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		radarView.start();
		// Starts the station query at once, in parallel with scanning; its replies are delivered
		// to mHandler.
		YGTDatabaseQR.getInstance().ygt_station2(this, mHandler);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.ygt_push_left_in,
				R.anim.ygt_push_left_out);
	}

	/**
	 * Called on a session-key error: re-shows the progress dialog if one was created, then re-runs
	 * YGTDatabase initialisation with the same handler, so its reply comes back into mHandler.
	 */
	public void onHandlerSession() {
		if (mProgress != null) {
			mProgress.show();
		}
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// If the surface survived a pause, the camera is reopened now; otherwise this activity
		// registers as callback and surfaceCreated opens it.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep is turned off in silent and vibrate ringer modes, but vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The decode handler is stopped before the driver closes, and it is set to null so
		// initCamera builds a fresh one on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
		CameraManager.get().closeLight();
		isOpenLight = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing here means the scanner never stays in the back stack; coming back always
		// starts a new capture screen.
		finish();
	}
	

	@Override
	protected void onDestroy() {
		// mediaPlayer can be null if the beep was never prepared or failed to load.
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}

	/**
	 * Handler scan result
	 * 
	 */
	public void handleDecode(Result result) {
		// The beep, vibration and timer reset happen for every decode, including ones rejected
		// below.
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		// 指定扫码来的g_id,e_id都为0
		Comm.K_STATION_ID = 0;
		Comm.M_STATION_ATTENDANT_ID = 0;
		String resultString = result.getText();
		if (TextUtils.isEmpty(resultString)) {
			mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
		} else {
			// The text is rejected unless it contains a '?', the substring g_id anywhere, and a
			// '=' after the first '?'. Each rejection sends K_REQ_STATION_FAILED, which shows a
			// toast and finishes.
			if (!resultString.contains("?")) {
				mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
			} else {
				if (!resultString.contains("g_id")) {
					mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
				} else {
					String tmpParameter = resultString.substring(resultString
							.indexOf('?') + 1);
					if (TextUtils.isEmpty(tmpParameter)) {
						mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
					} else {
						if (!tmpParameter.contains("=")) {
							mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
						} else {
							// For ...?g_id=12&e_id=3 the pieces are g_id=12 and e_id=3, giving
							// K_STATION_ID 12 and M_STATION_ATTENDANT_ID 3. Empty pieces, pieces
							// without '=', and values that are not all digits are skipped and
							// leave the id at 0. The g_id test comes first and uses contains, so a
							// key such as xg_id also matches.
							String[] arrId = tmpParameter.split("&");
							if (arrId == null || arrId.length <= 0) {
								mHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
							} else {
								for (int i = 0; i < arrId.length; i++) {
									String tmpLine = arrId[i];
									if (TextUtils.isEmpty(tmpLine)) {

									} else {
										if (!tmpLine.contains("=")) {

										} else {
											if (tmpLine.contains("g_id")) {
												String tmpGid = tmpLine
														.substring(tmpLine
																.indexOf('=') + 1);
												if (TextUtils.isEmpty(tmpGid)) {

												} else {
													if (TextUtils
															.isDigitsOnly(tmpGid)) {
														Comm.K_STATION_ID = CHGUtils
																.parseInt(tmpGid);
													}
												}
											} else if (tmpLine.contains("e_id")) {
												String tmpEid = tmpLine
														.substring(tmpLine
																.indexOf('=') + 1);
												if (TextUtils.isEmpty(tmpEid)) {

												} else {
													if (TextUtils
															.isDigitsOnly(tmpEid)) {
														Comm.M_STATION_ATTENDANT_ID = CHGUtils
																.parseInt(tmpEid);
													}
												}
											}
										}
									}
								}
								// The lookup starts even when no numeric g_id was found, with
								// K_STATION_ID still 0. The flag stops later decodes from starting
								// another lookup.
								if (!isHasGetInfos) {
									isHasGetInfos = true;
									YGTDatabaseQR.getInstance().ygt_station(
											this, mHandler);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * If opening the driver throws, no CaptureActivityHandler is created, so no decoding runs
	 * until a later resume succeeds.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard keeps a repeated callback from opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so that the next onResume waits for surfaceCreated instead of using a destroyed
		// surface.
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Returns null while the camera is closed, so callers must allow for that.
	 */
	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	/**
	 * Builds the player only once, and only when the beep is allowed. An IOException leaves
	 * mediaPlayer null, which makes playBeepSoundAndVibrate skip the sound.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				// The descriptor is closed once setDataSource has been given its file, offset and
				// length.
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/**
	 * Vibration length in milliseconds.
	 */
	private static final long VIBRATE_DURATION = 200L;

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding lets the same prepared player start again on the next decode.
			mediaPlayer.seekTo(0);
		}
	};
}
