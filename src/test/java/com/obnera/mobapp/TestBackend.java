/*
 * Shared by all tests. get starts one BackendServer for the whole run and re-points Comm's server
 * address and WeChat prepay URL at it on every call, undoing tests that aimed them at closed
 * ports. idleUntil lets the main looper handle replies posted from worker threads until a
 * condition holds.
 */
package com.obnera.mobapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import backend.BackendServer;

import com.obnera.mobapp.utils.Comm;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test support: one in-process backend stand-in for the whole run, and waiting for the app's worker threads. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in once (ephemeral port) and points the app (and its WeChat prepay) at it; the device keeps one id, as a phone does. */
    public static synchronized BackendServer get() {
        try {
            if (server == null) {
                // Port 0 lets the system pick a free port, which is read back later by getPort.
                server = BackendServer.start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A fixed ANDROID_ID is set on each call, so every test sees the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "0123456789abcdef");
        Comm.K_SERVER_IP = "127.0.0.1";
        Comm.K_SERVER_PORT = server.getPort();
        Comm.K_WX_PREPAY_URL = server.getHttpBase() + "/pay/unifiedorder";
        return server;
    }

    /** Runs the main looper until the condition holds (the app's replies come from worker threads); fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, and the 10 ms sleep gives worker threads time
        // to post.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs work posted together with the reply that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
