/*
 * Turns an ImageView into a dial the user can spin around its centre by dragging one finger. After
 * one of the init overloads installs a touch listener, each event is passed to OnTouchMethod. On
 * ACTION_DOWN it records the view's rotation and the finger's angle about the centre. On each
 * ACTION_MOVE it adds the change in finger angle since the previous event to the view's rotation,
 * then makes the current angles the baseline for the next move. A drag therefore depends on a DOWN
 * event first seeding both baselines.
 */
package com.zentebex.rentetro.app.page.navigation.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * function 指南针 旋转视图
 */
public class ChaosCompassView extends ImageView {

    private Context mContext;
    /**
     * The view handed to the touch listener, which is the view whose centre is measured and whose
     * rotation is changed.
     */
    private View vBoot;

    private float xNow;
    private float yNow;

    private float xPre;
    private float yPre;

    /**
     * Angles in degrees, where "Now" holds values from the current move and "Pre" holds the
     * baselines from the previous event.
     */
    private float fingerRotationNow;
    private float viewRotationNow;

    private float fingerRotationPre;
    private float viewRotationPre;

    private Float newDistance;


    /**
     * Delegates down to the three-argument constructor with no attributes and default style 0.
     */
    public ChaosCompassView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public ChaosCompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public ChaosCompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Dragging only works after one of the init overloads has run, because the listener is
     * installed there. This overload also replaces the displayed image with the given bitmap.
     */
    public void init(Bitmap bitmap) {
        setImageBitmap(bitmap);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vBoot = v;
                OnTouchMethod(event);
                // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture
                // coming to this listener.
                return true;
            }
        });
    }

    /**
     * Installs the same drag handling while keeping whatever image the view already shows.
     */
    public void init() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vBoot = v;
                OnTouchMethod(event);
                return true;
            }
        });
    }

    /**
     * If a move arrives without a prior DOWN, the baselines are whatever the last gesture left, or
     * 0 before any gesture.
     */
    private void OnTouchMethod(MotionEvent event) {
        if (vBoot == null) {
            return;
        }

        if (event == null) {
            return;
        }

        //得到控件中间的坐标点
        int viewCenterX = vBoot.getWidth() / 2;
        // Uses integer division, so a width of 201 px puts the centre at 100.
        int viewCenterY = vBoot.getHeight() / 2;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //视图起始角度
                viewRotationPre = vBoot.getRotation();
                // The signed offsets give the angle clockwise from the upward vertical axis,
                // between -180 and 180 degrees. For example, 30 px right and 30 px below
                // the center gives 135.
                float downX = event.getX() - viewCenterX;
                // Screen y grows downward, so subtracting from the centre makes points above the
                // centre positive.
                float downY = viewCenterY - event.getY();
                //起始点到视图中间点的 夹角
                fingerRotationPre = (float) Math.toDegrees(Math.atan2(downX, downY));

                // These log calls are debug traces only and do not affect the rotation.
                Log.e("1111", "ACTION_DOWN ViewRotation=" + viewRotationPre);
                Log.e("1111", "ACTION_DOWN FingerRotation=" + fingerRotationPre);
                break;
            case MotionEvent.ACTION_MOVE:
                xNow = event.getX();
                yNow = event.getY();
                float moveX = xNow - viewCenterX;
                // Uses the same offsets as ACTION_DOWN, so both angles share the same reference
                // axis.
                float moveY = viewCenterY - yNow;
                //当前点 到视图中间点的 夹角
                fingerRotationNow = (float) Math.toDegrees(Math.atan2(moveX, moveY));

                //旋转视图的角度 为 当前点的夹角 减去 触控起始点的夹角
                viewRotationNow = viewRotationPre + fingerRotationNow - fingerRotationPre;
                // For example, a view at 10° whose finger moves from 135° to 150° is set to 25°.
                // Crossing the ±180° seam, such as going from 170° to -170°, gives 10 - 340 =
                // -330, which looks the same as 30°. The stored rotation can therefore grow
                // without bound while still displaying correctly.
                vBoot.setRotation(viewRotationNow);


                Log.e("1111", "ACTION_MOVE viewRotationPre=" + viewRotationPre);
                Log.e("1111", "ACTION_MOVE viewRotationPre=" + viewRotationPre);

                Log.e("1111", "ACTION_MOVE fingerRotationNow=" + fingerRotationNow);
                Log.e("1111", "ACTION_MOVE fingerRotationPre=" + fingerRotationPre);

                Log.e("1111", "ACTION_MOVE-------------------------------------");

                //保留当前点的角度 和 视图角度， 为下次计算点做 数据基础
                xPre = xNow;
                yPre = yNow;

                // Both baselines must advance together; updating only one would make the next move
                // re-add or lose this step.
                viewRotationPre = viewRotationNow;
                fingerRotationPre = fingerRotationNow;

                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger leaves the view at the rotation set by the last move.
                Log.e("1111", "ACTION_UP");
                break;
        }
    }
}
