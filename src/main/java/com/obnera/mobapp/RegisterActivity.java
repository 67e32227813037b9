/*
 * Binds a phone number in two taps: the first checks the number and sends ygt_bindPnInfo1, then
 * starts a 60-second countdown on the same view; the second sends the number and entered code
 * through ygt_bindPnInfo2 behind a wait dialog. Every reply comes back as a message to mHandler,
 * which dismisses the wait dialog and shows a toast for each known state code. On a successful
 * bind it saves the device id and phone, then finishes with RESULT_OK, either at once or after a
 * dialog that counts the entries in lstBagInfo.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.dlg.InputDlg;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

public class RegisterActivity extends Activity {

	private Context mContext;
	private EditText ePhoneNo;
	private EditText eVerifyCode;
	private WaitDlg mWaitDlg;
	private TextView tv;
	/**
	 * Locks tv while it counts down after a bind request. It is created in onCreate and cancelled
	 * in onDestroy.
	 */
	private TimeCount time;

	/**
	 * Runs on a session error reply: shows the wait dialog and reruns ygt_init with mHandler, so
	 * its replies reach the same switch below.
	 */
	public void onHandlerSession()
	{
		mWaitDlg.show();
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_main);
		time = new TimeCount(60000, 1000);
		mContext = this;
		mWaitDlg = new WaitDlg(mContext);
		ePhoneNo = (EditText)findViewById(R.id.textView2);
		eVerifyCode = (EditText)findViewById(R.id.textView3);
		tv = (TextView)findViewById(R.id.textView4);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = ePhoneNo.getText().toString();
				// Both tests hold only for an empty field; any other text goes on to the format
				// check.
				if("".equals(phone) && TextUtils.isEmpty(phone))
				{
					Toast.makeText(mContext, "亲，手机号码不能为空", Toast.LENGTH_LONG).show();
				}
				else
				{
					if(!isMobileNum(phone))
					{
						Toast.makeText(mContext, "亲，手机号码不正确", Toast.LENGTH_LONG).show();
					}
					else
					{
						ePhoneNo.clearFocus();
						eVerifyCode.setFocusable(true);
						eVerifyCode.requestFocus();
						// The request goes out whatever the network state, but the countdown that
						// locks tv starts only when checkInternet reports a connection, so offline
						// the user can tap again at once.
						YGTDatabase.getInstance().ygt_bindPnInfo1(mContext, mHandler, phone);
						if(AppInfo.checkInternet(getApplicationContext()))
							time.start();
					}
				}
			}
		});
		findViewById(R.id.textView5).setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				String verifyCode = eVerifyCode.getText().toString();
				if("".equals(verifyCode) && TextUtils.isEmpty(verifyCode))
				{
					Toast.makeText(mContext, "亲，验证码不能为空", Toast.LENGTH_LONG).show();
				}
				else
				{
					// The number is read from the field again, so an edit made after the first tap
					// is what is sent with the code.
					String phone = ePhoneNo.getText().toString();
					if("".equals(phone) && TextUtils.isEmpty(phone))
					{
						Toast.makeText(mContext, "亲，手机号码不能为空", Toast.LENGTH_LONG).show();
					}
					else
					{
						// This dialog stays up until a network error, bind OK or bind fail reply
						// dismisses it.
						mWaitDlg.show();
						YGTDatabase.getInstance().ygt_bindPnInfo2(mContext, mHandler, phone, verifyCode);				
					}
				}
			}
		});
		findViewById(R.id.textView1).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	/**
	 * 判断是否为手机号码
	 */
	public boolean isMobileNum(String mobiles) { 
		// matches needs the whole string to fit, so only 11 digits starting with 1 pass:
		// "12345678901" passes, while "1234567890" (ten digits) and "22345678901" fail.
		String telRegex = "[1]\\d{10}"; 
		return mobiles.matches(telRegex); 
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Stops further onTick calls from writing to tv after the activity is destroyed.
		time.cancel();
		super.onDestroy();
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread creating the activity, the main
	 * thread, so the cases below can touch views.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			switch (msg.what) {
			case Comm.K_NET_STATE_EX: /*网络不通，联接服务器失败*/
			{
				if(mWaitDlg.isShowing())
					mWaitDlg.dismiss();
				Toast.makeText(RegisterActivity.this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
			} 
			break;
			case Comm.K_RESP_ERR_USER: {/* 用户异常 */
				Toast.makeText(RegisterActivity.this, R.string.userException,
						Toast.LENGTH_SHORT).show();
				break;
			}
			case Comm.K_RESP_ERR_SESSIONKEY: {/* 会话超时 */
				onHandlerSession();
			}
				break;
			case Comm.K_RESP_GETBINDCODE_OK:
			{
				// The state arrives in arg1, cut to short. Only -106 to -109 show a toast; any
				// other value shows nothing and leaves the countdown running.
				short statecode = (short)msg.arg1;
				if(statecode == -106){
					Toast.makeText(getApplicationContext(), "没有收到客户端传来的手机号", Toast.LENGTH_LONG).show();
				}else if(statecode == -107){
					Toast.makeText(getApplicationContext(), "没有收到客户端传来的验证码", Toast.LENGTH_LONG).show();
				}else if(statecode == -108){
					Toast.makeText(getApplicationContext(), "验证码超时", Toast.LENGTH_LONG).show();
				}else if(statecode == -109){
					Toast.makeText(getApplicationContext(), "验证码错误", Toast.LENGTH_LONG).show();
				}
			}
			break;
			case Comm.K_RESP_BINDPN_OK:
			{
				if(mWaitDlg.isShowing())
					mWaitDlg.dismiss();
				// Here the state is read from mBindInfo on YGTDatabase rather than from the
				// message, while the phone number comes in msg.obj.
				short statecode = YGTDatabase.getInstance().mBindInfo.bindState;
				if(statecode == 0){	
					DataInfo.saveValue(mContext, "deviceId", YGTDatabase.getInstance().mBindInfo.deviceId);
					String phone = (String)msg.obj;
					DataInfo.saveValue(mContext, "phoneno",phone);
					
					
					// The phone is bound, so both paths set RESULT_OK: the null or empty list
					// finishes at once, the dialog path once its button is tapped.
					if(YGTDatabase.getInstance().mBindInfo.lstBagInfo == null|| YGTDatabase.getInstance().mBindInfo.lstBagInfo.size() == 0){
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					}else{
						setResult(Activity.RESULT_OK, new Intent());
						// With three entries the text begins "3个加油红包", followed by the bound
						// number.
						int count = YGTDatabase.getInstance().mBindInfo.lstBagInfo.size();
						final InputDlg ssDlg = new InputDlg(mContext, R.layout.dlg_enter2);
						Button btnTry = (Button) ssDlg.findViewById(R.id.button2);
						btnTry.setText("立即体验");
						EditText eText = (EditText)ssDlg.findViewById(R.id.editText1);
						// A null key listener stops typing, so the count message cannot be edited.
						eText.setKeyListener(null); 
						eText.setText(count + "个加油红包已存入\n阁下"+phone+"账号中\n赶快去体验吧");
						
						btnTry.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								ssDlg.dismiss();
								finish();
							}
						});
						ssDlg.show();
						
					}
		
				}else if(statecode == -106){
					Toast.makeText(getApplicationContext(), "没有收到客户端传来的手机号", Toast.LENGTH_LONG).show();
				}else if(statecode == -107){
					Toast.makeText(getApplicationContext(), "没有收到客户端传来的验证码", Toast.LENGTH_LONG).show();
				}else if(statecode == -108){
					Toast.makeText(getApplicationContext(), "验证码超时，请重新获取", Toast.LENGTH_LONG).show();
				}else if(statecode == -109){
					Toast.makeText(getApplicationContext(), "验证码错误，请重新输入", Toast.LENGTH_LONG).show();
				}
			}
			break;
			case Comm.K_RESP_BINDPN_FAIL:
			{
				if(mWaitDlg.isShowing())
					mWaitDlg.dismiss();
				Toast.makeText(getApplicationContext(), "绑定失败，请稍后重试", Toast.LENGTH_LONG).show();
			}
			break;
			default:
				break;
			}
		}
		
	};
	
	/**
	 * Built as 60000 ms in 1000 ms steps; each tick keeps tv unclickable, and onFinish relabels it
	 * and makes it clickable again.
	 */
	class TimeCount extends CountDownTimer { 
	    public TimeCount(long millisInFuture, long countDownInterval)  {           
	        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔   
	    }   
	    @Override   
	    public void onFinish() {//计时完毕时触发           
	        tv.setText("重新获取");           
	        tv.setClickable(true);   
	    }   
	    @Override   
	    public void onTick(long millisUntilFinished){//计时过程显示       
	        tv.setClickable(false);           
	        // Integer division drops the remainder: 59999 ms left shows "59秒".
	        tv.setText(millisUntilFinished /1000+"秒");   
	    } 
	} 
	
}
