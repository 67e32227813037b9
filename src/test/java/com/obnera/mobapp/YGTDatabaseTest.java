package com.obnera.mobapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import backend.BackendServer;

import com.obnera.api.thrift.STStatus;
import com.obnera.api.thrift.YGTDatabase;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.LocationUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** YGTDatabase calls no screen uses (user and its image, feedback, errors, city). */
@RunWith(MobAppTestRunner.class)
public class YGTDatabaseTest {
    private BackendServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final YGTDatabase db = YGTDatabase.getInstance();
    private Message got;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The copy is needed because the looper recycles msg once handleMessage returns, which
            // would clear its fields.
            got = Message.obtain(msg);
        }
    };

    @Before
    public void setUp() {
        server = TestBackend.get();
    }

    private Message await() {
        TestBackend.idleUntil(() -> got != null);
        return got;
    }

    @Test
    public void userFetchesUserAndImage() throws Exception {
        db.ygt_user(ctx, handler);
        assertEquals(Comm.K_RESP_INIT_USER_OK, await().what);
        assertEquals(server.getHttpBase() + "/img/user.png", db.ygt_getUser().getImgUrl());
        assertEquals(Comm.pathAd(ctx) + "/user.png", db.ygt_getUserImg());
        assertArrayEquals(server.getBackend().image(), Files.readAllBytes(new File(db.ygt_getUserImg()).toPath()));

        // Without this reset, await would return the previous message straight away.
        got = null;
        db.ygt_ad(ctx, handler);
        assertEquals(Comm.K_RESP_INIT_AD_OK, await().what);
        assertTrue("an ad refresh keeps the user's image", new File(db.ygt_getUserImg()).exists());
    }

    @Test
    public void givemeSendsText() {
        db.ygt_giveme(ctx, handler, "More stations in Tongzhou, please");
        assertEquals(Comm.K_RESP_INIT_GIVEME_OK, await().what);
        assertTrue(server.getBackend().feedback().contains("More stations in Tongzhou, please"));
    }

    @Test
    public void badSessionKeyAndUserExceptionAreReported() throws Exception {
        Field f = YGTDatabase.class.getDeclaredField("mStatus");
        f.setAccessible(true);
        STStatus cached = (STStatus) f.get(db);
        STStatus expired = new STStatus();
        expired.sessionKey = "expired";
        f.set(db, expired);
        db.ygt_user(ctx, handler);
        assertEquals(Comm.K_RESP_ERR_SESSIONKEY, await().what);
        // Restored so the other tests, which share this instance, go on with a valid session.
        f.set(db, cached);

        got = null;
        db.ygt_getSharedInfo(ctx, handler, "13011112222", 1);
        assertEquals(Comm.K_RESP_ERR_USER, await().what);
        assertEquals(-101, got.arg1);
    }

    @Test
    public void failedSessionInitIsReportedAsTheCallsFailure() throws Exception {
        Field f = YGTDatabase.class.getDeclaredField("mStatus");
        f.setAccessible(true);
        STStatus cached = (STStatus) f.get(db);
        int port = Comm.K_SERVER_PORT;
        int timeout = Comm.K_TIMEOUT;
        // The socket accepts connections but never answers. With mStatus set to null, the call has
        // to start a session first, and that start cannot succeed here; the shorter K_TIMEOUT
        // keeps the wait short.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            f.set(db, null);
            Comm.K_SERVER_PORT = silent.getLocalPort();
            Comm.K_TIMEOUT = 300;
            db.ygt_user(ctx, handler);
            assertEquals(Comm.K_RESP_INIT_USER_FAIL, await().what);
        } finally {
            Comm.K_SERVER_PORT = port;
            Comm.K_TIMEOUT = timeout;
            f.set(db, cached);
        }
    }

    @Test
    public void cityIsTheSessionsCity() {
        LocationUtil.locationChange(ctx, 121.47, 31.23);
        db.ygt_init(ctx, handler);
        assertEquals(Comm.K_RESP_INIT_OK, await().what);
        // The location is moved away before ygt_city is read, which shows that the city comes from
        // the session rather than from the current location.
        LocationUtil.locationChange(ctx, 0, 0);
        assertEquals("Shanghai", db.ygt_city());
    }
}
