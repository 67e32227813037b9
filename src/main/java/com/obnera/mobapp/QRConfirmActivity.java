/*
 * Shows a payment summary built from the launching intent's extras and submits the payment. Submit
 * sends redbagId and totalMoney through the QR payment service, and every reply arrives on
 * mHandler. The handler drives the wait dialog and renews the session after a session-key error.
 * On success it opens the result screen and closes this one. A user error also closes the screen,
 * while a failed payment or a network problem only shows a toast.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.Comm;

// ==========================================================================
/** 二维码确认页
 */
// ---------------------------------------------------------------------------
public class QRConfirmActivity extends Activity {
	private Context 	mContext;
	private WaitDlg		mWaitDlg;
	
	/**
	 * These are read by the submit and success handlers; when an extra is absent, the defaults
	 * stay in place, so redbagId is 0 and totalMoney is 0.
	 */
	private int			redbagId = 0;
	private	double		totalMoney = 0;
	
	private	String		payType = "";
	
	/**
	 * Shows the wait dialog and re-initializes the session, with the reply sent back to this
	 * activity's mHandler.
	 */
	public void  onHandlerSession() {
		mWaitDlg.show();
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_payment_qr);
		
		mContext = this;
		mWaitDlg = new WaitDlg(mContext);

		String		stationName = "";
		String		bagSum   	= "";
		String		realPaidMoney = "";
		
		Intent		callerIntent = getIntent();
		// Each extra is read only when present, so a missing one leaves its empty-string or zero
		// default.
		if (callerIntent != null) {
			if (callerIntent.hasExtra(Comm.K_STATION_NAME))
				stationName = callerIntent.getStringExtra(Comm.K_STATION_NAME);
			
			if (callerIntent.hasExtra(Comm.K_BAG_SUM))
				bagSum = callerIntent.getStringExtra(Comm.K_BAG_SUM);
			
			// totalMoney is kept as a double and later shown through string concatenation, so 10
			// is displayed as "10.0" and 12.5 as "12.5".
			if (callerIntent.hasExtra(Comm.K_TOTAL_MONEY))
				totalMoney = callerIntent.getDoubleExtra(Comm.K_TOTAL_MONEY, 0.0d);
			
			if (callerIntent.hasExtra(Comm.K_REAL_PAID_MONEY))
				realPaidMoney = callerIntent.getStringExtra(Comm.K_REAL_PAID_MONEY);	
			
			if (callerIntent.hasExtra(Comm.K_PAY_TYPE))
				payType = callerIntent.getStringExtra(Comm.K_PAY_TYPE);
			
			if (callerIntent.hasExtra(Comm.K_BAG_ID))
				redbagId = callerIntent.getIntExtra(Comm.K_BAG_ID, 0);
		}
		
		((TextView)findViewById(R.id.infos)).setText(stationName);
		((TextView)findViewById(R.id.money_total)).setText("" + totalMoney);
		((TextView)findViewById(R.id.money_paid_red)).setText(bagSum);
		((TextView)findViewById(R.id.money_paid)).setText(realPaidMoney);
		
		findViewById(R.id.textView1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the id and total read from the intent; the wait dialog opens only when the
				// service reports K_LOADING_START.
				YGTDatabaseQR.getInstance().ygt_pay_ok(QRConfirmActivity.this, mHandler, redbagId, totalMoney, 0);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// finish is called before the superclass back handling, which also finishes the activity.
		finish();
		super.onBackPressed();
	}
	
	
	private Handler  mHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			switch (msg.what)
			{
			case Comm.K_RESP_ERR_SESSIONKEY:
				// The dialog is dismissed and then shown again by onHandlerSession while the
				// session is renewed.
				if (mWaitDlg.isShowing()) {
					mWaitDlg.dismiss();
				}
				
				onHandlerSession();
				break;
			case Comm.K_LOADING_START:
				mWaitDlg.show();
				break;
			case Comm.K_NET_STATE_EX:
				Toast.makeText(QRConfirmActivity.this, R.string.network_ex, Toast.LENGTH_LONG).show();
				break;
			case Comm.K_RESP_ERR_USER:
				if (mWaitDlg.isShowing()) {
					mWaitDlg.dismiss();
				}
				
				Toast.makeText(QRConfirmActivity.this, R.string.userException, Toast.LENGTH_LONG).show();
				// A user error closes this screen after the toast.
				finish();
				break;
			case Comm.K_REQ_PAY_OK_SUCCESS:
				if (mWaitDlg.isShowing()) {
					mWaitDlg.dismiss();
				}

				// The result screen reads the pay type as an int (0, the balance the submit paid
				// through) and the total as a double.
				Intent	  intent = new Intent(QRConfirmActivity.this, QRPayResultActivity.class);
				intent.putExtra(Comm.K_PAY_TYPE, 0);
				intent.putExtra(Comm.K_TOTAL_MONEY, totalMoney);
				startActivity(intent);
				
				finish();
				break;
			case Comm.K_REQ_PAY_OK_FAILED:
				// On failure the screen stays open, so the user can submit again.
				if (mWaitDlg.isShowing()) {
					mWaitDlg.dismiss();
				}
				
				Toast.makeText(QRConfirmActivity.this, R.string.payok_info_failed, Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		}
	};
}
