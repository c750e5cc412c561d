// Stand-in for the SpinningWheelView library view (com.adefruandta.spinningwheel.SpinningWheelView), only the members this app calls.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** A wheel of slices drawn clockwise from {@code angle}; the pointer is at the top. */
public class SpinningWheelView extends View {

    public interface OnRotationListener<T> {
        /** Called on every step while the wheel turns. */
        void onRotation();

        /** The item under the pointer when the wheel stops. */
        void onStopRotation(T item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private List<String> items = Collections.emptyList();
    private int[] colors = {Color.LTGRAY, Color.GRAY};
    private OnRotationListener<String> listener;
    private float angle;
    private boolean rotating;

    public SpinningWheelView(Context context) {
        super(context);
    }

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = Arrays.asList(getResources().getStringArray(arrayRes));
        invalidate();
    }

    public void setColors(int arrayRes) {
        TypedArray array = getResources().obtainTypedArray(arrayRes);
        int[] read = new int[array.length()];
        for (int i = 0; i < read.length; i++) read[i] = array.getColor(i, Color.GRAY);
        array.recycle();
        if (read.length > 0) colors = read;
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel every {@code interval} ms for
     * {@code duration} ms, starting at up to {@code maxAngle} degrees a step and slowing to a stop.
     * Ignored while a rotation is already running.
     */
    public void rotate(float maxAngle, long duration, long interval) {
        if (rotating) return;
        rotating = true;
        final float speed = maxAngle * (0.5f + 0.5f * random.nextFloat());
        final long start = SystemClock.uptimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                if (elapsed >= duration) {
                    rotating = false;
                    invalidate();
                    if (listener != null) listener.onStopRotation(itemAtPointer());
                    return;
                }
                angle = (angle + speed * (1f - (float) elapsed / duration)) % 360f;
                invalidate();
                if (listener != null) listener.onRotation();
                handler.postDelayed(this, interval);
            }
        }, interval);
    }

    private float sweep() {
        return 360f / items.size();
    }

    /** The item whose slice covers the top of the wheel (270 degrees in canvas terms). */
    private String itemAtPointer() {
        if (items.isEmpty()) return null;
        float offset = ((270f - angle) % 360f + 360f) % 360f;
        return items.get(Math.min(items.size() - 1, (int) (offset / sweep())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0 || items.isEmpty()) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = sweep();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 7f);
        for (int i = 0; i < items.size(); i++) {
            float start = angle + i * sweep;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * radius * 0.65f;
            float ty = cy + (float) Math.sin(mid) * radius * 0.65f - (paint.descent() + paint.ascent()) / 2f;
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i), tx, ty, paint);
        }
        // Pointer at the top.
        Path pointer = new Path();
        pointer.moveTo(cx - radius / 12f, cy - radius);
        pointer.lineTo(cx + radius / 12f, cy - radius);
        pointer.lineTo(cx, cy - radius + radius / 6f);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
