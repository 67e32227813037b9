/*
 * Checks that the crash handler YGTApplication installs, when a thread dies from an uncaught
 * exception, finishes the tracked activities and asks to exit with status 0. A SecurityManager
 * subclass is installed only around the worker thread's run. It records the exit status and
 * throws, so the test JVM survives the exit call. The activity is built before the crash, so it is
 * one the handler tracks.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The crash handler YGTApplication installs finishes the tracked activities and exits. */
@RunWith(MobAppTestRunner.class)
public class JURCrashHandlerTest {

    /** Turns System.exit into an exception (the test JVM must live on) and keeps its status; Java 17 allows it (18+ would need -Djava.security.manager=allow). */
    static class NoExit extends SecurityManager {
        /**
         * Volatile because checkExit runs on whichever thread calls System.exit, while the test
         * thread reads the value after join.
         */
        volatile Integer status;

        /**
         * Allowing every other permission keeps the installed manager from blocking anything but
         * exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int code) {
            // The status is recorded before the throw, so it survives even though the exit call
            // never completes.
            status = code;
            throw new SecurityException("exit " + code);
        }
    }

    @Test
    public void threadDyingFinishesTrackedActivitiesAndExits() throws Exception {
        TestBackend.get();
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        NoExit noExit = new NoExit();
        System.setSecurityManager(noExit);
        try {
            Thread t = new Thread(() -> {
                throw new IllegalStateException("worker failed");
            });
            t.start();
            t.join();
        } finally {
            // Removing the manager in finally stops later tests in the same JVM from having exit
            // turned into an exception.
            System.setSecurityManager(null);
        }
        assertTrue(page.isFinishing());
        assertEquals(Integer.valueOf(0), noExit.status);
    }
}
