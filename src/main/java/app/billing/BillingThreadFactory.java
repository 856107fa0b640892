package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ThreadFactory for Billing Executor Thread pools. We use the Default thread factory and override
 * the thread naming scheme.
 */
public final class BillingThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        // Priority, daemon flag and group come from the default factory; only the name changes.
        Thread thread = defaultFactory.newThread(r);
        // The counter starts at 1, giving PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
        // getAndIncrement keeps names unique across threads.
        int n = threadCounter.getAndIncrement();
        thread.setName("PlayBillingLibrary-" + n);
        return thread;
    }
}
