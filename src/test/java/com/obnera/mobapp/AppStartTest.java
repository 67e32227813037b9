/*
 * Robolectric tests of the app's start: each one places a location fix and drives the splash
 * activity until it starts the home page, or checks that it does not. setLocation feeds the
 * LocationManager shadow, and TestBackend.idleUntil waits for replies that arrive from worker
 * threads. texts collects visible text for the printed screens. Comm.K_SERVER_PORT is static, so
 * the test that redirects it switches back in finally.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.obnera.api.thrift.YGTDatabase;
import com.obnera.mobapp.utils.Comm;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does: the manifest's application and launcher activity, the backend stand-in on
 * 127.0.0.1 and a location fix near station 1001. {@link #launch} prints each screen it reaches; it is the
 * README's start command ({@code mvn -q test -Dtest=AppStartTest#launch}).
 */
@RunWith(MobAppTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() {
        // Obtained before each test; sessionTimeoutStartsHomePageOnce calls it again at the point
        // it wants calls to reach the shared backend.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Gives the device a new fix (longitude, latitude), as its GPS would; the Baidu location stand-in reads it. */
    static void setLocation(Application context, double lon, double lat) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLongitude(lon);
        loc.setLatitude(lat);
        // Both clocks are stamped as now, as a fresh fix from a real receiver would be.
        loc.setTime(System.currentTimeMillis());
        loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(loc);
    }

    @Test
    public void launch() throws Exception {
        setLocation(app, 116.417, 39.928);
        // A file placed in the ad folder before start, which no ad uses, so the run must remove
        // it.
        File ads = new File(Comm.pathAd(app));
        ads.mkdirs();
        File stale = new File(ads, "old.jpg");
        assertTrue(stale.createNewFile());

        // The launcher activity is read from the manifest rather than named, so the test follows
        // whatever the manifest declares.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, start).setup().get();
        System.out.println("application " + app.getClass().getName());
        print(splash);
        // Replies come from worker threads, so idleUntil waits until the splash has started its
        // next activity.
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // ygt_ad kept one image per ad under Comm.pathAd and removed the image no ad uses.
        assertEquals(3, YGTDatabase.getInstance().mLstAd.size());
        for (YGTDatabase.YGTAdInfo ad : YGTDatabase.getInstance().mLstAd) {
            assertTrue(ad.imgPath, ad.imgPath.startsWith(ads.getPath()) && new File(ad.imgPath).isFile());
        }
        assertFalse(stale.exists());

        // The home page is built from the very intent the splash started.
        Activity page = Robolectric.buildActivity(PageActivity.class, next).setup().get();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        print(page);
        // imageView3 inside relativeLayout2 is hidden on the home page after start.
        assertEquals(View.GONE, page.findViewById(R.id.relativeLayout2).findViewById(R.id.imageView3).getVisibility());
        Dialog dlg = ShadowDialog.getLatestDialog();
        System.out.println("  dialog " + dlg.getClass().getSimpleName() + ": " + texts(dlg.getWindow().getDecorView()));
    }

    @Test
    public void noNetworkShowsToastAndTheNextFixRetries() throws Exception {
        setLocation(app, 116.417, 39.928);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the second half can restore it; setting null reads
        // as no network.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(app.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        Thread.sleep(500); // time enough for an init and ad round trip, if one had started
        shadowOf(Looper.getMainLooper()).idle();
        // No fix-driven start happened while offline.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(network);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the GPS's next fix
        setLocation(app, 116.418, 39.929);
        // Restoring the network alone starts nothing; the new fix is what retries.
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    @Test
    public void waitsForLocationFix() throws Exception {
        // Without setLocation the splash has no fix and must not start anything.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread.sleep(500); // time enough for an init and ad round trip, if one had started
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        setLocation(app, 116.417, 39.928);
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    /** The session times out between init and ads (the init went to another stand-in): one start of the home page. */
    @Test
    public void sessionTimeoutStartsHomePageOnce() throws Exception {
        // A second backend on a free port receives the init; the shared one then gets the ads
        // request.
        BackendServer other = BackendServer.start(0);
        try {
            // Static, so every later request in this JVM goes to the other server until
            // TestBackend.get is called again.
            Comm.K_SERVER_PORT = other.getPort();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            setLocation(app, 116.417, 39.928);
            shadowOf(Looper.getMainLooper()).idle(); // the fix starts the init
            // Waits up to 1000 times 10 ms, ten seconds, for work to appear on the main looper.
            for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(10); // until the init's reply waits on the main looper
            }
            TestBackend.get(); // the ads go to the shared stand-in, which knows no such session (-99)
            // getNextStartedActivity removes the start it returns, so the null check below sees
            // only a second start.
            TestBackend.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null);
            for (int i = 0; i < 2; i++) { // the init again, then the ads
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Stops the extra server and switches back to the shared backend even when an
            // assertion failed.
            other.stop();
            TestBackend.get();
        }
    }

    private static void print(Activity a) {
        System.out.println("screen " + a.getClass().getName() + ": " + texts(a.getWindow().getDecorView()));
    }

    /** The texts of the shown TextViews under v, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        // Only visible TextViews with non-empty text count; the walk is depth-first, so order
        // follows the view tree.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
