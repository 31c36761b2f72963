/*
 * Shows a bitmap that can be dragged with one finger and pinch-zoomed with two, applying the
 * result through the ImageView's image matrix. init must run before any touch: it creates the
 * matrices, point and values array used by the touch handling, and it installs the listener that
 * routes events to OnTouchMethod. Each gesture starts from saveMatrix, copied on the first or
 * second finger down, and every move rebuilds matrix from it with the total translation or scale,
 * so steps do not accumulate. Taps, 1.5 second holds and the end of a zoom are reported through
 * ResultFunk together with the current matrix.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MapViewCustom extends ImageView {
    private Bitmap showBitmap;
    private Matrix matrix = null;
    private Matrix saveMatrix = null;
    private boolean isFirstTouch = true;

    private float maxScale = 10f;
    private float minScale = 0.1f;

    /**
     * Bitmap size in pixels, set by init. The Init pair below holds the size multiplied by the
     * scale found on the first touch.
     */
    private float imageWidth = 1;
    private float imageHeight = 1;
    private float imageWidthInit = 1;
    private float imageHeightInit = 1;

    //在移动到滑动边界的时候，会有个弹性留点
    private float paddingScreenMin = 10f;
    /**
     * Replaced on the first touch by the image's starting horizontal offset, which slideLeftRight
     * then uses as the side margin.
     */
    private float paddingScreenMax = 10f;

    private PointF startPoint = null;
    private PointF middlePoint = null;
    /**
     * Finger spacing when the second finger went down; each zoom move divides the current spacing
     * by this value.
     */
    private float oldDistance = 1f;
    private float newScale;
    private float realNewScale;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * DRAG after the first finger goes down, ZOOM after a second finger lands more than 10 px
     * away, and NONE after any finger lifts.
     */
    private int mode = NONE;

    private float[] matrixValues = null;

    private ImageView imageView;

    private View vBoot;
    private MotionEvent eventBoot;

    private long firstDown = 0;
    private long lastDown = 0;
    private boolean isMove = false;
    /**
     * True while the press may still count as a long press. A second finger, a drag of 10 px or
     * more, zooming or lifting clears it.
     */
    private boolean isLongClick;

    private float xCurrent;
    private float yCurrent;

    public MapViewCustom(Context context) {
        super(context);
    }

    public MapViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void init(Bitmap showBitmap) {
        matrix = new Matrix();
        saveMatrix = new Matrix();

        matrixValues = new float[9];
        startPoint = new PointF();

        // CENTER places the unscaled bitmap in the middle of the view; the first touch switches to
        // MATRIX so that the touch code controls placement from then on.
        imageWidth = showBitmap.getWidth();
        imageHeight = showBitmap.getHeight();
        setScaleType(ScaleType.CENTER);
        setImageBitmap(showBitmap);
        this.showBitmap = showBitmap;
        // The listener always returns true, so this view consumes every touch event it receives.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vBoot = v;
                eventBoot = event;
                OnTouchMethod(vBoot, eventBoot);
                return true;
            }
        });

        // Hands the newly created matrix to the listener once; a listener set after init does not
        // get this call.
        if (resultFunk != null) {
            resultFunk.matrix(matrix);
        }
    }

    /**
     * 以双指中点为中心缩放
     *
     * @param scaleRadio 缩放倍数
     */
    public void setScale(int scaleRadio) {
        // middlePoint is set only by a second finger landing more than 10 px from the first;
        // before that it is null and the view centre is used.
        PointF pivot = middlePoint != null ? middlePoint : new PointF(getWidth() / 2f, getHeight() / 2f);
        // postScale applies on top of the current transform, so the existing zoom is multiplied;
        // for example, scaleRadio 2 on a 1.5x image gives 3x.
        matrix.postScale(scaleRadio, scaleRadio, pivot.x, pivot.y);
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void OnTouchMethod(View view, MotionEvent event) {

        if (view == null || event == null)
            return;

        imageView = this;
        // Every event reapplies MATRIX scaling and reloads matrix from the view, so the view's
        // current image matrix is the starting point for each step.
        setScaleType(ScaleType.MATRIX);
        matrix.set(imageView.getImageMatrix());
        // On the first touch only, the starting scale becomes minScale, so the image cannot be
        // zoomed out below its initial size. The scaled size and the left offset are also recorded
        // for the drag bounds.
        if (isFirstTouch) {
            isFirstTouch = false;
            matrix.getValues(matrixValues);
            minScale = matrixValues[Matrix.MSCALE_X];
            imageWidthInit = imageWidth * minScale;
            imageHeightInit = imageHeight * minScale;
            paddingScreenMax =matrixValues[Matrix.MTRANS_X];
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.d("OnTouchMethod ", "ACTION_DOWN");
                matrix.set(imageView.getImageMatrix());
                // saveMatrix fixes the transform at finger down; each later move translates from
                // it by the total distance from startPoint.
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

                // The long press fires 1.5 s later unless isLongClick has been cleared by then;
                // removing the callback first keeps only one check pending per press.
                isLongClick = true;
                handler.removeCallbacks(RunnableStopTime3);
                handler.postDelayed(RunnableStopTime3, 1500);
                // click is reported on every first-finger down, before it is known whether a drag
                // or a long press follows.
                if (resultFunk != null) {
                    resultFunk.click(xCurrent, yCurrent, matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isLongClick = false;
                Log.d("OnTouchMethod ", "ACTION_POINTER_DOWN");
                // If the fingers are 10 px apart or less, mode stays DRAG and no zoom starts.
                oldDistance = distanceDoubleFinger(event);
                if (distanceDoubleFinger(event) > 10f) {
                    middlePoint = middlePoint(event);
                    // The zoom starts from the transform in place when the second finger lands,
                    // including any drag made so far.
                    saveMatrix.set(matrix);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                isMove = true;
                Log.d("OnTouchMethod ", "longClick ACTION_MOVE:" + mode);
                if (mode == DRAG) {

                    float distanceX = event.getX() - startPoint.x;
                    float distanceY = event.getY() - startPoint.y;

                    // A move of 10 px or more in any direction cancels the long press.
                    if (Math.abs(distanceX) < paddingScreenMin && Math.abs(distanceY) < paddingScreenMin) {
                        isLongClick = true;
                    } else {
                        isLongClick = false;
                    }

                    Log.d("OnTouchMethod ", "longClick ACTION_MOVE:" + "distanceX" + distanceX + " " + "distanceY:" + distanceY + " paddingScreenMin:" + paddingScreenMin);
                    Log.d("OnTouchMethod111 ", "longClick ACTION_MOVE:" + "distanceX" + distanceX + " " + "distanceY:" + distanceY + " paddingScreenMin:" + paddingScreenMin);

                    slideImage(distanceX, distanceY);
                } else if (mode == ZOOM) {
                    float distance = distanceDoubleFinger(event);
                    saveMatrix.getValues(matrixValues);
                    // The scale factor is relative to the spacing at pointer down. For example,
                    // 100 px growing to 150 px gives 1.5; applied to saveMatrix, a 2x image
                    // becomes 3x, which is accepted because it lies between minScale and maxScale.
                    newScale = distance / oldDistance;
                    realNewScale = matrixValues[Matrix.MSCALE_X] * newScale;
                    if (distance > 10f) {
                        // A step outside that range is skipped entirely, so matrix keeps the last
                        // accepted scale instead of being clamped to the limit.
                        if (realNewScale >= minScale && realNewScale <= maxScale) {
                            matrix.set(saveMatrix);
                            matrix.postScale(newScale, newScale, middlePoint.x, middlePoint.y);
                        }
                    }
                    isLongClick = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // UP and CANCEL fall through into the POINTER_UP case, so every lift also ends the
            // gesture.
            case MotionEvent.ACTION_UP:
                isLongClick = false;
                handler.removeCallbacks(RunnableStopTime3);
                Log.d("OnTouchMethod ", "ACTION_UP");
            case MotionEvent.ACTION_POINTER_UP:
                isLongClick = false;
                // pointerUp is reported only when a zoom ends, and it carries the coordinates of
                // the first finger down.
                if (mode == ZOOM) {
                    if (resultFunk != null) {
                        resultFunk.pointerUp(xCurrent, yCurrent, matrix);
                    }
                }
                Log.d("OnTouchMethod ", "ACTION_POINTER_UP");
                // Lifting either finger of a pinch sets NONE, so the remaining finger does not
                // resume dragging until a new down.
                mode = NONE;
                break;
            default:
                break;
        }
        // The matrix is written back after every event, including events that changed nothing.
        imageView.setImageMatrix(matrix);
    }

    private float distanceDoubleFinger(MotionEvent event) {//多指touch
        float distX = event.getX(0) - event.getX(1);
        float distY = event.getY(0) - event.getY(1);
        // Euclidean distance between pointers 0 and 1; it needs a second pointer because index 1
        // is read.
        return (float) Math.sqrt(distX * distX + distY * distY);
    }

    private PointF middlePoint(MotionEvent event) {
        float midX = event.getX(0) + event.getX(1);
        float midY = event.getY(0) + event.getY(1);
        // Midpoint of the first two pointers, used as the pivot for scaling.
        return new PointF(midX / 2, midY / 2);
    }

    /**
     * 拖动照片
     *
     * @param distanceX
     * @param distanceY
     */
    private void slideImage(float distanceX, float distanceY) {
        // Bounds are judged from saveMatrix, the transform at finger down, plus the total drag,
        // not from the previous frame.
        float[] matrixValues1 = new float[9];
        saveMatrix.getValues(matrixValues1);
        float slideMatrixDX = matrixValues1[Matrix.MTRANS_X];
        float slideMatrixDY = matrixValues1[Matrix.MTRANS_Y];
        float scaleX = matrixValues1[Matrix.MSCALE_X];
        float slideImageWidth = imageWidth * scaleX;
        // Scaled image height; the X scale is used because both axes are always scaled by the same
        // factor here.
        float slideImageWidth1 = imageHeight * scaleX;

        Log.d("OnTouchMethod111 ", "slideMatrixDY:" + slideMatrixDY + " paddingScreenMin:" + paddingScreenMin);

        //先向上移动
        if (distanceY >= 0) {
            // A downward drag has no vertical limit here; only an upward drag is checked.
            slideLeftRight(distanceX, distanceY, slideImageWidth, slideMatrixDX);
        } else {
            // An upward drag applies only while -(height gained + vertical offset + drag) stays
            // below paddingScreenMin. For example, with 200 gained and offset -150, a drag of -40
            // gives -10, so the image moves; a drag of -70 gives 20, so the frame is skipped.
            if (-((slideImageWidth1 - imageHeightInit) + slideMatrixDY + distanceY) < paddingScreenMin) {
                slideLeftRight(distanceX, distanceY, slideImageWidth, slideMatrixDX);
            }
        }
    }

    private void slideLeftRight(float distanceX, float distanceY, float slideImageWidth, float slideMatrixDX) {
        // Reference width: the initial displayed width plus the initial left offset on both sides.
        float screenPadding = imageWidthInit + paddingScreenMax * 2;
        //向左
        if (distanceX >= 0) {
            // A rightward drag applies with no bound in either branch.
            if (slideImageWidth > screenPadding) {
                matrix.set(saveMatrix);
                matrix.postTranslate(distanceX, distanceY);
            } else {
                matrix.set(saveMatrix);
                matrix.postTranslate(distanceX, distanceY);
            }
        } else {   //向右
            if (slideImageWidth > screenPadding) {
                // A leftward drag applies only while (reference - scaled width) - offset - drag
                // stays below 10. For example, 1000 - 1500 = -500, and with offset -400 and drag
                // -50 this gives -500 + 400 + 50 = -50, so the image moves.
                if ((screenPadding - slideImageWidth) - slideMatrixDX - distanceX < paddingScreenMin) {
                    matrix.set(saveMatrix);
                    matrix.postTranslate(distanceX, distanceY);
                }
            } else {
                // For an image no wider than the reference width, the margin is paddingScreenMax,
                // the initial left offset.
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

        void pointerUp(float x, float y, Matrix matrix);

        void matrix(Matrix matrix);

    }


    /**
     * Created with no looper argument, so it is bound to the thread that builds the view; it only
     * schedules RunnableStopTime3 and gives messages default handling.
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
            // Fires only if isLongClick is still true 1.5 s after the down. A move back within 10
            // px of the start sets it true again, and the coordinates reported are those of the
            // down.
            if (resultFunk != null && isLongClick) {
                resultFunk.longClick(xCurrent, yCurrent, matrix);
            }
        }
    };
}
