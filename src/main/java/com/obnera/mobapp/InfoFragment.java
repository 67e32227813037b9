/*
 * Shows the stored phone number, or an unbound label, above four tappable rows. Three rows ask
 * YGTDatabase for a URL set and open WebActivity, and the fourth offers logout. Each request
 * passes mHandler, and the replies arrive there as messages. On success the wait dialog is
 * dismissed and WebActivity is started with the URL chosen by arg1. A session-key error re-runs
 * ygt_init through onHandlerSession. When no phone number is stored under "phoneno" in DataInfo, a
 * row launches RegisterActivity for a result instead, and onActivityResult repeats that row's
 * request on RESULT_OK.
 */
package com.obnera.mobapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.STURL;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.dlg.InputDlg;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.Base64Utils;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

@SuppressLint("NewApi") 
public class InfoFragment extends Fragment {
	private final String K_MODULE_NAME="MainFragment";
	private View mMainLayout = null;
	private WaitDlg mWaitDlg = null;
	/**
	 * Built without a Looper argument, so it binds to the looper of the thread that constructs the
	 * fragment, and handleMessage runs there; that is what lets it touch views and dialogs.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A reply that comes after the fragment has left its activity is dropped.
			if(getActivity()==null)
				return;
			switch (msg.what) {
			case Comm.K_RESP_GETURLS_FAIL:
			{
				if(mWaitDlg.isShowing())
					mWaitDlg.dismiss();
				Toast.makeText(	getActivity(), "获取信息失败", Toast.LENGTH_SHORT).show();
			}
				break;
			case Comm.K_RESP_GETURLS_OK:
			{
				if(mWaitDlg.isShowing())
					mWaitDlg.dismiss();
				
				// The label is refreshed from storage first, so it updates even when the reply
				// carries no URL object and the method returns early.
				tvAccount.setText(DataInfo.readValue(getActivity(), "phoneno"));
				STURL url = (STURL) msg.obj;
				// Returning here skips the dismiss after the switch, but the dialog was already
				// dismissed above.
				if(url==null)
					return ;
				Intent i = new Intent(InfoFragment.this.getActivity(), WebActivity.class);
				// arg1 picks which URL getter feeds the "url" extra and which marker extra is
				// added; a value matching none of the three still starts WebActivity, with neither
				// extra.
				if(msg.arg1==Comm.K_URL_BALANCE)
				{
					i.putExtra("url", url.getUrlBalance());
					i.putExtra("balance", "balance");
				}else if(msg.arg1==Comm.K_URL_REDBAG)
				{
					i.putExtra("url", url.getUrlRedbag());
					i.putExtra("redbag", "redbag");
				}else if(msg.arg1==Comm.K_URL_ABOUT)
				{
					i.putExtra("url", url.getUrlAbout());
					i.putExtra("about", "about");
				}
				InfoFragment.this.getActivity().startActivity(i);
				InfoFragment.this.getActivity().overridePendingTransition(R.anim.ygt_push_left_in,R.anim.ygt_push_left_out);
			}
				break;
			case Comm.K_NET_STATE_EX:
				Toast.makeText(	getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
				break;
			//创建会话
			case Comm.K_RESP_ERR_SESSIONKEY:
				// onHandlerSession shows the wait dialog and calls ygt_init with this same
				// handler, so its reply comes back through this switch.
				onHandlerSession();
				return;
			default:
				break;
			}
			// Runs for every message but -99 (its wait dialog stays until the init replies),
			// including the ones that already dismissed the dialog.
			mWaitDlg.dismiss();
		}};

		
	/**
	 * Builds a URL with query parameters from the stored phone number and device id, then opens it
	 * in WebActivity; an empty aUrl does nothing, and aUrlType is never read.
	 */
	private void onHandlerUrl(String aUrl,String aUrlType){
		if(TextUtils.isEmpty(aUrl))
		{
			return ;
		}
		String tmpUrl = aUrl;
		String tmpPhoneNumber = DataInfo.readValue(getActivity(), "phoneno");
		String tmpPhoneDevice = DataInfo.readValue(getActivity(), "deviceId");
		if(!TextUtils.isEmpty(tmpPhoneNumber)){
			//电话号码变换（电话号码通过base64编码处理，
			//在编码结果前加上末三位，并把前三位移到末尾）；
			String tmpBasePn = new String(Base64Utils.encode(tmpPhoneNumber.getBytes()));
			// If the encoding is three characters or shorter, the method returns and no activity
			// is started.
			if(TextUtils.isEmpty(tmpBasePn)||tmpBasePn.length()<=3)
				return ;
			String tmpFirst = tmpBasePn.substring(0, 3);
			String tmpLast = tmpBasePn.substring(tmpBasePn.length()-3);
			// Worked example: for an encoding "ABCDEFGH", tmpFirst is "ABC", tmpLast is "FGH" and
			// tmpMid is "DEFGH", because the substring runs to the end; the parameter becomes
			// b=FGHDEFGHABC.
			String tmpMid = tmpBasePn.substring(3,tmpBasePn.length());
			tmpUrl += "?b="+tmpLast+tmpMid+tmpFirst;
		}
		// The device id is appended as parameter a, also Base64-encoded.
		if(!TextUtils.isEmpty(tmpPhoneDevice)){
			tmpUrl += "&a="+new String(Base64Utils.encode(tmpPhoneDevice.getBytes()));
		}
		Intent i = new Intent(getActivity(), WebActivity.class);
		i.putExtra("url", tmpUrl);
		getActivity().startActivity(i);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		mMainLayout = inflater.inflate(R.layout.fragment_info, null);
		// The wait dialog and the label are created here, so handler messages and onHandlerSession
		// depend on onCreateView having run first.
		mWaitDlg = new WaitDlg(getActivity());
		tvAccount = (TextView)mMainLayout.findViewById(R.id.textView1);
		String phone = DataInfo.readValue(getActivity(), "phoneno");
		if(!TextUtils.isEmpty(phone))
			tvAccount.setText(phone);
		else
			tvAccount.setText("未绑定");
		
		onHandleClick();
		return mMainLayout;
	}
	
	/**
	 * Public entry for re-creating the session; the dialog stays up until ygt_init reports back
	 * through mHandler and reaches the dismiss after the switch.
	 */
	public void onHandlerSession(){
		mWaitDlg.show();
		YGTDatabase.getInstance().ygt_init(getActivity(), mHandler);
	}
	private TextView tvAccount=null;
	/**
	 * Wires the four rows; the phone number is read on each tap rather than cached, so a logout or
	 * registration in between is seen by the next tap.
	 */
	private void onHandleClick(){
		mMainLayout.findViewById(R.id.linearLayout1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String phone = DataInfo.readValue(getActivity(), "phoneno");
				if(TextUtils.isEmpty(phone))
				{					
					Intent intent=new Intent(getActivity(),RegisterActivity.class);
					// Started from the fragment so the result returns to this fragment's
					// onActivityResult, with the request code naming which URL to fetch after
					// registration.
					InfoFragment.this.startActivityForResult(intent, Comm.K_RESQ_BALANCE);
					getActivity().overridePendingTransition(R.anim.ygt_push_left_in,R.anim.ygt_push_left_out);
				}else
				{
					YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_BALANCE);	
				}
			}});
		
		mMainLayout.findViewById(R.id.linearLayout2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String phone = DataInfo.readValue(getActivity(), "phoneno");
				if(TextUtils.isEmpty(phone))
				{					
					Intent intent=new Intent(getActivity(),RegisterActivity.class);
					InfoFragment.this.startActivityForResult(intent, Comm.K_RESQ_REDBAG);
					getActivity().overridePendingTransition(R.anim.ygt_push_left_in,R.anim.ygt_push_left_out);
				}else
				{
					YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_REDBAG);	
				}
			}});
		
		mMainLayout.findViewById(R.id.linearLayout3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					String phone = DataInfo.readValue(getActivity(), "phoneno");
					if(TextUtils.isEmpty(phone))
					{					
						Intent intent=new Intent(getActivity(),RegisterActivity.class);
						InfoFragment.this.startActivityForResult(intent, Comm.K_RESQ_ABOUT);
						getActivity().overridePendingTransition(R.anim.ygt_push_left_in,R.anim.ygt_push_left_out);
					}else
					{
						YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_ABOUT);
					}
				
			}});
		
		
		mMainLayout.findViewById(R.id.linearLayout4).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Logout is offered only while a phone number is stored; with none, tapping this
				// row does nothing.
				String phone = DataInfo.readValue(getActivity(), "phoneno");
				if(!TextUtils.isEmpty(phone))
				{
					final InputDlg ssDlg = new InputDlg(getActivity());
					Button btnNo = (Button)ssDlg.findViewById(R.id.button1);
					Button btnYes = (Button)ssDlg.findViewById(R.id.button2);
					btnNo.setText("否");
					btnYes.setText("是");
					TextView tvText=(TextView)ssDlg.findViewById(R.id.textView1);
					tvText.setVisibility(View.VISIBLE);
					tvText.setText("退出登录提示");
					EditText eText=(EditText)ssDlg.findViewById(R.id.editText1);
					// Removing the key listener makes the edit field read-only, so it serves as
					// the confirmation's message text.
					eText.setKeyListener(null);
					eText.setText("退出登录后，清空登录信息");
					btnYes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Confirming clears the stored phone number, resets the label and
							// nulls YGTDatabase's mSturl; the No button gets no listener here.
							DataInfo.removeValue(getActivity(), "phoneno");
							tvAccount.setText("未绑定");
							YGTDatabase.getInstance().mSturl=null;
							ssDlg.dismiss();						
						}					
					});
					ssDlg.show();									
					
				}
				
			}});
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// All three request codes refresh the label first, whatever the result code, because
		// registration may or may not have stored a number.
		if (requestCode == Comm.K_RESQ_ABOUT || requestCode==Comm.K_RESQ_BALANCE || requestCode==Comm.K_RESQ_REDBAG) {
			if(!TextUtils.isEmpty(DataInfo.readValue(getActivity(), "phoneno")))
				 tvAccount.setText(DataInfo.readValue(getActivity(), "phoneno"));
			else 
				tvAccount.setText("未绑定");
			
			// Only a RESULT_OK return repeats the request the tap asked for; a cancelled
			// registration leaves the fragment as it was.
			if(requestCode==Comm.K_RESQ_BALANCE && resultCode == Activity.RESULT_OK)
			{
				YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_BALANCE);	
			}
			if(requestCode==Comm.K_RESQ_ABOUT && resultCode == Activity.RESULT_OK)
			{
				YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_ABOUT);	
			}
			if(requestCode==Comm.K_RESQ_REDBAG && resultCode == Activity.RESULT_OK)
			{
				YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler,Comm.K_URL_REDBAG);	
			}
			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the phone number on resume, so a change made in another screen shows when the
		// fragment returns.
		String phone = DataInfo.readValue(getActivity(), "phoneno");
		if(!TextUtils.isEmpty(phone))
			tvAccount.setText(phone);
		else
			tvAccount.setText("未绑定");
	}
}
