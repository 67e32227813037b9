/*
 * Lists the red-bag entries held in YGTDatabaseQR's mPayInfo.bagListInfo and hands the tapped
 * entry's id and sum back to the calling activity as its result. onCreate builds MyAdapter and
 * chooses between the list and the "no red bag" hint from the K_REDBAG_RESULT extra. mHandler,
 * which is given to YGTDatabase.ygt_init, turns status messages into UI changes: it refills the
 * list, shows the hint, finishes, or restarts the session. The adapter reads the singleton on
 * every call, so rows reflect whatever mPayInfo holds when the list redraws.
 */
package com.obnera.mobapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.STBagInfo;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.Comm;

import java.text.DecimalFormat;

public class QRRedbagActivity extends Activity {

	private Context mContext;
	private MyAdapter mAdapter;
	private ListView mListView;
	private WaitDlg mWaitDlg;
	private TextView tvRedbagHint;

	/**
	 * Shows the wait dialog and starts session initialisation; the outcome arrives later as a
	 * message on mHandler, whose cases dismiss the dialog. The session-key error case calls this
	 * again.
	 */
	public void onHandlerSession() {
		mWaitDlg.show();               
		YGTDatabase.getInstance().ygt_init(getApplicationContext(), mHandler);
	}
	
	/**
	 * Created without a Looper, so it binds to the thread that builds the activity (the main
	 * thread), which lets handleMessage touch views directly.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);    		

			switch(msg.what)
			{
			   // user exception
			   case Comm.K_RESP_ERR_USER:					
					if( mWaitDlg.isShowing()) mWaitDlg.dismiss();
					Toast.makeText(QRRedbagActivity.this, R.string.userException, Toast.LENGTH_LONG).show();
					finish();
					break;					
					
			   // session exception: re-initialise the session
			   case Comm.K_RESP_ERR_SESSIONKEY:						
					if( mWaitDlg.isShowing()) mWaitDlg.dismiss();
					onHandlerSession();					
					break;	
					
			   
				case Comm.K_LOADING_START:
					mWaitDlg.show();
					break;
				// A fresh adapter makes getCount reread the singleton's bag list before the
				// redraw.
				case Comm.K_REQ_PAY_SUCCESS:
				    if( mWaitDlg.isShowing()) mWaitDlg.dismiss();

				    mAdapter = new MyAdapter(QRRedbagActivity.this);
				    mListView.setAdapter(mAdapter);
				    mAdapter.notifyDataSetChanged();
					break;
				// Failure gives the same layout as an absent or empty result extra: list hidden,
				// hint shown.
				case Comm.K_REQ_PAY_FAILED:
					if( mWaitDlg.isShowing()) mWaitDlg.dismiss();
					
					mListView.setVisibility(View.GONE);
					tvRedbagHint.setVisibility(View.VISIBLE);			
					break;
					
				case Comm.K_NET_STATE_EX:					
					Toast.makeText(QRRedbagActivity.this, R.string.network_ex, Toast.LENGTH_LONG).show();										
					break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mWaitDlg = new WaitDlg( mContext );
		
		setContentView(R.layout.redbaglist_qr);
		
		Intent i = getIntent();
		// Starts empty so that, without the extra, the hint branch below is taken.
		String redbagResult = "";
		if(i != null && i.hasExtra(Comm.K_REDBAG_RESULT)){
			redbagResult = i.getStringExtra(Comm.K_REDBAG_RESULT);
		}
		
		tvRedbagHint = (TextView)findViewById(R.id.no_redbag_hint);
		LinearLayout llBack = (LinearLayout)findViewById(R.id.textView1);
		llBack.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				onBackPressed();				
			}
			
		});
		mListView = (ListView)findViewById(R.id.listView);
		mAdapter = new MyAdapter(mContext);
		mListView.setAdapter(mAdapter);
		
		if( redbagResult.isEmpty() && TextUtils.isEmpty(redbagResult)){
			tvRedbagHint.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}
		
		// Only emptiness of the extra is checked; the rows themselves come from YGTDatabaseQR, not
		// from this string.
		if(!TextUtils.isEmpty(redbagResult)){
			tvRedbagHint.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);	
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applies the slide-out animation after the activity finishes.
		overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);	
	}
	

	/**
	 * Caches a row's views plus the bag id and sum that the row's click listener returns.
	 */
	private final class ViewHolder {
		int id;
		TextView tvPackage;
		TextView tvBagSource;
		TextView tvPackageDescription;
		double bagsum;

	}

	private class MyAdapter extends BaseAdapter {

		/* Layout inflater for inflating layout XML file */
		private LayoutInflater mInflater = null;

		/**
		 * Creates new MyAdapter with specified context.
		 * 
		 * @param context
		 *            context which will be needed for LayoutInflator
		 */
		private MyAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			// Returns 0 when mPayInfo or its bag list is null, so the list shows no rows instead
			// of failing.
			return YGTDatabaseQR.getInstance().mPayInfo != null
					&& YGTDatabaseQR.getInstance().mPayInfo.bagListInfo != null ? YGTDatabaseQR
					.getInstance().mPayInfo.bagListInfo.size()
					: 0;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return YGTDatabaseQR.getInstance().mPayInfo != null
					&& YGTDatabaseQR.getInstance().mPayInfo.bagListInfo != null ? YGTDatabaseQR
					.getInstance().mPayInfo.bagListInfo.get(position)
					: null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listview_item2_qr,
						parent, false);
				holder = new ViewHolder();
				holder.tvPackage = (TextView) convertView
						.findViewById(R.id.package_no);
				// Enlarges the amount text by 80 pixels over its layout size; this runs only on
				// inflation, so recycled rows are not enlarged again.
				holder.tvPackage.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.tvPackage.getTextSize() + 80); 
				holder.tvPackageDescription = (TextView) convertView
						.findViewById(R.id.package_description1);
				holder.tvBagSource = (TextView) convertView
						.findViewById(R.id.bag_source);

				convertView.setTag(holder);
				// Attached once per inflated view, but it reads the holder from the tag at click
				// time. After recycling, it therefore returns the id and sum of the row currently
				// bound, sets RESULT_OK and finishes.
				convertView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ViewHolder holder = (ViewHolder) v.getTag();
						if (holder != null) {
							Intent intent = new Intent();
							intent.putExtra(Comm.K_BAG_ID, holder.id);
							intent.putExtra(Comm.K_BAG_SUM, holder.bagsum);
							QRRedbagActivity.this.setResult(RESULT_OK, intent);
							QRRedbagActivity.this.finish();
						}
					}

				});
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			STBagInfo info = (STBagInfo) getItem(position);
			if (info != null) {
				// Rebinding refreshes id and sum on every call, which keeps the click result
				// matched to the visible entry.
				holder.bagsum = info.getBagSum();
				holder.id = info.bagId;
				if (!TextUtils.isEmpty(holder.bagsum+"")){
					// Pattern "0" formats with no decimals using half-even rounding, e.g. 12.7
					// gives "13", 12.5 gives "12" and 13.5 gives "14"; the string is then parsed
					// back to an int for display.
					DecimalFormat df=new DecimalFormat("0");
					int sum=Integer.parseInt(df.format(holder.bagsum));
	                holder.tvPackage.setText(sum + "");
				}else{
					holder.tvPackage.setText("0");
				}
				holder.tvBagSource.setText(info.getBagName());
				// Shows both description fields, one per line.
				holder.tvPackageDescription.setText(info.getBagDescription1()
						+ "\n" + info.getBagDescription2());

			}

			return convertView;
		}

	}
}
