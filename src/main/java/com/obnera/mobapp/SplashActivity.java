package com.obnera.mobapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;

/**
 * Session init waits for the first location callback. The init and ad replies then decide when to
 * leave the splash.
 */
public class SplashActivity extends Activity implements LocationNotify{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		YGTApplication app = (YGTApplication) getApplication();
		if (app != null) {
			app.setNotify(this);
			app.onHandlerLocation();
		}
		Comm.pathAd(this);
		ImageView iv = (ImageView)findViewById(R.id.imageView1);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)iv.getLayoutParams();
		// Square icon at 20% of screen width, e.g. 1080 px gives 216 x 216.
		param.width = (int)(AppInfo.getScreenWidth(this) * 0.2);
		param.height = param.width;
		iv.setLayoutParams(param);	
		
		TextView tv = (TextView)findViewById(R.id.textView1);
		// Works in raw pixels: the current size plus 10 px, not 10 sp.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + 10);
	}
	/**
	 * The splash is finished before PageActivity starts, so it is not left on the back stack. Once
	 * it is finishing, a later reply starts nothing.
	 */
	private void onHandler(){
			if (isFinishing())
				return;
			finish();
			Intent intent = new Intent(this,PageActivity.class);
			startActivity(intent);
	}
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message myMessage) {
			super.handleMessage(myMessage);
			switch (myMessage.what) {
			// No navigation here: the user stays on the splash and the next location fix tries the
			// init again.
			case Comm.K_NET_STATE_EX: /*网络不通，联接服务器失败*/
			{
				mIsDoing = false;
				Toast.makeText(SplashActivity.this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
			} 
			break;
			case Comm.K_RESP_ERR_USER: {/* 用户异常 */
				Toast.makeText(SplashActivity.this, R.string.userException,
						Toast.LENGTH_SHORT).show(); 
				onHandler();
				break;
			}
			case Comm.K_RESP_ERR_SESSIONKEY: {/* 会话超时 */
				YGTDatabase.getInstance().ygt_init(SplashActivity.this, mHandler);
				onHandler();
			}
				break;
			// Init success moves on to the ad request. Its replies, 26 to 28, all lead to
			// PageActivity.
			case Comm.K_RESP_INIT_OK: {
				YGTDatabase.getInstance().ygt_ad(SplashActivity.this, mHandler);
			}
			break;
			case Comm.K_RESP_INIT_FAIL:
			{
				onHandler();
			}
				break; 
			case Comm.K_RESP_INIT_AD_OK:
			case Comm.K_RESP_INIT_AD_FAIL:
				{
					onHandler();
				}
				break;
			default:
				break;
			}
		}
		
	};
	/**
	 * Ensures repeated location callbacks trigger ygt_init only once. It is reset when the init finds
	 * no network (10).
	 */
	private boolean mIsDoing = false;
	@Override
	public void locationNotify(double aLon, double aLat) {
		if(!mIsDoing){
			mIsDoing = true;
			YGTDatabase.getInstance().ygt_init(this, mHandler);
		}
	}
}
