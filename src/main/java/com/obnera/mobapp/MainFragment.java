/*
 * Runs the home screen: a city label, an endless ad carousel with dot indicators, and four tiles.
 * Every tile needs a stored phone number; without one it starts RegisterActivity for a result, and
 * onActivityResult carries on with the same action when the result is RESULT_OK. Two tiles ask
 * YGTDatabase for URLs and pass mHandler as the callback, which closes the wait dialog and opens
 * WebActivity for the URL kind carried in msg.arg1. onInitAd installs the pager and onLoadAd then
 * fills it from YGTDatabase's ad list, so onInitAd must run first. ImageHandler advances one page
 * every five seconds, pauses while the user drags, and recolours the dots on each page change.
 */
package com.obnera.mobapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnera.api.thrift.STURL;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.ctx.ViewPagerEx;
import com.obnera.dlg.WaitDlg;
import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Base64Utils;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MainFragment extends Fragment {

    /**
     * Tag for the Log.e calls in this class.
     */
    private final String K_MODULE_NAME = "MainFragment";

    private View mMainLayout = null;
    /**
     * Created in onCreateView; onHandlerSession and the tile listeners call show() on it without a
     * null check, so they rely on the view having been created.
     */
    private WaitDlg mWaitDlg = null;
    /**
     * Set in onAttach by a cast, so this fragment can only be attached to a PageActivity; any
     * other activity throws ClassCastException.
     */
    private PageActivity mPageActivity;

    /**
     * Receives the replies to ygt_init and ygt_getUrls, which are given this handler; msg.what
     * holds the Comm result code.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // A reply that comes after the fragment has left its activity is dropped.
            if (null == getActivity()) return;
            switch (msg.what) {
                // network unavailable
                case Comm.K_NET_STATE_EX: {

                    if (null != mWaitDlg && mWaitDlg.isShowing()) {
                        mWaitDlg.dismiss();
                    }

                    Toast.makeText(getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                }
                break;
                // session key rejected
                case Comm.K_RESP_ERR_SESSIONKEY: {
                    Log.e(K_MODULE_NAME, "Comm.K_RESP_ERR_SESSIONKEY");
                    // A rejected session key starts ygt_init again behind the wait dialog, and its
                    // outcome comes back as K_RESP_INIT_OK or K_RESP_INIT_FAIL below.
                    onHandlerSession();
                }break;
                case Comm.K_RESP_ERR_USER:
                // The init outcomes and a user error only close the wait dialog here.
                case Comm.K_RESP_INIT_OK:
                case Comm.K_RESP_INIT_FAIL: {
                    if (null != mWaitDlg && mWaitDlg.isShowing()) {
                        mWaitDlg.dismiss();
                    }
                }
                break;
                // URLs received
                case Comm.K_RESP_GETURLS_OK: {
                    if (null != mWaitDlg && mWaitDlg.isShowing()) {
                        mWaitDlg.dismiss();
                    }

                    // msg.obj is cast to STURL, so a reply carrying any other type would throw
                    // ClassCastException here.
                    STURL url = (STURL)msg.obj;
                    if (null != url) {
                        Intent i = new Intent(getActivity(), WebActivity.class);
                        // arg1 is the URL kind passed to ygt_getUrls; the second extra's key names
                        // that kind, and any other value leaves the intent without extras.
                        switch (msg.arg1) {
                            case Comm.K_URL_SIGN: {
                                i.putExtra("url", url.getUrlSign());
                                i.putExtra("sign", "sign");
                            }break;
                            case Comm.K_URL_YOUTH: {
                                i.putExtra("url", url.getUrlYouth());
                                i.putExtra("youth", "youth");
                            }break;
                            default:break;
                        }

                        getActivity().startActivity(i);
                        getActivity().overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
                    }
                }break;
                // fetching URLs failed
                case Comm.K_RESP_GETURLS_FAIL: {
                    if (null != mWaitDlg && mWaitDlg.isShowing()) {
                        mWaitDlg.dismiss();
                    }
                    Toast.makeText(getActivity(), "获取信息失败", Toast.LENGTH_SHORT).show();
                }break;
                default:
                    break;
            }
        };
    };

    /**
     * Builds a query string from the stored phone number and device id and opens it in
     * WebActivity; nothing happens for an empty URL.
     */
    private void onHandlerUrl(String aUrl, String aUrlType) {

        if (!TextUtils.isEmpty(aUrl)) {
            String tmpUrl = aUrl;
            String tmpPhoneNumber = DataInfo.readValue(getActivity(), "phoneno");
            String tmpPhoneDevice = DataInfo.readValue(getActivity(), "deviceId");
            if (!TextUtils.isEmpty(tmpPhoneNumber)) {
                // The Base64 text is reordered as its last three characters, then everything after
                // the first three, then the first three: "ABCDEFGH" gives "FGH" + "DEFGH" + "ABC"
                // = "FGHDEFGHABC".
                String tmpBasePn = new String(Base64Utils.encode(tmpPhoneNumber.getBytes()));
                if (!TextUtils.isEmpty(tmpBasePn) && tmpBasePn.length() > 3) {
                    String tmpFirst = tmpBasePn.substring(0,3);
                    String tmpLast = tmpBasePn.substring(tmpBasePn.length()-3);
                    String tmpMid = tmpBasePn.substring(3, tmpBasePn.length());
                    tmpUrl += "?b=" + tmpLast + tmpMid + tmpFirst;
                }
                else {
                    // A phone number whose encoding is three characters or fewer ends the method
                    // without opening anything.
                    return;
                }
            }

            if (!TextUtils.isEmpty(tmpPhoneDevice)) {
                tmpUrl += "&a="+new String(Base64Utils.encode(tmpPhoneDevice.getBytes()));
            }

            Intent i = new Intent(getActivity(), WebActivity.class);
            i.putExtra("url", tmpUrl);
            i.putExtra("youth", aUrlType);
            getActivity().startActivity(i);
        }
    }

    /**
     * Reinitialises the session behind the wait dialog; mWaitDlg must already exist, and the
     * result arrives in mHandler.
     */
    public void onHandlerSession() {

        mWaitDlg.show();
        YGTDatabase.getInstance().ygt_init(getActivity(), mHandler);
    }
    @Override
    public void onAttach(Activity activity) {

        mPageActivity = (PageActivity)activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tvPos = null;

        // With a null parent the layout root's XML layout params are not applied; the fragment
        // manager attaches the returned view.
        mMainLayout = inflater.inflate(R.layout.fragment_main, null);

        mWaitDlg = new WaitDlg(getActivity());
        tvPos = (TextView)mMainLayout.findViewById(R.id.textView1);
        tvPos.setText(YGTDatabase.getInstance().ygt_city());
        // onInitAd must come before onLoadAd, which uses mViewPage and schedules autoplay on it.
        onInitAd();
        onHandlerClick();
        onLoadAd();
        return mMainLayout;
    }

    @Override
    public void onDestroyView() {
        // Autoplay stops with the view; onLoadAd starts it again when the view is created again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void onHandlerClick() {

        // Sign tile; request code K_RESQ_SIGN lets onActivityResult request the sign URL after
        // registration.
        mMainLayout.findViewById(R.id.linearLayout5).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String phone = DataInfo.readValue(getActivity(), "phoneno");
                if (TextUtils.isEmpty(phone)) {

                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivityForResult(intent, Comm.K_RESQ_SIGN);
                }
                else {

                    // The wait dialog stays up until mHandler gets a reply to ygt_getUrls.
                    mWaitDlg.show();
                    YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler, Comm.K_URL_SIGN);
                }

            }
        });

        // Youth tile; same flow as the sign tile, using K_RESQ_YOUTH and K_URL_YOUTH.
        mMainLayout.findViewById(R.id.linearLayout4).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String phone = DataInfo.readValue(getActivity(), "phoneno");
                if (TextUtils.isEmpty(phone)) {

                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivityForResult(intent, Comm.K_RESQ_YOUTH);
                }
                else {

                    mWaitDlg.show();
                    YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler, Comm.K_URL_YOUTH);
                }
            }
        });

        // Opens TCMainActivity only when AppInfo reports a connection and shows a toast otherwise.
        mMainLayout.findViewById(R.id.linearLayout3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String phone = DataInfo.readValue(getActivity(), "phoneno");
                if (TextUtils.isEmpty(phone)) {

                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivityForResult(intent, Comm.K_RESQ_TCLIST);
                    getActivity().overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
                }
                else {

                    boolean networkstate = AppInfo.checkInternet(getActivity());
                    if (!networkstate) {
                        Toast.makeText(getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                    }

                    if (networkstate) {
                        mPageActivity.startActivity(new Intent(getActivity(), TCMainActivity.class));
                        getActivity().overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
                    }
                }

            }
        });

        // Opens the QR scanner directly for a registered user.
        mMainLayout.findViewById(R.id.linearLayout1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String phone = DataInfo.readValue(getActivity(), "phoneno");
                if (TextUtils.isEmpty(phone)) {

                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivityForResult(intent, Comm.K_RESQ_QRCODE);
                    mPageActivity.overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
                }
                else {

                    mPageActivity.startActivity(new Intent(getActivity(), QRMipcaActivityCapture.class));
                    mPageActivity.overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);

                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Each request code resumes the tile that started registration; a cancelled or failed
        // registration does nothing.
        if (requestCode == Comm.K_RESQ_SIGN && resultCode == Activity.RESULT_OK) {

            // Runs without showing the wait dialog; mHandler only dismisses it when it is showing,
            // so the reply is handled either way.
            YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler, Comm.K_URL_SIGN);
        }

        if (requestCode == Comm.K_RESQ_YOUTH && resultCode == Activity.RESULT_OK) {

            YGTDatabase.getInstance().ygt_getUrls(getActivity(), mHandler, Comm.K_URL_YOUTH);
        }

        if (requestCode == Comm.K_RESQ_QRCODE && resultCode == Activity.RESULT_OK) {

            mPageActivity.startActivity(new Intent(getActivity(), QRMipcaActivityCapture.class));
            getActivity().overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
        }

        if (requestCode == Comm.K_RESQ_TCLIST && resultCode == Activity.RESULT_OK) {

            mPageActivity.startActivity(new Intent(getActivity(), TCMainActivity.class));
            getActivity().overridePendingTransition(R.anim.ygt_push_left_in, R.anim.ygt_push_left_out);
        }

    }
    /**
     * Pager that shows the ads in mLstViews.
     */
    private ViewPagerEx  mViewPage;
    /**
     * One dot per shown ad, at the same index as its view in mLstViews, because onLoadAd skips the
     * same entries in both loops.
     */
    private List<ImageView> mLstDots = new ArrayList<ImageView>();
    private List<ImageView> mLstViews = new ArrayList<ImageView>();

    /**
     * Its autoplay messages are removed in onDestroyView, so none keeps the fragment after its
     * view is gone.
     */
    private ImageHandler handler = new ImageHandler(new WeakReference<MainFragment>(this));


    private void onInitAd() {

        mViewPage = (ViewPagerEx)mMainLayout.findViewById(R.id.viewPager);
        mViewPage.setAdapter(new ViewPageExAdapter());
        // Page events feed ImageHandler so autoplay pauses while dragging and the dots follow the
        // selected page.
        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The idle state resumes autoplay after MSG_DELAY.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: {
                        handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                    }break;
                    case ViewPager.SCROLL_STATE_DRAGGING: {
                        handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
                    }break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {

                // The new position travels in arg1 so ImageHandler can update currentItem and the
                // dots.
                handler.sendMessage(Message.obtain(handler, ImageHandler.MSG_PAGE_CHANGED, pos, 0));
            }
        });

        // Starts at half of Integer.MAX_VALUE so the user can swipe far in both directions; with
        // three ads, 1073741823 % 3 = 0, the first ad.
        mViewPage.setCurrentItem(1073741823);
    }
    private class ViewPageExAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An effectively endless count; instantiateItem maps each position to an ad with a
            // modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Pages are left in the container; instantiateItem detaches a reused view from its old
         * parent before adding it again.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public Object instantiateItem(View container, int position) {

            ImageView view = null;
            int i = 0;
            // With no ads loaded, instantiateItem returns null and adds nothing.
            if (null != mLstViews && mLstViews.size() != 0) {

                // With three ads, position 1073741824 gives 1073741824 % 3 = 1, the second ad; the
                // line below corrects a negative remainder.
                i = position % mLstViews.size();
                int index = i < 0 ? i + mLstViews.size() : i;
                view = mLstViews.get(index);
                // Neighbouring positions can map to the same ImageView when there are few ads, and
                // ViewGroup.addView throws IllegalStateException for a child that still has a
                // parent.
                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup)vp;
                    parent.removeView(view);
                }
                ((ViewPagerEx) container).addView(view);
            }

            return view;
        }
    }
    /**
     * Builds the dot and ad views from YGTDatabase.mLstAd and starts autoplay; it does nothing
     * when that list is null.
     */
    private void onLoadAd() {

        ViewGroup group = null;
        YGTDatabase.YGTAdInfo tmp = null;

        if (null != YGTDatabase.getInstance().mLstAd) {

            // The dot and ad view lists are rebuilt on each load; the dot views are added to
            // viewGroup again.
            if (mLstDots.size() != 0) mLstDots.clear();
            if (mLstViews.size() != 0) mLstViews.clear();

            group = (ViewGroup)mMainLayout.findViewById(R.id.viewGroup);
            for (int i = 0; i < YGTDatabase.getInstance().mLstAd.size(); i++) {

                tmp = YGTDatabase.getInstance().mLstAd.get(i);
                // Entries without an image path get neither a dot nor a view.
                if (null == tmp || TextUtils.isEmpty(tmp.imgPath)) continue;

                ImageView dotView =  new ImageView(getActivity());
                dotView.setLayoutParams(new LinearLayout.LayoutParams(10,10));
                mLstDots.add(dotView);
                if (i == 0)
                    dotView.setImageResource(R.drawable.dot_white);
                else
                    dotView.setImageResource(R.drawable.dot_black);


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                group.addView(dotView, layoutParams);
            }


            for (int i = 0; i < YGTDatabase.getInstance().mLstAd.size(); i++) {

                tmp = YGTDatabase.getInstance().mLstAd.get(i);
                if (null == tmp || TextUtils.isEmpty(tmp.imgPath)) continue;

                ImageView adView = new ImageView(getActivity());
                adView.setScaleType(ImageView.ScaleType.FIT_XY);
                mLstViews.add(adView);
                // Drawable.createFromPath returns null when the file cannot be read or decoded,
                // which leaves the view blank.
                adView.setImageDrawable(Drawable.createFromPath(tmp.imgPath));
                // The tag stores the ad's link for the click listener below; a view with an empty
                // link ignores clicks.
                adView.setTag(tmp.accessUrl);
                adView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty((String)v.getTag())) {
                            Intent i = new Intent(getActivity(), WebActivity.class);
                            i.putExtra("url", (String)v.getTag());
                            getActivity().startActivity(i);
                        }
                    }
                });
            }

            // Autoplay starts only when at least one ad view exists, which keeps the modulo in
            // ImageHandler off a zero size.
            if (mLstViews.size() > 0) {
                mViewPage.setCurrentItem(1073741823);
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
            }
        }
    }
    /**
     * Drives autoplay and the dots on the main thread; it reads mLstViews and mLstDots straight
     * from the enclosing fragment.
     */
    private class ImageHandler extends Handler {

        protected static final int MSG_UPDATE_IMAGE = 1;

        protected static final int MSG_KEEP_SILENT = 2;

        protected static final int MSG_BREAK_SILENT = 3;

        protected static final int MSG_PAGE_CHANGED = 4;

        protected static final long MSG_DELAY = 5000;

        /**
         * Last page position; MSG_PAGE_CHANGED keeps it in step with the pager, so each advance
         * goes one page past the page shown.
         */
        private int currentItem = 0;

        private WeakReference<MainFragment> weakReference;


        protected ImageHandler(WeakReference<MainFragment> wk) {
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MainFragment fragment = weakReference.get();

            // Ignores messages once the weak reference no longer returns the fragment.
            if (null == fragment) return;

            switch (msg.what) {

                case MSG_UPDATE_IMAGE:{
                    // Clears pending advances so that only one delayed advance is queued, even
                    // when the idle state has also scheduled one.
                    if (fragment.handler.hasMessages(MSG_UPDATE_IMAGE)) {
                        fragment.handler.removeMessages(MSG_UPDATE_IMAGE);
                    }

                    if (mLstViews.size() != 0) {

                        // setCurrentItem fires onPageSelected, which posts MSG_PAGE_CHANGED with
                        // this same position and recolours the dots.
                        currentItem++;
                        fragment.mViewPage.setCurrentItem(currentItem);
                        fragment.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    }
                }break;
                // Pausing drops the queued MSG_UPDATE_IMAGE; the idle state schedules the next one.
                case MSG_KEEP_SILENT: {
                    fragment.handler.removeMessages(MSG_UPDATE_IMAGE);
                }break;
                // Schedules the next advance after MSG_DELAY.
                case MSG_BREAK_SILENT: {

                    fragment.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                }break;
                case MSG_PAGE_CHANGED: {

                    currentItem = msg.arg1;

                    if (mLstViews.size() != 0) {
                        // The selected position is reduced to a dot index: position 1073741824
                        // with three ads gives 1, so the second dot turns white and the others
                        // black.
                        int nSel = currentItem % mLstViews.size();
                        for (int i = 0; i < mLstDots.size(); i++) {
                            if (i == nSel)
                                mLstDots.get(i).setImageResource(R.drawable.dot_white);
                            else
                                mLstDots.get(i).setImageResource(R.drawable.dot_black);
                        }
                    }
                }break;
            }
        }
    }
}
