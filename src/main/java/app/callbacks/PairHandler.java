package app.callbacks;

import events.Observer;
import requests.Options;
import requests.Request;

public final class PairHandler implements Observer.ObserverCallback {
    public final int kind;

    public PairHandler(Session.Callback callback, Options options, Request request, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Only kind selects a branch. options and request are not consulted, and every branch
        // treats obj the same.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
