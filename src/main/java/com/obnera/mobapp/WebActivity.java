package com.obnera.mobapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obnera.api.thrift.STShareInfo;
import com.obnera.api.thrift.STSharedURL;
import com.obnera.api.thrift.STURL;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;
import com.obnera.mobapp.utils.wx.Share2Wx;
import com.obnera.mobapp.utils.wx.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 此界面显示加载网页的视图
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends Activity {
	// 等待对话框
	private WaitDlg mWaitDlg = null;
	// 显示网页视图
	private WebView mWebView = null;
	/**
	 * True while a link-triggered request or activity launch is under way. Each ygtrequest branch
	 * checks it, so repeated taps start nothing new until it is reset.
	 */
	private boolean mIsClick = false;
	/**
	 * Set when a share is handed to WeChat, so onResume knows it can close the wait dialog that
	 * was left open for that share.
	 */
	private boolean isSharing = false;
	private final String K_MODULE_NAME = "WebActivity";

	/**
	 * Stays null until a WeChat share info reply supplies an app ID, and showShare must not run
	 * before then.
	 */
	private IWXAPI api;
	// A share that came before the WeChat share info (44) made api; 44 sends it.
	private Share2Wx mPendingShare = null;

	/**
	 * Created on the main thread when the activity is constructed, so it uses the main looper.
	 * Replies posted from YGTDatabase or from the thumbnail thread are therefore handled where
	 * views may be touched.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
				case Comm.K_RESP_ERR_USER:// 异常处理
					if (mWaitDlg != null && mWaitDlg.isShowing()) {
						mWaitDlg.dismiss();
					}
					mIsClick = false;

					Toast.makeText(WebActivity.this, R.string.userException, Toast.LENGTH_SHORT).show();
					break;
				case Comm.K_RESP_GETURLS_OK:// 获取网址成功
					STURL url = (STURL) msg.obj;
					if (url != null) {
						// Loads the returned youth URL, then requests WeChat share info again so
						// that api is ready for a later share.
						mWebView.loadUrl(url.urlYouth);
						YGTDatabase.getInstance().ygt_getWXSharedInfo(getApplicationContext(), mHandler);
						mIsClick = false;
						overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
					}
					break;
				case Comm.K_RESP_GETURLS_FAIL:// 获取网址失败
					if (mWaitDlg != null && mWaitDlg.isShowing()) {
						mWaitDlg.dismiss();
					}
					break;
				case Comm.K_RESP_SHAREDURL_OK:
					STSharedURL sharedURL = (STSharedURL) msg.obj;
					if (sharedURL == null) {
						// A missing payload is routed through the failure case, so the dialog, the
						// guard flag and the toast are all handled in one place.
						mHandler.sendEmptyMessage(Comm.K_RESP_SHAREDURL_FAIL);
						return;
					}

					// arg1 is passed on as the share target that showShare turns into a WeChat
					// scene.
					getWXThumbs(sharedURL, msg.arg1);
					break;
				case Comm.K_RESP_SHAREDURL_FAIL:
					if (mWaitDlg != null && mWaitDlg.isShowing()) {
						mWaitDlg.dismiss();
					}
					mIsClick = false;

					Toast.makeText(getApplicationContext(), "分享信息失败", Toast.LENGTH_SHORT).show();
					break;
				case Comm.K_GENERATE_WX_THUMBTAILS:
					Share2Wx share = (Share2Wx)msg.obj;
					if(share == null){
						mHandler.sendEmptyMessage(Comm.K_RESP_SHAREDURL_FAIL);
						return;
					}

					isSharing = true;

					// If the share info request then fails, the ENTITY_FAIL case drops the parked
					// share and clears mIsClick so the user can try again.
					if (api == null) {
						mPendingShare = share;
						YGTDatabase.getInstance().ygt_getWXSharedInfo(getApplicationContext(), mHandler);
						return;
					}
					showShare(share.getShareUrl(), share.getBitmap(), share.getSharedType());
					break;
				case Comm.K_SHARED_WX_ENTITY_OK:
					STShareInfo shareInfo = (STShareInfo) msg.obj;
					if (shareInfo == null) {
						mHandler.sendEmptyMessage(Comm.K_SHARED_WX_ENTITY_FAIL);
						return;
					}

					// These are shared static fields of Comm, so any code that reads them sees the
					// values from this reply.
					Comm.APP_ID = shareInfo.getWechat_appId();
					Comm.API_KEY = shareInfo.getWechat_appSecret();

					// A new instance is created on every successful reply and replaces any earlier
					// one.
					api = WXAPIFactory.createWXAPI(WebActivity.this, Comm.APP_ID);
					if (mPendingShare != null) {
						showShare(mPendingShare.getShareUrl(), mPendingShare.getBitmap(), mPendingShare.getSharedType());
						mPendingShare = null;
					}
					break;
				case Comm.K_SHARED_WX_ENTITY_FAIL:
					if (mWaitDlg != null && mWaitDlg.isShowing()) {
						mWaitDlg.dismiss();
					}
					if (mPendingShare != null) {
						mPendingShare = null;
						mIsClick = false;
					}

					Toast.makeText(getApplicationContext(), "分享信息失败", Toast.LENGTH_SHORT).show();
					break;
				case Comm.K_RESP_ERR_SESSIONKEY:// sessionKey早已超时
					Log.e(K_MODULE_NAME, "Comm.K_RESP_ERR_SESSIONKEY");
					onHandlerSession();
					break;
			}
		}
	};


	/**
	 * Builds a WeChat webpage message from the shared URL's link, title and text, using the bitmap
	 * as the thumbnail. A share2wx of 1 targets a chat session and 2 targets the timeline; any
	 * other value leaves scene at the request's default.
	 */
	private void showShare(STSharedURL sharedURL, Bitmap bitmap, int share2wx){
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = sharedURL.getUrl();
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = sharedURL.getTitle();
		msg.description = sharedURL.getText();

		msg.thumbData = Util.bmpToByteArray(bitmap, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		if(share2wx == 1){
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		if(share2wx == 2){
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}

		api.sendReq(req);
	}

	/**
	 * Downloads the image named by getImgUrl_android on a new thread to keep the network call off
	 * the UI thread. It then posts the bitmap, the shared URL and the target to mHandler as a
	 * K_GENERATE_WX_THUMBTAILS message.
	 */
	private void getWXThumbs(final STSharedURL sharedURL, final int share2wx){
		new Thread() {
			@Override
			public void run() {
				InputStream cin = null;
				HttpURLConnection httpConn = null;
				try {
					// A malformed URL or an I/O failure is only printed; in that case cin stays
					// null and decoding still runs with it.
					URL url = new URL(sharedURL.getImgUrl_android());
					httpConn = (HttpURLConnection) url.openConnection();
					httpConn.connect();
					cin = httpConn.getInputStream();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				Bitmap bitmap = BitmapFactory.decodeStream(cin);
				if (httpConn != null)
					httpConn.disconnect();

				Share2Wx share = new Share2Wx();
				share.setBitmap(bitmap);
				share.setShareUrl(sharedURL);
				share.setSharedType(share2wx);

				Message msg = Message.obtain();
				msg.what = Comm.K_GENERATE_WX_THUMBTAILS;
				msg.obj = share;
				mHandler.sendMessage(msg);
			}
		}.start();
	}
	/**
	 * 处理sessionKey过期的消息，执行重新登陆操作
	 */
	public void onHandlerSession() {
		// Shows the wait dialog and then re-runs ygt_init with this handler. mWaitDlg must already
		// exist, which onCreate guarantees.
		mWaitDlg.show();

		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}

	private String buildTransaction(final String type) {
		// Appends the current time in milliseconds to type, so each request gets its own
		// transaction string. A null type yields only the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@JavascriptInterface
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		// Shown at once and dismissed by onPageFinished, so it covers the first page load.
		mWaitDlg = new WaitDlg(this);
		mWaitDlg.show();

		// linearLayout1 acts as a back button: it steps back through the WebView history first and
		// leaves the activity only when there is no history left.
		findViewById(R.id.linearLayout1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					onBackPressed();
				}
			}
		});

		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
		mWebView.getSettings().setSupportZoom(true);
		// LOAD_NO_CACHE makes every load fetch from the network, even though the app cache is
		// enabled above.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Read on every URL load and passed with both share requests.
				String phone = DataInfo.readValue(getApplicationContext(), "phoneno");
				if ("ygtrequest://1".equals(url)) {
					if (!mIsClick) {
						mIsClick = true;
						int share2wx = 1;
						mWaitDlg.show();
						YGTDatabase.getInstance().ygt_getSharedInfo(getApplicationContext(), mHandler, phone,
								share2wx);
					}
				} else if ("ygtrequest://2".equals(url)) {
					if (!mIsClick) {
						mIsClick = true;
						int share2wx = 2;
						mWaitDlg.show();
						YGTDatabase.getInstance().ygt_getSharedInfo(getApplicationContext(), mHandler, phone,
								share2wx);
					}
				} else if ("ygtrequest://1000".equals(url)) {// 套餐信息
					if (!mIsClick) {
						mIsClick = true;
						mWaitDlg.show();
						// mIsClick stays true while the other activity is open; when the user
						// returns, onResume closes the dialog and clears the flag.
						Intent intent = new Intent(WebActivity.this, TCMainActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
					}

				} else if ("ygtrequest://1001".equals(url)) {// 获取网址
					if (!mIsClick) {
						mIsClick = true;
						mWaitDlg.show();
						YGTDatabase.getInstance().ygt_getUrls(WebActivity.this, mHandler, Comm.K_URL_YOUTH);
					}
				} else {
					// Any other URL is loaded in this same WebView. Returning true below stops the
					// WebView from also handling the link itself.
					view.loadUrl(url);
				}

				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Closes the dialog shown before each load, reload or link request.
				mWaitDlg.dismiss();
				super.onPageFinished(view, url);
			}
		});

		// The page comes from the "url" extra. Each recognised key only sets the title, so if
		// several keys are present the last matching title wins.
		if (getIntent() != null && getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("youth")) {
				findViewById(R.id.imageView1).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.web_title)).setText("油搞青年");

				// For the youth page the WeChat share info is fetched up front, so api is normally
				// ready when a share link is tapped.
				YGTDatabase.getInstance().ygt_getWXSharedInfo(getApplicationContext(), mHandler);
			}

			if (getIntent().getExtras().containsKey("sign")) {
				((TextView) findViewById(R.id.web_title)).setText("签到有奖");
			}

			if (getIntent().getExtras().containsKey("about")) {
				((TextView) findViewById(R.id.web_title)).setText("关于");
			}

			if (getIntent().getExtras().containsKey("redbag")) {
				((TextView) findViewById(R.id.web_title)).setText("我的红包");
			}

			if (getIntent().getExtras().containsKey("balance")) {
				((TextView) findViewById(R.id.web_title)).setText("查看余额");
			}

			if (getIntent().getExtras().containsKey("tcDetails")) {
				((TextView) findViewById(R.id.web_title)).setText("套餐详情");
			}

			mWaitDlg.show();
			mWebView.loadUrl(getIntent().getExtras().getString("url"));
		}

		// linearLayout2 reloads the current page behind the wait dialog.
		findViewById(R.id.linearLayout2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWaitDlg.show();
				mWebView.reload();
			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (mWebView != null) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back with page history is handled here on key up. Back without history is
				// already consumed in onKeyDown, which calls onBackPressed.
				if (mWebView.canGoBack()) {
					mWebView.goBack();
					mIsClick=false;
				} else {
					// 交给原有的方式处理
					ret = super.onKeyUp(keyCode, event);
				}
				break;
			default:
				// 交给原有的方式处理
				ret = super.onKeyUp(keyCode, event);
				break;
			}
		} else {
			// 交给原有的方式处理
			ret = super.onKeyUp(keyCode, event);
		}

		return ret;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && !mWebView.canGoBack()) {// 表示按返回键
			// 时的操作
			ret = true;
			onBackPressed();
		}
		else{
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
		
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity; the flag reset and the slide animation follow it.
		super.onBackPressed();
		mIsClick = false;
		overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Returning from WeChat (isSharing with the dialog still up) or from an activity started
		// by a link (mIsClick) closes the dialog left open. Both flags are then cleared so that
		// new link taps work.
		if((isSharing && mWaitDlg!=null && mWaitDlg.isShowing())||mIsClick){
			mWaitDlg.dismiss();
		}

		mIsClick = false;
		isSharing = false;
	}

}
