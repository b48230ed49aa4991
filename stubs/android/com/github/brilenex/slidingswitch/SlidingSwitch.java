// Stand-in for the sliding switch library's SlidingSwitch; written from the app's callers. A
// two-option switch: it starts on the first option, and each tap moves to the other option and
// tells the SlideListener. It draws the words that the layout gives its options (the app's
// firstOptionText and secondOptionText attributes), the chosen one on the dark half.
package com.github.brilenex.slidingswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SlidingSwitch extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence[] options;
    private SlideListener slideListener;
    private boolean secondSelected;

    public SlidingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        options = new CharSequence[]{option(context, attrs, "firstOptionText"), option(context, attrs, "secondOptionText")};
        setClickable(true);
    }

    private static CharSequence option(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = values.getText(0);
        values.recycle();
        return text == null ? "" : text;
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
        float word = Math.max(textPaint.measureText(options[0].toString()), textPaint.measureText(options[1].toString()));
        setMeasuredDimension(resolveSize((int) (2 * Math.max(48 * density, word + 24 * density)), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f;
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        float left = secondSelected ? half : 0;
        canvas.drawRect(left, 0, left + half, getHeight(), thumbPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < 2; i++) {
            textPaint.setColor((i == 1) == secondSelected ? Color.WHITE : Color.BLACK);
            canvas.drawText(options[i].toString(), half * i + half / 2, baseline, textPaint);
        }
    }
}
