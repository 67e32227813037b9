/*
 * Lets the user pick a package from a list held by YGTDatabaseTC, choose one of three payment
 * channels ("ali" for Alipay, "wx" for WeChat, "yl" for UnionPay) and buy it. Every server call
 * and payment thread reports back through mHandler, keyed by msg.what. onCreate shows the wait
 * dialog and requests account info. A list-success message builds the list and its click
 * listeners. Submit calls ygt_buy with tcId and payChannel, and the message for the chosen channel
 * starts the matching SDK. A confirmed payment calls ygt_money, and a K_REQ_BUY_OK_SUCCESS with
 * payState 0 opens TCResultActivity. The Comm static fields carry merchant ids, keys and flags
 * between these steps and across activity instances.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.obnera.api.thrift.STTCResult;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseTC;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.ali.ALIPayInfos;
import com.obnera.mobapp.utils.ali.PayResult;
import com.obnera.mobapp.utils.wx.MD5;
import com.obnera.mobapp.utils.wx.Util;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

public class TCMainActivity extends Activity  {
	protected static final String TAG = "MainActivity";
	/**
	 * Package id sent to ygt_buy; stays -99 until a row is tapped or the row at selectedId is
	 * drawn by MyAdapter.getView.
	 */
	private int tcId = -99;
	private ListView mListView;
	/**
	 * purchase_info text of the selected row; when it is non-empty, submit shows it as a toast
	 * instead of buying.
	 */
	private String message = "";
	private MyAdapter myAdapter;
	/**
	 * Row index drawn as selected; starting at 0 means the first row is preselected, and drawing
	 * it also fills tcId and message.
	 */
	private int selectedId = 0;
	private List<String> mList = new ArrayList<String>();
	/**
	 * Replaced with a fresh PayReq on every K_WX_PAYRESULT_SUCCESS before onWX2Pay runs, because
	 * genPayReq writes into it without creating one.
	 */
	private PayReq req;
	private TextView tvPayMethod;
	/**
	 * Built during field initialisation with this activity as context; sendPayReq uses it to check
	 * that WeChat is installed and to send the request.
	 */
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
	/**
	 * Always one of "ali", "wx" or "yl", as set by the channel click listeners; defaults to "wx",
	 * so WeChat is highlighted and used if the user never picks.
	 */
	private String payChannel = "wx";
	/**
	 * hasClicked is set just before ygt_buy and blocks further submits until a failure case, a
	 * purchase result, onKeyDown or onResume clears it.
	 */
	private boolean hasClicked = false,hasBuyed = false;
	private WaitDlg dlg;

	/**
	 * Created on the main thread during construction, so every case runs on the UI thread even
	 * when posted from the payment threads. Most failure cases dismiss the wait dialog and clear
	 * hasClicked so the user can submit again.
	 */
	private Handler mHandler = new Handler(){
		
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// session expired
			case Comm.K_RESP_ERR_SESSIONKEY:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				// Re-runs ygt_init with this same handler so later replies still arrive here;
				// hasClicked is cleared because the interrupted purchase has to be submitted
				// again.
				onHandlerSession();
				hasClicked = false;
				break;
			// user exception
			case Comm.K_RESP_ERR_USER:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				hasClicked = false;
				Toast.makeText(TCMainActivity.this, R.string.userException, Toast.LENGTH_SHORT).show();
				break;
			// network unavailable
			case Comm.K_NET_STATE_EX:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				Toast.makeText(TCMainActivity.this, R.string.network_unavailable,Toast.LENGTH_SHORT).show();
				break;
			// WeChat pay info received
			case Comm.K_WX_PAYRESULT_SUCCESS:
				req = new PayReq();
				onWX2Pay();
				break;
			case Comm.K_WX_PAYRESULT_FAILED:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				hasClicked = false;
				break;
			// UnionPay info received
			case Comm.K_YL_PAYRESULT_SUCCESS:
				// An empty trade number is turned into K_YL_PAYRESULT_FAILED, whose case dismisses
				// the dialog and clears hasClicked; otherwise the UnionPay screen starts, and its
				// answer comes back through onActivityResult.
				String tn = YGTDatabaseTC.getInstance().mYlpayInfo.yl_tn;
				if (TextUtils.isEmpty(tn)) {
			    	mHandler.sendEmptyMessage(Comm.K_YL_PAYRESULT_FAILED);
				}else {
					UPPayAssistEx.startPayByJAR(TCMainActivity.this, PayActivity.class, null, null, tn, "00");
				}
				break;
			case Comm.K_YL_PAYRESULT_FAILED:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				hasClicked = false;
				break;
			// Alipay result
			case Comm.START_ALIPAY:
				// msg.obj is the raw string returned by PayTask.pay on the thread started in
				// onALI2Pay. Only status "9000" goes on to ygt_money with the stored trade number.
				// "8000" shows a toast and leaves the dialog up, and any other status dismisses
				// it.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(TCMainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					String tradeNo = YGTDatabaseTC.getInstance().mInfo.tradeNO; 
					if (!TextUtils.isEmpty(tradeNo)) {
						YGTDatabaseTC.getInstance().ygt_money(TCMainActivity.this, mHandler, tradeNo);
					}
				}else {
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(TCMainActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
					}else {
						if (dlg != null && dlg.isShowing()) {
							dlg.dismiss();
						}
						Toast.makeText(TCMainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			// package list loaded
			case Comm.K_REQ_GET_TCLIST_SUCCESS:
				// Hides the error text and shows the list area before getTCLists fills it, the
				// reverse of the failure case below.
				findViewById(R.id.textView10).setVisibility(View.GONE);
				findViewById(R.id.ll_gettclist_success).setVisibility(View.VISIBLE);
				getTCLists();
				break;
			// package list failed
			case Comm.K_REQ_GET_TCLIST_FAILED:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				findViewById(R.id.textView10).setVisibility(View.VISIBLE);
				findViewById(R.id.ll_gettclist_success).setVisibility(View.GONE);
				break;
			// Alipay info received
			case Comm.K_REQ_ISBUY_TCITEM_SUCCESS:
				// This reply carries the Alipay order fields that onALI2Pay reads from
				// YGTDatabaseTC.getInstance().mInfo.
				onALI2Pay();
				break;
			case Comm.K_REQ_ISBUY_TCITEM_FAILED:
				if (dlg.isShowing()) {
					dlg.dismiss();
				}
				hasClicked = false;
				break;
			// purchase result
			case Comm.K_REQ_BUY_OK_SUCCESS:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				// Only payState 0 counts as success here. Any other value shows the retry toast
				// and leaves the user on this screen with hasClicked cleared.
				STTCResult result = (STTCResult) msg.obj;
				if (result.payState !=0) {
					Toast.makeText(TCMainActivity.this, "购买套餐失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
				if (result.payState ==0) {
					Intent intent = new Intent(TCMainActivity.this, TCResultActivity.class);
					intent.putExtra(Comm.K_PAY_SUM, result.getTcAccount1()+"");
					// Sums bagSum over bagInfos; for example bags of 5.0 and 3.5 give 8.5, passed
					// as the string "8.5". A null or empty list gives "0.0".
					double redbagSum = 0;
					if (result.bagInfos == null || result.bagInfos.size() ==0) {
						redbagSum = 0;
					}else {
						for (int i = 0; i < result.bagInfos.size(); i++) {
							redbagSum+=result.bagInfos.get(i).bagSum;
						}
					}
					intent.putExtra(Comm.K_REDBAG_SUM, redbagSum+"");
					TCMainActivity.this.startActivity(intent);
					TCMainActivity.this.overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
					// Finishing here keeps the back key on the result screen from returning to
					// this purchase screen.
					finish();
				}
				hasClicked = false;
				break;
			case Comm.K_REQ_BUY_OK_FAILED:
				if (dlg != null && dlg.isShowing()) {
					dlg.dismiss();
				}
				hasClicked = false;
				break;
				
			default:
				break;
			}
		}
	};

	/**
	 * Shows the wait dialog and requests a new session through YGTDatabase with the application
	 * context, so the request does not hold this activity.
	 */
	public void onHandlerSession() {
		dlg.show();
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}
	
	/**
	 * Runs on every list-success message and sets each listener again, replacing the earlier ones.
	 * The new adapter reads the outer selectedId, so a reload keeps the current row highlighted.
	 */
	private void getTCLists() {
		if (dlg != null && dlg.isShowing()) {
			dlg.dismiss();
		}
		LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.linearLayout2);
		linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(TCMainActivity.this,WebActivity.class);
				// The details link opens the list-level URL from getTcUrl1 in WebActivity, not a
				// per-row URL.
				i.putExtra("url",YGTDatabaseTC.getInstance().mInfoList.getTcUrl1());
				i.putExtra("tcDetails", "tcDetails");
				startActivity(i);
				overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
			}
		});
		mListView = (ListView) this.findViewById(R.id.listview);
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		myAdapter = new MyAdapter(this, selectedId);
		mListView.setAdapter(myAdapter);
		myAdapter.notifyDataSetChanged();
		final LinearLayout layoutALI = (LinearLayout) findViewById(R.id.ll_pay_method_ali);
		final LinearLayout layoutWX = (LinearLayout) findViewById(R.id.ll_pay_method_wx);
		final LinearLayout layoutYL = (LinearLayout) findViewById(R.id.ll_pay_method_yl);
		// Applies the highlight once for the current channel, because the listeners below only
		// repaint after a tap.
		payChannelSelected(layoutALI, layoutWX, layoutYL, payChannel);
		layoutALI.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payChannel = "ali";
				payChannelSelected(layoutALI, layoutWX, layoutYL, payChannel);
			}
		});
		layoutWX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payChannel = "wx";
				payChannelSelected(layoutALI, layoutWX, layoutYL, payChannel);
			}
		});
		layoutYL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payChannel = "yl";
				payChannelSelected(layoutALI, layoutWX, layoutYL, payChannel);
			}
		});
		LinearLayout tvSubmit = (LinearLayout) this.findViewById(R.id.submit);
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-empty message from the selected row's purchase_info stops the purchase.
				// Otherwise hasClicked is set before ygt_buy, so taps made while the request is in
				// flight return at the check above.
				dlg.show();
				if (hasClicked) {
					return;
				}
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(TCMainActivity.this, message, Toast.LENGTH_LONG).show();
					if (dlg != null && dlg.isShowing()) {
						dlg.dismiss();
					}
				}else {
					hasClicked = true;
					YGTDatabaseTC.getInstance().ygt_buy(TCMainActivity.this,mHandler, tcId, payChannel);
				}
			}
		});
	}
	
	/**
	 * Highlights the layout and label of the given channel and greys the other two. The parameter
	 * hides the field of the same name, and any value other than the three keys changes nothing.
	 */
	private void payChannelSelected(LinearLayout layoutALI,LinearLayout layoutWX,LinearLayout layoutYL,String payChannel){
		if("ali".equals(payChannel)){
			layoutALI.setBackgroundResource(R.drawable.textview_bg);
			((TextView)findViewById(R.id.tv_ali)).setTextColor(getResources().getColor(R.color.coral));
			layoutWX.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_wx)).setTextColor(getResources().getColor(R.color.black_overlay));
			layoutYL.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_yl)).setTextColor(getResources().getColor(R.color.black_overlay));
		}
		if("wx".equals(payChannel)){
			layoutWX.setBackgroundResource(R.drawable.textview_bg);
			((TextView)findViewById(R.id.tv_wx)).setTextColor(getResources().getColor(R.color.coral));
			layoutALI.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_ali)).setTextColor(getResources().getColor(R.color.black_overlay));
			layoutYL.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_yl)).setTextColor(getResources().getColor(R.color.black_overlay));
		}
		if("yl".equals(payChannel)){
			layoutYL.setBackgroundResource(R.drawable.textview_bg);
			((TextView)findViewById(R.id.tv_yl)).setTextColor(getResources().getColor(R.color.coral));
			layoutALI.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_ali)).setTextColor(getResources().getColor(R.color.black_overlay));
			layoutWX.setBackgroundResource(R.drawable.textview_bg2);
			((TextView)findViewById(R.id.tv_wx)).setTextColor(getResources().getColor(R.color.black_overlay));
	}
	}
	
	/**
	 * Copies WeChat ids into the Comm statics before the task starts, because genProductArgs, both
	 * sign methods and genPayReq read them from there. API_KEY receives the getWx_partnerId value.
	 */
	private void onWX2Pay() {
		Comm.APP_ID = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_appId();
		Comm.MCH_ID = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_mchId();
		Comm.API_KEY = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_partnerId();
		GetPrepayIdTask getPrepayId = new GetPrepayIdTask();
		getPrepayId.execute();
	}
	
	/**
	 * 调用支付宝
	 */
	private void onALI2Pay() {
		// Alipay partner, seller and key are stored in Comm for ALIPayInfos to read. If any of
		// them is empty, an alert opens whose button finishes the activity, and no payment starts.
		Comm.PARTNER =YGTDatabaseTC.getInstance().mInfo.partner;
		Comm.SELLER = YGTDatabaseTC.getInstance().mInfo.seller;
		Comm.RSA_PRIVATE = YGTDatabaseTC.getInstance().mInfo.privateKey;
		if (TextUtils.isEmpty(Comm.PARTNER)
				|| TextUtils.isEmpty(Comm.RSA_PRIVATE)
				|| TextUtils.isEmpty(Comm.SELLER)) {
			new AlertDialog.Builder(TCMainActivity.this)
					.setTitle("警告")
					.setMessage(
							"需要配置PARTNER | RSA_PRIVATE| SELLER")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialoginterface, int i) {
									finish();
								}
							}).show();
			return;
		}
		// info stays empty unless subject, body and price are all non-empty, and it is signed
		// either way; Comm.PAY_4_CHECK, set in onResume, is passed into the order info.
		String info = "";
		 String subject = YGTDatabaseTC.getInstance().mInfo.productName;
		 String body = YGTDatabaseTC.getInstance().mInfo.productDescription;
		 String price = YGTDatabaseTC.getInstance().mInfo.amount;
		if (!subject.isEmpty()&&!body.isEmpty()&&!price.isEmpty()) {
			info = ALIPayInfos.getOrderInfo(subject, body, price,Comm.PAY_4_CHECK);
		}
		String sign = ALIPayInfos.sign(info);
		try {
			// 仅需对sign 做URL编码
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = info + "&sign=\"" + sign + "\"&"
				+ ALIPayInfos.getSignType();
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// pay blocks until the Alipay flow ends, so it runs on its own thread and posts
				// its result string back as START_ALIPAY.
				PayTask alipay = new PayTask(TCMainActivity.this);
				String result = alipay.pay(payInfo);
				Message msg = new Message();
				msg.what = Comm.START_ALIPAY;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_tc);
		
		// The dialog stays up until a list reply arrives; both the error text and the list area
		// stay hidden until the list success or failure case picks one.
		dlg = new WaitDlg(this);
		dlg.show();
		
		findViewById(R.id.textView10).setVisibility(View.GONE);
		findViewById(R.id.ll_gettclist_success).setVisibility(View.GONE);
		
		YGTDatabaseTC.getInstance().ygt_accountinfo(this,mHandler);
		
		// This view acts as an on-screen back button and takes the same slide animation as
		// onBackPressed.
		LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.textView);
		linearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches below read data, so a result without an Intent is ignored.
		if (data == null ) {
			return;
		}
		if (requestCode == Comm.K_REQ_PAY_METHOD && resultCode == Activity.RESULT_OK) {
			String payMethod = data.getStringExtra(Comm.K_PAY_METHOD);
			if (!TextUtils.isEmpty(payMethod)) {
				tvPayMethod.setText(payMethod);
			}
			if (TextUtils.isEmpty(payMethod)) {
				tvPayMethod.setText("支付宝");
			}
		}
		// UnionPay reports through the "pay_result" extra. "success" confirms the stored UnionPay
		// trade number with ygt_money, "fail" and "cancel" show the same toast, and any other
		// value does nothing.
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			String orderNo = YGTDatabaseTC.getInstance().mYlpayInfo.getYl_tradeNO();
			YGTDatabaseTC.getInstance().ygt_money(getApplicationContext(),mHandler,orderNo);
		}else{
			String msg = "";
			if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败";
				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_LONG).show();
			}else if (str.equalsIgnoreCase("cancel")) {
				msg = "支付失败";
				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_LONG).show();
			}
		}
		
	}
	
	/**
	 * Any key press clears the double-submit guard before normal key handling, so the user can
	 * submit again after leaving a payment screen with a key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		hasClicked = false;
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Calls PayTask.checkAccountIfExist on a new thread, because it is called off the main thread
	 * like pay, and posts the Boolean result as ALIPAY_RESULT.
	 */
	public void check(View v) {
		Runnable checkRunnable = new Runnable() {
			@Override
			public void run() {
				//构造PayTask 对象
				PayTask payTask = new PayTask(TCMainActivity.this);
				//调用查询接口，获取查询结果
				boolean isExist = payTask.checkAccountIfExist();
				Message msg = new Message();
				msg.what = Comm.ALIPAY_RESULT;
				msg.obj = isExist;
				mHandler.sendMessage(msg);
			}
		}; 
		//必须异步调用
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
	}
	
	/**
	 * Returning from a payment app dismisses a pending dialog and re-arms submit. PAY_WX_SUCCESS
	 * equal to 0 finishes this screen, so another component must set that value.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (hasClicked) {
			if (dlg != null && dlg.isShowing()) {
				dlg.dismiss();
			}
		}
		// K_TYPE_TCLIST is the value onALI2Pay later passes into getOrderInfo for orders started
		// from this screen.
		Comm.PAY_4_CHECK = Comm.K_TYPE_TCLIST;
		hasClicked = false;
		if (Comm.PAY_WX_SUCCESS == 0 ) {
			this.finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
		// Resets the shared flags so a new instance neither carries this screen's order type nor
		// finishes at once in onResume.
		Comm.PAY_4_CHECK = 0;
		Comm.PAY_WX_SUCCESS = -199;
	}
	
	/**
	 * 生成签名
	 */
	
	private String genPackageSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(Comm.API_KEY);

		String packageSign = MD5.getMessageDigest(sb.toString().getBytes())
				.toUpperCase(Locale.CHINA);
		return packageSign;
	}
	
	/**
	 * 签名
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(Comm.API_KEY);

		String appSign = MD5.getMessageDigest(sb.toString().getBytes())
				.toUpperCase(Locale.CHINA);
		return appSign;
	}
	
	/**
	 * 生成xml内容
	 */
	private String toXml(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		sb.append("<xml>");
		for (int i = 0; i < params.size(); i++) {
			sb.append("<" + params.get(i).getName() + ">");
			sb.append(params.get(i).getValue());
			sb.append("</" + params.get(i).getName() + ">");
		}
		sb.append("</xml>");
		return sb.toString();
	}
	
	/**
	 * Reads only a flat document. Every start tag except the root "xml" maps to its text, and a
	 * repeated name keeps the last value. Any parse exception, including a tag holding child
	 * elements, which nextText cannot read, is logged and gives null. GetPrepayIdTask treats null
	 * as failure.
	 */
	public Map<String, String> decodeXml(String content) {

		try {
			Map<String, String> xml = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {

				String nodeName = parser.getName();
				switch (event) {
					case XmlPullParser.START_DOCUMENT:

						break;
					case XmlPullParser.START_TAG:

						if (!"xml".equals(nodeName)) {
							xml.put(nodeName, parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						break;
				}
				event = parser.next();
			}

			return xml;
		} catch (Exception e) {
			Log.e("orion", e.toString());
		}
		return null;

	}
	
	/**
	 * 构造统一订单支付接口参数
	 */
	private String genProductArgs() {
		// Pairs are added in name order because genPackageSign hashes them in list order. The sign
		// pair is added after signing, so it is not part of its own hash.
		StringBuffer xml = new StringBuffer();
		try {
			xml.append("</xml>");
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
			packageParams.add(new BasicNameValuePair("appid", Comm.APP_ID));
			packageParams.add(new BasicNameValuePair("body", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_orderName()));
			packageParams.add(new BasicNameValuePair("mch_id", Comm.MCH_ID));
			packageParams.add(new BasicNameValuePair("nonce_str", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_noncestr()));
			packageParams.add(new BasicNameValuePair("notify_url", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_notifyUrl()));
			packageParams.add(new BasicNameValuePair("out_trade_no", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_orderNO()));
			packageParams.add(new BasicNameValuePair("spbill_create_ip",AppInfo.getNetworkIP(getApplicationContext())));
			packageParams.add(new BasicNameValuePair("total_fee", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_orderPrice()));
			packageParams.add(new BasicNameValuePair("trade_type", YGTDatabaseTC.getInstance().mWxpayInfo.getWx_tradeType()));
			String sign = genPackageSign(packageParams);
			packageParams.add(new BasicNameValuePair("sign", sign));
			String xmlstring = toXml(packageParams);
			// Each byte of the default-charset encoding becomes one char, so non-ASCII text such
			// as the order name stays as its raw bytes in the returned string.
			return new String(xmlstring.getBytes(), "ISO8859-1");
		} catch (Exception e) {
			Log.e(TAG, "genProductArgs fail, ex = " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Fetches a WeChat prepay id off the main thread: doInBackground posts the signed XML and
	 * decodes the reply, and onPostExecute, back on the UI thread, either reports failure through
	 * mHandler or builds and sends the pay request.
	 */
	private class GetPrepayIdTask extends AsyncTask<Void, Void, Map<String,String>> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Map<String,String> result) {
			if (result == null) {
				Toast.makeText(getApplicationContext(), R.string.pay_info_failed, Toast.LENGTH_LONG).show();
				mHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_FAILED);
				return;
			}
			genPayReq(result);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Map<String,String> doInBackground(Void... params) {

			String url = Comm.K_WX_PREPAY_URL;
			String entity = genProductArgs();
			
			byte[] buf = Util.httpPost(url, entity);
			
			// A null body from httpPost becomes a null map, which onPostExecute turns into the
			// failure toast and K_WX_PAYRESULT_FAILED.
			if (buf == null) {
				return null;
			}
			// The reply is decoded with the platform default charset before parsing.
			String content = new String(buf);
			Map<String,String> xml=decodeXml(content);
	
			return xml;
		}
	}
	
	/**
	 * Relies on req having been created by the handler just before onWX2Pay. Only prepay_id comes
	 * from the server reply; the other fields come from Comm and mWxpayInfo, and the signature
	 * covers all six of them.
	 */
	private void genPayReq(Map<String, String> result) {

		req.appId = Comm.APP_ID;
		req.partnerId = Comm.MCH_ID;
		req.prepayId = result.get("prepay_id");
		req.packageValue = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_package();
		req.nonceStr = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_noncestr_second();
		req.timeStamp = YGTDatabaseTC.getInstance().mWxpayInfo.getWx_timeStamp();
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genAppSign(signParams);

		sendPayReq();

	}
	
	/**
	 * registerApp runs before sendReq on every send. Without WeChat, K_WX_PAYRESULT_FAILED
	 * dismisses the dialog and re-arms submit.
	 */
	private void sendPayReq() {
		boolean isInstallWX = msgApi.isWXAppInstalled();
		if (isInstallWX) {
			msgApi.registerApp(Comm.APP_ID);
			msgApi.sendReq(req);
		}
		if (!isInstallWX) {
			Toast.makeText(getApplicationContext(), "亲，你还没安装微信呢", Toast.LENGTH_LONG).show();
			mHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_FAILED);
		}
	}

	/**
	 * Reads the rows straight from YGTDatabaseTC.getInstance().mInfoList on every call, so the
	 * count and items always follow whatever list that holds.
	 */
	class MyAdapter extends BaseAdapter {
        private Context mContext = null;
        private LayoutInflater mInflater = null;
        private MyAdapter(Context ctx, int selectedId) {
            this.mContext = ctx;
            this.mInflater = LayoutInflater.from(mContext);
        }
        @Override
        public int getCount() {
        	return YGTDatabaseTC.getInstance().mInfoList.listInfo.size();
        }
        @Override
        public Object getItem(int position) {
        	return YGTDatabaseTC.getInstance().mInfoList.listInfo.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public void notifyDataSetChanged() {
        	super.notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listview_item_tc, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.imgState = (ImageView) convertView.findViewById(R.id.imageview);
                viewHolder.imgState.setImageResource(R.drawable.tc_unselected);
                viewHolder.tvPackageDesciption = (TextView) convertView.findViewById(R.id.package_description);
                viewHolder.tvDeadline = (TextView) convertView.findViewById(R.id.deadline);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final ViewHolder holder = viewHolder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap records the row, redraws so only this row shows tc_selected, and
                    // copies the row's id and purchase info for the submit button.
                    selectedId = position;
                    myAdapter.notifyDataSetChanged();
                    tcId = holder.tcId;
                    message = holder.purchaseInfo;
                }
            });
            if (YGTDatabaseTC.getInstance().mInfoList.getListInfo().get(position).tmpMap!=null) {
            	viewHolder.tvPackageDesciption.setText(YGTDatabaseTC.getInstance().mInfoList.getListInfo().get(position).tmpMap.get("name"));
			}
            viewHolder.tvDeadline.setText(YGTDatabaseTC.getInstance().mInfoList.getListInfo().get(position).tcDescription);
            mList.add(YGTDatabaseTC.getInstance().mInfoList.getTcUrl1());
            viewHolder.tcId = YGTDatabaseTC.getInstance().mInfoList.listInfo.get(position).getTcId();
            // A missing tmpMap or purchase_info becomes "", which the submit button reads as
            // permission to buy.
            String temp = YGTDatabaseTC.getInstance().mInfoList.listInfo.get(position).getTmpMap() == null ? null : YGTDatabaseTC.getInstance().mInfoList.listInfo.get(position).getTmpMap().get("purchase_info");
            if (TextUtils.isEmpty(temp)) {
            	viewHolder.purchaseInfo = "";
			}
            if (!TextUtils.isEmpty(temp)) {
            	viewHolder.purchaseInfo = temp;
			}
            if (position == selectedId) {
                viewHolder.imgState.setImageResource(R.drawable.tc_selected);
                tcId = viewHolder.tcId;
                message = viewHolder.purchaseInfo;
            } else {
                viewHolder.imgState.setImageResource(R.drawable.tc_unselected);
            }
            return convertView;
        }
        /**
         * Caches the row's views together with the package id and purchase text of the row
         * currently bound, which the click listener copies into the activity.
         */
        class ViewHolder {
            public ImageView imgState;
            private TextView tvPackageDesciption;
            private TextView tvDeadline;
            public int tcId;
            private String purchaseInfo;
        }
    }
	
}
