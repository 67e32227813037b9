/*
 * Takes an amount, a pump number, an optional redbag and one of four pay channels, then runs the
 * payment and opens QRPayResultActivity with the outcome. Clicks call into the YGTDatabaseQR
 * singleton with mHandler, and every server or SDK reply comes back to mHandler as a Message whose
 * what code picks the next step. Channels 1 to 3 run in two stages: the server first delivers
 * order data, then the matching SDK pays, and for ALI and YL a later ygt_pay_ALI_check confirms
 * with the server. The fields totalMoney, redbagId, redbagSum, payChannel and hasClicked are
 * shared by the watcher, click handlers and mHandler. Credentials and flags pass through static
 * fields on Comm.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.obnera.api.thrift.STBagInfo;
import com.obnera.api.thrift.STPayStatus;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.dlg.InputDlg;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.CHGUtils;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.ali.ALIPayInfos;
import com.obnera.mobapp.utils.ali.PayResult;
import com.obnera.mobapp.utils.wx.MD5;
import com.obnera.mobapp.utils.wx.Util;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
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

public class QRMainActivity extends Activity{
	public  static final String TAG = "MainActivity";	
	/**
	 * Replaced with a new PayReq in the K_WX_PAYRESULT_SUCCESS case before the prepay task starts,
	 * because genPayReq writes into it without checking for null.
	 */
	private PayReq req; 
	private TextView tvRealMoney;
	private TextView tvRedbag;
	private TextView tvGunNo;
	private EditText edTotal;
	private WaitDlg mWaitDlg=null;
	/**
	 * A redbagId of 0 means no redbag is chosen. afterTextChanged resets it to 0 whenever the
	 * amount text changes.
	 */
	private int redbagId=0;
	/**
	 * Channel codes are 0 balance, 1 ALI, 2 WX and 3 YL. The default of 2 is the channel
	 * highlighted when the screen opens.
	 */
	private int payChannel = 2;
	/**
	 * Set by the text watcher and by prePayInfos, and read by the redbag handlers and the pay
	 * calls. The submit click declares a local of the same name, so that check does not touch this
	 * field.
	 */
	private double totalMoney=0;
	private double redbagSum=0;
	/**
	 * Blocks a second submit while one is in flight. The submit click sets it, and most mHandler
	 * outcomes, onKeyDown and onResume clear it.
	 */
	private boolean hasClicked = false;
	/**
	 * Holds the pump grid rows. getGridview fills it once and it then lives as long as the
	 * activity, so reopening the dialog reuses the same rows.
	 */
	private ArrayList<HashMap<String, Integer>> mArrayList = new ArrayList<HashMap<String, Integer>>();
	/**
	 * Built at field initialisation with the activity as context and no app id. The app id is
	 * registered later in onWX2Pay and sendPayReq.
	 */
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
	/**
	 * False for lookups started by the text watcher, so that a failed background lookup shows no
	 * toast. Tapping the redbag row sets it back to true.
	 */
	protected boolean isShowRedBagTips=true;
	
	/**
	 * Reached from the K_RESP_ERR_SESSIONKEY case. It shows the wait dialog and re-initialises the
	 * session with the same handler. The payment itself is not retried, so the user has to submit
	 * again.
	 */
	public void onHandlerSession()
	{
		mWaitDlg.show();
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}
	/**
	 * Copies the WX credentials into Comm before the task runs, because genProductArgs,
	 * genPackageSign and genPayReq all read Comm.APP_ID, Comm.MCH_ID and Comm.API_KEY rather than
	 * mWxpayInfo.
	 */
	private void onWX2Pay()
	{   
	    //生成prepay_id  
		Comm.APP_ID = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_appId();
		Comm.MCH_ID = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_mchId();
		Comm.API_KEY = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_partnerId();
		msgApi.registerApp(Comm.APP_ID);
		// The HTTP request runs off the main thread in doInBackground. onPostExecute then
		// continues on the main thread with genPayReq.
		GetPrepayIdTask getPrepayId = new GetPrepayIdTask();  
	    getPrepayId.execute(); 
		
	}
	/**
	 * Runs when the server reports the ALI order data as ready (K_REQ_ALIINFO_SUCCESS). It copies
	 * the partner, seller and key into Comm, where ALIPayInfos reads them.
	 */
	private void onALI2Pay()
	{
		  Comm.PARTNER = YGTDatabaseQR.getInstance().alipayInfo.partner;
	        Comm.SELLER = YGTDatabaseQR.getInstance().alipayInfo.seller;
	        Comm.RSA_PRIVATE = YGTDatabaseQR.getInstance().alipayInfo.privateKey;

	        // If any of the three values is empty, a dialog is shown whose button closes the
	        // activity, and the method returns before any order string is built.
	        if (TextUtils.isEmpty(Comm.PARTNER) || TextUtils.isEmpty(Comm.RSA_PRIVATE)
	                || TextUtils.isEmpty(Comm.SELLER)) {
	            new AlertDialog.Builder(QRMainActivity.this)
	                    .setTitle("警告")
	                    .setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
	                    .setPositiveButton("确定",
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(
	                                        DialogInterface dialoginterface, int i) {
	                                    finish();
	                                }
	                            }).show();
	            return;
	        }
	        String subject = YGTDatabaseQR.getInstance().alipayInfo.productName;
	        String body    = YGTDatabaseQR.getInstance().alipayInfo.productDescription;
	         String price = YGTDatabaseQR.getInstance().alipayInfo.amount;
	        String orderInfo = "";
	        // If subject, body or price is empty, orderInfo stays empty, and only the sign part is
	        // appended to it below.
	        if(!subject.isEmpty()&&!body.isEmpty()&&!price.isEmpty()){
	           // Comm.PAY_4_CHECK is passed through to the order info. onResume sets it to
	           // K_TYPE_QRCODE, and onDestroy sets it back to 0.
	           orderInfo = ALIPayInfos.getOrderInfo(subject, body, price,Comm.PAY_4_CHECK);
	        }
	        
	        String sign = ALIPayInfos.sign(orderInfo);
	        try {
	            // If the UTF-8 encoding throws, the stack trace is printed and the unencoded sign
	            // is kept.
	            sign = URLEncoder.encode(sign, "UTF-8");
	        } catch (UnsupportedEncodingException e) {
	            e.printStackTrace();
	        }
	        // The final string has the form orderInfo&sign="<encoded sign>"& followed by whatever
	        // getSignType returns.
	        orderInfo += "&sign=\"" + sign + "\"&" + ALIPayInfos.getSignType();
	        final String payInfo = orderInfo;

	        // PayTask.pay blocks until the SDK finishes, so it runs on a plain thread. Its raw
	        // result string is posted back as START_ALIPAY so that the toasts and the server check
	        // run on the main thread.
	        Runnable payRunnable = new Runnable() {
	            @Override
	            public void run() {
	            // 构造PayTask 对象
	            PayTask alipay = new PayTask(QRMainActivity.this);
	            // 调用支付接口，获取支付结果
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
	/**
	 * Created on the main thread, so every case below runs there. Server callbacks, SDK results
	 * and this activity's own delayed messages are all dispatched by msg.what.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The wait dialog is released and the guard cleared before the session is
			// re-initialised, because onHandlerSession shows the dialog again.
			case Comm.K_RESP_ERR_SESSIONKEY:///< 释放等待的dialog
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				hasClicked = false;
				onHandlerSession();
			}
				break;
			case Comm.K_RESP_ERR_USER:///< 释放等待的dialog
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				// Each negative arg1 code shows its own toast. For -113 the text comes from
				// msg.obj. Any other code shows nothing, but the guard is still cleared below.
				if(msg.arg1==-100)///< 余额不足，请先充值
				{
					Toast.makeText(QRMainActivity.this, "余额不足，请先充值",Toast.LENGTH_LONG).show();
				}
				if(msg.arg1==-101)///< 用户尚未绑定手机号
				{
					Toast.makeText(QRMainActivity.this, "用户尚未绑定手机号",Toast.LENGTH_LONG).show();
				}
				if(msg.arg1==-102)///< 商户异常，已注册无手机号
				{
					Toast.makeText(QRMainActivity.this, "商户异常，已注册无手机号",Toast.LENGTH_LONG).show();
				}
				if(msg.arg1==-103)///< 无可用红包
				{
					Toast.makeText(QRMainActivity.this, "无可用红包",Toast.LENGTH_LONG).show();
				}
				if(msg.arg1==-104)///< 红包已过期
				{
					Toast.makeText(QRMainActivity.this, "红包已过期",Toast.LENGTH_LONG).show();
				}
				if(msg.arg1==-113)///< msg
				{
					Toast.makeText(QRMainActivity.this, (String)msg.obj,Toast.LENGTH_LONG).show();
				}
				hasClicked = false;
			}
			break;
			case Comm.K_LOADING_START:///< 显示等待的dialog
				mWaitDlg.show();
				break;
			// The redbag list is now in mPayInfo, and onHandleBag applies its first entry to the
			// amounts on screen.
			case Comm.K_REQ_PAY_SUCCESS:///< 获取红包列表成功
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				onHandleBag();
			}
				break;
			case Comm.K_REQ_PAY_FAILED://查询红包失败
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				// Shown only when the user tapped the redbag row. Lookups scheduled by the text
				// watcher fail silently.
				if(isShowRedBagTips)
				{
					Toast.makeText(QRMainActivity.this, R.string.get_redbag_failed,Toast.LENGTH_LONG).show();
				}
			}
				
				break;
			// The wait dialog is left showing. onALI2Pay either starts the SDK thread or closes
			// the activity through its alert.
			case Comm.K_REQ_ALIINFO_SUCCESS://支付宝订单信息
			{
				onALI2Pay();
			}
				break;
			case Comm.K_REQ_ALIINFO_FAILED://支付信息失败
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				Toast.makeText(QRMainActivity.this, R.string.pay_info_failed,Toast.LENGTH_LONG).show();
			}
				break;
			case Comm.K_NET_STATE_EX://网络异常，释放等待的dialog
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				hasClicked = false;
				Toast.makeText(QRMainActivity.this, R.string.network_ex,Toast.LENGTH_LONG).show();
			}
				break;
			// A payStatus of 0 means paid. The two if blocks exclude each other, and both open
			// QRPayResultActivity and then finish this activity. On failure the pay type is the
			// short -99.
			case Comm.K_REQ_CHECK_SUCCESS:///余额支付结果
			{
				Intent intent = new Intent(QRMainActivity.this, QRPayResultActivity.class);
				STPayStatus payStatus = (STPayStatus)msg.obj;
				short temp = payStatus.getPayStatus();
				if(temp!=0)
				{
					Toast.makeText(QRMainActivity.this, R.string.pay_info_check_failed,Toast.LENGTH_LONG).show();
					intent.putExtra(Comm.K_PAY_TYPE, (short) -99);
					startActivity(intent);
					overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
					QRMainActivity.this.finish();
				}
				if(temp==0)
				{
				  intent.putExtra(Comm.K_ORDER_ID, payStatus.getOrderId());
				  // msg.arg1 is forwarded as the pay type. On success the total is derived as bag
				  // money plus paid money, so a bag of 5.0 and 95.0 paid gives 100.0.
				  intent.putExtra(Comm.K_PAY_TYPE, msg.arg1);
				  intent.putExtra(Comm.K_CONSUM_TIME, payStatus.getConsumptionTime());
				  intent.putExtra(Comm.K_CONSUM_ADDR, payStatus.getConsumptionPlace());
				  intent.putExtra(Comm.K_BAG_SUM, payStatus.getBagMoney());
				  intent.putExtra(Comm.K_REAL_PAID_MONEY, payStatus.getPaidMoney());
				  // The pump number is read from the screen at the moment the reply arrives, not
				  // from Comm.M_GUN_NO.
				  intent.putExtra(Comm.K_GUN_NO,tvGunNo.getText().toString());
				  intent.putExtra(Comm.K_TOTAL_MONEY,payStatus.getBagMoney()+payStatus.getPaidMoney());//应付总金额
				  startActivity(intent);
				  overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
				  QRMainActivity.this.finish();	
				}
				hasClicked = false;		
			}
				break;
			case Comm.K_REQ_CHECK_FAILED://支付结果校验失败
			{
				Toast.makeText(QRMainActivity.this, R.string.pay_info_check_failed,Toast.LENGTH_LONG).show();
				Intent intent = new Intent(QRMainActivity.this, QRPayResultActivity.class);
				intent.putExtra(Comm.K_PAY_TYPE, (short) -99);
				startActivity(intent);
				overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
				QRMainActivity.this.finish();
				hasClicked = false;		
			}
				break;
			// Handles the reply to the balance payment ygt_pay_ok. It applies the same status rule
			// as K_REQ_CHECK_SUCCESS, but dismisses the wait dialog first.
			case Comm.K_REQ_PAY_OK_SUCCESS://订单支付结果
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				Intent intent = new Intent(QRMainActivity.this, QRPayResultActivity.class);
				STPayStatus payStatus = (STPayStatus)msg.obj;
				short temp = payStatus.getPayStatus();
				if(temp!=0)
				{
					Toast.makeText(QRMainActivity.this, R.string.pay_info_check_failed,Toast.LENGTH_LONG).show();
					intent.putExtra(Comm.K_PAY_TYPE, (short) -99);
					startActivity(intent);
					overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
					QRMainActivity.this.finish();
				}
				if(temp==0)
				{
				  intent.putExtra(Comm.K_ORDER_ID, payStatus.getOrderId());
				  intent.putExtra(Comm.K_PAY_TYPE, msg.arg1);
				  intent.putExtra(Comm.K_CONSUM_TIME, payStatus.getConsumptionTime());
				  intent.putExtra(Comm.K_CONSUM_ADDR, payStatus.getConsumptionPlace());
				  intent.putExtra(Comm.K_BAG_SUM, payStatus.getBagMoney());
				  intent.putExtra(Comm.K_REAL_PAID_MONEY, payStatus.getPaidMoney());
				  intent.putExtra(Comm.K_GUN_NO,tvGunNo.getText().toString());
				  intent.putExtra(Comm.K_TOTAL_MONEY,payStatus.getBagMoney()+payStatus.getPaidMoney());//应付总金额
				  startActivity(intent);
				  overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
				  QRMainActivity.this.finish();	
				}
				hasClicked = false;	
			}
				break;
			case Comm.K_REQ_PAY_OK_FAILED://支付失败
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				Intent intent = new Intent(QRMainActivity.this, QRPayResultActivity.class);
				intent.putExtra(Comm.K_PAY_TYPE, "支付失败");
				startActivity(intent);
				overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
				QRMainActivity.this.finish();
				hasClicked = false;
			}
				break;
			// A fresh PayReq is created each time, so that no field from an earlier attempt
			// survives into genPayReq.
			case Comm.K_WX_PAYRESULT_SUCCESS:///<微信订单信息，发起微信支付
			{
				req = new PayReq();
				onWX2Pay();
				
			}
				break;
			// Also sent by GetPrepayIdTask when the prepay request fails, and by sendPayReq when
			// the client is not installed. This releases the wait dialog and the guard.
			case Comm.K_WX_PAYRESULT_FAILED:///< 释放等待的dialog
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				hasClicked = false;
			}
				break;
			case Comm.K_YL_PAYRESULT_SUCCESS:///<银联订单信息，发起银联支付
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				// The order number comes from the server reply stored in mYlpayInfo. The SDK's
				// result comes back through onActivityResult as the pay_result extra.
				String tn = YGTDatabaseQR.getInstance().mYlpayInfo.yl_tn;
				UPPayAssistEx.startPayByJAR(QRMainActivity.this, PayActivity.class, null, null, tn, "00");

			}
			break;
			case Comm.K_YL_PAYRESULT_FAILED:///< 释放等待的dialog
			{
				if(mWaitDlg!=null&&mWaitDlg.isShowing()){
					mWaitDlg.dismiss();	
				}
				hasClicked = false;
			}
				break;
			case Comm.START_ALIPAY:		// 支付宝支付业务
			{

				// Only on success does it ask the server to confirm, and only when a trade number
				// was stored with the order data. Both the pending and the failure case just show
				// a toast, and the guard is left for onResume to clear.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(QRMainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					String tradeNo = YGTDatabaseQR.getInstance().alipayInfo.tradeNO;
					if(!TextUtils.isEmpty(tradeNo))
					{
						YGTDatabaseQR.getInstance().ygt_pay_ALI_check(QRMainActivity.this, mHandler, payChannel);
					}
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(QRMainActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
					} else {
						// 其他值判断为支付失败
						Toast.makeText(QRMainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
				break;
			case Comm.ALIPAY_RESULT:	// 检查支付宝环境是否存在账户
				// msg.obj is the Boolean posted by check(), so it is turned into text here.
				Toast.makeText(QRMainActivity.this, "检查结果为：" + msg.obj,Toast.LENGTH_SHORT).show();
				break;
			case Comm.K_GETREDBAG_INFOS:///异步获取红包列表
			{
					// This is the delayed message from the text watcher. It reads totalMoney when
					// the message is delivered, 500 ms after the keystroke, not the value at the
					// time it was scheduled.
					YGTDatabaseQR.getInstance().ygt_pay(QRMainActivity.this, mHandler, totalMoney);
			}
				break;
			default:
				break;
			}
		}
	};
	 /**
	  * Expects YGTDatabaseQR.mStation to be filled before the activity starts, because the phone
	  * number, balance and station name are read from it straight away.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	       
	        setContentView(R.layout.activity_main_qr);
	        
	        mWaitDlg = new  WaitDlg(this);
	        ////< 首先实现实付金额获取，红包查询，汽油枪
	        tvRealMoney = (TextView) findViewById(R.id.money_paid);
	        TextView tvStationNum = (TextView) findViewById(R.id.account_info);
	        tvStationNum.setText(YGTDatabaseQR.getInstance().mStation.phoneNumber);
	        TextView tvStationAmount = (TextView) findViewById(R.id.account_balance);
	        //保留2位小数
	        BigDecimal  balance=new BigDecimal(YGTDatabaseQR.getInstance().mStation.amount).setScale(2, BigDecimal.ROUND_HALF_UP);
	        tvStationAmount.setText(""+balance);
	        // The balance text is made 20 px larger than its size from the layout.
	        tvStationAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvStationAmount.getTextSize()+20);
	        TextView tvStationName = (TextView) findViewById(R.id.gas_station);
	        tvStationName.setText(YGTDatabaseQR.getInstance().mStation.stationName);
	        edTotal = (EditText) findViewById(R.id.money);
	        SpannableString ss = new SpannableString("输入金额");
	        // The second argument makes the 14 a dip size, so the hint keeps its size across
	        // screen densities, independent of the entered text size.
	        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
	        ss.setSpan(ass, 0, ss.length(),
	        		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        		edTotal.setHint(new SpannedString(ss));
	        edTotal.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {
	            	// Whatever the digits-only check decides, the assignment after it always
	            	// overwrites totalMoney with CHGUtils.parseDouble of the full text.
	            	String tmpTotal = edTotal.getText().toString();
	            	
	    			if (!TextUtils.isEmpty(tmpTotal) && (TextUtils.isDigitsOnly(tmpTotal))) {
	    				totalMoney = CHGUtils.parseDouble(tmpTotal);
	    			}
	            	totalMoney=CHGUtils.parseDouble(edTotal.getText().toString());
	            	//异步获取红包列表
	            		if(totalMoney>50)
	            		{
		            		isShowRedBagTips=false;
	            			mHandler.sendEmptyMessageDelayed(Comm.K_GETREDBAG_INFOS, 500);
	            		}
	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	            }

	            // Runs after onTextChanged on every edit. It drops the cached list, redbagId,
	            // redbagSum and the redbag text, so that a bag chosen for the old amount is never
	            // kept for the new one. The queued lookup runs 500 ms later, after this reset.
	            @Override
	            public void afterTextChanged(Editable s) {	            	
	            	double money=CHGUtils.parseDouble(edTotal.getText().toString());
	            	BigDecimal  realMoney=new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
	            	tvRealMoney.setText(""+realMoney);
	            	YGTDatabaseQR.getInstance().mPayInfo=null;
	            	redbagSum = 0;
	            	redbagId  = 0;
	            	tvRedbag.setText("");
	            }
	        });
	        edTotal.setSelection(edTotal.getText().length());
	        TextView textBtn = (TextView) findViewById(R.id.submit);
	        // An empty text or an amount of 0 or less stops the submit with a toast. The
	        // hasClicked guard then lets only one submit through until a reply, a key press or
	        // onResume clears it.
	        textBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String result = edTotal.getText().toString();
					double totalMoney = CHGUtils.parseDouble(result);
					if(result.isEmpty() || "".equals(result)){
				    	Toast.makeText(getApplicationContext(), R.string.input_money_null,Toast.LENGTH_LONG).show();
				    	return;
				    }else if(totalMoney<=0){
				    	Toast.makeText(getApplicationContext(), R.string.input_money_error,Toast.LENGTH_LONG).show();
				    	return;
				    }
					if (!hasClicked) {
						hasClicked = true;
						payChanels(result, payChannel);
					}					
				}
			});
	        
	        tvRedbag = (TextView) findViewById(R.id.money_paid_red);
	        LinearLayout tvRedbagBtn = (LinearLayout) findViewById(R.id.ll_money_paid_red);
	        // Opens the picker when a non-empty list is already cached. Otherwise it fetches the
	        // list with the wait dialog shown, and the reply arrives as K_REQ_PAY_SUCCESS or
	        // K_REQ_PAY_FAILED, with the failure toast enabled.
	        tvRedbagBtn.setOnClickListener(new View.OnClickListener (){
	        	@Override
	        	public void onClick(View v) {
	        			String result = edTotal.getText().toString();
		        		if(result.isEmpty() || "".equals(result)){
					    	Toast.makeText(getApplicationContext(), R.string.input_money_null,Toast.LENGTH_LONG).show();
					    	return;
					    }
	        			isShowRedBagTips=true;
	        			if(YGTDatabaseQR.getInstance().mPayInfo!=null&&YGTDatabaseQR.getInstance().mPayInfo.bagListInfo!=null&&YGTDatabaseQR.getInstance().mPayInfo.bagListInfo.size()>0)
	        			{
	    	        		Intent i = new Intent(QRMainActivity.this, QRRedbagActivity.class);
	    	        		i.putExtra(Comm.K_REDBAG_RESULT, "hasUsableRedbag");
	    					// The picker's answer returns to onActivityResult under the request
	    					// code K_REDBAG_LIST_SELECTED.
	    					startActivityForResult(i, Comm.K_REDBAG_LIST_SELECTED);
	        			}else
	        			{
	        				mWaitDlg.show();
	        	        	totalMoney=CHGUtils.parseDouble(result);
	        	        	//异步获取红包列表
	        	        	YGTDatabaseQR.getInstance().ygt_pay(QRMainActivity.this, mHandler, totalMoney);	
	        			}
	        	}
	        });
	        
	        tvGunNo = (TextView) findViewById(R.id.fuel_gun);
	        LinearLayout tvGunNoBtn = (LinearLayout) findViewById(R.id.ll_fuel_gun);
	        tvGunNoBtn.setOnClickListener(new View.OnClickListener (){
	        	@Override
	        	public void onClick(View v) {
	        		// The shared InputDlg is reduced to its grid by hiding the buttons, the text
	        		// field and the separator.
	        		getGridview();
	        		final InputDlg ssDlg = new InputDlg(QRMainActivity.this);
	            	ssDlg.findViewById(R.id.button1).setVisibility(View.GONE);
	            	ssDlg.findViewById(R.id.button2).setVisibility(View.GONE);
	            	ssDlg.findViewById(R.id.ll_gridview).setVisibility(View.VISIBLE);
	            	ssDlg.findViewById(R.id.editText1).setVisibility(View.GONE);
	            	ssDlg.findViewById(R.id.seperate_line).setVisibility(View.GONE);
	            	//在这里给GridView赋值
	            	GridView mGridView = (GridView) ssDlg.findViewById(R.id.gridview);
	            	// Each column takes a fifth of the screen width, so the 24 entries fill five
	            	// columns across.
	            	int width=AppInfo.getScreenWidth(ssDlg.getContext())/5;
	            	mGridView.setColumnWidth(width);
	            	// The adapter binds the "bg" value to R.id.imageview and the "num" value to
	            	// R.id.textView.
	            	SimpleAdapter mAdapter = new SimpleAdapter(ssDlg.getContext(), mArrayList, R.layout.textview, new String[] { "bg", "num" },
	            			new int[] { R.id.imageview, R.id.textView });
	            	mGridView.setAdapter(mAdapter);
	            	mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            		@Override
	            		public void onItemClick(AdapterView<?> parent, View view,
	            				int position, long id) {
	            			// Grid positions start at 0, so tapping position 0 shows pump "1".
	            			tvGunNo.setText(""+(position+1));
	            			ssDlg.dismiss();
	            		}
	            	});
	            	ssDlg.show();
	        	}
	        });
	        final LinearLayout  layoutALI = (LinearLayout)findViewById(R.id.ll_pay_method_ali);
	        final LinearLayout  layoutWX = (LinearLayout)findViewById(R.id.ll_pay_method_wx);
	        final LinearLayout  layoutBALA = (LinearLayout)findViewById(R.id.ll_pay_method_balance);
	        final LinearLayout  layoutYL = (LinearLayout)findViewById(R.id.ll_pay_method_yl);
	        // Highlights the default channel 2 before any tap, so the screen and payChannel agree
	        // from the start.
	        payChannelSelected(layoutALI, layoutWX, layoutBALA, layoutYL, payChannel);
	        
	        layoutBALA.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) {  
	            	// Each row stores its channel code in the field that the submit click passes
	            	// to payChanels, and then redraws all four highlights.
	            	payChannel = 0;
	            	payChannelSelected(layoutALI, layoutWX, layoutBALA, layoutYL, payChannel);
	            }  
	        });
	        
	        layoutALI.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) {  
	            	payChannel = 1;
	            	payChannelSelected(layoutALI, layoutWX, layoutBALA, layoutYL, payChannel);
	            }  
	        });
	        layoutWX.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) {  
	            	payChannel = 2;
	            	payChannelSelected(layoutALI, layoutWX, layoutBALA, layoutYL, payChannel);
	            }  
	        });
	        layoutYL.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) {  
	            	payChannel = 3;
	            	payChannelSelected(layoutALI, layoutWX, layoutBALA, layoutYL, payChannel);
	            }  
	        });
	        LinearLayout  btnBack = (LinearLayout)findViewById(R.id.textView1);
	        btnBack.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) {  
	            	onBackPressed();
	            }  
	        });
	    }
	 // 获取GridView的内容
	 private void getGridview() {
	     // Fills the list only while it is empty, adding entries 1 to 24 (the loop stops before
	     // 25). Later calls leave the list unchanged.
	     if (mArrayList.size() <= 0) {
	     	for (int i = 1; i < 25; i++) {
	     		HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
	     		hashMap.put("bg", R.drawable.bg_mid);
	     		hashMap.put("num", i);
	     		mArrayList.add(hashMap);
	     	}
	     }
	 }
	 /**
	  * 高亮选中的支付渠道
	  */
	 private void payChannelSelected(LinearLayout layoutALI, LinearLayout layoutWX, LinearLayout layoutBALA,
			LinearLayout layoutYL, int payChannel) {
		// The payChannel parameter shadows the field. The chosen row gets textview_bg_qr with
		// coral text, and the other three get textview_bg2_qr with black_overlay text. Any value
		// outside 0 to 3 leaves the rows unchanged.
		if(payChannel==0)
	    {
	    	layoutBALA.setBackgroundResource(R.drawable.textview_bg_qr);
	    	TextView tvBALA = (TextView) findViewById(R.id.tv_balance);
	    	tvBALA.setTextColor(getResources().getColor(R.color.coral));
	    	layoutALI.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvALI = (TextView) findViewById(R.id.tv_ali);
	    	tvALI.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutWX.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvWX = (TextView) findViewById(R.id.tv_wx);
	    	tvWX.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutYL.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvYL = (TextView) findViewById(R.id.tv_yl);
	    	tvYL.setTextColor(getResources().getColor(R.color.black_overlay));
	    }
	    if(payChannel==1)
	    {
	    	layoutALI.setBackgroundResource(R.drawable.textview_bg_qr);
	    	TextView tvALI = (TextView) findViewById(R.id.tv_ali);
	    	tvALI.setTextColor(getResources().getColor(R.color.coral));
	    	layoutWX.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvWX = (TextView) findViewById(R.id.tv_wx);
	    	tvWX.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutBALA.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvBALA = (TextView) findViewById(R.id.tv_balance);
	    	tvBALA.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutYL.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvYL = (TextView) findViewById(R.id.tv_yl);
	    	tvYL.setTextColor(getResources().getColor(R.color.black_overlay));
	    }
	    if(payChannel==2)
	    {
	    	layoutWX.setBackgroundResource(R.drawable.textview_bg_qr);
	    	TextView tvWX = (TextView) findViewById(R.id.tv_wx);
	    	tvWX.setTextColor(getResources().getColor(R.color.coral));
	    	layoutALI.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvALI = (TextView) findViewById(R.id.tv_ali);
	    	tvALI.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutBALA.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvBALA = (TextView) findViewById(R.id.tv_balance);
	    	tvBALA.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutYL.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvYL = (TextView) findViewById(R.id.tv_yl);
	    	tvYL.setTextColor(getResources().getColor(R.color.black_overlay));
	    }
	    if(payChannel==3)
	    {
	    	layoutBALA.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvBALA = (TextView) findViewById(R.id.tv_balance);
	    	tvBALA.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutALI.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvALI = (TextView) findViewById(R.id.tv_ali);
	    	tvALI.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutWX.setBackgroundResource(R.drawable.textview_bg2_qr);
	    	TextView tvWX = (TextView) findViewById(R.id.tv_wx);
	    	tvWX.setTextColor(getResources().getColor(R.color.black_overlay));
	    	layoutYL.setBackgroundResource(R.drawable.textview_bg_qr);
	    	TextView tvYL = (TextView) findViewById(R.id.tv_yl);
	    	tvYL.setTextColor(getResources().getColor(R.color.coral));
	    }
	 }
	 /**
	  * 根据渠道Id调用具体的支付渠道
	  * @param payChannel
	  */
	public void payChanels(String result, int payChannel) {
		 // Every case first runs prePayInfos, which refreshes totalMoney and the displayed amount
		 // to pay. Balance pays directly through ygt_pay_ok. ALI, WX and YL store the pump number
		 // in Comm.M_GUN_NO and ask ygt_pay_ALI for order data, which comes back as a
		 // channel-specific success message.
		 switch(payChannel)
		    {
		    case 0:/// 余额支付
		    	prePayInfos(result);
		    	YGTDatabaseQR.getInstance().ygt_pay_ok(QRMainActivity.this, mHandler, redbagId, totalMoney, payChannel);
		    	break;
		    case 1:/// 支付宝支付
                prePayInfos(result);
                Comm.M_GUN_NO = tvGunNo.getText().toString();
				    YGTDatabaseQR.getInstance().ygt_pay_ALI(QRMainActivity.this, mHandler,redbagId, totalMoney, payChannel);
			    break;
		    case 2:/// 微信支付
		    	prePayInfos(result);
		    	Comm.M_GUN_NO = tvGunNo.getText().toString();
				    YGTDatabaseQR.getInstance().ygt_pay_ALI(QRMainActivity.this, mHandler, redbagId, totalMoney, payChannel);
			    break;
		    case 3:/// 银联支付
		    	prePayInfos(result);
		    	Comm.M_GUN_NO = tvGunNo.getText().toString();
				    YGTDatabaseQR.getInstance().ygt_pay_ALI(QRMainActivity.this, mHandler, redbagId, totalMoney, payChannel);
				    break;
		    default:
		    	break;
		    }
	}
	
	/**
	 * 预先处理支付相关信息
	 */
	private void prePayInfos(String result) {
		// redbagSum is re-read from the redbag text on screen, not from the field. For example, an
		// amount of 100 with redbag text 5.00 shows 95.00 to pay, and with the text at 0 the full
		// 100.00 is shown.
		totalMoney=CHGUtils.parseDouble(result);
    	redbagSum=CHGUtils.parseDouble(tvRedbag.getText().toString());
    	if((redbagSum==0||redbagSum==0))
    	{
    		BigDecimal  realMoney=new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
	    	tvRealMoney.setText(""+realMoney);
    	}
    	if((redbagSum!=0))
    	{
    		BigDecimal  realMoney=new BigDecimal(totalMoney-redbagSum).setScale(2, BigDecimal.ROUND_HALF_UP);
	    	tvRealMoney.setText(""+realMoney);
    	}
	}
	/**
	 * Applies the first bag in the cached list. The bag is shown only when its sum is non-zero and
	 * smaller than totalMoney: an amount of 60 with a bag of 10 shows 10.00 and 50.00, while a bag
	 * of 80 leaves 60.00 to pay. redbagId and redbagSum are assigned before this test, so they
	 * hold the bag's values in both branches.
	 */
	private void onHandleBag() {

		if(YGTDatabaseQR.getInstance().mPayInfo!=null&&YGTDatabaseQR.getInstance().mPayInfo.bagListInfo!=null&&YGTDatabaseQR.getInstance().mPayInfo.bagListInfo.size()>0)
		{
			STBagInfo bag=YGTDatabaseQR.getInstance().mPayInfo.bagListInfo.get(0);
			if(bag!=null)
			{
				redbagId=bag.bagId;
				redbagSum=bag.bagSum;
				if(redbagSum!=0&&(totalMoney-redbagSum)>0)
				{
					BigDecimal  bagSum=new BigDecimal(redbagSum).setScale(2, BigDecimal.ROUND_HALF_UP);
					tvRedbag.setText(""+bagSum);
					BigDecimal  realMoney=new BigDecimal(totalMoney-redbagSum).setScale(2, BigDecimal.ROUND_HALF_UP);
					tvRealMoney.setText(""+realMoney);
				}else////< 不能使用红包
				{
					  BigDecimal  realMoney=new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
				      tvRealMoney.setText(""+realMoney);
				}
			
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker result applies the same rule as onHandleBag. The returns keep it away from
		// the pay_result branch below, which handles the YL SDK's result.
		if(requestCode==Comm.K_REDBAG_LIST_SELECTED&&resultCode==RESULT_OK)
		{
			redbagId=data.getIntExtra(Comm.K_BAG_ID, 0);
			redbagSum=data.getDoubleExtra(Comm.K_BAG_SUM, 0);
			if(redbagSum!=0&&(totalMoney-redbagSum)>0)
			{
				BigDecimal  bagSum=new BigDecimal(redbagSum).setScale(2, BigDecimal.ROUND_HALF_UP);
				BigDecimal  realMoney=new BigDecimal(totalMoney-redbagSum).setScale(2, BigDecimal.ROUND_HALF_UP);
				tvRedbag.setText(""+bagSum);
				tvRealMoney.setText(""+realMoney);
				return;
			}
			////< 不能使用红包
			BigDecimal  realMoney=new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
	    	tvRealMoney.setText(""+realMoney);
	    	return;
		}
		if (data != null) {
			String str= data.getExtras().getString("pay_result");
			// On success the server is asked to confirm using the current payChannel. Both fail
			// and cancel show the same failure text.
			if( str.equalsIgnoreCase("success")){
				// 结果为成功时，去商户后台查询一下再展示成功
				YGTDatabaseQR.getInstance().ygt_pay_ALI_check(getApplicationContext(), mHandler, payChannel);
			}else if(str.equalsIgnoreCase("fail")){
				 String msg = "支付失败";
				 Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			}else if(str.equalsIgnoreCase("cancel")){
				 String msg = "支付失败";
				 Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
		   }
		}
	}
	int startpay(Activity act, String tn, int serverIdentifier) {
		return 0;
	}
	/**
	 * 【检查支付宝环境是否存在账户】
	 * @param v
	 */
	public void check(View v) {
		Runnable checkRunnable = new Runnable() {
			@Override
			public void run() {
			PayTask payTask = new PayTask(QRMainActivity.this);
			boolean isExist = payTask.checkAccountIfExist();

			Message msg = new Message();
			msg.what = Comm.ALIPAY_RESULT;
			msg.obj = isExist;
			mHandler.sendMessage(msg);
			}
		};
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key press clears the submit guard before the default key handling runs.
		hasClicked = false;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity first. The wait dialog is then dismissed and
		// the slide animation set.
		super.onBackPressed();
		if(mWaitDlg!=null&&mWaitDlg.isShowing()){
			mWaitDlg.dismiss();	
		}
		overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs when this screen returns from an SDK screen. A wait dialog left over
		// from a submit is dismissed, the guard is cleared, and PAY_4_CHECK is set to
		// K_TYPE_QRCODE so the ALI order info carries it.
		if(hasClicked&&mWaitDlg!=null&&mWaitDlg.isShowing()){
			mWaitDlg.dismiss();	
		}
		Comm.PAY_4_CHECK = Comm.K_TYPE_QRCODE;
		hasClicked = false;
		// When Comm.PAY_WX_SUCCESS equals 0, the activity closes itself on resume. onDestroy
		// resets it to -199, so that a new instance does not close on its first resume.
		if(Comm.PAY_WX_SUCCESS==0)
		{
			finish();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the static state on Comm so that it does not carry over into the next screen that
		// reads it.
		Comm.PAY_4_CHECK = 0;
		Comm.PAY_WX_SUCCESS = -199;
	}
	/**
	 * Joins the pairs in list order as name=value&, appends key= followed by Comm.API_KEY, and
	 * returns the uppercase MD5 hex. For example, a=1 and b=2 with key K become "a=1&b=2&key=K".
	 * Callers must add the pairs in the order the signature expects.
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
  
		String packageSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase(Locale.CHINA);
		return packageSign;  
		}
	/**
	 * Uses the same procedure as genPackageSign, but is applied to the client-side PayReq fields.
	 * The string is turned into bytes with the platform default charset.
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
  
		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase(Locale.CHINA);
		return appSign;  
	}
	/**
	 * Emits <xml><name>value</name>...</xml> in list order, with each value inserted exactly as
	 * given.
	 */
	private String toXml(List<NameValuePair> params) {  
		StringBuilder sb = new StringBuilder();  
	    sb.append("<xml>");  
		for (int i = 0; i < params.size(); i++) {  
			sb.append("<"+params.get(i).getName()+">");  
  
		    sb.append(params.get(i).getValue());  
		    sb.append("</"+params.get(i).getName()+">");
		}  
		sb.append("</xml>"); 
  
		return sb.toString();  
		}	
	/**
	 * Flattens a one-level reply into a map from element name to text, skipping the root "xml"
	 * element. nextText moves the parser to that element's end tag. A repeated name keeps the last
	 * value, and any parse error is logged and returns null.
	 */
	public Map<String,String> decodeXml(String content) {  
  
		try {  
			Map<String, String> xml = new HashMap<String, String>();  
			XmlPullParser parser = Xml.newPullParser();  
			parser.setInput(new StringReader(content));  
			int event = parser.getEventType();  
			while (event != XmlPullParser.END_DOCUMENT) {  
  
	        	String nodeName=parser.getName();  
	            switch (event) {  
		    		case XmlPullParser.START_DOCUMENT:  
		            break;  
		            case XmlPullParser.START_TAG:  
  
			            if("xml".equals(nodeName)==false){  
			            	xml.put(nodeName,parser.nextText());  
			            }  
			            break;  
		            case XmlPullParser.END_TAG:  
			            break;  
	            }  
	            event = parser.next();  
			}  
 
			return xml;  
		} catch (Exception e) {  
			Log.e("orion",e.toString());  
		}  
		return null;  
	}
    /**
     * doInBackground posts the signed order XML and parses the reply. onPostExecute then either
     * reports failure, which releases the dialog and the guard through K_WX_PAYRESULT_FAILED, or
     * builds and sends the client request.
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
			// A null buffer from Util.httpPost becomes a null map, which onPostExecute treats as
			// failure.
			if (buf == null) {
				return null;
			}
			// The reply bytes are decoded with the platform default charset.
			String content = new String(buf);
			Map<String,String> xml=decodeXml(content);
			return xml;
        }
    }	 
	private String genProductArgs() {
		
		StringBuffer xml = new StringBuffer();
		
		try {
			xml.append("</xml>");
			// The pairs are added in ascending name order, because genPackageSign signs them in
			// list order. The sign pair is added after signing, so it is not part of its own
			// signature.
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
			packageParams.add(new BasicNameValuePair("appid", Comm.APP_ID));
			packageParams.add(new BasicNameValuePair("body", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_orderName()));
			packageParams.add(new BasicNameValuePair("mch_id", Comm.MCH_ID));
			packageParams.add(new BasicNameValuePair("nonce_str", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_noncestr()));
			packageParams.add(new BasicNameValuePair("notify_url", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_notifyUrl()));
			packageParams.add(new BasicNameValuePair("out_trade_no", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_orderNO()));
			packageParams.add(new BasicNameValuePair("spbill_create_ip",AppInfo.getNetworkIP(getApplicationContext())));
			packageParams.add(new BasicNameValuePair("total_fee", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_orderPrice()));
			packageParams.add(new BasicNameValuePair("trade_type", YGTDatabaseQR.getInstance().mWxpayInfo.getWx_tradeType()));
			String sign = genPackageSign(packageParams);
			packageParams.add(new BasicNameValuePair("sign", sign));
	    
			String xmlstring =toXml(packageParams);
			
		    // The XML is encoded with the default charset and decoded as ISO8859-1, so each byte
		    // becomes exactly one char of the string passed to Util.httpPost. Any exception is
		    // logged and turns into a null body.
		    return new String(xmlstring.getBytes(), "ISO8859-1");
	    
		} catch (Exception e) {
	    	Log.e(TAG, "genProductArgs fail, ex = " + e.getMessage());
	    	return null;
	    }
	
	}
	private void genPayReq(Map<String,String> result) {
		req.appId = Comm.APP_ID;
        req.partnerId = Comm.MCH_ID;
        // prepay_id comes from the server's parsed reply. If that element is missing, get returns
        // null and the request is built without it.
        req.prepayId = result.get("prepay_id");
        req.packageValue = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_package();
        req.nonceStr = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_noncestr_second();
        req.timeStamp = YGTDatabaseQR.getInstance().mWxpayInfo.getWx_timeStamp();
	        
        // The names here are the lowercase client-side names, listed in ascending order as
        // genAppSign requires.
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
	private void sendPayReq() {
		// Exactly one of the two blocks runs. Without the client, K_WX_PAYRESULT_FAILED is sent so
		// the wait dialog and the submit guard are released.
		boolean isInstallWx=msgApi.isWXAppInstalled();//检查是否安装微信客户端
		if(isInstallWx){
			msgApi.registerApp(Comm.APP_ID);
			msgApi.sendReq(req);
		}
		if(!isInstallWx){
			Toast.makeText(getApplicationContext(), "亲，你还没安装微信呢", Toast.LENGTH_LONG).show();
			mHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_FAILED);
		}		
	}	
	 
	}
