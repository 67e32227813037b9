/*
 * Shows the outcome of a top-up from two string extras: K_PAY_SUM for the amount paid and
 * K_REDBAG_SUM for the bonus. It reuses the pay_result_qr layout, hiding its QR and replay parts
 * and showing ll_tc. The text in pay_type2 and whether the bonus row appears depend on the parsed
 * bonus amount.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.obnera.mobapp.utils.CHGUtils;
import com.obnera.mobapp.utils.Comm;

public class TCResultActivity extends Activity {

	/**
	 * Both sums start empty, so a missing extra leaves "" for the text and the parse below.
	 */
	private String moneySum = "";
	private String redbagSum = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result_qr);
		findViewById(R.id.ll_qr).setVisibility(View.GONE);
		findViewById(R.id.ll_tc).setVisibility(View.VISIBLE);
		
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra(Comm.K_PAY_SUM)) {
				moneySum = intent.getStringExtra(Comm.K_PAY_SUM);
			} 
			if (intent.hasExtra(Comm.K_REDBAG_SUM)) {
				redbagSum = intent.getStringExtra(Comm.K_REDBAG_SUM);
			} 
		}
		// A zero bonus, or the literal "0.00", gives only the paid message. A negative parse meets
		// neither test, so pay_type2 keeps its layout text.
		if(CHGUtils.parseDouble(redbagSum) == 0 || "0.00".equals(redbagSum)){
			((TextView)findViewById(R.id.pay_type2)).setText("您已成功充值"+moneySum+"元");
		}
		
		
		// A positive bonus, for example "5.00", shows the bonus row and writes the paid message
		// ending in "\n送", with "5.00" in redbag_sum beside it.
		if(CHGUtils.parseDouble(redbagSum) > 0){
			findViewById(R.id.ll_redbagsum).setVisibility(View.VISIBLE);
			TextView tvRedbag = (TextView) findViewById(R.id.redbag_sum);
			tvRedbag.setVisibility(View.VISIBLE);			
			((TextView)findViewById(R.id.pay_type2)).setText("您已成功充值"+moneySum+"元\n送");
			tvRedbag.setText(redbagSum);
		}
		
		findViewById(R.id.textView1).setOnClickListener(new OnClickListener() {	
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.replay).setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
