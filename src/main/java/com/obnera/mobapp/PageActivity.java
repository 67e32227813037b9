/*
 * Hosts a two-tab screen whose two fragments share one frame layout, and switches tabs by hiding
 * one fragment and showing the other, so each keeps its state once created. On creation it
 * registers with the application, asks the update service for a new version when the network is
 * up, and shows a badge when a new bag is flagged. The update reply arrives on mHandler, which
 * offers a dialog. Accepting it downloads the package on a worker thread, keeps the file only if
 * hasOwnSignature accepts it, and then opens the system installer. Session-key results are passed
 * to whichever tab is current.
 */
package com.obnera.mobapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.dlg.InputDlg;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// ==========================================================================
/** 主页面					PageActivity.java
 */
// ---------------------------------------------------------------------------
@SuppressLint("NewApi")
public class PageActivity extends Activity {
	private FragmentManager mFragmentManager = null;
    /**
     * Both fragments are created lazily on the first selection of their tab and then kept, so each
     * stays null until its tab is first chosen.
     */
    private MainFragment    mFragmentMain    = null;	
    private InfoFragment    mFragmentInfo    = null;
    private ImageView       mIVMain          = null;
    private ImageView       mIVInfo          = null;    
    private ImageView       mIVNew           = null;
    
    /**
     * Holds the layout id of the selected tab rather than an index; 0 matches no tab id, so the
     * first setTabSelection call in onCreate always runs.
     */
    private int             mSelector        = 0; 
    
    @SuppressWarnings("static-access")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        
		YGTApplication	myApp = (YGTApplication)getApplication();
		if (myApp != null)
			myApp.addActivity(this);
        
        // mHandler is a field initializer, so it already exists when this call hands it over to
        // receive the update reply.
        if (AppInfo.checkInternet(this))
        	YGTDatabase.getInstance().ygt_update(this, this.mHandler);

        mIVMain = (ImageView) findViewById(R.id.imageView1);
        mIVInfo = (ImageView) findViewById(R.id.imageView2);
        mIVNew  = (ImageView) findViewById(R.id.imageView3); 
        mFragmentManager = getFragmentManager();
        setTabSelection(R.id.relativeLayout1);
        
        findViewById(R.id.relativeLayout1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setTabSelection(R.id.relativeLayout1);
			}
		});
        
        findViewById(R.id.relativeLayout2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setTabSelection(R.id.relativeLayout2);
			}
		});
        
        if (YGTDatabase.getInstance().ygt_isHasNewBag()) {
        	mIVNew.setVisibility(View.VISIBLE);
        } else {
        	mIVNew.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
    	super.onPause();
    }
    
    private void setTabSelection(int aIdx) {
    	// Clicking the tab that is already current returns here, so no transaction is committed
    	// and no fragment is added again.
    	if (mSelector != aIdx) {
	    	mSelector = aIdx;
	    	// Both icons are first reset to their unselected images, and then the chosen branch
	    	// switches its own icon to the selected image.
	    	mIVMain.setImageResource(R.drawable.house_u);
	    	mIVInfo.setImageResource(R.drawable.me_u);
	        FragmentTransaction tmpTransaction = mFragmentManager.beginTransaction();
	        switch (aIdx) {
	        case R.id.relativeLayout1:
	            // 点击主页tab时，更新图标并显示主页面
	            if (mFragmentInfo != null) {
	            	tmpTransaction.hide(mFragmentInfo);
	            }
	
	            // The fragment is added only once and later selections only show it, so its views
	            // and state survive tab switches instead of a second instance being stacked in the
	            // frame.
	            if (mFragmentMain == null) {
	            	mFragmentMain = new MainFragment();
	            	tmpTransaction.add(R.id.frameLayout1, mFragmentMain);
	            }
	            mIVMain.setImageResource(R.drawable.house_s);
	            tmpTransaction.show(mFragmentMain);
	            break;
	        case R.id.relativeLayout2:
	            // 点击个人tab时，更新图标并显示个人页面
	        	if (mFragmentMain != null) {
	        		tmpTransaction.hide(mFragmentMain);
	        	}
	
	            if (mFragmentInfo == null) {
	            	mFragmentInfo = new InfoFragment();
	            	tmpTransaction.add(R.id.frameLayout1, mFragmentInfo);
	            }
	            mIVInfo.setImageResource(R.drawable.me_s);
	            tmpTransaction.show(mFragmentInfo);
	            break;
	        // For any other id the icons stay reset, mSelector still takes the id, and an empty
	        // transaction is committed.
	        default:
	            break;
	        }
	        tmpTransaction.commit();
    	}
    }
    
	@SuppressLint("HandlerLeak")
	private Handler  mHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) { 
			super.handleMessage(msg);
			switch (msg.what)
			{
			case Comm.K_RESP_UPDATE_OK:
					onUpdateHandler();
				break;
			case Comm.K_NET_STATE_EX:
				Toast.makeText(PageActivity.this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();				
				break;
			default:
				break;
			}
		}
		
		private void onUpdateHandler() {
			// Reuses the input dialog as an upgrade prompt: its labels and heading are replaced,
			// and its edit field shows the update description. No listener is set on btnLater
			// here.
			final InputDlg ssDlg = new InputDlg(PageActivity.this);
			final Button btnLater = (Button)ssDlg.findViewById(R.id.button1);
			final Button btnUpgrade = (Button)ssDlg.findViewById(R.id.button2);
			btnLater.setText("\u7a0d\u540e\u66f4\u65b0");
			btnUpgrade.setText("\u7acb\u5373\u5347\u7ea7");
			TextView tvText = (TextView)ssDlg.findViewById(R.id.textView1);
			tvText.setVisibility(View.VISIBLE);
			tvText.setText("\u6cb9\u641e\u5934\u9080\u60a8\u4f53\u9a8c");
			EditText eText = (EditText)ssDlg.findViewById(R.id.editText1);
			// Removing the key listener keeps the description readable but stops the user from
			// typing into it.
			eText.setKeyListener(null);
			eText.setText(YGTDatabase.getInstance().updateDescription);
			btnUpgrade.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ssDlg.dismiss();
					
					// The download and file writes run on a worker thread, because Android rejects
					// network calls on the main thread.
					new Thread() {
						@Override
						public void run() {
							String	downloadPath = Comm.pathAd(getApplicationContext()) + "/download_cache";
							FileUtils.makeDir(downloadPath);
							// Removes any earlier a.apk first, so a non-200 reply leaves no old
							// package in the cache directory.
							FileUtils.deleteFile(downloadPath + "/a.apk");
							
							try {
								String	apkUrl = YGTDatabase.getInstance().mStUpadeInfo.downloadUrl;
								HttpGet  get = new HttpGet(apkUrl);
								DefaultHttpClient   httpClient = new DefaultHttpClient();
								HttpResponse httpResponse = httpClient.execute(get);
								
								// Only status 200 saves the body; any other status ends the thread
								// with nothing written.
								if (200==httpResponse.getStatusLine().getStatusCode()) {
									// simply save APK file to cache subdir
									InputStream is = httpResponse.getEntity().getContent();
									FileOutputStream  fos = new FileOutputStream(downloadPath + "/a.apk");
									try {
										byte[] buffer = new byte[1024];// 缓冲数组
										httpResponse.getEntity().getContentLength();
										int count = 0;
										// read returns -1 at end of stream, and only count bytes
										// are written, so a final partial chunk of, say, 300 bytes
										// is copied exactly.
										while ((count = is.read(buffer)) != -1) {
											fos.write(buffer, 0, count);
										}
									} finally {
										// Runs in finally, so both streams close even when the
										// copy throws.
										fos.close();
										is.close();
									}
									
									// install or update
									if (!hasOwnSignature(downloadPath + "/a.apk")) {
										// A package that fails the signature check is deleted, and
										// the thread ends without starting the installer.
										FileUtils.deleteFile(downloadPath + "/a.apk");
										return;
									}
									File	apkFile=new File(downloadPath + "/a.apk");
							        Intent  intent = new Intent();
							        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							        intent.setAction("android.intent.action.VIEW");
							        // The Android package MIME type makes the VIEW intent resolve
							        // to the system package installer.
							        String type = "application/vnd.android.package-archive";
							        intent.setDataAndType(Uri.fromFile(apkFile),type);
							        startActivity(intent);								
								}
							} catch (ClientProtocolException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}.start();
				}
			});
			ssDlg.show();
		}
	};

	/**
	 * Reads the downloaded archive's package info together with its signatures. It returns false
	 * when the archive can't be parsed, carries no signatures, or names a different package.
	 * Otherwise it compares the archive's signatures with the installed app's, and Arrays.equals
	 * needs the same length and order. For example, the same package name with one different
	 * certificate gives false.
	 */
	private boolean hasOwnSignature(String apkPath) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName))
			return false;
		try {
			PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After onCreate, mSelector always holds one of the two tab ids, and that tab's fragment
		// has been created, so the matching branch has a fragment to call.
		if (requestCode == Comm.K_RESP_ERR_SESSIONKEY) {
			if (mSelector == R.id.relativeLayout1) {
				mFragmentMain.onHandlerSession();
			} else if (mSelector == R.id.relativeLayout2) {
				mFragmentInfo.onHandlerSession();
			}
		}
	}
}
