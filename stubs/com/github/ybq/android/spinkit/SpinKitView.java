// Stand-in for Android-SpinKit (com.github.ybq:Android-SpinKit, not served): SpinKitView, a loading
// indicator used in layouts. Here it is a plain, empty view (only its visibility is set).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpinKitView extends View {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
