// Stand-in for the Google VR panorama widget (com.google.vr:sdk-panowidget, not served): VrPanoramaView.
// It renders nothing; it keeps the last image and options loaded and whether rendering is paused.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VrPanoramaView extends FrameLayout {
    private Bitmap image;
    private Options options;
    private boolean infoButtonEnabled = true;
    private boolean renderingPaused;

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        this.image = bitmap;
        this.options = options;
    }

    public void pauseRendering() {
        renderingPaused = true;
    }

    public void resumeRendering() {
        renderingPaused = false;
    }

    public void shutdown() {
        renderingPaused = true;
        image = null;
        options = null;
    }

    public static class Options {
        public static final int TYPE_MONO = 1;

        public int inputType = TYPE_MONO;
    }
}
