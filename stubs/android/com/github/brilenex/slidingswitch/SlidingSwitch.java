// Stand-in for the sliding switch library's SlidingSwitch; written from the app's callers. A
// two-option switch: it starts on the first option, and each tap moves to the other option and
// tells the SlideListener.
package com.github.brilenex.slidingswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SlidingSwitch extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SlideListener slideListener;
    private boolean secondSelected;

    public SlidingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.DKGRAY);
        setClickable(true);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    public boolean performClick() {
        secondSelected = !secondSelected;
        invalidate();
        if (slideListener != null) {
            if (secondSelected) {
                slideListener.onSecondOptionSelected();
            } else {
                slideListener.onFirstOptionSelected();
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (96 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f;
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        float left = secondSelected ? half : 0;
        canvas.drawRect(left, 0, left + half, getHeight(), thumbPaint);
    }
}
