package com.pk.connect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * Test support: the backend stand-in on a loopback port with the app pointed at it, and a wait
 * that lets the main looper run (animations, delayed posts, network callbacks) until a condition
 * holds.
 */
public final class Backend {
    private Backend() {
    }

    public static BackendStandIn start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        System.setProperty("upload.base.url", backend.baseUrl() + "uploads/");
        return backend;
    }

    public static void stop(BackendStandIn backend) {
        backend.stop();
        System.clearProperty("api.base.url");
        System.clearProperty("upload.base.url");
    }

    /** Runs the main looper in 100 ms steps until the condition holds (at most 15 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
