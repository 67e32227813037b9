/*
 * Shows the outcome of a payment from Intent extras and reads it aloud with a speech synthesizer.
 * onCreate copies the extras into locals and rounds the three amounts to two decimals with
 * BigDecimal. It then fills the result views and speaks a sentence built from the gun number and
 * the rounded amounts, which a replay button can repeat. The listener callbacks tie volume to
 * speech: onSpeechStart raises the music stream to maximum, and onSpeechFinish, also reached from
 * onCancel and onError, puts back the saved level.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baidu.speechsynthesizer.SpeechSynthesizer;
import com.baidu.speechsynthesizer.SpeechSynthesizerListener;
import com.baidu.speechsynthesizer.publicutility.SpeechError;
import com.baidu.speechsynthesizer.publicutility.SpeechLogger;
import com.obnera.mobapp.utils.Comm;

import java.math.BigDecimal;

/**
 * 支付结果界面
 * 
 */
public class QRPayResultActivity extends Activity implements
		SpeechSynthesizerListener {
	private SpeechSynthesizer speechSynthesizer;
	/**
	 * Stays 0 if the intent has no pay-type extra, which shows the balance channel. Only a value
	 * of -99 selects the failure screen.
	 */
	private int payType = 0;
	private int currentVolume = 0;
	private AudioManager mAudioManager = null;
	/**
	 * The sentence spoken on success; it is kept in a field so the replay button can speak it
	 * again.
	 */
	private String YYInfos = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result_qr);
		// 初始化
		findViewById(R.id.ll_qr).setVisibility(View.VISIBLE);
		speechSynthesizer = new SpeechSynthesizer(getApplicationContext(),
				"holder", this);
		speechSynthesizer.setApiKey("YOUR_API_KEY",
				"YOUR_SECRET_KEY");
		speechSynthesizer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		SpeechLogger.setLogLevel(0);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Intent intent = getIntent();
		String orderId = "";
		String consumTime = "";
		String consumeAddr = "";
		String gunNo = "";
		double totalMoney = 0;
		double bagSum = 0.0;
		double realPaid = 0.0;
		// Each extra is read only when present, so missing ones keep the defaults above: empty
		// strings and zero amounts.
		if (intent != null) {
			if (intent.hasExtra(Comm.K_PAY_TYPE)) {
				payType = intent.getIntExtra(Comm.K_PAY_TYPE, -99);
			}
			if (intent.hasExtra(Comm.K_ORDER_ID)) {
				orderId = intent.getStringExtra(Comm.K_ORDER_ID);
			}
			if (intent.hasExtra(Comm.K_CONSUM_TIME)) {
				consumTime = intent.getStringExtra(Comm.K_CONSUM_TIME);
			}
			if (intent.hasExtra(Comm.K_CONSUM_ADDR)) {
				consumeAddr = intent.getStringExtra(Comm.K_CONSUM_ADDR);
			}
			if (intent.hasExtra(Comm.K_BAG_SUM)) {
				bagSum = intent.getDoubleExtra(Comm.K_BAG_SUM, 0);
			}
			if (intent.hasExtra(Comm.K_REAL_PAID_MONEY)) {
				realPaid = intent.getDoubleExtra(Comm.K_REAL_PAID_MONEY, 0);
			}
			if (intent.hasExtra(Comm.K_TOTAL_MONEY)) {
				totalMoney = intent.getDoubleExtra(Comm.K_TOTAL_MONEY, 0);
			}
			if (intent.hasExtra(Comm.K_GUN_NO)) {
				gunNo = intent.getStringExtra(Comm.K_GUN_NO);
			}
		}
		if (payType != -99) {
			findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
			String payChannel = "";
			// Pay types other than 0 to 3 leave the channel text empty.
			if (payType == 0) {
				payChannel = getResources()
						.getString(R.string.paychannel_balance);
			}
			if (payType == 1) {
				payChannel = getResources().getString(R.string.paychannel_ali);
			}
			if (payType == 2) {
				payChannel = getResources().getString(R.string.paychannel_wx);
			}
			if (payType == 3) {
				payChannel = getResources().getString(R.string.paychannel_yl);
			}
			((TextView) findViewById(R.id.payResult))
					.setText(getResources().getString(R.string.pay_result));
			((TextView) findViewById(R.id.order_id)).setText(orderId);
			((TextView) findViewById(R.id.pay_type)).setText(payChannel);
			((TextView) findViewById(R.id.consum_time)).setText(consumTime);
			((TextView) findViewById(R.id.consum_addr)).setText(consumeAddr);
			((TextView) findViewById(R.id.oil_gun_no)).setText(gunNo);
			// BigDecimal.valueOf rounds the decimal that the double prints as, so 1.005 shows 1.01.
			BigDecimal total = BigDecimal.valueOf(totalMoney);
			// Rounds half-up to two decimals; a whole amount such as 30 prints as 30.00.
			total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
			((TextView) findViewById(R.id.money_paid_should)).setText(total + "");
			TextView tvAlertInfo;
			tvAlertInfo = (TextView) findViewById(R.id.account_total);
			// Enlarges the text by 20 px from its current size each time onCreate runs.
			tvAlertInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					tvAlertInfo.getTextSize() + 20);
			tvAlertInfo.setText(total + "");
			BigDecimal redbag = BigDecimal.valueOf(bagSum);
			redbag = redbag.setScale(2, BigDecimal.ROUND_HALF_UP);
			((TextView) findViewById(R.id.money_paid_redbag)).setText(redbag + "");
			BigDecimal paid = BigDecimal.valueOf(realPaid);
			paid = paid.setScale(2, BigDecimal.ROUND_HALF_UP);
			((TextView) findViewById(R.id.money_paid)).setText(paid + "");
			// Parameters are set before the first speak, so both the first announcement and any
			// replays use them.
			setParams();
			// The spoken text uses the same rounded amounts as the screen: the total and
			// the redbag discount.
			YYInfos = new StringBuilder().append("油搞头 ").append("加油成功，")
					.append(gunNo).append(" 号 ").append("枪 ").append("支付")
					.append(total).append("元，优惠").append(redbag).append("元")
					.toString();
			// Speaking starts at once; the volume is raised in onSpeechStart, not here.
			speechSynthesizer.speak(YYInfos);
		} else {
			((TextView) findViewById(R.id.payResult)).setText("亲，"
					+ "支付失败了。。。");
			findViewById(R.id.ll_result).setVisibility(View.INVISIBLE);
		}
		findViewById(R.id.textView1)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						QRPayResultActivity.this.onBackPressed();
					}
				});
		// Replay speaks the stored sentence without rebuilding it from the extras.
		findViewById(R.id.replay).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						speechSynthesizer.speak(YYInfos);
					}
				});
	}

	private void setParams() {
		speechSynthesizer.setParam("per", "0");
		speechSynthesizer.setParam("vol", "5");
		speechSynthesizer.setParam("spd", "5");
		speechSynthesizer.setParam("pit", "5");
		speechSynthesizer.setParam("aue", "1");
		speechSynthesizer.setParam("rate", "4");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.ygt_push_left_in,
				R.anim.ygt_push_left_out);
	}

	@Override
	public void onBufferProgressChanged(SpeechSynthesizer synthesizer, int progress) {

	}

	@Override
	public void onCancel(SpeechSynthesizer synthesizer) {
		// A cancel is treated like a finish so that the saved volume is restored.
		onSpeechFinish(synthesizer);
	}

	@Override
	public void onError(SpeechSynthesizer synthesizer, SpeechError error) {
		onSpeechFinish(synthesizer);
	}

	@Override
	public void onNewDataArrive(SpeechSynthesizer synthesizer, byte[] data,
			boolean isLast) {

	}

	@Override
	public void onSpeechFinish(SpeechSynthesizer synthesizer) {
		// mAudioManager is assigned only in onSpeechStart, so a finish without a start leaves the
		// volume unchanged.
		if (mAudioManager != null) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					currentVolume, 0);
		}
	}

	@Override
	public void onSpeechPause(SpeechSynthesizer synthesizer) {

	}

	@Override
	public void onSpeechProgressChanged(SpeechSynthesizer synthesizer, int progress) {

	}

	@Override
	public void onSpeechResume(SpeechSynthesizer synthesizer) {

	}

	@Override
	public void onSpeechStart(SpeechSynthesizer synthesizer) {
		// Saves the current music volume and raises it to maximum for the announcement.
		// onSpeechFinish (also called on cancel and error) restores the saved value.
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
	}

	@Override
	public void onStartWorking(SpeechSynthesizer synthesizer) {

	}

	@Override
	public void onSynthesizeFinish(SpeechSynthesizer synthesizer) {

	}
}
