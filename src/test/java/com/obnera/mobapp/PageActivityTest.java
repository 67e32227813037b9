/*
 * Drives the home page: tab switching and the new red bag mark, the update prompt and its
 * download, and the ad banner's paging, dots, autoplay, taps and swipes. The helpers reply and
 * init call YGTDatabase on a main-looper Handler and wait for the answer code. startPage builds
 * PageActivity and waits until the update prompt is shown, and startPageWithAds loads the ads
 * first. Robolectric's main looper is idled or advanced by hand, so timed behaviour such as
 * autoplay only moves when the test lets it. Only one test switches to a backend of its own, and
 * it restores the shared one in finally.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.ctx.ViewPagerEx;
import com.obnera.dlg.InputDlg;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home page's tabs, its new red bag mark and the update prompt with its download. */
@RunWith(MobAppTestRunner.class)
public class PageActivityTest {
    /**
     * The test application, used for saved values, file paths and the calls into YGTDatabase.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Makes an app call that answers on the handler it is given and returns the first answer's code. */
    private static int reply(Consumer<Handler> call) {
        // A one-element array, so the handler and the wait condition can share the code. Zero
        // means no answer yet, so an answer with code 0 would never end the wait.
        final int[] what = {0};
        call.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        });
        TestBackend.idleUntil(() -> what[0] != 0);
        return what[0];
    }

    private void init() {
        // ygt_init has to answer K_RESP_INIT_OK before the page's requests are checked.
        assertEquals(Comm.K_RESP_INIT_OK, reply(h -> YGTDatabase.getInstance().ygt_init(app, h)));
    }

    /** Starts the home page and waits for its update check (the stand-in offers 2.0 to this 1.0). */
    private static PageActivity startPage() {
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        // Waits until the latest dialog is an InputDlg, which is the update prompt, so the tests
        // that follow start from a page whose update check is done.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof InputDlg);
        return page;
    }

    private static int drawableRes(View v, int id) {
        return drawableRes(v.findViewById(id));
    }

    /**
     * Reads back the resource id the ImageView's drawable was made from, so the tab icons and dots
     * can be compared with R.drawable ids.
     */
    private static int drawableRes(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchFragmentsAndNewBagMarkFollowsSession() throws Exception {
        // A fresh stand-in, so that 13800000001's red bags are still new whatever other tests did.
        BackendServer own = BackendServer.start(0);
        try {
            // Port 0 lets the server pick a free port, and pointing Comm.K_SERVER_PORT at it sends
            // the app's next calls to this server.
            Comm.K_SERVER_PORT = own.getPort();
            DataInfo.saveValue(app, "phoneno", "13800000001");
            init();
            PageActivity page = startPage();
            View homeTab = page.findViewById(R.id.relativeLayout1);
            View meTab = page.findViewById(R.id.relativeLayout2);
            // imageView3 on the me tab is the new red bag mark, expected visible for a bound phone
            // whose bags are new.
            assertEquals(View.VISIBLE, meTab.findViewById(R.id.imageView3).getVisibility());

            // Fragment 0 is the home page and fragment 1 the me tab; both views are kept so the
            // test can check which one is shown after each click.
            View main = page.getFragmentManager().getFragments().get(0).getView();
            meTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View info = page.getFragmentManager().getFragments().get(1).getView();
            assertTrue(info.isShown() && !main.isShown());
            // Each tab's icon switches between its _s and _u drawable, and the clicked tab gets
            // the _s one.
            assertEquals(R.drawable.house_u, drawableRes(homeTab, R.id.imageView1));
            assertEquals(R.drawable.me_s, drawableRes(meTab, R.id.imageView2));

            homeTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isShown() && !info.isShown());
            assertEquals(R.drawable.house_s, drawableRes(homeTab, R.id.imageView1));
            assertEquals(R.drawable.me_u, drawableRes(meTab, R.id.imageView2));
        } finally { // back to the shared stand-in with an unbound session
            // This cleanup must run even after a failure: the server is stopped, the phone is
            // removed and init runs again, so other tests meet an unbound session.
            own.stop();
            TestBackend.get();
            DataInfo.removeValue(app, "phoneno");
            init();
        }
    }

    @Test
    public void updatePromptDownloadsAndDeletesForeignApk() throws Exception {
        PageActivity page = startPage();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertEquals("Version 2.0: faster station lookup, red bags on the home page",
                ((EditText) dlg.findViewById(R.id.editText1)).getText().toString());

        File cache = new File(Comm.pathAd(app), "download_cache");
        cache.mkdirs();
        // The watch is registered before the download is started, so the file's creation cannot
        // happen before the test is watching.
        WatchService watch = FileSystems.getDefault().newWatchService();
        cache.toPath().register(watch, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_DELETE);
        dlg.findViewById(R.id.button2).performClick();
        // The download thread writes a.apk, finds no signature of this app on it and deletes it.
        String events = "";
        // Collects events until the delete of a.apk is seen. A poll that returns null after 10
        // seconds fails the test and shows the events so far.
        while (!events.endsWith("ENTRY_DELETE a.apk;")) {
            WatchKey key = watch.poll(10, TimeUnit.SECONDS);
            assertTrue("no download seen: " + events, key != null);
            for (WatchEvent<?> e : key.pollEvents()) {
                events += e.kind() + " " + (Path) e.context() + ";";
            }
            // Without reset the key is not queued again, and later events would never be seen.
            key.reset();
        }
        watch.close();
        // Exactly one create and one delete, and no activity started, so a file that fails the
        // signature check is never handed on for install.
        assertEquals("ENTRY_CREATE a.apk;ENTRY_DELETE a.apk;", events);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Loads the stand-in's three ads, then starts the home page in Beijing; returns its page. */
    private PageActivity startPageWithAds() {
        // The location is set before init, so the home page's city label is expected to read
        // Beijing.
        AppStartTest.setLocation(app, 116.417, 39.928);
        new File(Comm.pathAd(app)).mkdirs();
        init();
        assertEquals(Comm.K_RESP_INIT_AD_OK, reply(h -> YGTDatabase.getInstance().ygt_ad(app, h)));
        return startPage();
    }

    /** A finger drags across the ad banner from 4/5 of its width to 1/5 (to the next ad) or back. */
    private static void swipe(View pager, boolean next) {
        // The drag uses the middle of the banner's height. For w = 500 and next = true it goes
        // from 400 to 100: ten moves of 30 px, 20 ms apart, then the up event at 200 ms.
        float w = pager.getWidth(), y = pager.getHeight() / 2f;
        float from = next ? w * 4 / 5 : w / 5, to = w - from;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
        // One second of looper time lets the page scroll settle before the test reads the current
        // item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void adsCarouselPagesDotsAutoplayAndTap() {
        PageActivity page = startPageWithAds();
        View main = page.getFragmentManager().getFragments().get(0).getView();
        assertEquals("Beijing", ((TextView) main.findViewById(R.id.textView1)).getText().toString());

        ViewPagerEx pager = (ViewPagerEx) main.findViewById(R.id.viewPager);
        ViewGroup dots = (ViewGroup) main.findViewById(R.id.viewGroup);
        assertEquals(3, pager.getChildCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.dot_white, drawableRes(dots.getChildAt(0)));
        String http = TestBackend.get().getHttpBase();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View ad = pager.getChildAt(i);
            // Only the child whose left edge matches the pager's scroll is on screen, so just that
            // ad gets the click.
            if (ad.getLeft() == pager.getScrollX()) { // the page on screen: the first ad
                ad.performClick();
            }
        }
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(http + "/page/ad1", web.getStringExtra("url"));

        // Five seconds of looper time is one autoplay step: the item goes from 1073741823 to
        // 1073741824, and the white dot moves from dot 0 to dot 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1073741824, pager.getCurrentItem());
        assertEquals(R.drawable.dot_black, drawableRes(dots.getChildAt(0)));
        assertEquals(R.drawable.dot_white, drawableRes(dots.getChildAt(1)));
    }

    /** Swiping the home page's ad banner moves it one ad forward and one back, and the dots follow. */
    @Test
    public void swipeMovesTheAdBannerOneAdAndTheDotsFollow() {
        View main = startPageWithAds().getFragmentManager().getFragments().get(0).getView();
        ViewPagerEx pager = (ViewPagerEx) main.findViewById(R.id.viewPager);
        ViewGroup dots = (ViewGroup) main.findViewById(R.id.viewGroup);
        // The banner starts at item 1073741823, which is shown with dot 0 white.
        assertEquals(1073741823, pager.getCurrentItem());

        // A swipe forward gives the same item and dots as one autoplay step; the swipe back
        // returns to the start item and dot 0.
        swipe(pager, true);
        assertEquals(1073741824, pager.getCurrentItem());
        assertEquals(R.drawable.dot_black, drawableRes(dots.getChildAt(0)));
        assertEquals(R.drawable.dot_white, drawableRes(dots.getChildAt(1)));

        swipe(pager, false);
        assertEquals(1073741823, pager.getCurrentItem());
        assertEquals(R.drawable.dot_white, drawableRes(dots.getChildAt(0)));
        assertEquals(R.drawable.dot_black, drawableRes(dots.getChildAt(1)));
    }

    /** The banner's view is made again (detach, attach): the old view's autoplay stops, the new one's dots follow its ads. */
    @Test
    public void bannerMadeAgainStopsOldAutoplayAndKeepsOnePagePerDot() {
        PageActivity page = startPageWithAds();
        Fragment main = page.getFragmentManager().getFragments().get(0);
        ViewPagerEx old = (ViewPagerEx) main.getView().findViewById(R.id.viewPager);
        page.getFragmentManager().beginTransaction().detach(main).commit();
        // Ten seconds with the view detached would cover two autoplay steps, so an unchanged item
        // on the old pager shows its autoplay stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1073741823, old.getCurrentItem());

        page.getFragmentManager().beginTransaction().attach(main).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ViewGroup dots = (ViewGroup) main.getView().findViewById(R.id.viewGroup);
        // Three dots after the new view is made means they were not added a second time. Dot 1
        // white means the new view's autoplay ran one step in the five seconds.
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.dot_white, drawableRes(dots.getChildAt(1)));
    }
}
