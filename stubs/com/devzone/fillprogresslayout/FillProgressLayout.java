// Stand-in for FillProgressLayout (com.devzone:fillprogresslayout, not served): a layout that shows
// progress as a fill, used in the splash layout. No member is called; here it is a plain container.
package com.devzone.fillprogresslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FillProgressLayout extends FrameLayout {
    public FillProgressLayout(Context context) {
        super(context);
    }

    public FillProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
