/*
 * Keeps one shared, mutable Context reference behind a static instance that is created when the
 * class loads.
 */
package app.adtracking;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {


    @SuppressLint({"StaticFieldLeak"})
    public static ContextHolder instance = new ContextHolder();
    public Context context;
}
