/*
 * Lets the user lay out an ordered list of waypoints on a map bitmap, see them drawn as a path,
 * and send the list to be saved. onCreate loads the base map from
 * NavigationSinglePointActivity.bitmap and any existing path from the "bitmapInfo" extra into
 * pointInfoList. A long press opens a compass popup, and confirming it appends a PointInfo that
 * becomes the selected pointInfo. Each redraw starts again from the unmarked bitmap, draws line
 * segments and then rotated markers, and shows the result. Saving turns the list into seven-column
 * rows for route_save or route_update, and getMapMessage handles the reply.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.GsonUtils;
import com.teldeza.armmodule.utils.MyUtils;
import com.teldeza.armmodule.weight.CustomProgressDialog;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.map.CompassView;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.custom.MapBitmapInfo;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationManager;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationUtils;
import com.zentebex.rentetro.app.page.navigation.custom.PointInfo;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.weight.NormalDialogEdit;
import com.zentebex.rentetro.app.weight.ScaleTextView;
import com.zentebex.rentetro.app.weight.ScaleView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建路线
 */
public class NavigationCreateRouteActivity extends BaseNavigationActivity {
    @BindView(R.id.logo_1)
    TextView logo1;
    @BindView(R.id.bt_hide_map_list)
    ImageView btHideMapList;
    @BindView(R.id.bt_show_map_list)
    ImageView btShowMapList;
    @BindView(R.id.btn_save_route)
    ScaleTextView btnSaveRoute;
    @BindView(R.id.tv1_detail1)
    TextView tv1Detail1;
    @BindView(R.id.tv2_detail1)
    TextView tv2Detail1;
    @BindView(R.id.tv3_detail1)
    TextView tv3Detail1;

    @BindView(R.id.tv1_detail3)
    TextView tv1Detail3;
    @BindView(R.id.tv2_detail3)
    TextView tv2Detail3;
    @BindView(R.id.tv3_detail3)
    TextView tv3Detail3;
    @BindView(R.id.tv4_detail3)
    TextView tv4Detail3;

    /**
     * Unmarked base map. Every redraw starts from this bitmap, so it must never carry path marks
     * itself.
     */
    public Bitmap bitmap;
    /**
     * Last rendered image. Each redraw rebuilds it from bitmap instead of drawing over the
     * previous result, so a deleted point disappears from the screen.
     */
    private Bitmap showBitmap;
    @BindView(R.id.image_view1)
    MapViewCustom imageViewECG;
    /**
     * Created lazily by initSaveDialog and set back to null after confirm or cancel, so the next
     * save builds a fresh dialog.
     */
    NormalDialogEdit saveDialog;
    @BindView(R.id.tv_detail1)
    TextView tvDetail1;
    @BindView(R.id.tv_detail3)
    TextView tvDetail3;
    @BindView(R.id.rl_list_map)
    RelativeLayout rlListMap;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Root view of the layout, kept so showPopWindow can anchor the compass popup to it.
     */
    private View bootView;
    private CustomProgressDialog customProgressDialog;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    /**
     * The screen and view sizes are passed to screen2bitmapWithHeightNoBitmap to turn touch points
     * into bitmap coordinates. viewWidth and viewHeight stay 0 until the posted runnable in
     * initMap runs after layout.
     */
    private int screenWith;
    private int screenHeight;
    private int viewWidth;
    private int viewHeight;
    /**
     * Latest location taken from a message whose cmd[0] is 0x00CA, with its rotation passed
     * through dog2map.
     */
    private PointInfo pointInfoLocation;
    /**
     * Selected point, which is always the most recently added one. The detail buttons edit it. It
     * is null before any point is added and after a delete.
     */
    private PointInfo pointInfo;
    /** The name of the route that route_save last sent, until its reply. */
    private String savingName;


    //图片宽高
    private int imageWidth, imageHeight;
    //图片上的路径集合
    private List<int[]> pathList = new ArrayList<>();
    /**
     * Waypoints in route order. This order sets the segments drawn, which marker is red (the last
     * one) and the row order sent on save.
     */
    private List<PointInfo> pointInfoList = new LinkedList<>();


    /**
     * Bus messages are ignored here; map replies are handled in getMapMessage.
     */
    @Override
    public void getMessage(MessageEventBus busWrite) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand rather than passed as an id, so that the root view is
        // kept in bootView as the popup anchor.
        bootView = View.inflate(this, R.layout.activity_navigation_create_route, null);
        setContentView(bootView);
        // Binding must come before initMapBitmapInfo, because that method writes to logo1.
        ButterKnife.bind(this);

        // initMapBitmapInfo must run first, since it sets bitmap and pointInfoList, which initMap
        // reads.
        initMapBitmapInfo();
        initMap();
        hideTopButton();
        initTipView();
        customProgressDialog = new CustomProgressDialog(mActivity, "loading", true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered here and unregistered in onStop, so each start/stop pair
        // leaves exactly one registration.
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BatteryReceiver(Battery2, horizontalBattery2);
        registerReceiver(receiver, iFilter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Language is re-applied on every resume, so a change made elsewhere shows up when the
        // screen returns.
        LanguageUtils.switchLanguage(this);
        // After 2000 ms, repaints the path and markers from the base bitmap with the current
        // mMatrix, using the same steps as pointerUp.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showBitmap = bitmap;
                showBitmap = drawPointPathLine(pointInfoList, mMatrix, showBitmap, Color.RED, MyUtils.dip2px(mActivity, 1));
                showBitmap = drawPointPathPoint(showBitmap);
                imageViewECG.setImageBitmap(showBitmap);
            }
        }, 2000);

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }


    private void initMapBitmapInfo() {
        // When the extra is missing, nameMap, pathName and pathList keep their current values, so
        // pathList stays the empty list and no points load.
        bitmapInfo = (MapBitmapInfo) getIntent().getSerializableExtra("bitmapInfo");
        if (bitmapInfo != null) {
            this.nameMap = bitmapInfo.name;
            this.pathName = bitmapInfo.pathName;
            this.pathList = bitmapInfo.pathList;
        }

        // Each row must hold at least seven values, in the order x, y, rotation, twist, gait,
        // autocharge, voice. This is the same column order initSaveDialog writes back.
        if (pathList != null) {
            pointInfoList.clear();
            for (int[] ints : pathList) {
                PointInfo pointInfo = new PointInfo();
                pointInfo.setX(ints[0]);
                pointInfo.setY(ints[1]);
                pointInfo.setRotation(ints[2]);
                // Rotation is kept twice: the raw value is what gets saved, and the dog2map result
                // is what the marker is drawn with.
                pointInfo.setRotationMap(NavigationUtils.dog2map(ints[2]));
                pointInfo.setTwist(ints[3]);
                pointInfo.setGait(ints[4]);

                pointInfo.setAutocharge(ints[5]);
                pointInfo.setVoice(ints[6]);

                pointInfoList.add(pointInfo);
            }
        }
        // Taken from a static field of NavigationSinglePointActivity, so that screen must have set
        // it first; initMap does nothing while it is null.
        bitmap = NavigationSinglePointActivity.bitmap;
        // Concatenating with "" shows the text "null" when no bitmapInfo was passed.
        logo1.setText("" + nameMap);
    }

    private void initMap() {
        // With no bitmap there are no touch callbacks, and the screen and view sizes stay 0.
        if (bitmap == null) {
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        showBitmap = bitmap;
        // Each callback receives MapViewCustom's current matrix and stores it in mMatrix. Later
        // touch conversions and marker scaling then follow the latest zoom and pan.
        imageViewECG.setResultFunk(new MapViewCustom.ResultFunk() {
            @Override
            public void longClick(float x, float y, Matrix matrix) {
                Log.e("init: ", "longClick=" + x + "  " + y + " matrix=" + matrix);
                mMatrix = matrix;
                // The float touch position is truncated to int and used both to place the popup
                // and, after confirmation, to compute the new point.
                showPopWindow((int) x, (int) y);
            }

            @Override
            public void matrix(Matrix matrix) {
                Log.e("init: ", "matrix=" + matrix);
                mMatrix = matrix;
            }

            @Override
            public void click(float x, float y, Matrix matrix) {

            }

            // When a gesture ends, the image is rebuilt at the new matrix, so markers are redrawn
            // at the right scale.
            @Override
            public void pointerUp(float x, float y, Matrix matrix) {
                Log.e("init: ", "pointerUp matrix=" + matrix);
                mMatrix = matrix;
                // Reset to the base bitmap first; drawing onto the previous showBitmap would keep
                // old marks.
                showBitmap = bitmap;
                showBitmap = drawPointPathLine(pointInfoList, mMatrix, showBitmap, Color.RED, MyUtils.dip2px(mActivity, 1));
                showBitmap = drawPointPathPoint(showBitmap);
                imageViewECG.setImageBitmap(showBitmap);
            }
        });
        // The listener is set before init, so callbacks raised from the start reach this activity.
        imageViewECG.init(bitmap);

        int[] ints = MyUtils.getScreenWidthHeight(NavigationCreateRouteActivity.this);
        // A view's size is only known after layout, so it is read in a runnable posted to the
        // view. Touches handled before that runnable runs convert with a view size of 0.
        imageViewECG.post(new Runnable() {
            @Override
            public void run() {
                //在这里就能获取控件的真实宽高了
                viewWidth = imageViewECG.getWidth();
                viewHeight = imageViewECG.getHeight();
                Log.e("init: ", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);
            }
        });

        screenWith = ints[0];
        screenHeight = ints[1];
        Log.e("screen2bitmap: ", "screenWith=" + screenWith + " screenHeight=" + screenHeight);
    }

    /**
     * Returns the index of the first stored point near the touch, or -1 if none is near. The touch
     * is first converted to bitmap coordinates. The x tolerance is dip2px(5) times matrix value 0;
     * for example, 10 px × 2.0 gives 20 px. The y tolerance uses matrix value 1.
     */
    private int checkPointAlready(Matrix matrix, float x, float y) {
        for (int i = 0; i < pointInfoList.size(); i++) {
            PointInfo pointInfo = pointInfoList.get(i);
            Point point = NavigationUtils.screen2bitmapWithHeightNoBitmap(matrix, screenWith, screenHeight, viewWidth, viewHeight, (int) x, (int) y);
            int x1 = point.x;
            int y1 = point.y;
            float differX = pointInfo.getX() - x1;
            float differY = (int) pointInfo.getY() - y1;
            Log.e("init: ", "原始点：" + x1 + " " + y1);
            Log.e("init: ", "新增点：" + pointInfo.getX() + " " + pointInfo.getY());
            float[] values = new float[9];
            matrix.getValues(values);
            Log.e("init: ", "误差值：" + (int) (MyUtils.dip2px(mActivity, 5) * values[0]) + " ");
            if (Math.abs(differX) <= MyUtils.dip2px(mActivity, 5) * values[0] &&
                    Math.abs(differY) <= MyUtils.dip2px(mActivity, 5) * values[1]) {
                Log.e("init: ", "选中目标点：第" + i + "个点:" + pointInfo.toString());
                return i;
            }
        }
        return -1;
    }

    @Override
    public void getMapMessage(String message) {
        TopicMessageMapBase topicMessageMapBase = GsonUtils.parseJsonToBean(message, TopicMessageMapBase.class);
        TopicMessageMapSend topicMessageMapSend = topicMessageMapBase.getContent();
        if (topicMessageMapSend != null) {
            int[] cmd = topicMessageMapSend.getCmd();
            // A cmd[0] of 0x00CA carries a location array: entries 0 and 1 become x and y, and
            // entry 2 goes through dog2map. The message is ignored until some callback has set
            // mMatrix.
            if (cmd[0] == 0x00CA) {
                if (mMatrix == null) {
                    Log.d("int: ", "mMatrix == null=");
                    return;
                }
                int[] location = topicMessageMapSend.getLocation();
                int rotationDog = location[2];
                int rotationMap = NavigationUtils.dog2map(rotationDog);
                int locationX = location[0];
                int locationY = location[1];
                pointInfoLocation = new PointInfo();
                pointInfoLocation.setX(locationX);
                pointInfoLocation.setY(locationY);

                pointInfoLocation.setRotationMap(rotationMap);
            }
        }
        //Action
        if (topicMessageMapBase != null) {
            TopicMessageMapSend topicMessageMapSend2 = topicMessageMapBase.getContent();
            if (topicMessageMapSend2 != null) {
                int[] cmd = topicMessageMapSend2.getCmd();
                // A reply with cmd[0] of 0x012e reports a save result, and cmd[1] of 1 counts as
                // success. Only on success does pathName take savingName, so later saves go
                // through route_update. A failure leaves pathName as it was, so the next save
                // tries route_save again.
                if (cmd[0] == 0x012e) {
                    if (cmd[1] == 1) {
                        pathName = savingName;
                        Toast.makeText(mActivity, "Success", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "Fail", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Starting state: detail panel hidden and only the show button visible.
     */
    private void hideTopButton() {
        rlDetail.setVisibility(View.GONE);
        btShowMapList.setVisibility(View.VISIBLE);
        btHideMapList.setVisibility(View.GONE);
    }

    /**
     * 弹框
     *
     * @param xCurrent 转换到屏幕点的x
     * @param yCurrent 转换到屏幕点的y
     */
    public PopupWindow showPopWindow(int xCurrent, int yCurrent) {
        final PopupWindow mPopupWindow;
        final View view = getLayoutInflater().inflate(R.layout.normal_dialog_compass_layout, null);
        // The last argument makes the popup focusable, so it takes touches until dismissed.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView tvOk = (ImageView) view.findViewById(R.id.tv_ok);
        ImageView tvCancle = (ImageView) view.findViewById(R.id.tv_no);
        final CompassView ivCompass = (CompassView) view.findViewById(R.id.iv_compass);
        ivCompass.setResultFunk(new CompassView.ResultFunk() {
            @Override
            public void ok(float degree) {
                mPopupWindow.dismiss();  // 移除弹窗
                // The compass angle is truncated and then increased by 1. It is kept as
                // rotationMap for drawing, and map2dog turns it into the rotation that is saved.
                int rotationMap = (int) ivCompass.getFinalRotation() + 1;

                // Converts the popup's screen position with the matrix current at confirmation
                // time, not the one from the long press.
                Point point = NavigationUtils.screen2bitmapWithHeightNoBitmap(mMatrix, screenWith, screenHeight, viewWidth, viewHeight, xCurrent, yCurrent);
                int x1 = point.x;
                int y1 = point.y;
                int rotationDog = NavigationUtils.map2dog(rotationMap);


                PointInfo pointInfo = new PointInfo();
                pointInfo.setX(x1);
                pointInfo.setY(y1);
                pointInfo.setRotation(rotationDog);
                pointInfo.setTwist(0);
                // The new point inherits the gait of the previously selected point, or 0 for the
                // first one. Twist 0 and voice -1 match the first option highlighted in the
                // twist/voice group below.
                if (NavigationCreateRouteActivity.this.pointInfo != null) {
                    pointInfo.setGait(NavigationCreateRouteActivity.this.pointInfo.getGait());
                } else {
                    pointInfo.setGait(0);
                }
                pointInfo.setAutocharge(0);
                pointInfo.setVoice(-1);
                pointInfo.setxCurrent(xCurrent);
                pointInfo.setyCurrent(yCurrent);
                pointInfo.setRotationMap(rotationMap);
                // Appending makes this the last point, so it gets the red marker and becomes the
                // selection the detail buttons edit.
                pointInfoList.add(pointInfo);

                NavigationCreateRouteActivity.this.pointInfo = pointInfo;

                // Opens the detail panel with the first option of each group highlighted, matching
                // the defaults just set.
                rlDetail.setVisibility(View.VISIBLE);
                btShowMapList.setVisibility(View.GONE);
                btHideMapList.setVisibility(View.VISIBLE);
                tv1Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_007EFF));
                tv2Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv3Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));

                tv1Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_007EFF));
                tv2Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv3Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv4Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                showBitmap = bitmap;
                showBitmap = drawPointPathLine(pointInfoList, mMatrix, showBitmap, Color.RED, MyUtils.dip2px(mActivity, 1));
                showBitmap = drawPointPathPoint(showBitmap);
                imageViewECG.setImageBitmap(showBitmap);


            }
        });
        int[] ints = MyUtils.getScreenWidthHeight(mActivity);
        int width = ints[0];
        int height = ints[1];
        // dHeight is the distance from the touch to the bottom of the screen. The popup is shown
        // only when more than 120 dp remains. For example, if dip2px(120) is 240, then toX is 120
        // and toY is 120 − 96 = 24, so the popup is offset by (x − 120, y − 24) from the anchor.
        int dHeight = height - yCurrent;
        int dip2pxWH = MyUtils.dip2px(mActivity, 120);
        Log.e("sdk", "dHeight:" + dHeight + " dip2px:" + dip2pxWH);
        if (dHeight > dip2pxWH) {//箭头朝上
            Log.e("sdk", "111:");
            int toX = MyUtils.dip2px(mActivity, 120) / 2;
            int toY = MyUtils.dip2px(mActivity, 120) / 2 - MyUtils.dip2px(mActivity, 48);
            mPopupWindow.showAsDropDown(bootView, xCurrent - toX, yCurrent - toY);

            return mPopupWindow;
        } else {//箭头朝下
            Log.e("sdk", "2222:");

            return null;
        }
    }

    /**
     * The confirm listener is attached on every call, including when an existing dialog is reused.
     */
    private void initSaveDialog() {
        if (null == saveDialog) {
            saveDialog = new NormalDialogEdit(mActivity, true, R.style.dialog, "路线名称", "", getString(R.string.cancel), getString(R.string.ok));
        }

        saveDialog.setOnConfirmClickListener(new NormalDialogEdit.OnConfirmClickListener() {
            @Override
            public void success(String name) {// 保存路线
                // Setting the field to null means the next save creates a new dialog instead of
                // reusing this one.
                saveDialog.dismiss();
                saveDialog = null;
                // Rows use the same seven-column order that initMapBitmapInfo reads, so a saved
                // route loads back with the same fields.
                int[][] pathArray = new int[pointInfoList.size()][7];
                for (int i = 0; i < pointInfoList.size(); i++) {
                    PointInfo pointInfo = pointInfoList.get(i);
                    pathArray[i][0] = pointInfo.getX();
                    pathArray[i][1] = pointInfo.getY();
                    pathArray[i][2] = pointInfo.getRotation();
                    pathArray[i][3] = pointInfo.getTwist();
                    pathArray[i][4] = pointInfo.getGait();

                    pathArray[i][5] = pointInfo.getAutocharge();
                    pathArray[i][6] = pointInfo.getVoice();
                }

                // An empty pathName means the route has not been saved yet, so route_save creates
                // it, and its success reply makes name the pathName. Otherwise route_update
                // overwrites the route stored under pathName, which is name from then on.
                if (TextUtils.isEmpty(pathName)) {
                    savingName = name;
                    NavigationManager.getInstance().route_save(name, pathArray);
                } else {
                    NavigationManager.getInstance().route_update(name, pathName, pathArray);
                    pathName = name;
                }
            }

            @Override
            public void cancel() {
                saveDialog.dismiss();
                saveDialog = null;
            }
        });
        // The show call is guarded so that a dialog already on screen is not shown a second time.
        if (!saveDialog.isShowing()) {
            saveDialog.show();
        }
    }

    // 绘制点位与方向
    private Bitmap drawPointPathPoint(Bitmap bitmap) {
        // Draws one marker per point. getBitmapDestination rotates each marker by rotationMap and
        // scales it with mMatrix. The last point uses the red drawable and all others the default.
        // Each marker is centred on its point; for example, a 40×40 marker at (100, 200) is drawn
        // from (80, 180).
        if (bitmap == null) {
            return bitmap;
        } else {
            if (pointInfoList == null || pointInfoList.size() == 0) {
                return bitmap;
            } else {
                Bitmap bitmapDestination = null;
                for (int i = 0; i < pointInfoList.size(); i++) {
                    PointInfo pointInfo = pointInfoList.get(i);
                    int x = pointInfo.getX();
                    int y = (int) pointInfo.getY();
                    int rotationMap = pointInfo.getRotationMap();
                    if (i < pointInfoList.size() - 1) {
                        bitmapDestination = NavigationUtils.getBitmapDestination(mActivity, mMatrix, rotationMap, R.drawable.destination_default);
                    } else {
                        bitmapDestination = NavigationUtils.getBitmapDestination(mActivity, mMatrix, rotationMap, R.drawable.destination_default_red);
                    }
                    bitmap = NavigationUtils.drawCard(x - bitmapDestination.getWidth() / 2, y - bitmapDestination.getHeight() / 2, bitmap, bitmapDestination);
                }
                return bitmap;
            }
        }
    }

    /**
     * Returns a mutable ARGB_8888 copy of the input with a straight segment between each pair of
     * consecutive points, so n points give n − 1 segments. A single point yields an unmarked copy,
     * and a null bitmap or empty list returns the input as is.
     */
    public Bitmap drawPointPathLine(List<PointInfo> pathList, Matrix matrix, Bitmap bitmap, int color, int width) {
        if (bitmap == null) {
            return bitmap;
        } else {
            if (pathList == null || pathList.size() == 0) {
                return bitmap;
            } else {
                float[] values = new float[9];
                matrix.getValues(values);
                Bitmap bitmapcp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmapcp);
                Paint paint = new Paint();
                canvas.drawBitmap(bitmap, 0, 0, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(width);
                paint.setColor(color);
                paint.setColor(Color.RED);
                // j runs one step ahead of i, so each pass joins point j − 1 to point j.
                int j = 0;
                for (int i = 0; i < pathList.size() - 1; i++) {
                    PointInfo pointInfo1 = pathList.get(j);
                    j++;
                    PointInfo pointInfo2 = pathList.get(j);
                    canvas.drawLine(pointInfo1.getX(), pointInfo1.getY(), pointInfo2.getX(), pointInfo2.getY(), paint);
                }
                return bitmapcp;
            }
        }
    }

    /**
     * Nothing to refresh on this screen.
     */
    @Override
    public void updateState() {

    }

    /**
     * Dispatches every bound button by view id.
     */
    @OnClick({R.id.btn_save_route, R.id.ll_stop, R.id.btn_return, R.id.bt_show_map_list, R.id.bt_hide_map_list,
            R.id.tv1_detail1, R.id.tv2_detail1, R.id.tv3_detail1,
            R.id.tv1_detail3, R.id.tv2_detail3, R.id.tv3_detail3, R.id.tv4_detail3,
            R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_hide_map_list:
                rlDetail.setVisibility(View.GONE);
                btShowMapList.setVisibility(View.VISIBLE);
                btHideMapList.setVisibility(View.GONE);
                break;
            case R.id.bt_show_map_list:
                // The detail panel opens only while a point is selected.
                if (pointInfo == null) break;
                rlDetail.setVisibility(View.VISIBLE);
                btShowMapList.setVisibility(View.GONE);
                btHideMapList.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_save_route:
                // Saving needs at least one point; with an empty list only a toast is shown.
                if (pointInfoList.size() <= 0) {
                    Toast.makeText(mActivity, "没有点", Toast.LENGTH_SHORT).show();
                } else {
                    initSaveDialog();
                }
                break;
            case R.id.tv_delete:
                // Removes the selected point and clears the selection, then repaints. The new last
                // point, if any, turns red. Finally the option colours are reset and the detail
                // panel is closed.
                pointInfoList.remove(pointInfo);
                pointInfo = null;
                showBitmap = bitmap;
                showBitmap = drawPointPathLine(pointInfoList, mMatrix, showBitmap, Color.RED, MyUtils.dip2px(mActivity, 1));
                showBitmap = drawPointPathPoint(showBitmap);
                imageViewECG.setImageBitmap(showBitmap);
                //初始化选项UI
                tv1Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_007EFF));
                tv2Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv3Detail1.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));

                tv1Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_007EFF));
                tv2Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv3Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                tv4Detail3.setTextColor(mActivity.getResources().getColor(R.color.color_FFFFFF));
                rlDetail.setVisibility(View.GONE);
                btShowMapList.setVisibility(View.VISIBLE);
                btHideMapList.setVisibility(View.GONE);
                break;
            // Twist/voice group: option 1 sets twist 0 and voice -1, option 2 sets twist 1 and
            // voice -1, option 3 sets twist 0 and voice 0. Only the selected point changes.
            case R.id.tv1_detail1:
                tv1Detail1.setTextColor(getResources().getColor(R.color.color_007EFF));
                tv2Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv3Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                pointInfo.setTwist(0);
                pointInfo.setVoice(-1);
                break;
            case R.id.tv2_detail1:
                tv1Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv2Detail1.setTextColor(getResources().getColor(R.color.color_007EFF));
                tv3Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                pointInfo.setTwist(1);
                pointInfo.setVoice(-1);
                break;
            case R.id.tv3_detail1:
                tv1Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv2Detail1.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv3Detail1.setTextColor(getResources().getColor(R.color.color_007EFF));
                pointInfo.setTwist(0);
                pointInfo.setVoice(0);
                break;

            // Gait group: options 2 to 4 set gait 0, 1 and 2, and option 1 keeps the current gait.
            // Only the selected point changes.
            case R.id.tv1_detail3:
                tv1Detail3.setTextColor(getResources().getColor(R.color.color_007EFF));
                tv2Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv3Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv4Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                pointInfo.setGait(pointInfo.getGait());
                break;
            case R.id.tv2_detail3:
                tv1Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv2Detail3.setTextColor(getResources().getColor(R.color.color_007EFF));
                tv3Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv4Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                pointInfo.setGait(0);
                break;
            case R.id.tv3_detail3:
                tv1Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv2Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv3Detail3.setTextColor(getResources().getColor(R.color.color_007EFF));
                tv4Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                pointInfo.setGait(1);
                break;
            case R.id.tv4_detail3:
                tv1Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv2Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv3Detail3.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tv4Detail3.setTextColor(getResources().getColor(R.color.color_007EFF));
                pointInfo.setGait(2);
                break;
            case R.id.btn_return:
                //          返回
                finish();
                break;
            // Sends a fixed three-int message over the UDP client.
            case R.id.ll_stop:
                //          停止
                SocketUdpClient.getInstance().sendMessage(new int[]{553716750, 0, 0});
                break;
        }

    }


}
