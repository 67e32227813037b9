/*
 * Lets the user pick one of three payment options and returns the choice to the caller. A tap on
 * any option sets strPaytype to that option's label, and backToMain puts it in the result under
 * Comm.K_PAY_METHOD with RESULT_OK and finishes. The back view and back key finish without setting
 * a result.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.obnera.mobapp.utils.Comm;

public class TCPayMethodActivity extends Activity implements OnClickListener{

	private String strPaytype;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymethodlist_tc);
		LinearLayout btnBack = (LinearLayout) findViewById(R.id.textView1);
		btnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.payMethod_wx).setOnClickListener(this);
		findViewById(R.id.payMethod_yl).setOnClickListener(this);
		findViewById(R.id.payMethod_ali).setOnClickListener(this);
	}
	private void backToMain(){
		Intent intent = new Intent();
		// strPaytype is always set before this runs, since onClick is registered only on the three
		// views its switch handles.
		intent.putExtra(Comm.K_PAY_METHOD, strPaytype);
		setResult(Activity.RESULT_OK, intent);
		this.finish();
	}
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.payMethod_wx:
			strPaytype = "微信支付";
			break;
		case R.id.payMethod_yl:
			strPaytype = "银联支付";
			break;
		case R.id.payMethod_ali:
			strPaytype = "支付宝";
			break;
		}
		backToMain();
	}
}
