package app.callbacks;

import events.Observer;
import requests.Request;

public final class ConnectionHandler implements Observer.ObserverCallback {
    public final int kind;

    public ConnectionHandler(Session.Callback callback, Request request, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Kind 0 and every other value behave alike: null throws NullPointerException, and a
        // non-Session throws ClassCastException.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
