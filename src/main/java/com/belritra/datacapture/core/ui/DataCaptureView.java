/*
 * A plain FrameLayout subclass that adds nothing beyond the context constructor.
 */
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that shows the camera picture and the overlays of a capture context.
 */
public class DataCaptureView extends FrameLayout {
    public DataCaptureView(Context context) {
        super(context);
    }
}
