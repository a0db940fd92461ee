/*
 * Holds a one-count latch, so a single countDown releases all its waiters.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class Latches {
    public static final class LatchHolder<T> {
        public final CountDownLatch latch = new CountDownLatch(1);
    }
}
