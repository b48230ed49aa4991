/*
 * Drags the button with the finger and still lets a tap act as a click. ACTION_DOWN stores the
 * touch point and the offset between the button and the finger, ACTION_MOVE places the button at
 * finger plus offset clamped inside the parent, and ACTION_UP compares the release point with the
 * stored touch point. The four fields carry state from one event to the next, so a gesture relies
 * on ACTION_DOWN coming first.
 */
package com.belretor.app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A FloatingActionButton the user can drag within its parent. A touch that moves less than
 * CLICK_DRAG_TOLERANCE pixels is a tap and clicks the button.
 */
public class MovableFloatingActionButton extends FloatingActionButton {
    private static final float CLICK_DRAG_TOLERANCE = 10;
    private float downRawX, downRawY;
    private float dX, dY;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Adding this offset to later raw coordinates keeps the finger on the same spot of
                // the button: button at x=100, touch at raw 150 gives dX=-50, and a move to raw
                // 230 puts the button at 180.
                dX = getX() - downRawX;
                dY = getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                // Clamps to the range 0 to parent width minus button width; if the parent is
                // narrower than the button, min goes negative and max pins it at 0.
                float newX = Math.max(0, Math.min(parent.getWidth() - getWidth(), event.getRawX() + dX));
                float newY = Math.max(0, Math.min(parent.getHeight() - getHeight(), event.getRawY() + dY));
                setX(newX);
                setY(newY);
                return true;
            case MotionEvent.ACTION_UP:
                // Only the straight distance from the down point counts, so a drag that ends
                // within 10 px of its start on both axes is a tap.
                if (Math.abs(event.getRawX() - downRawX) < CLICK_DRAG_TOLERANCE
                        && Math.abs(event.getRawY() - downRawY) < CLICK_DRAG_TOLERANCE) {
                    return performClick();
                }
                return true;
            // Other actions, such as ACTION_CANCEL, get the default handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
