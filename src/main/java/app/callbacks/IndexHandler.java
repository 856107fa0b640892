package app.callbacks;

import events.Observer;

public final class IndexHandler implements Observer.ObserverCallback {
    public final int kind;

    /**
     * index is not stored. kind alone picks the branch, and any nonzero kind uses default.
     */
    public IndexHandler(Session.Callback callback, int index, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
