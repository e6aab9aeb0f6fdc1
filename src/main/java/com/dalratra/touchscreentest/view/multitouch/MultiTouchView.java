/*
 * Custom view that keeps the positions of the fingers currently down, draws a filled circle at
 * each and reports how many there are to an optional listener. Each touch event rebuilds the point
 * list from scratch and then invalidates, so the next onDraw paints only the new list.
 */
package com.dalratra.touchscreentest.view.multitouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalratra.touchscreentest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a mark under every finger that is down and tells its listener how many there are.
 */
public final class MultiTouchView extends View {

    public interface Listener {
        void onTouchPointsChanged(int count);
    }

    /**
     * May stay null; the count is then only drawn, not reported.
     */
    public Listener listener;

    private final List<PointF> points = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public MultiTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.orange_FF007A));
        // 40 dp in pixels: at density 2.0 the radius is 80 px.
        radius = 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A finger going up is still in its own event; it gets no mark.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // Rebuilt per event rather than updated, so pointer ids never need tracking.
        points.clear();
        // After the last finger lifts or the gesture is cancelled, the list stays empty and the
        // count reported is 0.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                // With three fingers down and the second lifting, index 1 is skipped and two
                // points remain.
                if (i != lifted) {
                    points.add(new PointF(event.getX(i), event.getY(i)));
                }
            }
        }
        invalidate();
        if (listener != null) {
            listener.onTouchPointsChanged(points.size());
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
    }
}
