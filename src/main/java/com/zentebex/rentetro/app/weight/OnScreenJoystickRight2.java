/*
 * Draws a knob bitmap on a transparent SurfaceView kept above other content, repainted by a
 * background thread while the surface exists. Touches move the knob: inside the allowed circle it
 * follows the finger, and outside it the knob is held on the circle's edge at the finger's angle.
 * On release or cancel it returns to the centre when auto-centring is on. The knob fields are
 * written by onTouch on the UI thread and read by the drawing thread. The listener gets the mapped
 * position on each touch and again after every frame, so it keeps getting the value while the
 * finger rests.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zentebex.rentetro.app.R;

/**
 * Right-hand round joystick drawn on its own surface by a background thread. It reports the knob position,
 * scaled to [-1, 1], on each touch and on every frame.
 */
public class OnScreenJoystickRight2 extends SurfaceView implements SurfaceHolder.Callback,View.OnTouchListener {
    /**
     * Replaced in surfaceCreated once it has terminated, because a Thread object can be started
     * only once.
     */
    private JoystickThread mThread;
    /**
     * Half the canvas height, used as the centre on both axes and as the outer circle's radius.
     */
    private float mRadius;

    private SurfaceHolder mHolder;

    /**
     * Knob top-left corner and edge length in pixels; all are zero until the first frame runs
     * initBounds.
     */
    private int mKnobX, mKnobY, mKnobSize;
    private boolean mAutoCentering = true;
    private int mBackgroundSize;

    /**
     * Stays null until the first frame, which is how doDraw knows to run initBounds once.
     */
    private Rect mKnobBounds;
    private Bitmap mJoystick;
    private OnScreenJoystickListener mJoystickListener;

    public OnScreenJoystickRight2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGraphics(attrs);
        init();
    }

    public JoystickThread getmThread() {
        return mThread;
    }

    private void initGraphics(AttributeSet attrs) {
        mJoystick = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.right_direction);
    }

    /**
     * Only the height is used. For example, a 200 px tall canvas gives knob size 100, radius 100
     * and corner (50, 50), which centres the knob.
     */
    private void initBounds(Canvas canvas) {
        mBackgroundSize = canvas.getHeight();
        mKnobSize = Math.round(mBackgroundSize * 0.5f);

        mKnobBounds = new Rect();
        mRadius = mBackgroundSize * 0.5f;
        mKnobX = Math.round((mBackgroundSize - mKnobSize) * 0.5f);
        mKnobY = Math.round((mBackgroundSize - mKnobSize) * 0.5f);
    }

    /**
     * Runs from the constructor. The top Z-order and transparent format let the cleared pixels
     * show what lies beneath.
     */
    public void init() {
        this.mHolder = getHolder();
        this.mHolder.addCallback(this);

        this.mThread = new JoystickThread();

        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        setOnTouchListener(this);
        setEnabled(true);

        setAutoCentering(true);
    }

    /**
     * Puts the knob back in the centre using the last measured size, which gives (0, 0) and size 0
     * if no frame has been drawn yet.
     */
    public void unInit() {

        mKnobSize = Math.round(mBackgroundSize * 0.5f);
        mKnobX = Math.round((mBackgroundSize - mKnobSize) * 0.5f);
        mKnobY = Math.round((mBackgroundSize - mKnobSize) * 0.5f);


        setOnTouchListener(null);
        setEnabled(false);

        setAutoCentering(false);
    }

    public void setAutoCentering(boolean flag) {
        this.mAutoCentering = flag;
    }

    public boolean isAutoCentering() {
        return this.mAutoCentering;
    }

    public void setJoystickListener(OnScreenJoystickListener listener) {
        this.mJoystickListener = listener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // A thread that has ended cannot restart, so a new one takes its place when the surface
        // comes back.
        if (this.mThread.getState() == Thread.State.TERMINATED) {
            this.mThread = new JoystickThread();
        }
        this.mThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Join is retried until the loop ends, so no frame is drawn after the surface is gone. The
        // calling thread blocks meanwhile.
        this.mThread.setRunning(false);
        boolean retry = true;

        while (retry) {
            try {
                this.mThread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }

    public void doDraw(Canvas canvas) {
        if (this.mKnobBounds == null) {
            initBounds(canvas);
        }

        // The bounds are rebuilt every frame from the current knob fields, so touch changes show
        // on the next frame.
        this.mKnobBounds.set(this.mKnobX, this.mKnobY,
                this.mKnobX + this.mKnobSize, this.mKnobY + this.mKnobSize);
        canvas.drawBitmap(this.mJoystick, null, this.mKnobBounds, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Down, move and any other action except up and cancel move the knob.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            // True when a knob centred on the finger would stay wholly inside the outer circle.
            if (checkBounds(x, y)) {
                this.mKnobX = Math.round(x - (mKnobSize * 0.5f));
                this.mKnobY = Math.round(y - (mKnobSize * 0.5f));
            } else {
                // The knob centre goes on the finger's angle at distance radius minus half the
                // knob. With radius 100, knob 100 and the finger at (250, 100), the angle is 0 and
                // the corner becomes (100, 50).
                double angle = Math.atan2(y - mRadius, x - mRadius);

                // set knob in new angle but stay at the border
                this.mKnobX = (int) (Math.round(mRadius
                        + ((mRadius - (mKnobSize * 0.5f)) * Math.cos(angle))) - (mKnobSize * 0.5f));
                this.mKnobY = (int) (Math.round(mRadius + ((mRadius - (mKnobSize * 0.5f)) * Math
                        .sin(angle))) - (mKnobSize * 0.5f));

            }

        } else {
            // ACTION_UP and ACTION_CANCEL recenter.
            if (this.isAutoCentering()) {
                // With auto-centring off, the knob stays where it was let go.
                this.mKnobX = Math.round((mBackgroundSize - mKnobSize) * 0.5f);
                this.mKnobY = Math.round((mBackgroundSize - mKnobSize) * 0.5f);
            }
        }

        if (this.mJoystickListener != null) {
            // Maps the corner range 0 to (2r minus size) onto -1 to 1, with y flipped so that up
            // is positive. With radius 100 and knob 100, corner (100, 50) gives (1, 0) and corner
            // (50, 50) gives (0, 0).
            float baseDistanceX = -2 * (0.5f - this.mKnobX / ((mRadius * 2) - mKnobSize));
            float baseDistanceY = 2 * (0.5f - this.mKnobY / ((mRadius * 2) - mKnobSize));
            this.mJoystickListener.onTouch(
                    this,
                    baseDistanceX,//x y 坐标变换为 [-1,1]
                    baseDistanceY);

            Log.e("baseDistance",baseDistanceX+" "+baseDistanceY);
        }

        // Returning true keeps the move and up events of this gesture coming here.
        return true;
    }

    /**
     * Compares squared distances: the finger's distance from the centre against radius minus half
     * the knob.
     */
    private boolean checkBounds(float x, float y) {
        // no square root required
        return Math.pow(mRadius - x, 2) + Math.pow(mRadius - y, 2) <= Math.pow(mRadius
                - (float) (mKnobSize * 0.5f), 2);

    }

    private class JoystickThread extends Thread {
        /**
         * Volatile so the loop sees the stop set by surfaceDestroyed on another thread.
         */
        private volatile boolean running = false;

        @Override
        public synchronized void start() {
            // Starting twice, or starting a finished thread, does nothing.
            if (running == false && this.getState() == Thread.State.NEW) {
                running = true;
                super.start();
            }
        }

        private void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            while (running) {
                Canvas canvas = null;

                try {
                    // lockCanvas can return null when the surface is not ready. The exception that
                    // follows skips the frame, and finally posts only a canvas that was locked.
                    canvas = mHolder.lockCanvas(null);
                    synchronized (mHolder) {
                        // The canvas is cleared to transparent first, so the previous knob image
                        // leaves no trail.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        doDraw(canvas);
                    }


                } catch (Exception e) {

                } finally {
                    if (canvas != null) {
                        mHolder.unlockCanvasAndPost(canvas);
                    }
                }

                // Runs on this thread, not the UI thread, after every frame whether or not there
                // was a touch.
                pushTouchEvent();

                try {
                    // The 10 ms pause limits the loop to about 100 rounds per second.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }

        }
    }


    private void pushTouchEvent() {
        if (mJoystickListener != null) {
            this.mJoystickListener.onTouch(
                    this,
                    -2 * (0.5f - this.mKnobX / (mRadius * 2 - (float) mKnobSize)),
                    2 * (0.5f - this.mKnobY / (mRadius * 2 - (float) mKnobSize)));
        }
    }

    /**
     * x and y are in [-1, 1]. Calls come from both the UI thread and the drawing thread.
     */
    public interface OnScreenJoystickListener {
        void onTouch(OnScreenJoystickRight2 view, float x, float y);
    }
}
