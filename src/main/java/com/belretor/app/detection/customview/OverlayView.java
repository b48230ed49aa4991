package com.belretor.app.detection.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view drawn over the detector's camera preview.
 */
public class OverlayView extends View {
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
