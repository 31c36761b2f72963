/*
 * Draws outlined rectangles over an image, one per PersonPoint in a list: green when follow is
 * set, blue otherwise. initConfigure stores the list and clear drops it; both request a redraw
 * with postInvalidate, which may be called off the UI thread. onDraw lets the image draw first,
 * then scales each box from a 960×540 source frame to the current canvas size.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zentebex.rentetro.app.constant.PersonPoint;

import java.util.List;

public class BorderImageView extends ImageView {

    List<PersonPoint> personPointList;
    public static int widthVideo = 1024;
    public static int heightVideo = 1280;
    /**
     * Size of the frame that box coordinates are measured in. Drawing divides by these values to
     * map boxes onto the view.
     */
    public static int widthRTSP = 960;
    public static int heightRTSP = 540;

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 线条宽度
     */
    private float lineSize = 4;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * redraw.
     */
    public void initConfigure(List<PersonPoint> bitmap) {
        this.personPointList = bitmap;
        this.postInvalidate();
    }

    /**
     * 清除
     */
    public void clear() {
        this.personPointList = null;
        postInvalidate();
    }

    private final Object lock = new Object();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            drawPointBitmap(canvas);
        }
    }

    private Paint paint = new Paint();

    /**
     * 绘制人脸
     */
    private void drawPointBitmap(Canvas canvas) {
        // Reads the field once into a local, so a clear made during drawing does not change the
        // list partway through the loop.
        List<PersonPoint> personPointList = this.personPointList;
        if (canvas != null && personPointList != null) {
            for (PersonPoint personPoint : personPointList){
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineSize);
                if (personPoint.follow){
                    paint.setColor(Color.GREEN);
                }else {
                    paint.setColor(Color.BLUE);
                }
                // Each corner is scaled by the canvas-to-frame ratio. For example, on a 1920×1080
                // canvas a point at (480, 270) maps to 480·1920/960 = 960 and 270·1080/540 = 540.
                canvas.drawRect(personPoint.point1.x * canvas.getWidth() / widthRTSP,
                        personPoint.point1.y * canvas.getHeight() / heightRTSP,
                        personPoint.point2.x  * canvas.getWidth() / widthRTSP,
                        personPoint.point2.y * canvas.getHeight() / heightRTSP,
                        paint);

            }
        } else {
            clear();
        }
    }

}
