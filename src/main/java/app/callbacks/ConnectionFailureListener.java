/*
 * Routes a failed task's exception, with the stored target and delay, to a static
 * PersistentConnectionImpl method, while observer notification only casts its argument to Session.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import events.Observer;

public final class ConnectionFailureListener implements Observer.ObserverCallback,OnFailureListener {

    // fields

    public final Object target;
    public final long delay;

    // initializer

    public ConnectionFailureListener(Object target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    // implementation

    @Override
    public final void onFailure(Exception e) {
        // target is cast only here, so a target of another type fails with ClassCastException when
        // a failure arrives.
        PersistentConnectionImpl.c((PersistentConnectionImpl) target, delay, e);
    }

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object t) {
        ((Session) t).getClass();
    }

}
