/*
 * Holds the single NewsServer that all tests share, and gives tests a way to wait for answers that
 * arrive off the main thread.
 */
package com.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.net.URI;
import java.util.function.BooleanSupplier;
import newsserver.NewsServer;

/**
 * The news server stand-in that the tests talk to, started once on the port of the
 * "news.server" setting (a free port that the build reserves) before the app reads that setting.
 */
public final class TestServer {

    /**
     * Started by the static initializer, once per JVM, the first time any test touches this class.
     */
    public static final NewsServer SERVER = start();

    private TestServer() {
    }

    /** Runs the main looper until done holds (requests answer on background threads), 30 s at most. */
    public static void await(BooleanSupplier done) {
        // Deadline of 30 s from the first call.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Runs everything posted to the main looper, so callbacks that were handed back there
            // run before done is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static NewsServer start() {
        try {
            return NewsServer.start(URI.create(System.getProperty("news.server")).getPort());
        } catch (Exception e) {
            throw new IllegalStateException("news server stand-in did not start", e);
        }
    }
}
