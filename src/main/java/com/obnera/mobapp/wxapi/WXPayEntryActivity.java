/*
 * Receives the WeChat payment result, then polls the backend until the payment is confirmed or the
 * retries run out, and fills in a result screen. Comm.PAY_4_CHECK selects the mode: the QR-code
 * mode shows fuel payment details and speaks them through the Baidu synthesizer, and the TC-list
 * mode shows a top-up result. A successful onResp schedules a check message on mHandler. The
 * handler runs the query, passing itself in, and handles the success and failure messages that
 * carry STPayStatus or STTCResult. When polling ends, the shared Comm mode and WeChat credential
 * fields are cleared.
 */
package com.obnera.mobapp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baidu.speechsynthesizer.SpeechSynthesizer;
import com.baidu.speechsynthesizer.SpeechSynthesizerListener;
import com.baidu.speechsynthesizer.publicutility.SpeechError;
import com.baidu.speechsynthesizer.publicutility.SpeechLogger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obnera.api.thrift.STPayStatus;
import com.obnera.api.thrift.STTCResult;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.api.thrift.YGTDatabaseTC;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.QRMainActivity;
import com.obnera.mobapp.R;
import com.obnera.mobapp.TCMainActivity;
import com.obnera.mobapp.utils.Comm;

import java.math.BigDecimal;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, SpeechSynthesizerListener {
	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;
	private WaitDlg mDlg = null;
	private SpeechSynthesizer speechSynthesizer;
	/**
	 * Holds the music-stream volume saved in onSpeechStart so that onSpeechFinish can put it back.
	 */
	private int currentVolume = 0;
	/**
	 * Keeps the last announcement so the replay button can speak the same text again.
	 */
	private String YYInfos = "";
	/**
	 * Stays null until the first onSpeechStart, and onSpeechFinish does not restore the volume
	 * while it is null.
	 */
	private AudioManager mAudioManager = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result_qr);
		// Only the QR mode shows the replay button. Both modes hide the result panels until a paid
		// status arrives.
		if(Comm.PAY_4_CHECK ==Comm.K_TYPE_QRCODE){
			findViewById(R.id.replay).setVisibility(View.VISIBLE);
			findViewById(R.id.ll_qr).setVisibility(View.GONE);
			findViewById(R.id.ll_tc).setVisibility(View.GONE);
		}
		if(Comm.PAY_4_CHECK ==Comm.K_TYPE_TCLIST){
			findViewById(R.id.replay).setVisibility(View.GONE);
			findViewById(R.id.ll_qr).setVisibility(View.GONE);
			findViewById(R.id.ll_tc).setVisibility(View.GONE);
		}
		
		findViewById(R.id.textView1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
		
		// The API must be created with Comm.APP_ID before handleIntent, which passes the launching
		// intent's result to onReq or onResp.
		api = WXAPIFactory.createWXAPI(this, Comm.APP_ID);

		api.handleIntent(getIntent(), this);

		
		// The wait dialog stays up for the whole polling period. It is dismissed on a paid status
		// or when the retries are used up.
		mDlg = new WaitDlg(this);
		mDlg.show();
		// 获取实例
		speechSynthesizer = new SpeechSynthesizer(getApplicationContext(), "holder", this);

		speechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");

		// Speech plays on the music stream, the same stream the volume keys control and the one
		// onSpeechStart raises.
		speechSynthesizer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		SpeechLogger.setLogLevel(0);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
	}
	 
	/**
	 * Applied right before the first announcement in the paid branch, so the synthesizer carries
	 * these settings when speak is called.
	 */
	private void setParams() {

		// 设置合成音的参数
		// 设置发声的人声音
		speechSynthesizer.setParam("per", "0");


		// 设置合成的音量
		speechSynthesizer.setParam("vol", "5");
		// 设置合成的语速
		speechSynthesizer.setParam("spd", "5");
		// 设置合成的语调
		speechSynthesizer.setParam("pit", "5");

		// 该参数指定音频的格式
		speechSynthesizer.setParam("aue", "1");

		speechSynthesizer.setParam("rate", "4");
 
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Storing the new intent makes later getIntent calls return it, and handleIntent passes
		// its result to onResp again.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// 5: 微信支付结果
		if (resp.getType() == 5) {

			// A success code clears PAY_WX_SUCCESS and starts the mode's first status check two
			// seconds later.
			if (resp.errCode == 0) {// 支付成功
				if(Comm.PAY_4_CHECK ==Comm.K_TYPE_QRCODE){
					Comm.PAY_WX_SUCCESS = 0;
					mHandler.sendEmptyMessageDelayed(Comm.K_TYPE_QRCODE_CHECK, 2000);
				}
				if(Comm.PAY_4_CHECK == Comm.K_TYPE_TCLIST){
					Comm.PAY_WX_SUCCESS = 0;
					mHandler.sendEmptyMessageDelayed(Comm.K_TYPE_TCLIST_CHECK, 2000);
				}
			}
			// Any non-zero code closes the screen with a slide animation and no polling. The
			// transition is set before finish.
			if (resp.errCode != 0) {
				overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
				finish();
			}
		}
	}

	/**
	 * The retry counters belong to this handler, so they start at zero for each activity instance.
	 * One initial check plus at most 10 retries gives up to 11 queries, spaced two seconds apart.
	 */
	private Handler mHandler = new Handler() {
		// 查询重试次数
		private int qrCheckCount = 0;
		private int tcCheckCount = 0;

		public void handleMessage(Message msg) {
			switch (msg.what) {

			// 加油支付状态返回信息
			case Comm.K_REQ_CHECK_SUCCESS:
				STPayStatus status = (STPayStatus) msg.obj;
				// A non-zero status sends the failure message for another retry. The Comm reset at
				// the end of this case still runs either way.
				short payStatus = status.getPayStatus();
				// 未查到状态，或者为正在支付，则进行定时查询
				if(payStatus!=0)
					mHandler.sendEmptyMessage(Comm.K_REQ_CHECK_FAILED);
				if (payStatus == 0) {
					if(mDlg!=null&&mDlg.isShowing())
					mDlg.dismiss();
					findViewById(R.id.ll_qr).setVisibility(View.VISIBLE);
					findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
					String payChannel = getResources().getString(R.string.paychannel_wx);
					((TextView) findViewById(R.id.payResult)).setText(getResources().getString(R.string.pay_result));
					((TextView) findViewById(R.id.order_id)).setText(status.getOrderId());
					((TextView) findViewById(R.id.pay_type)).setText(payChannel);
					((TextView) findViewById(R.id.consum_time)).setText(status.getConsumptionTime());
					((TextView) findViewById(R.id.consum_addr)).setText(status.getConsumptionPlace());
					((TextView) findViewById(R.id.oil_gun_no)).setText(Comm.M_GUN_NO);
					// The total is the red-bag amount plus the paid amount, rounded half-up to two
					// places. For example, 5 plus 45.5 is shown as "50.50".
					BigDecimal total = BigDecimal.valueOf(status.getBagMoney() + status.getPaidMoney());
					total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
					((TextView) findViewById(R.id.money_paid_should)).setText(total + "");
					// 醒目提醒
					TextView tvAlertInfo1 = ((TextView) findViewById(R.id.account_total));
					// The size grows by 20 px over its current size each time this branch runs.
					tvAlertInfo1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvAlertInfo1.getTextSize() + 20);
					tvAlertInfo1.setText(total + "");
					BigDecimal bagMoney = BigDecimal.valueOf(status.getBagMoney());
					bagMoney = bagMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
					((TextView) findViewById(R.id.money_paid_redbag)).setText(bagMoney + "");
					BigDecimal paidMoney = BigDecimal.valueOf(status.getPaidMoney());
					paidMoney = paidMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
					((TextView) findViewById(R.id.money_paid)).setText(paidMoney + "");
					
					// 设置参数
					setParams();
					// 语音播报
					YYInfos = "油搞头 加油成功，" + Comm.M_GUN_NO + " 号 枪 支付"+ total +"元，优惠"+bagMoney+"元";
					speechSynthesizer.speak(YYInfos);
						
					// Replay speaks the stored YYInfos again, not a newly built string.
					findViewById(R.id.replay).setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							speechSynthesizer.speak(YYInfos);
						}
					});
				}
				// Clearing the mode and the WeChat credentials ends this payment session for any
				// code that reads Comm later.
				Comm.PAY_4_CHECK = 0;
				Comm.API_KEY = "";
				Comm.APP_ID = "";
				Comm.MCH_ID = "";
				break;

			case Comm.K_REQ_CHECK_FAILED:
				// After 10 retries, the next failure stops polling, clears Comm and returns to
				// QRMainActivity.
				if (qrCheckCount < 10) {
					qrCheckCount++;
					mHandler.sendEmptyMessageDelayed(Comm.K_TYPE_QRCODE_CHECK, 2000);
				} else {
					if(mDlg!=null&&mDlg.isShowing())
					mDlg.dismiss();
					Comm.PAY_4_CHECK = 0;
					Comm.API_KEY = "";
					Comm.APP_ID = "";
					Comm.MCH_ID = "";
					startActivity(new Intent(WXPayEntryActivity.this, QRMainActivity.class));
					WXPayEntryActivity.this.finish();
				}
				break;
			case Comm.K_TYPE_QRCODE_CHECK:
				// The handler passes itself to this query.
				YGTDatabaseQR.getInstance().ygt_pay_ALI_check(WXPayEntryActivity.this, mHandler, 2);

				break;
			// 充值返回信息
			case Comm.K_REQ_BUY_OK_SUCCESS:
				STTCResult result = (STTCResult) msg.obj;

				// 未查到状态，或者为正在支付，则进行定时查询
				if (result.payState != 0)
					mHandler.sendEmptyMessage(Comm.K_REQ_BUY_OK_FAILED);
				if (result.payState == 0) {
					findViewById(R.id.ll_tc).setVisibility(View.VISIBLE);
					if(mDlg!=null&&mDlg.isShowing())
					mDlg.dismiss();
					double sum = 0;
					// Adds up bagSum over all bags. With bags of 5 and 10, the text shows "15.0",
					// because the sum is a double.
					if(result.bagInfos!=null&&result.bagInfos.size()!=0){
						for(int i=0; i<result.bagInfos.size(); i++){
							sum+=result.bagInfos.get(i).bagSum;
						}
						findViewById(R.id.ll_redbagsum).setVisibility(View.VISIBLE);
						((TextView) findViewById(R.id.pay_type2)).setText("您已成功充值"+result.getTcAccount1()+"元\n送");
						TextView tvSum = ((TextView) findViewById(R.id.redbag_sum));
						tvSum.setVisibility(View.VISIBLE);
						tvSum.setText(sum+"");
					}else{
						((TextView) findViewById(R.id.pay_type2)).setText("您已成功充值"+result.getTcAccount1()+"元");
					}
				}
				Comm.PAY_4_CHECK = 0;
				Comm.API_KEY = "";
				Comm.APP_ID = "";
				Comm.MCH_ID = "";
				break;
			case Comm.K_REQ_BUY_OK_FAILED:
				// Works the same way as the QR retry path but returns to TCMainActivity.
				if (tcCheckCount < 10) {
					tcCheckCount++;
					mHandler.sendEmptyMessageDelayed(Comm.K_TYPE_TCLIST_CHECK, 2000);
				} else {
					if(mDlg!=null&&mDlg.isShowing())
					mDlg.dismiss();
					Comm.PAY_4_CHECK = 0;
					Comm.API_KEY = "";
					Comm.APP_ID = "";
					Comm.MCH_ID = "";
					startActivity(new Intent(WXPayEntryActivity.this, TCMainActivity.class));
					WXPayEntryActivity.this.finish();
				}
				break;

			case Comm.K_TYPE_TCLIST_CHECK:
				// Queries using the WeChat order number stored in YGTDatabaseTC for this payment.
				String orderNo = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_orderNO();
				YGTDatabaseTC.getInstance().ygt_money(WXPayEntryActivity.this, mHandler, orderNo);
				break;
			default:
				break;
			}

		}
	};
	@Override
	public void onBufferProgressChanged(SpeechSynthesizer arg0, int arg1) {
		
	}
	@Override
	public void onCancel(SpeechSynthesizer arg0) {
		// Cancel and error both pass to onSpeechFinish so the saved volume is restored in every
		// case.
		onSpeechFinish(arg0);
	}
	@Override
	public void onError(SpeechSynthesizer arg0, SpeechError arg1) {
		onSpeechFinish(arg0);
	}
	@Override
	public void onNewDataArrive(SpeechSynthesizer arg0, byte[] arg1, boolean arg2) {
		
	}
	@Override
	public void onSpeechFinish(SpeechSynthesizer arg0) {
		// 将音量从新设置回来 
		if(mAudioManager!=null)
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
	}
	@Override
	public void onSpeechPause(SpeechSynthesizer arg0) {
		
	}
	@Override
	public void onSpeechProgressChanged(SpeechSynthesizer arg0, int arg1) {
		
	}
	@Override
	public void onSpeechResume(SpeechSynthesizer arg0) {
		
	}
	@Override
	public void onSpeechStart(SpeechSynthesizer arg0) {
		// 获取系统的 最大音量 和 当前音量 
		 mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		

		// 设置为系统最大音量
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

		
		
	}
	@Override
	public void onStartWorking(SpeechSynthesizer arg0) {
		
	}
	@Override
	public void onSynthesizeFinish(SpeechSynthesizer arg0) {
		
	}
}
