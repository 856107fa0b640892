/*
 * Runnable with two jobs chosen by kind. Kind 0 is a timeout guard: target is a Future and
 * argument an optional Runnable run after cancelling it. Any other kind treats target as the
 * client and argument as an AcknowledgeListener, passes b_2.n to logBillingFailure with codes 24
 * and 3, and reports that result to the listener.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Future;

/**
 * Either cancels a task that is taking too long (kind 0) or logs the {@code b_2.n} result and
 * reports it to an acknowledge listener.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Future future = (Future) target;
                // Does nothing if the task already finished or was cancelled, so the fallback
                // runnable only runs when this guard does the cancelling; cancel(true) also
                // interrupts a task that is still running.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) argument;
                    future.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }

                }
                break;

            default:
                BillingClientImpl client = (BillingClientImpl) target;
                AcknowledgeListener listener = (AcknowledgeListener) argument;
                client.getClass();
                com.android.billingclient.api.BillingResult billingResult = com.android.billingclient.api.b_2.n;
                client.logBillingFailure(24, 3, billingResult);
                listener.onAcknowledgePurchaseResponse(billingResult);

        }
    }
}
