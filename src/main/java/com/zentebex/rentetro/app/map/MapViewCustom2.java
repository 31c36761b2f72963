/*
 * Shows a bitmap that can be panned and pinch-zoomed through the image matrix, with drag limits on
 * all four sides. init creates the matrices and working arrays and installs a touch listener, so
 * it must be called before touches arrive. OnTouchMethod then tracks DRAG and ZOOM modes and
 * rebuilds matrix from saveMatrix on each move. A press fires click at once and longClick after
 * 1.5 s if the gesture is still a drag, and the end of a zoom fires move with the current matrix.
 */
package com.zentebex.rentetro.app.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MapViewCustom2 extends ImageView {
    private Bitmap showBitmap;
    private Matrix matrix = null;
    private Matrix saveMatrix = null;
    private boolean isFirstTouch = true;

    private float maxScale = 10f;
    private float minScale = 0.1f;

    private float imageWidth = 1;
    private float imageHeight = 1;
    private float imageWidthInit = 1;
    private float imageHeightInit = 1;

    //在移动到滑动边界的时候，会有个弹性留点
    private float paddingScreenMin = 10f;
    /**
     * Overwritten on the first touch with the starting horizontal offset, which then serves as the
     * margin for images no wider than the reference width.
     */
    private float paddingScreenMax = 10f;

    private PointF startPoint = null;
    private PointF middlePoint = null;
    private float oldDistance = 1f;
    private float newScale;
    private float realNewScale;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Holds NONE, DRAG or ZOOM; the long-press check reads DRAG to decide whether the press is
     * still a plain hold.
     */
    private int mode = NONE;

    private float[] matrixValues = null;

    private ImageView imageView;

    private View vBoot;
    private MotionEvent eventBoot;

    private long firstDown = 0;
    private long lastDown = 0;
    private boolean isDown = false;
    private boolean isMove = false;

    private float xCurrent;
    private float yCurrent;

    public MapViewCustom2(Context context) {
        super(context);
    }

    public MapViewCustom2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewCustom2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapViewCustom2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void init(Bitmap showBitmap) {
        matrix = new Matrix();
        saveMatrix = new Matrix();

        matrixValues = new float[9];
        startPoint = new PointF();

        imageWidth = showBitmap.getWidth();
        imageHeight = showBitmap.getHeight();
        setScaleType(ScaleType.CENTER);
        setImageBitmap(showBitmap);
        this.showBitmap = showBitmap;
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vBoot = v;
                eventBoot = event;
                OnTouchMethod(vBoot, eventBoot);
                // Returning false leaves the event unconsumed by the listener, so the view's own
                // onTouchEvent receives it as well.
                return false;
            }
        });

        if (resultFunk != null) {
            // Only a listener set before init receives the initial matrix.
            resultFunk.matrix(matrix);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void OnTouchMethod(View view, MotionEvent event) {

        if (view == null || event == null)
            return;

        imageView = this;
        setScaleType(ScaleType.MATRIX);
        // Each event starts from the view's current image matrix, with MATRIX scaling in force.
        matrix.set(imageView.getImageMatrix());
        // The first touch records the baseline: the current scale becomes the zoom-out limit, and
        // the scaled size and left offset feed the drag bounds.
        if (isFirstTouch) {
            isFirstTouch = false;
            matrix.getValues(matrixValues);
            minScale = matrixValues[Matrix.MSCALE_X];
            imageWidthInit = imageWidth * minScale;
            imageHeightInit = imageHeight * minScale;
            paddingScreenMax =matrixValues[Matrix.MTRANS_X];;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                matrix.set(imageView.getImageMatrix());
                saveMatrix.set(matrix);
                xCurrent = event.getX();
                yCurrent = event.getY();
                startPoint.set(event.getX(), event.getY());
                mode = DRAG;

                isMove = false;

                lastDown = System.currentTimeMillis();

                if (firstDown == 0) {
                    firstDown = System.currentTimeMillis();
                }

                isDown = true;

                // Rescheduling cancels any pending check from an earlier press, so only the latest
                // down can trigger longClick.
                handler.removeCallbacks(RunnableStopTime3);
                handler.postDelayed(RunnableStopTime3, 1500);
                if (resultFunk != null) {
                    resultFunk.click(xCurrent, yCurrent, matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distanceDoubleFinger(event);
                // If the second finger lands within 10 px, mode stays DRAG, so the long-press
                // check can still fire.
                if (distanceDoubleFinger(event) > 10f) {
                    middlePoint = middlePoint(event);
                    saveMatrix.set(matrix);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                isMove = true;
                if (mode == DRAG) {
                    float distanceX = event.getX() - startPoint.x;
                    float distanceY = event.getY() - startPoint.y;
                    slideImage(distanceX, distanceY);
                } else if (mode == ZOOM) {
                    float distance = distanceDoubleFinger(event);
                    saveMatrix.getValues(matrixValues);
                    // Ratio of the current spacing to the spacing at pointer down; for example, 40
                    // px growing to 80 px gives 2, and the limit test uses the saved scale times
                    // this ratio.
                    newScale = distance / oldDistance;
                    realNewScale =matrixValues[Matrix.MSCALE_X]* newScale;
                    // A step outside the range leaves matrix at the view's current matrix, which
                    // holds the last accepted zoom.
                    if (distance > 10f) {
                        if (realNewScale >= minScale && realNewScale <= maxScale) {
                            matrix.set(saveMatrix);
                            matrix.postScale(newScale, newScale, middlePoint.x, middlePoint.y);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // A lift or cancel stops the long-press timer and falls through to end the gesture in
            // the same way as a pointer lift.
            case MotionEvent.ACTION_UP:
                isDown = false;
                handler.removeCallbacks(RunnableStopTime3);
            case MotionEvent.ACTION_POINTER_UP:
                // move is reported only when a zoom ends, not after a drag.
                if (mode == ZOOM) {
                    if (resultFunk != null) {
                        resultFunk.move(xCurrent, yCurrent, matrix);
                    }
                }
                mode = NONE;
                break;
            default:
                break;
        }
        // The matrix is written back on every event so the view shows the rebuilt transform.
        imageView.setImageMatrix(matrix);
    }

    private float distanceDoubleFinger(MotionEvent event) {//多指touch
        float distX = event.getX(0) - event.getX(1);
        float distY = event.getY(0) - event.getY(1);
        // Needs a second pointer because index 1 is read.
        return (float) Math.sqrt(distX * distX + distY * distY);
    }

    private PointF middlePoint(MotionEvent event) {
        float midX = event.getX(0) + event.getX(1);
        float midY = event.getY(0) + event.getY(1);
        // Midpoint of the first two pointers, used as the zoom pivot.
        return new PointF(midX / 2, midY / 2);
    }

    /**
     * 拖动照片
     *
     * @param distanceX
     * @param distanceY
     */
    private void slideImage(float distanceX, float distanceY) {
        float[] matrixValues1 = new float[9];
        // Bounds use saveMatrix from the finger down plus the total drag, so each move is tested
        // as one jump from the start.
        saveMatrix.getValues(matrixValues1);
        float slideMatrixDX = matrixValues1[Matrix.MTRANS_X];
        float slideMatrixDY = matrixValues1[Matrix.MTRANS_Y];
        float scaleX = matrixValues1[Matrix.MSCALE_X];
        float slideImageWidth = imageWidth * scaleX;
        float slideImageWidth1 = imageHeight * scaleX;

        //先向上移动
        if (distanceY >= 0) {
            // A downward drag applies only while the top offset plus the drag stays under 10. For
            // example, offset -30 with drag 25 gives -5, so the image moves; drag 45 gives 15, so
            // the frame is skipped.
            if (slideMatrixDY + distanceY < paddingScreenMin) {
                slideLeftRight(distanceX, distanceY, slideImageWidth, slideMatrixDX);
            }
        } else {
            // An upward drag applies only while -(height gained over the first-touch height +
            // offset + drag) stays below paddingScreenMin.
            if (-((slideImageWidth1 - imageHeightInit) + slideMatrixDY + distanceY) < paddingScreenMin) {
                slideLeftRight(distanceX, distanceY, slideImageWidth, slideMatrixDX);
            }
        }
    }

    private void slideLeftRight(float distanceX, float distanceY, float slideImageWidth, float slideMatrixDX) {
        // Reference width: the initial displayed width plus the initial left offset counted on
        // both sides.
        float screenPadding = imageWidthInit + paddingScreenMax * 2;
        //向左
        if (distanceX >= 0) {
            // When dragged right, an image wider than the reference may open a gap of up to 10 px
            // on the left; a narrower one may move until its offset reaches the initial left
            // offset.
            if (slideImageWidth > screenPadding) {
                // For example, offset -20 with drag 25 gives 5, which is below 10, so the image
                // moves.
                if (slideMatrixDX + distanceX < paddingScreenMin) {
                    matrix.set(saveMatrix);
                    matrix.postTranslate(distanceX, distanceY);
                }
            } else {
                if (slideMatrixDX + distanceX < paddingScreenMax) {
                    matrix.set(saveMatrix);
                    matrix.postTranslate(distanceX, distanceY);
                }
            }
        } else {   //向右
            if (slideImageWidth > screenPadding) {
                // A left drag applies only while (reference - scaled width) - offset - drag stays
                // below 10. For example, reference 1000, width 1500 and offset -400 with drag -50
                // give -50, so the image moves; drag -150 gives 50, so the frame is skipped.
                if ((screenPadding - slideImageWidth) - slideMatrixDX - distanceX < paddingScreenMin) {
                    matrix.set(saveMatrix);
                    matrix.postTranslate(distanceX, distanceY);
                }
            } else {
                if ((screenPadding - slideImageWidth) - slideMatrixDX - distanceX < paddingScreenMax) {
                    matrix.set(saveMatrix);
                    matrix.postTranslate(distanceX, distanceY);
                }
            }
        }
    }

    public ResultFunk resultFunk = null;

    public void setResultFunk(ResultFunk resultFunk) {
        this.resultFunk = resultFunk;
    }

    public interface ResultFunk {
        void click(float x, float y, Matrix matrix);

        void longClick(float x, float y, Matrix matrix);

        void move(float x, float y, Matrix matrix);

        void matrix(Matrix matrix);

    }


    /**
     * Bound to the creating thread's looper; it only runs the delayed long-press check.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * 按住1.5秒不抬起（长时间单击）
     */
    private Runnable RunnableStopTime3 = new Runnable() {
        @Override
        public void run() {
            // Checks mode rather than a separate flag, so a press still in DRAG after 1.5 s fires
            // whether or not the finger moved. A lift, or a second finger more than 10 px away,
            // prevents it.
            if (resultFunk != null && mode==DRAG) {
                resultFunk.longClick(xCurrent, yCurrent, matrix);
            }
        }
    };
}
