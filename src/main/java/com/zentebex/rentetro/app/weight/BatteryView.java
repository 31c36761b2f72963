/*
 * The setters store state in volatile fields and call postInvalidate, so any thread may update the
 * view. onDraw reads power once and asks isCharging, which applies the optional timeout, to pick
 * the fill colour. The stroke, the terminal cap and the fill width are all derived from the
 * current width and height.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery outline filled to the power level: green, orange below 40 %, red below 10 %, blue
 * while charging. With a charge-state timeout, charging shows only while setCharging(true) came
 * within that time.
 */
public class BatteryView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These fields are volatile because the setters may run off the UI thread while onDraw reads
     * on it.
     */
    private volatile int power;
    private volatile boolean charging;
    private volatile long chargingSetAt;
    private long chargeStateTimeOut;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 to 100; may be called from any thread. */
    public void setPower(int power) {
        // Values are clamped, so 150 becomes 100 and -5 becomes 0, and the fill never passes the
        // outline.
        this.power = Math.max(0, Math.min(100, power));
        postInvalidate();
    }

    public int getPower() {
        return power;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
        // The timestamp refreshes on every call, false included. elapsedRealtime keeps counting
        // through sleep and ignores changes to the wall clock.
        chargingSetAt = SystemClock.elapsedRealtime();
        postInvalidate();
    }

    public boolean isCharging() {
        // A timeout of zero or less means charging never expires. With 5000 ms, a
        // setCharging(true) made 6000 ms ago reads as not charging.
        return charging && (chargeStateTimeOut <= 0
                || SystemClock.elapsedRealtime() - chargingSetAt <= chargeStateTimeOut);
    }

    public void setChargeStateTimeOut(long timeOutMs) {
        chargeStateTimeOut = timeOutMs;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 32×16 dp. resolveSize replaces it with an exact parent size or caps
        // it at an at-most limit.
        setMeasuredDimension(resolveSize((int) (32 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the height but at least 2 px, and the cap is a tenth of the
        // width. At 64×32 px that gives a stroke of 3.2 and a cap of 6.4.
        float w = getWidth(), h = getHeight(), stroke = Math.max(2f, h / 10f), cap = w / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        canvas.drawRect(stroke / 2, stroke / 2, w - cap - stroke / 2, h - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w - cap, h / 3, w, h * 2 / 3, paint);
        // power is read once, so the colour and the fill width use the same value.
        int level = power;
        paint.setColor(isCharging() ? Color.rgb(33, 150, 243)
                : level < 10 ? Color.rgb(229, 57, 53) : level < 40 ? Color.rgb(251, 140, 0) : Color.rgb(67, 160, 71));
        // This leaves 1.5 strokes free on each side. At 64 px with a stroke of 3.2 the inner width
        // is 48, so level 50 fills 24 px starting at x = 4.8.
        float inner = w - cap - 3 * stroke;
        canvas.drawRect(stroke * 1.5f, stroke * 1.5f, stroke * 1.5f + inner * level / 100f, h - stroke * 1.5f, paint);
    }
}
