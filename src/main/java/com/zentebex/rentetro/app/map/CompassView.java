/*
 * Draws a compass bitmap that the user turns by dragging a finger around the view's centre.
 * onAttachedToWindow builds the paint and decodes the bitmap that onDraw needs, so drawing depends
 * on the view being attached first. onTouchEvent converts each move into an angle change around
 * the centre and adds it to mRotation, which onDraw applies. On release it passes that rotation,
 * reduced modulo 360, to the ResultFunk listener.
 */
package com.zentebex.rentetro.app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zentebex.rentetro.app.R;

public class CompassView extends ImageView {
    private Paint mPaint;
    private Bitmap bitmap;

    private Context context;

    private boolean isFirst = true; // 是否第一次进


    /**
     * 视图宽高
     */
    private int width;
    private int height;

    /**
     * Largest angle change, in radians, accepted from one move event; 0.1 rad is about 5.7
     * degrees, so a fast swipe turns the compass by no more than that per event.
     */
    private static final double MAX_ANGLE = 0.1;
    /**
     * Finger angle from the previous move event. It is null after attach and after each release,
     * so the first move of a gesture only records a baseline and does not rotate.
     */
    private Float mPreviousAngle;

    /**
     *  罗盘旋转角度
     */
    private float mRotation;
    private float finalRotation;


    public CompassView(Context context) {
        super(context);
        Log.d("CompassView", "constructor 1");
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("CompassView", "constructor 2");
    }

    public CompassView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d("CompassView", "constructor 3");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("xcm", "onAttachedToWindow");
        int border_color = getResources().getColor(R.color.color_0A1733);
        mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setAntiAlias(true);
        mPreviousAngle = null;
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_compass_new);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();
        // The radius is about 0.444 of the shorter side; for example, a 300x200 view gives (int)
        // 88.88 = 88. The paint is transparent, so this circle does not show.
        int radius = (int) (width > height ? height * 0.4444F : width * 0.444F);
        //背景
        canvas.drawCircle(width / 2, height / 2, radius, mPaint);
        //绘制图片 保存现场
        canvas.save();
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(0, 0, width, height);
        // Rotating around the view centre makes the bitmap, stretched to the full view size, spin
        // in place; the surrounding save and restore keep this rotation away from any later
        // drawing.
        canvas.rotate(mRotation, width / 2, height / 2);
        canvas.drawBitmap(bitmap, src, dst, null);
        // 恢复之前保存的现场
        canvas.restore();
        Log.d("CompassView", "isFirst " + isFirst);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // single touch
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // multi touch
                break;
            case MotionEvent.ACTION_MOVE:
                float angle2 = (float) angle(event);
                if (mPreviousAngle != null) {
                    // The difference between two consecutive atan2 angles is clamped to plus or
                    // minus 0.1 rad, then converted to degrees. For example, going from 1.0 to
                    // 0.95 rad gives 0.05, which subtracts about 2.86 degrees. Where atan2 wraps
                    // near plus or minus pi, the clamp also turns the jump of nearly 2pi into at
                    // most 0.1 rad.
                    mRotation -= Math.toDegrees(clamp(mPreviousAngle - angle2, -MAX_ANGLE, MAX_ANGLE));
                    invalidate();
                }
                mPreviousAngle = angle2;
                //当前角度
                finalRotation = mRotation % 360;
                Log.d("CompassView", "ACTION_MOVE " + angle2 + " " + mRotation + " " + finalRotation);
                break;
            case MotionEvent.ACTION_UP:
                Log.d("CompassView", "ACTION_UP");
                mPreviousAngle = null;
                // Passes the last angle computed during a move to the listener registered through
                // setResultFunk.
                resultFunk.ok(finalRotation);
            default:
                break;
        }
        return true;
    }

    private double angle(MotionEvent event) {
        int cX = width / 2;
        int cY = height / 2;
        // Gives the angle in radians, within minus pi to pi, of the vector from the touch point to
        // the centre. The centre comes from the width and height stored by the most recent onDraw.
        return Math.atan2(cY - event.getY(), cX - event.getX());
    }

    public float getFinalRotation() {
        return finalRotation;
    }

    public ResultFunk resultFunk = null;

    public void setResultFunk(ResultFunk resultFunk) {
        this.resultFunk = resultFunk;
    }


    /**
     * Limits value to the range min to max, assuming min is not greater than max.
     */
    private static double clamp(double value, double min, double max) {
        if (value < min)
            return min;
        if (value > max)
            return max;
        return value;
    }

    /**
     * Callback that receives the compass rotation in degrees when the finger lifts.
     */
    public interface ResultFunk {
        void ok(float rotation);
    }

}
