/*
 * Shows a named map, lets the user mark the device's starting pose by long-pressing the map and
 * picking a heading on a compass popup, and then hands off to NavigationSinglePointActivity. Map
 * images and point clouds arrive as JSON through getMapMessage and are redrawn on the
 * MapViewCustom, with any marked pose painted on top. The map view reports its current Matrix back
 * through callbacks into mMatrix, and the screen-to-bitmap conversion depends on that value.
 * Buttons and two on-screen joysticks send fixed command words over SocketUdpClient, gated by
 * connection state and battery level. A pair of buttons swaps the map for a video surface and
 * back.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.BitmapUtils;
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
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;
import com.zentebex.rentetro.app.weight.ScaleView;
import com.rentetro.ipconfig.IpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields and helpers not declared here, such as mMatrix, battary, stateStand, bitmapInfo,
 * receiver, showException, initPlay and stopPlay, come from BaseNavigationActivity.
 */
public class NavigationLocationActivity extends BaseNavigationActivity {
    /**
     * Static, so the values outlive one instance. imageWidth and imageHeight follow the current
     * map bitmap, the screen sizes come from MyUtils in initMap, and viewWidth and viewHeight are
     * filled only after the map view has been laid out.
     */
    public static int imageHeight;
    public static int imageWidth;
    public static int screenHeight;
    public static int screenWith;
    public static int viewHeight;
    public static int viewWidth;
    /**
     * Base map without overlays. It starts as the bundled map0 drawable and is replaced when a cmd
     * 102 message delivers a new photo; ll_stop shows it again as the plain image.
     */
    public Bitmap bitmap;
    /**
     * Latest point array taken from a cmd 204 message.
     */
    private int[][] cloud;
    private CustomProgressDialog customProgressDialog;
    private float finalRotation;
    /**
     * Set by the first accepted point cloud and never cleared, so the confirm button is restyled
     * and enabled only once.
     */
    private boolean isCloud;
    private boolean isVideoShow;
    private String name;
    /**
     * Pose marked by the user. It is null until the compass popup confirms, and each long press in
     * manual mode resets it to null, so cloud redraws overlay the car icon only while it is set.
     */
    private PointInfo pointInfo;
    /**
     * Reassigned to bitmap before every drawing step, so overlays always start from the base map
     * rather than from an earlier overlay.
     */
    private Bitmap showBitmap;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Bitmap-space coordinates of the last point confirmed on the compass popup.
     */
    private int xMap;
    private int yMap;
    private List<String> deviceList = new ArrayList<>();
    @BindView(R.id.surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.view_ll)
    TextView viewLl;
    @BindView(R.id.image_view1)
    MapViewCustom imageViewECG;
    private View bootView;
    @BindView(R.id.linearLayout4)
    RelativeLayout linearLayout4;
    @BindView(R.id.iv_warn)
    ImageView ivWarn;
    @BindView(R.id.iv_warn2)
    ImageView ivWarn2;
    @BindView(R.id.tv_direction_chose)
    TextView tvDirectionChose;
    @BindView(R.id.ll_direction_chose)
    RelativeLayout llDirectionChose;
    @BindView(R.id.tv_see_exception)
    TextView tvSeeException;
    @BindView(R.id.ll_see_exception)
    RelativeLayout llSeeException;
    @BindView(R.id.ll_see_exception2)
    RelativeLayout llSeeException2;
    @BindView(R.id.tv_see_exception2)
    TextView tvSeeException2;
    @BindView(R.id.tv_take_picture)
    TextView tvTakePicture;
    @BindView(R.id.ll_take_picture)
    RelativeLayout llTakePicture;
    @BindView(R.id.imgbutton1_0)
    JyButtonx20 imgbutton10;
    @BindView(R.id.imgbutton0_0)
    Button imgbutton00;
    @BindView(R.id.logo_1)
    TextView logo1;
    @BindView(R.id.Battery)
    TextView Battery;
    @BindView(R.id.horizontalBattery)
    BatteryView horizontalBattery;
    @BindView(R.id.Battery2)
    TextView Battery2;
    @BindView(R.id.horizontalBattery2)
    BatteryView horizontalBattery2;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.imgbutton4_0)
    Button imgbutton40;
    @BindView(R.id.imgbutton1_2)
    JyButtonx20Child imgbutton12;
    @BindView(R.id.imgbutton1_3)
    JyButtonx20Child imgbutton13;
    @BindView(R.id.imgbutton1_4)
    JyButtonx20Child imgbutton14;
    @BindView(R.id.imgbutton1_5)
    JyButtonx20Child imgbutton15;
    @BindView(R.id.imgbutton1_6)
    JyButtonx20Child imgbutton16;
    @BindView(R.id.imgbutton5_0)
    Button imgbutton50;
    @BindView(R.id.icon_battery1)
    ImageView iconBattery1;
    @BindView(R.id.icon_battery2)
    ImageView iconBattery2;
    @BindView(R.id.icon_wifi_normal)
    ImageView iconWifiNormal;
    @BindView(R.id.directionJoystickLeft)
    OnScreenJoystickLeft directionJoystickLeft;
    @BindView(R.id.directionJoystickRight)
    OnScreenJoystickRight directionJoystickRight;
    @BindView(R.id.bt_location)
    ImageView btLocation;
    @BindView(R.id.bt_location_auto)
    TextView btLocationAuto;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.bt_location_sure)
    TextView btLocationSure;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.bt_video)
    ImageView btVideo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * True from pressing bt_location_auto until bt_location_sure; long presses open the compass
     * popup only while it is true.
     */
    private boolean is_location_hand;
    /**
     * Created on the thread that builds the activity, and used to delay the joystick release
     * commands.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void getMessage(MessageEventBus eventBus) {

    }

    /**
     * Views are inflated and bound first, because every later step touches bound fields. The
     * confirm button starts hidden, grey and unclickable until a point cloud arrives. map_detail
     * asks for the map of the passed name; the image itself is applied when a cmd 102 message
     * reaches getMapMessage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bootView = View.inflate(this, R.layout.activity_navigation_location_map, null);
        setContentView(bootView);
        ButterKnife.bind(this);
        // With no "name" extra this is null, and the title then reads "null" because of the string
        // concatenation.
        name = getIntent().getStringExtra("name");
        logo1.setText(name + "");
        btLocationAuto.setVisibility(View.VISIBLE);
        btLocationSure.setVisibility(View.INVISIBLE);
        btLocationSure.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        btLocationSure.setBackground(getResources().getDrawable(R.color.color_B1B5BD));
        btLocationSure.setClickable(false);
        btLocationSure.setFocusable(false);
        initMap();
        hideTopButton();
        NavigationManager.getInstance().map_detail(name);//获取地图
        //播放视频-start-----------------------------------------------
        initPlay(mSurfaceView);
        // Tapping the video surface collapses the gait menu, the same as tapping the map.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAll();
                hindManger();
            }
        });
        initView();
        //播放视频-end---------------------------------------------------
        hideAll();
        initTipView();
        // This dialog is shown only by btn_return, which covers the 1500 ms wait before finishing.
        customProgressDialog = new CustomProgressDialog(mActivity, "loading", true);

    }

    /**
     * Falls back to map0 only when no bitmap is set yet, so the second call from bt_location keeps
     * a map received over the topic. Registers the map view callbacks: longClick, pointerUp and
     * matrix each store the view's latest Matrix in mMatrix, which showPopWindow and the cloud
     * redraws later use to convert and scale.
     */
    private void initMap() {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map0);
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        showBitmap = bitmap;
        imageViewECG.setResultFunk(new MapViewCustom.ResultFunk() {
            @Override
            public void longClick(float xClick, float yClick, Matrix matrix) {//获取长按事件，显示指南针
                Log.e("init: ", "longClick=" + xClick + "  " + yClick + " matrix=" + matrix);
                mMatrix = matrix;
                // Long presses act only in manual mode. pointInfo is cleared first, so cloud
                // redraws drop the old marker until a new heading is confirmed.
                if (is_location_hand) {//手动标点模式
                    pointInfo = null;
                    showPopWindow((int) xClick, (int) yClick);
                }
            }

            @Override
            public void pointerUp(float xCurrent, float yCurrent, Matrix matrix) {//需要更新的matrix第三种
                mMatrix = matrix;
            }

            @Override
            public void matrix(Matrix matrix) {//需要更新的matrix第二种
                Log.e("init: ", "matrix=" + matrix);
                mMatrix = matrix;
            }

            @Override
            public void click(float xCurrent, float yCurrent, Matrix matrix) {
                hideAll();
                hindManger();
            }
        });
        imageViewECG.init(bitmap);
        int i[] = MyUtils.getScreenWidthHeight(this);
        // The view reports 0 × 0 before layout, so its size is read in a posted runnable. Until
        // that runs, viewWidth and viewHeight keep their earlier static values.
        imageViewECG.post(new Runnable() {
            @Override
            public void run() {
                viewWidth = imageViewECG.getWidth();
                viewHeight = imageViewECG.getHeight();
                Log.e("init: ", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);
            }
        });
        // MyUtils returns the screen size as an array of width then height.
        screenWith = i[0];
        screenHeight = i[1];
        Log.e("screen2bitmap: ", "screenWith=" + screenWith + " screenHeight=" + screenHeight);

    }

    /**
     * Registered on every start and unregistered in onStop, so the pair stays balanced across
     * start and stop cycles. The receiver is given Battery2 and horizontalBattery2 to update.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //动态注册广播
        IntentFilter mFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BatteryReceiver(Battery2, horizontalBattery2);
        registerReceiver(receiver, mFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the chosen language each time the screen comes back to the foreground.
        LanguageUtils.switchLanguage(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback is stopped whenever the screen leaves the foreground, whichever view is
        // showing.
        stopPlay(mSurfaceView);
    }

    /**
     * Only cmd[0] picks the branch, and a message without content is ignored. cmd 102 swaps in a
     * new base map decoded from base64 and updates the image size. cmd 204 redraws the point cloud
     * on the base map at most once per 500 ms using timePre. Example: clouds at t, t+300 and t+600
     * ms draw the first and the third; the second returns early.
     */
    @Override
    public void getMapMessage(String message) {
        TopicMessageMapBase topicMessageMapBase = GsonUtils.parseJsonToBean(message, TopicMessageMapBase.class);
        TopicMessageMapSend topicMessageMapSend = topicMessageMapBase.getContent();
        if (topicMessageMapSend != null) {
            int[] cmd = topicMessageMapSend.getCmd();
            // The cmd array needs at least one element for this read to succeed.
            int cmd1 = cmd[0];
            if (cmd1 == 102) {
                name = topicMessageMapSend.getName();
                bitmap = BitmapUtils.base642Bitmap(topicMessageMapSend.getPhoto());
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();
                imageViewECG.setImageBitmap(bitmap);
                showBitmap = bitmap;
            }
            if (cmd1 == 202) {
                topicMessageMapSend.getLocation();
            }
            if (cmd1 == 204) {//点云
                long current = System.currentTimeMillis();
                if (current - timePre >= 500) {
                    timePre = current;
                    // The first accepted cloud turns the confirm button blue and makes it
                    // clickable, so a location can be confirmed only after cloud data has arrived.
                    if (!isCloud) {
                        btLocationSure.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        btLocationSure.setBackground(getResources().getDrawable(R.color.color_114FD8));
                        btLocationSure.setClickable(true);
                        btLocationSure.setFocusable(true);
                    }
                    isCloud = true;
                    cloud = topicMessageMapSend.getCloud();
                    showBitmap = bitmap;
                    Bitmap newBitmap = NavigationUtils.drawPointCloud(cloud, showBitmap);
                    // A marked pose is drawn again over each fresh cloud, so the marker survives
                    // the redraw.
                    if (pointInfo != null) {//手动标点模式
                        Bitmap bitmap2 = navigationTypeDraw(newBitmap, pointInfo, mActivity, mMatrix);
                        imageViewECG.setImageBitmap(bitmap2);
                    } else {
                        imageViewECG.setImageBitmap(newBitmap);
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Centres the rotated car icon on the stored bitmap point: a 40×40 icon at (200,150) is drawn
     * from (180,130). It uses rotationMap, the raw compass angle, not the converted rotation sent
     * to NavigationManager.
     */
    private Bitmap navigationTypeDraw(Bitmap finalBitmap, PointInfo savePointInfo, Context context, Matrix matrix) {
        int xMapDraw = savePointInfo.getX();
        int yMapDraw = savePointInfo.getY();
        Bitmap bitmap1 = NavigationUtils.getBitmapCarNow(context, matrix, savePointInfo.getRotationMap());//经过旋转的bitmap
        return NavigationUtils.drawCard(xMapDraw - bitmap1.getWidth() / 2, yMapDraw - bitmap1.getHeight() / 2, finalBitmap, bitmap1);
    }


    /**
     * Any stateStand other than "6" or "0" sets imgbutton00IsFirst, which makes the next
     * imgbutton00 press show the get-down tip instead of the stand-up tip. ChangeColor restyles
     * the button in both branches.
     */
    @Override
    public void updateState() {
        Log.d(" STATUS_TOPIC_STAND ", "" + stateStand);
        //眼下站立模式
        if (!TextUtils.equals(stateStand, "6") && !TextUtils.equals(stateStand, "0")) {//跌倒,倒地
            imgbutton00IsFirst = true;
            ChangeColor(imgbutton00, imgbutton00IsFirst);
        } else {//站立
            imgbutton00IsFirst = false;
            ChangeColor(imgbutton00, imgbutton00IsFirst);
        }
        //眼下步态
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "0") && TextUtils.equals(stateHand, "1")) {//站立,正常,遥控
        }
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "2") && TextUtils.equals(stateHand, "1")) {//站立,后视避障,遥控
        }
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "6") && TextUtils.equals(stateHand, "1")) {//站立, 楼梯检测, 遥控
        }
    }

    /**
     * Initial map-mode layout: the map and the video toggle are shown, while the video surface,
     * rl2 and bt_location are hidden because the map is already on screen.
     */
    private void hideTopButton() {
        imageViewECG.setVisibility(View.VISIBLE);
        btLocationAuto.setVisibility(View.VISIBLE);
        btVideo.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.GONE);
        rl2.setVisibility(View.GONE);
        btLocation.setVisibility(View.GONE);
        btnReturn.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the five gait child buttons; called on every map or video tap and before the menu
     * opens.
     */
    public void hideAll() {
        imgbutton12.setVisibility(View.INVISIBLE);
        imgbutton13.setVisibility(View.INVISIBLE);
        imgbutton14.setVisibility(View.INVISIBLE);
        imgbutton15.setVisibility(View.INVISIBLE);
        imgbutton16.setVisibility(View.INVISIBLE);
    }

    public void showAll() {
        imgbutton12.setVisibility(View.VISIBLE);
        imgbutton13.setVisibility(View.VISIBLE);
        imgbutton14.setVisibility(View.VISIBLE);
        imgbutton15.setVisibility(View.VISIBLE);
        imgbutton16.setVisibility(View.VISIBLE);
    }

    /**
     * Called together with hideAll whenever the map or the video is tapped.
     */
    public void hindManger() {
        imgbutton10.setDown();
    }

    /**
     * Wires the action buttons. Each command path uses the same gate: when
     * SocketUdpClient.connecting is false, a sticky "false" connecting event is posted and nothing
     * is sent. Otherwise a "true" event is posted, and a battery level under 10 shows a
     * low-battery toast and stops there only when IpUtil has low-battery locking turned on.
     */
    private void initView() {
        //启动站立
        imgbutton00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (SocketUdpClient.connecting){
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("true","connecting"));
                        if (battary < 10) {
                            String LowBattery = getResources().getString(R.string.Low_Battery);
                            showToast(mActivity, LowBattery, 1);
                            if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {//是否上锁低电量
                                return;
                            }
                        }
                        // The tip text depends on imgbutton00IsFirst from updateState, but the
                        // command is the same either way, the same word that the "Stand" case
                        // sends in initManger.
                        if (imgbutton00IsFirst) {
                            showException(llDirectionChose,tvDirectionChose, getResources().getString(R.string.direction_get_down),1000);
                        } else {
                            showException(llDirectionChose,tvDirectionChose,getResources().getString(R.string.direction_stand_up),1000);
                        }
                        SocketUdpClient.getInstance().sendMessage(new int[]{0x21010202, 0, 0});
                    }else {
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("false","connecting"));
                    }

            }
        });
        //趴下
        imgbutton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (SocketUdpClient.connecting){
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("true","connecting"));
                        if (battary < 10) {
                            String LowBattery = getResources().getString(R.string.Low_Battery);
                            showToast(mActivity, LowBattery, 1);
                            if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {//是否上锁低电量
                                return;
                            }
                        }
                        showException(llDirectionChose, tvDirectionChose, imgbutton40.getText().toString(), 1000);
                        SocketUdpClient.getInstance().sendMessage(new int[]{0x2101020A, 0, 0});
                    }else {
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("false","connecting"));
                    }

            }
        });
        // The menu button only toggles the visibility of its children; it sends nothing itself.
        imgbutton10.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initBootManager1();

            }
        });
        // Each child passes its displayed label to initManger, so dispatch depends on the text
        // shown; both the Chinese and the English labels have cases there.
        imgbutton12.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initManger(imgbutton12.text.getText().toString());
            }
        });
        imgbutton13.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initManger(imgbutton13.text.getText().toString());
            }
        });
        imgbutton14.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initManger(imgbutton14.text.getText().toString());
            }
        });
        imgbutton15.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initManger(imgbutton15.text.getText().toString());
            }
        });
        imgbutton16.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                initManger(imgbutton16.text.getText().toString());
            }
        });
        /*界面元素回显*/
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.control_exception2));
        // Underlines the first four characters, so the string resource must have at least four
        // characters or setSpan throws.
        spannableString.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSeeException.setText(spannableString);

        imgbutton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (SocketUdpClient.connecting){
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("true","connecting"));
                        if (battary < 10) {
                            String LowBattery = getResources().getString(R.string.Low_Battery);
                            showToast(mActivity, LowBattery, 1);
                            if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {//是否上锁低电量
                                return;
                            }
                        }
                        // Unlike the other buttons, this one sends -1 as the second element.
                        SocketUdpClient.getInstance().sendMessage(new int[]{0x21010201, -1, 0});
                    }else {
                        EventBus.getDefault().postSticky(MessageEventBus.getInstance("false","connecting"));
                    }

            }
        });

    }

    /**
     * Toggles the gait menu: state 0 becomes 1 and shows all five children, and state 1 becomes 0
     * and hides them. Any other state leaves everything unchanged.
     */
    private void initBootManager1() {
        if (imgbutton10.state == 0) {
            imgbutton10.setState(1);
            hideAll();
            imgbutton12.setVisibility(View.VISIBLE);
            imgbutton13.setVisibility(View.VISIBLE);
            imgbutton14.setVisibility(View.VISIBLE);
            imgbutton15.setVisibility(View.VISIBLE);
            imgbutton16.setVisibility(View.VISIBLE);
        } else if (imgbutton10.state == 1) {
            imgbutton10.setState(0);

            imgbutton12.setVisibility(View.INVISIBLE);
            imgbutton13.setVisibility(View.INVISIBLE);
            imgbutton14.setVisibility(View.INVISIBLE);
            imgbutton15.setVisibility(View.INVISIBLE);
            imgbutton16.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps a gait label to a command word after the connection and battery checks. Example:
     * battary 25 with "Run" shows the toast and sends nothing, while battary 25 with "Trot" sends
     * 0x21010300. A level under 10 takes the first branch, so with locking off the run-label check
     * is skipped and the command still goes out. Labels without a case, such as "pronk", show the
     * tip but send nothing.
     */
    private void initManger(String text2) {
        if (SocketUdpClient.connecting){
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("true","connecting"));
            if (battary < 10) {
                String LowBattery = getResources().getString(R.string.Low_Battery);
                showToast(mActivity, LowBattery, 1);
                if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {//是否上锁低电量
                    return;
                }
            } else if (battary < 40 && (TextUtils.equals("pronk", text2)
                    || TextUtils.equals("bound", text2) || TextUtils.equals("trotrun", text2)
                    || TextUtils.equals("Run", text2) || TextUtils.equals("跑步", text2))) {
                String LowBattery = getResources().getString(R.string.Low_Battery);
                showToast(mActivity, LowBattery, 1);
                return;
            }
            showException(llDirectionChose, tvDirectionChose, text2, 1000);
            //下肢动作控制
            int number = 0;
            int data;
            switch (text2) {
                case "Stairs"://楼梯
                case "楼梯"://楼梯
                    data = 0x21010401;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                case "Run"://跑步
                case "跑步"://跑步
                    data = 0x21010307;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                case "匍匐"://匍匐
                case "Crawl"://匍匐
                    data = 0x21010406;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                case "斜坡"://斜坡
                case "Slope"://斜坡
                    data = 0x21010402;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                case "行走"://行走
                case "Trot"://行走
                    data = 0x21010300;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                case "起立"://起立
                case "Stand"://起立
                    data = 0x21010202;
                    SocketUdpClient.getInstance().sendMessage(new int[]{data, number, 0});
                    break;
                default:
                    break;
            }
        }else {
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("false","connecting"));
        }


    }


    /**
     * Routes the bound view clicks by id: switching between map and video, entering manual
     * marking, confirming, returning and stopping.
     */
    @OnClick({R.id.bt_location, R.id.btn_return, R.id.bt_location_sure, R.id.bt_location_auto, R.id.bt_video, R.id.ll_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back to map mode: the video is stopped and the map controls are restored. initMap
            // runs again, which registers the callbacks anew but keeps any received bitmap.
            case R.id.bt_location:
                stopPlay(mSurfaceView);
                imageViewECG.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                btVideo.setVisibility(View.VISIBLE);
                btLocation.setVisibility(View.GONE);
                btLocationAuto.setVisibility(View.VISIBLE);
                btnReturn.setVisibility(View.VISIBLE);
                isVideoShow = false;
                initMap();
                break;
            // Enters manual marking, hides the video toggle while marking and starts navigation
            // for the current map name.
            case R.id.bt_location_auto:
                btVideo.setVisibility(View.GONE);
                is_location_hand = true;
                btLocationAuto.setVisibility(View.INVISIBLE);
                btLocationSure.setVisibility(View.VISIBLE);
                NavigationManager.getInstance().nav_navigation_start(name);
                break;
            case R.id.bt_video:
                imageViewECG.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                btVideo.setVisibility(View.GONE);
                btLocation.setVisibility(View.VISIBLE);
                btLocationAuto.setVisibility(View.GONE);
                btLocationSure.setVisibility(View.GONE);
                btnReturn.setVisibility(View.GONE);
                isVideoShow = true;
                break;
            // Confirms the pose and leaves manual mode. The view, screen and image sizes and the
            // map name are packed into MapBitmapInfo for NavigationSinglePointActivity, and this
            // screen then finishes. viewWidth and viewHeight must have been set by the posted
            // runnable in initMap.
            case R.id.bt_location_sure:
                NavigationManager.getInstance().nav_location_sure();
                is_location_hand = false;
                bitmapInfo = new MapBitmapInfo(viewWidth, viewHeight, screenWith, screenHeight, imageWidth, imageHeight, name);
                Intent intentSure = new Intent(mActivity, NavigationSinglePointActivity.class);
                intentSure.putExtra("bitmapInfo", bitmapInfo);
                startActivity(intentSure);
                finish();
                break;
            // Sends location-sure and navigation-stop, keeps the dialog up for 1500 ms, then
            // dismisses it and finishes.
            case R.id.btn_return:
                customProgressDialog.show();
                NavigationManager.getInstance().nav_location_sure();
                NavigationManager.getInstance().nav_navigation_stop();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customProgressDialog.dismiss();
                        finish();
                    }
                }, 1500);
                break;
            // Sends the stop command word and shows the plain base map. pointInfo is kept, so the
            // next accepted cloud draws the marker again.
            case R.id.ll_stop:
                SocketUdpClient.getInstance().sendMessage(new int[]{0x21010C0E, 0, 0});
                imageViewECG.setImageBitmap(bitmap);
                break;
        }
    }

    /**
     * Shows the compass popup near a long-press point and returns it, or returns null without
     * showing it when 120 dp or less remain below the press. Example where dip2px(120) is 240 and
     * dip2px(48) is 96: a press 200 px above the bottom gets null; otherwise the offsets from
     * bootView are xCurrent−120 and yCurrent−(120−96) = yCurrent−24.
     */
    public PopupWindow showPopWindow(final int xCurrent, final int yCurrent) {
        View contentView = getLayoutInflater().inflate(R.layout.normal_dialog_compass_layout, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView tvOk = (ImageView) contentView.findViewById(R.id.tv_ok);
        ImageView tvNo = (ImageView) contentView.findViewById(R.id.tv_no);
        CompassView ivCompass = (CompassView) contentView.findViewById(R.id.iv_compass);
        ivCompass.setResultFunk(new CompassView.ResultFunk() {
            @Override
            public void ok(float rotation) {
                mPopupWindow.dismiss();
                int rotationMap = (int) ivCompass.getFinalRotation();
                Point point = NavigationUtils.screen2bitmapWithHeightNoBitmap(mMatrix, screenWith, screenHeight, viewWidth, viewHeight, xCurrent, yCurrent);
                xMap = point.x;
                yMap = point.y;
                showBitmap = bitmap;
                Bitmap bitmap1 = NavigationUtils.getBitmapCarNow(mActivity, mMatrix, rotationMap);
                int xMapDraw = xMap - bitmap1.getWidth() / 2;//绘制xy
                int yMapDraw = yMap - bitmap1.getHeight() / 2;//绘制xy
                Bitmap finalBitmap = NavigationUtils.drawCard(xMapDraw, yMapDraw, showBitmap, bitmap1);

                imageViewECG.setImageBitmap(finalBitmap);
                int navi2Map = NavigationUtils.map2dog(rotationMap);
                NavigationManager.getInstance().nav_location_hand(name, xMap, yMap, navi2Map);
                pointInfo = new PointInfo();//业务携带参数更新
                pointInfo.setX(xMap);
                pointInfo.setY(yMap);
                // rotation holds the map2dog value that was sent, while rotationMap keeps the raw
                // compass angle used for drawing.
                pointInfo.setRotation(navi2Map);
                // Fixed defaults for the single-point step: no twist, gait 0, no autocharge and
                // voice -1.
                pointInfo.setTwist(0);
                pointInfo.setGait(0);
                pointInfo.setAutocharge(0);
                pointInfo.setVoice(-1);
                pointInfo.setxMapDraw(xMapDraw);
                pointInfo.setyMapDraw(yMapDraw);
                pointInfo.setxCurrent(xCurrent);
                pointInfo.setyCurrent(yCurrent);
                pointInfo.setRotationMap(rotationMap);
                pointInfo.setBitmapDes(bitmap1);
                pointInfo.setBitmapDesRed(bitmap1);

            }
        });



        int[] screens = MyUtils.getScreenWidthHeight(mActivity);
        int widthPixels = screens[0];
        int lh = screens[1] - yCurrent;
        int dip2px = MyUtils.dip2px(mActivity, 120);
        Log.e("sdk", "dHeight:" + lh + " dip2px:" + dip2px);
        if (lh > dip2px) {
            Log.e("sdk", "111:");
            int w = MyUtils.dip2px(mActivity, 120) / 2;
            int h = MyUtils.dip2px(mActivity, 120) / 2 - MyUtils.dip2px(mActivity, 96 / 2);
            mPopupWindow.showAsDropDown(bootView, xCurrent - w, yCurrent - h);
            return mPopupWindow;
        } else {
            Log.e("sdk", "2222:");
            return null;
        }
    }


    /**
     * Joystick listeners live only while the window is attached and are removed on detach before
     * super runs.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        tearDownListeners();
        super.onDetachedFromWindow();
    }

    private void tearDownListeners() {
        directionJoystickLeft.setJoystickListener(null);
        directionJoystickRight.setJoystickListener(null);
    }

    /**
     * Each stick applies a dead zone before sending: a value of 0.015 becomes 0, while 0.02 is
     * kept. The cleaned values are stored and the matching send task runs on every touch event.
     */
    private void setUpListeners() {
        directionJoystickLeft.setJoystickListener(new OnScreenJoystickLeft.OnScreenJoystickListener() {
            @Override
            public void onTouch(OnScreenJoystickLeft joystickView, float xPercent, float yPercent) {
                if (Math.abs(xPercent) < 0.02) {
                    xPercent = 0;
                }
                if (Math.abs(yPercent) < 0.02) {
                    yPercent = 0;
                }
                xLeft = xPercent;
                yLef = yPercent;
                sendLeftTask();
            }
        });
        directionJoystickRight.setJoystickListener(new OnScreenJoystickRight.OnScreenJoystickListener() {
            @Override
            public void onTouch(OnScreenJoystickRight joystickView, float xPercent, float yPercent) {
                if (Math.abs(xPercent) < 0.02) {
                    xPercent = 0;
                }
                if (Math.abs(yPercent) < 0.02) {
                    yPercent = 0;
                }
                xRight = xPercent;
                yRight = yPercent;
                sendRightTask();
            }
        });
    }

    /**
     * Time of the last accepted cloud redraw in getMapMessage; starting at 0 lets the first cloud
     * always draw.
     */
    long timePre = 0;
    /**
     * Current left-stick values; the Pre values hold the previous call's values so sendLeftTask
     * can detect the move from off centre back to centre.
     */
    float xLeft;
    float yLef;
    float xLeftPre;
    float yLefPre;

    /**
     * While the stick is off centre, sends x then y at most once per 200 ms, a window shared with
     * the right stick through aLastTime. Example: a left send at t=1000 means a right move at
     * t=1150 is skipped and a left move at t=1201 goes through. On return to centre, y=0 is sent
     * after 100 ms and x=0 after another 100 ms; these zeros are not throttled.
     */
    private void sendLeftTask() {//左手
        if (xLeft != 0 || yLef != 0) {
            Log.e("left111===== ", "x:" + xLeft + " y:" + yLef + " " + xLeftPre + "" + "  " + yLefPre);
            long currentTime = System.currentTimeMillis();
            if (currentTime - aLastTime > 200) {
                aLastTime = currentTime;
                initMove(0x21010131, xLeft);
                initMove(0x21010130, yLef);
            }
        }
        if (xLeftPre != 0 || yLefPre != 0) {
            if (xLeft == 0 && yLef == 0) {
                Log.e("left222===== ", "x:" + xLeft + " y:" + yLef + " " + xLeftPre + "" + "  " + yLefPre);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initMove(0x21010130, 0f);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initMove(0x21010131, 0f);
                            }
                        }, 100);
                    }
                }, 100);
            }
        }
        // The previous values are updated on every call, including throttled ones, so only the
        // first centred event after movement schedules the zeros.
        xLeftPre = xLeft;
        yLefPre = yLef;
    }

    float xRight;
    float yRight;
    float xRightPre;
    float yRightPre;

    // shared throttle for both joysticks
    private static long aLastTime;

    /**
     * Same scheme as the left stick with the words 0x21010135 for x and 0x21010102 for y. On
     * release x is zeroed first and y 100 ms later, the reverse of the left stick's order.
     */
    private void sendRightTask() {//右手
        if (xRight != 0 || yRight != 0) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - aLastTime > 200) {
                aLastTime = currentTime;
                initMove(0x21010135, xRight);
                initMove(0x21010102, yRight);
            }
        }
        if (xRightPre != 0 || yRightPre != 0) {
            if (xRight == 0 && yRight == 0) {
                Log.e("right===== ", "x:" + xRight + " y:" + yRight + " " + xRightPre + "" + "  " + yRightPre);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initMove(0x21010135, 0f);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initMove(0x21010102, 0f);
                            }
                        }, 100);
                    }
                }, 100);
            }
        }
        xRightPre = xRight;
        yRightPre = yRight;
    }

    /**
     * Scales a stick value by 0x1000 × 8 = 32768 and truncates toward zero: 0.5 gives 16384, −1.0
     * gives −32768, and 0.1 gives 3276. The third element is always 0.
     */
    private void initMove(int data, float value) {
        Log.d("initMove", data + " " + value);
        SocketUdpClient.getInstance().sendMessage(new int[]{data, (int) (value * 0x1000 * 8), 0});
    }
}
