/*
 * Runs one navigation trip on the map. It takes the route and the map bitmap it is given, sends a
 * timed series of UDP commands to start the trip, and redraws the map as path, location and
 * completion messages arrive. onCreate reads the route from the intent and copies the bitmap from
 * NavigationSinglePointActivity's static field. It then wires the map view so that each gesture
 * stores the current Matrix in mMatrix, and getMapMessage needs that matrix before it draws. The
 * pause button's label text also serves as the paused or running state, and both onResume and
 * onViewClicked read it.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.GsonUtils;
import com.teldeza.armmodule.utils.MyUtils;
import com.teldeza.armmodule.weight.CustomProgressDialog;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.adapter.MapBean;
import com.zentebex.rentetro.app.adapter.MapListAdapter;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.custom.MapBitmapInfo;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationManager;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationUtils;
import com.zentebex.rentetro.app.page.navigation.custom.PointInfo;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.NormalDialog;
import com.zentebex.rentetro.app.weight.ScaleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses fields such as bitmapInfo, nameMap, pathName, stateStand, receiver, mMatrix and mActivity
 * that it does not declare, so they come from BaseNavigationActivity.
 */
public class NavigationSinglePointGoingActivity extends BaseNavigationActivity {

    @BindView(R.id.btn_exit_navigation)
    TextView btnExitNavigation;
    @BindView(R.id.btn_pause_navigation)
    TextView btnPauseNavigation;
    @BindView(R.id.logo_1)
    TextView logo1;
    @BindView(R.id.icon_wifi_normal)
    ImageView iconWifiNormal;
    @BindView(R.id.icon_battery2)
    ImageView iconBattery2;
    @BindView(R.id.horizontalBattery2)
    BatteryView horizontalBattery2;
    @BindView(R.id.Battery2)
    TextView Battery2;
    @BindView(R.id.icon_battery1)
    ImageView iconBattery1;
    @BindView(R.id.horizontalBattery)
    BatteryView horizontalBattery;
    @BindView(R.id.Battery)
    TextView Battery;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.image_view1)
    MapViewCustom imageViewECG;
    @BindView(R.id.surface)
    SurfaceView mSurfaceView;


    /**
     * Route waypoints, each read as [0] x, [1] y, [2] heading. initMapBitmapInfo replaces this
     * list with bitmapInfo.pathList, which can leave it null; the delayed route task checks for
     * that.
     */
    private ArrayList<int[]> pathList = new ArrayList<>();
    private Bitmap bitmap2, showBitmap, showBitmap2;


    private int[][] path;

    private int pathIndex;
    /**
     * Base map shared through a static field. Every redraw starts from it, so a new path replaces
     * the old one rather than adding to it.
     */
    public static Bitmap bitmap;
    private int imageWidth, imageHeight;
    private Bitmap bitmapCar, bitmapCarNow, bitmapRoute;
    private int rotationMap;
    /**
     * Latest robot pose from a cmd 202 message, with the heading already converted by dog2map.
     */
    private int xMap, yMap;
    /**
     * 0 takes the destination from the first waypoint; 1 takes it from the last point of each
     * received path.
     */
    private int navigationType;
    private long locationTime;


    private MapListAdapter adapter;
    private List<MapBean> mList = new ArrayList<>();
    private PointInfo pointInfo;

    /**
     * Robot pose marker. It stays null until the first cmd 202 arrives, and it is passed to the
     * draw call in that state.
     */
    private PointInfo pointInfoLocation;
    private int screenWith;
    private int screenHeight;
    private int viewWidth;
    private int viewHeight;
    /**
     * Set by cmd 306 to stop path redraws. It is cleared again by startNaviMethod or by cancelling
     * the finish dialog.
     */
    private boolean navi_success;
    private NormalDialog naviExitDialog;
    private NormalDialog naviFinishDialog;
    private View bootView;
    private CustomProgressDialog customProgressDialog;
    /**
     * Every delayed start command is posted on this one handler, so confirming exit can cancel all
     * of them with removeCallbacksAndMessages(null).
     */
    private final Handler naviHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bootView = View.inflate(this, R.layout.activity_navigation_single_going_route, null);
        setContentView(bootView);
        ButterKnife.bind(this);

        // initMapBitmapInfo must run before initMap because it fills the static bitmap that
        // initMap checks. Both need ButterKnife.bind first, because logo1 is written.
        initMapBitmapInfo();
        initMap();
        initPlay(mSurfaceView);
        initTipView();
        mSurfaceView.setVisibility(View.GONE);
        btnPauseNavigation.setVisibility(View.VISIBLE);
        btnExitNavigation.setVisibility(View.VISIBLE);

        // Created here so that onResume, which always follows onCreate, can show it.
        customProgressDialog = new CustomProgressDialog(mActivity, "路径计算中…", true);

    }

    /**
     * For navigationType 0 the destination marker is the first waypoint. For example, waypoint
     * {120, 80, h} gives a marker at (120, 80) with heading dog2map(h). An empty pathList throws
     * at get(0). The bitmap is copied from NavigationSinglePointActivity whether or not bitmapInfo
     * was supplied.
     */
    private void initMapBitmapInfo() {
        bitmapInfo = (MapBitmapInfo) getIntent().getSerializableExtra("bitmapInfo");
        if (bitmapInfo != null) {
            nameMap = bitmapInfo.name;
            pathList = bitmapInfo.pathList;
            navigationType = bitmapInfo.navigationType;
            pathName = bitmapInfo.pathName;
            if (navigationType == 0) {
                int[] ints = pathList.get(0);
                pointInfo = new PointInfo();
                pointInfo.setX(ints[0]);
                pointInfo.setY(ints[1]);
                pointInfo.setRotationMap(NavigationUtils.dog2map(ints[2]));
            }
        }

        bitmap = NavigationSinglePointActivity.bitmap;
        // String concatenation shows the text "null" when no bitmapInfo set nameMap.
        logo1.setText("" + nameMap);


    }

    private void initMap() {

        // Only a non-null bitmap gets the size, showBitmap and gesture callbacks set up below.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map0);
        } else {

            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();

            showBitmap = bitmap;

            // Every callback except click stores the map's current matrix. Until one of them
            // fires, getMapMessage drops cmd 304 and 202 messages.
            imageViewECG.setResultFunk(new MapViewCustom.ResultFunk() {
                @Override
                public void click(float x, float y, Matrix matrix) {

                }

                @Override
                public void longClick(float x, float y, Matrix matrix) {
                    Log.e("init: ", "longClick=" + x + "  " + y + " matrix=" + matrix);
                    mMatrix = matrix;
                }

                @Override
                public void pointerUp(float x, float y, Matrix matrix) {
                    Log.e("init: ", "pointerUp matrix=" + matrix);
                    mMatrix = matrix;

                }

                @Override
                public void matrix(Matrix matrix) {
                    Log.e("init: ", "matrix=" + matrix);

                    mMatrix = matrix;
                }
            });

            imageViewECG.init(bitmap);

            int[] screen = MyUtils.getScreenWidthHeight(this);

            // Posted so the size is read after layout; before layout, getWidth and getHeight
            // return 0.
            imageViewECG.post(new Runnable() {
                @Override
                public void run() {
                    viewWidth = imageViewECG.getWidth();
                    viewHeight = imageViewECG.getHeight();

                    Log.e("init: ", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);

                }
            });

            screenWith = screen[0];
            screenHeight = screen[1];

            Log.e("screen2bitmap: ", "screenWith=" + screenWith + " screenHeight=" + screenHeight);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter filter_bettery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BatteryReceiver(Battery2, horizontalBattery2);
        // Registered in onStart and unregistered in onStop, so each visible period has exactly one
        // registration.
        registerReceiver(receiver, filter_bettery);
    }

    /**
     * Each resume, including a return from the background, re-sends the full start sequence unless
     * navigation is paused. The
     * progress dialog closes after 2000 ms whether or not a path has arrived.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LanguageUtils.switchLanguage(this);
        // The label "继续导航" is shown only while paused, so a paused trip is not restarted on
        // resume.
        if (!TextUtils.equals(btnPauseNavigation.getText().toString(), "继续导航")) {
            startNaviMethod();
        }
        customProgressDialog.show();

        // Uses a fresh Handler, not naviHandler, so confirming exit does not cancel this
        // dismissal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                customProgressDialog.dismiss();

            }
        }, 2000);


    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }


    @Override
    public void getMessage(MessageEventBus messageEventBus) {

    }


    /**
     * Time of the last accepted cmd 304 redraw. It starts at 0, so the first message always passes
     * the throttle.
     */
    long timePre;

    /**
     * Parses the JSON, and cmd[0] picks the branch. 304 redraws the path, 202 only stores the pose
     * (which shows at the next 304 redraw), and 306 ends the trip.
     */
    @Override
    public void getMapMessage(String result) {
        TopicMessageMapSend sendMessage = GsonUtils.parseJsonToBean(result, TopicMessageMapBase.class).getContent();
        if (sendMessage == null) {
            return;
        }
        Integer i = sendMessage.getCmd()[0];
        if (i == 304) {
            if (mMatrix == null) {
                Log.d("int: ", "mMatrix == null=");
                return;
            }
            if (!navi_success) {
                long mTime = System.currentTimeMillis() - timePre;
                // Redraws are throttled to at least 300 ms apart. For messages at 1000, 1200 and
                // 1350 ms, the one at 1000 draws, 1200 is skipped (200 ms gap) and 1350 draws (350
                // ms since 1000).
                if (mTime < 300) {
                    return;
                }
                timePre = System.currentTimeMillis();
                int[][] findPathList = sendMessage.getPath();
                // Restarts from the bare map so that earlier path drawings are discarded before
                // the new path, the robot marker and the destination are drawn in that order.
                showBitmap = bitmap;
                showBitmap = NavigationUtils.drawPointPath(mActivity, mMatrix, findPathList, showBitmap, Color.BLUE, MyUtils.dip2px(mActivity, 1));
                showBitmap = NavigationUtils.navigationType0DrawPoint(showBitmap, pointInfoLocation, mActivity, mMatrix);

                int navigationType1 = navigationType;
                if (navigationType1 == 0) {
                } else {
                    if (navigationType1 == 1) {
                        if (pointInfo == null) {
                            pointInfo = new PointInfo();
                        }
                        // For type 1 the destination is the path's final point with rotation 0. A
                        // path ending in [45, 60] puts the marker at (45, 60). A zero-length path
                        // throws ArrayIndexOutOfBoundsException here.
                        pointInfo.setX(findPathList[findPathList.length - 1][0]);
                        pointInfo.setY(findPathList[findPathList.length - 1][1]);
                        pointInfo.setRotationMap(0);
                    }
                }
                showBitmap = NavigationUtils.navigationType0DrawDestination(showBitmap, pointInfo, mActivity, mMatrix);

                imageViewECG.setImageBitmap(showBitmap);
            }
        }


        if (i == 202) {
            if (mMatrix == null) {
                Log.d("int: ", "mMatrix == null=");
                return;
            }
            // Index 0 is x, index 1 is y and index 2 is the heading, which dog2map converts to map
            // rotation.
            int[] location1 = sendMessage.getLocation();

            rotationMap = NavigationUtils.dog2map(location1[2]);

            xMap = location1[0];


            yMap = location1[1];



            if (pointInfoLocation == null) {
                pointInfoLocation = new PointInfo();
            }
            pointInfoLocation.setX(xMap);
            pointInfoLocation.setY(yMap);
            pointInfoLocation.setRotationMap(rotationMap);

        }


        //导航完成
        if (i == 306) {
            // The flag blocks further path redraws, and the bare map removes the drawn route. The
            // pause button is hidden until startNaviMethod shows it again.
            initNaviFinishDialog();
            navi_success = true;
            showBitmap = bitmap;
            imageViewECG.setImageBitmap(showBitmap);
            btnPauseNavigation.setVisibility(View.GONE);
        }

    }


    @Override
    public void updateState() {
    }

    /**
     * The two navigationType branches behave the same. The label toggles between "暂停导航" and
     * "继续导航"; pausing sends the same setcfg command that exit-confirm sends, and any other label
     * does nothing. ll_stop sends its command straight over SocketUdpClient.
     */
    @OnClick({R.id.btn_exit_navigation, R.id.btn_pause_navigation, R.id.ll_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exit_navigation:
                initNaviExitDialog();
                break;
            case R.id.btn_pause_navigation:
                String content = btnPauseNavigation.getText().toString();
                if (navigationType == 0) {
                    if (TextUtils.equals(content, "继续导航")) {
                        btnPauseNavigation.setText("暂停导航");
                        startNaviMethod();
                    } else if (TextUtils.equals(content, "暂停导航")) {
                        btnPauseNavigation.setText("继续导航");
                        int[] boot = {553716738, 0, 0};
                        MQTTService.getInstance().sendMessageWithSocketUdp("/user/cmd/setcfg", boot);
                    }
                } else if (navigationType == 1) {
                    if (TextUtils.equals(content, "继续导航")) {
                        btnPauseNavigation.setText("暂停导航");
                        startNaviMethod();
                    } else if (TextUtils.equals(content, "暂停导航")) {
                        btnPauseNavigation.setText("继续导航");
                        int[] data = {553716738, 0, 0};
                        MQTTService.getInstance().sendMessageWithSocketUdp("/user/cmd/setcfg", data);
                    }
                }
                break;
            case R.id.ll_stop:
                int[] boot = {553716750, 0, 0};
                SocketUdpClient.getInstance().sendMessage(boot);
                break;
        }
    }

    /**
     * Shows the buttons again in case cmd 306 hid them, and clears navi_success so path redraws
     * resume.
     */
    private void startNaviMethod() {
        btnPauseNavigation.setVisibility(View.VISIBLE);
        btnExitNavigation.setVisibility(View.VISIBLE);
        navi_success = false;

        startNavigation();

    }

    /**
     * Unless stateStand is "6" or "0", commands go out at 0, 1500 and 3500 ms. Otherwise one extra
     * command is sent first, and the chain runs at 0, 1500, 3000 and 5000 ms. The route itself is
     * sent at 6000 ms in both cases, after the last chained command.
     */
    private void startNavigation() {

        if (!TextUtils.equals(stateStand, "6") && !TextUtils.equals(stateStand, "0")) {
            int[] bootStand = {553716739, 0, 0};
            SocketUdpClient.getInstance().sendMessage(bootStand);
            //站起——找站姿——设置航向角和位置——开始导航
            naviHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //查找站姿
                    int[] boot = {553714186, 0, 0};
                    SocketUdpClient.getInstance().sendMessage(boot);

                    //延时发电机指令
                    naviHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] data = {553714177, -1, 0};
                            SocketUdpClient.getInstance().sendMessage(data);
                        }
                    }, 2000);


                }
            }, 1500);
        } else {
            int[] bootStand = {553714178, 0, 0};
            SocketUdpClient.getInstance().sendMessage(bootStand);

            //坐下——站起——发找站姿——发设置航向角和位置——加延时——电机开始导航
            naviHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] bootStand = {553716739, 0, 0};
                    SocketUdpClient.getInstance().sendMessage(bootStand);
                    //站起——找站姿——设置航向角和位置——开始导航
                    naviHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //查找站姿
                            int[] boot = {553714186, 0, 0};
                            SocketUdpClient.getInstance().sendMessage(boot);

                            //延时发电机指令
                            naviHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int[] data = {553714177, -1, 0};
                                    SocketUdpClient.getInstance().sendMessage(data);
                                }
                            }, 2000);


                        }
                    }, 1500);

                }
            }, 1500);
        }


        // Posted at the same time as the chain above, so the 6000 ms delay counts from this call,
        // not from the last chained command.
        naviHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pathList == null) {
                    return;
                }
                // Copies the list into an n×3 array, so every waypoint must hold at least three
                // ints.
                int[][] findPathList = new int[pathList.size()][3];
                for (int i = 0; i < pathList.size(); i++) {
                    findPathList[i][0] = pathList.get(i)[0];
                    findPathList[i][1] = pathList.get(i)[1];
                    findPathList[i][2] = pathList.get(i)[2];
                }

                NavigationManager.getInstance().nav_cruise_start(pathName, navigationType, findPathList);

            }
        }, 6000);
    }


    /**
     * The isShowing guard stops a second exit dialog from stacking on the first.
     */
    private void initNaviExitDialog() {
        if (naviExitDialog != null && naviExitDialog.isShowing()) {
            return;
        }
        naviExitDialog = new NormalDialog(mActivity, true, R.style.dialog, getString(R.string.tip), "确定要退出导航吗？",
                getString(R.string.cancel), getString(R.string.sure_button));
        naviExitDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                naviExitDialog.dismiss();
                naviExitDialog = null;
                // Cancels pending start commands and the route task before finishing, so none of
                // them fire after the activity is closed.
                naviHandler.removeCallbacksAndMessages(null);
                NavigationManager.getInstance().nav_navigation_pause_single();
                int[] data = {553716738, 0, 0};
                MQTTService.getInstance().sendMessageWithSocketUdp("/user/cmd/setcfg", data);

                finish();
            }

            @Override
            public void cancel() {
                naviExitDialog.dismiss();
                naviExitDialog = null;
            }
        });
        naviExitDialog.show();
    }

    /**
     * Confirming closes the activity and sends one final command. Cancelling clears navi_success,
     * so later cmd 304 messages redraw the path again.
     */
    private void initNaviFinishDialog() {
        if (naviFinishDialog != null && naviFinishDialog.isShowing()) {
            return;
        }
        // The empty string is the cancel label.
        naviFinishDialog = new NormalDialog(mActivity, true, R.style.dialog, getString(R.string.tip), "导航已结束！",
                "", getString(R.string.sure_button));
        naviFinishDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                naviFinishDialog.dismiss();
                naviFinishDialog = null;

                finish();
                int[] data = {553714177, 2, 0};
                SocketUdpClient.getInstance().sendMessage(data);
            }

            @Override
            public void cancel() {
                naviFinishDialog.dismiss();
                naviFinishDialog = null;

                navi_success = false;
            }
        });
        naviFinishDialog.show();
    }


}
