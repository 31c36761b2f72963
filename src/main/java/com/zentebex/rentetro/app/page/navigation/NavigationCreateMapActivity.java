/*
 * Runs the screen for building a new map while the robot is steered by hand. Incoming map messages
 * reach getMapMessage. Map images are decoded and stamped with a robot marker at the last reported
 * position, and position messages update that position. A save reply closes the screen after a
 * delay. Buttons, two on-screen joysticks and gait labels become three-int commands for
 * SocketUdpClient, each guarded by the static connection flag and the battary level. Leaving asks
 * whether to save, which can chain the exit dialog into the rename dialog, and both paths end in
 * NavigationManager.create_map_save.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.BitmapUtils;
import com.teldeza.armmodule.utils.DateUtils;
import com.teldeza.armmodule.utils.GsonUtils;
import com.teldeza.armmodule.utils.MyUtils;
import com.teldeza.armmodule.weight.CustomProgressDialog;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationManager;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationUtils;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;
import com.zentebex.rentetro.app.weight.NormalDialogEdit;
import com.zentebex.rentetro.app.weight.NormalDialogThree;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft2;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight2;
import com.zentebex.rentetro.app.weight.ScaleView;
import com.rentetro.ipconfig.IpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides getMapMessage and updateState so that map data and robot state fields such as
 * stateStand drive the views bound below.
 */
public class NavigationCreateMapActivity extends BaseNavigationActivity {
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.imgbutton0_0)
    Button imgbutton00;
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
    @BindView(R.id.imgbutton4_0)
    Button imgbutton40;
    @BindView(R.id.imgbutton5_0)
    Button imgbutton50;
    @BindView(R.id.imgbutton1_0)
    JyButtonx20 imgbutton10;
    @BindView(R.id.iv_warn)
    ImageView ivWarn;
    @BindView(R.id.tv_direction_chose)
    TextView tvDirectionChose;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.ll_direction_chose)
    RelativeLayout llDirectionChose;
    @BindView(R.id.linearLayout4)
    RelativeLayout linearLayout4;
    @BindView(R.id.directionJoystickLeft)
    OnScreenJoystickLeft2 directionJoystickLeft;
    @BindView(R.id.directionJoystickRight)
    OnScreenJoystickRight2 directionJoystickRight;
    @BindView(R.id.Battery)
    TextView Battery;
    @BindView(R.id.Battery2)
    TextView Battery2;
    @BindView(R.id.horizontalBattery)
    BatteryView horizontalBattery;
    @BindView(R.id.horizontalBattery2)
    BatteryView horizontalBattery2;
    @BindView(R.id.logo_1)
    TextView logo1;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_ll)
    TextView viewLl;
    @BindView(R.id.iv_warn2)
    ImageView ivWarn2;
    @BindView(R.id.tv_see_exception)
    TextView tvSeeException;
    @BindView(R.id.ll_see_exception)
    RelativeLayout llSeeException;
    @BindView(R.id.tv_see_exception2)
    TextView tvSeeException2;
    @BindView(R.id.ll_see_exception2)
    View llSeeException2;
    @BindView(R.id.ll_take_picture)
    RelativeLayout llTakePicture;
    @BindView(R.id.tv_take_picture)
    TextView tvTakePicture;
    /**
     * Map display that also reports its current Matrix through the ResultFunk callbacks set in
     * initMap.
     */
    @BindView(R.id.image_view1)
    MapViewCustom imageViewECG;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.btn_map_save)
    TextView btnMapSave;
    @BindView(R.id.rl_boot)
    RelativeLayout rlBoot;
    @BindView(R.id.icon_battery1)
    ImageView iconBattery1;
    @BindView(R.id.icon_battery2)
    ImageView iconBattery2;
    @BindView(R.id.icon_wifi_normal)
    ImageView iconWifiNormal;


    /**
     * Last map image decoded from a 104 message, before the robot marker is drawn on it; it starts
     * as the bundled map0 drawable.
     */
    private Bitmap showBitmap;
    /**
     * Robot position in map pixels and its heading after dog2map. They are set by 202 messages but
     * read only when the next 104 image is drawn, so the marker moves only with a new map image.
     */
    private int xMap;
    private int yMap;
    private int rotationMap;
    /**
     * Time of the last throttled send for each joystick. Both are static and start at 0, so the
     * first move after launch always passes the 200 ms check.
     */
    private static long aLastTime;
    private static long bLastTime;
    /**
     * Marker bitmap, rebuilt for every map image from the current matrix and heading.
     */
    public Bitmap bitmapCarNow;
    /**
     * Screen and view sizes in pixels. Being static, they are shared by all instances and
     * overwritten by each new one. viewWidth and viewHeight stay 0 until the runnable posted in
     * initMap has run.
     */
    public static int screenHeight;
    public static int screenWith;
    public static int viewWidth;
    public static int viewHeight;
    /**
     * Bundled starting map; its pixel size is copied into imageWidth and imageHeight.
     */
    public static Bitmap bitmap;
    /**
     * Progress dialogs built once in onCreate: the first covers the wait after a successful save
     * reply, the second the wait after choosing not to save on exit.
     */
    private CustomProgressDialog customProgressDialog1;
    private CustomProgressDialog customProgressDialog2;
    public static int imageWidth;
    public static int imageHeight;
    /**
     * Current and previous reading of each stick. The previous pair lets sendLeftTask and
     * sendRightTask detect the single moment a stick returns to zero.
     */
    float xLeftPre, yLefPre, xLeft, yLef;
    float xRightPre, yRightPre, xRight, yRight;
    /**
     * Handler bound to the looper of the thread that builds the activity. It is used to schedule
     * the delayed zero commands after a joystick release, and its handleMessage adds nothing to
     * the default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_create_map);
        // Binding has to happen before initMap, initView and hideAll, because all three use the
        // bound views.
        ButterKnife.bind(this);
        hideTopButton();
        initMap();
        initView();
        hideAll();
        hideTopButton();
        initTipView();

        customProgressDialog1 = new CustomProgressDialog(mActivity, "保存中...", true);
        customProgressDialog2 = new CustomProgressDialog(mActivity, "正在退出...", true);

        rlBoot.setVisibility(View.VISIBLE);
    }


    /**
     * Prepares the map view before any map message arrives. It loads map0 as the starting image
     * and records its size. It also wires the view's callbacks so every gesture that reports a
     * matrix stores it in mMatrix, which getMapMessage needs to build the marker and to accept
     * positions at all.
     */
    private void initMap() {
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.map0);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        showBitmap = bitmap;

        imageViewECG.setResultFunk(new MapViewCustom.ResultFunk() {
            @Override
            public void longClick(float moveX, float moveY, Matrix matrix) {
                Log.e("init: ", "longClick=" + moveX + "  " + moveY + " matrix=" + matrix);
                mMatrix = matrix;

            }

            @Override
            public void pointerUp(float moveX, float moveY, Matrix matrix) {
                Log.e("init: ", "pointerUp matrix=" + matrix);
                mMatrix = matrix;

            }


            @Override
            public void matrix(Matrix matrix) {
                Log.e("init: ", "matrix=" + matrix);
                mMatrix = matrix;

            }

            // A plain tap on the map closes the gait button row and calls setDown on imgbutton10;
            // unlike the other callbacks, it does not store the matrix.
            @Override
            public void click(float moveX, float moveY, Matrix matrix) {
                hideAll();
                hindManger();
            }

        });
        imageViewECG.init(bitmap);
        int[] widthHeight_px = MyUtils.getScreenWidthHeight(this);

        // A view reports width 0 before layout, so its size is read in a posted runnable that runs
        // once the view is laid out. The screen size from MyUtils is available at once.
        imageViewECG.post(new Runnable() {
            @Override
            public void run() {
                viewWidth = imageViewECG.getWidth();
                viewHeight = imageViewECG.getHeight();
                Log.e("init: ", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);
            }
        });
        screenWith = widthHeight_px[0];
        screenHeight = widthHeight_px[1];
        Log.e("screen2bitmap: ", "screenWith=" + screenWith + " " +
                "screenHeight=" + screenHeight);


    }

    /**
     * Parses one JSON message into TopicMessageMapBase and acts on the first cmd element. The
     * three checks use distinct constants, so at most one branch runs, and a null content is
     * ignored.
     */
    @Override
    public void getMapMessage(String message) {
        TopicMessageMapSend send = GsonUtils.parseJsonToBean(message, TopicMessageMapBase
                .class).getContent();

        if (send != null) {
            int[] cmd = send.getCmd();
            // 地图图片
            if (cmd[0] == 104) {
                imageViewECG.setVisibility(View.VISIBLE);
                showBitmap = BitmapUtils.base642Bitmap(send.getPhoto());
                bitmapCarNow = NavigationUtils.getBitmapCarNow(mActivity, mMatrix, rotationMap);
                // The marker is offset by half its size so its centre sits on the robot position.
                // For example, xMap 300 with a 40-pixel-wide marker gives a left edge of 280.
                Bitmap show2 = NavigationUtils.drawCard(xMap - bitmapCarNow.getWidth() / 2, yMap - bitmapCarNow
                        .getHeight() / 2, showBitmap, bitmapCarNow);
                imageViewECG.setImageBitmap(show2);
                Log.d("int: ", " " + showBitmap.getWidth() + " " + showBitmap.getHeight());


            }
            // 机器位置
            if (cmd[0] == 202) {
                // Positions are dropped until mMatrix has been set, so the marker stays where it
                // was.
                if (mMatrix == null) {
                    Log.d("int: ", "mMatrix == null");
                    return;
                }
                int[] location = send.getLocation();
                xMap = location[0];
                yMap = location[1];
                // location holds x, y and a heading; only the heading is converted through dog2map
                // before being stored.
                rotationMap = NavigationUtils.dog2map(location[2]);


            }
            //新建地图保存反馈
            if (cmd[0] == 553722129) {
                if (cmd[1] == 0) {//0:保存失败，
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                } else if (cmd[1] == 1) {//1：保存成功，2：名字重复
                    // On success the progress dialog shows for 6000 ms, then a toast appears, and
                    // finish follows 500 ms later, so the screen closes about 6.5 s after the
                    // reply. cmd[1] values other than 0, 1 and 2 show nothing.
                    customProgressDialog1.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customProgressDialog1.dismiss();
                            Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 500);

                        }
                    }, 6000);
                } else if (cmd[1] == 2) {//1：保存成功，2：名字重复
                    Toast.makeText(mActivity, "名字重复", Toast.LENGTH_SHORT).show();
                }

            }

        }
    }


    /**
     * Keeps only the return button in the top bar by hiding the spinner.
     */
    private void hideTopButton() {
        btnReturn.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
    }

    /**
     * Created lazily and set back to null after confirm or cancel, so the next call builds a fresh
     * dialog. onStop only dismisses it, so a later call reuses that same instance.
     */
    NormalDialogEdit renameDialog;

    //命名
    private void initRenameDialog() {
        if (renameDialog == null) {
            renameDialog = new NormalDialogEdit(mActivity, true, R.style.dialog, "地图保存为", "",
                    getString(R.string.cancel), getString(R.string.ok));
        }


        // The listener is attached on every call, including when the dialog instance is reused.
        renameDialog.setOnConfirmClickListener(new NormalDialogEdit.OnConfirmClickListener() {
            @Override
            public void success(String content) {
                // Name rules are checked in order. An empty entry becomes a time-based name from
                // DateUtils, a lone "." is refused, and more than 16 characters is refused, while
                // exactly 16 passes. A refused name returns without dismissing the dialog here.
                if (TextUtils.isEmpty(content)) {
                    content = DateUtils.getStringFromTime();
                }
                if (TextUtils.equals(content, ".")) {
                    Toast.makeText(mActivity, "命名应不单独使用.字符", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (content.length() > 16) {
                    Toast.makeText(mActivity, "名字长度应不超过16个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the save request goes out here; the screen closes later, when the 553722129
                // reply with cmd[1] equal to 1 reaches getMapMessage.
                NavigationManager.getInstance().create_map_save(content);
                renameDialog.dismiss();
                renameDialog = null;
            }

            @Override
            public void cancel() {
                renameDialog.dismiss();
                renameDialog = null;
            }
        });
        renameDialog.show();
    }

    /**
     * Uses the same lazy creation and null-on-close pattern as renameDialog.
     */
    NormalDialogThree normalDialog;

    //退出时询问是否保存地图
    private void initNormalDialogThree() {
        if (normalDialog == null) {
            normalDialog = new NormalDialogThree(mActivity, true, R.style.dialog, "提示",
                    "是否需要保存当前地图？", "不保存", "保存", "取消");
        }


        normalDialog.setOnConfirmClickListener(new NormalDialogThree.OnConfirmClickListener() {
            // Choosing to save closes this dialog and opens the rename dialog, so saving on exit
            // follows the same path as the save button.
            @Override
            public void success() {
                normalDialog.dismiss();
                normalDialog = null;
                initRenameDialog();
            }

            @Override
            public void no() {
                normalDialog.dismiss();
                normalDialog = null;
                NavigationManager.getInstance().create_map_save(null);
                customProgressDialog2.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customProgressDialog2.dismiss();
                        startActivity(NavigationMapListActivity.class);

                    }
                }, 2000);

            }

            @Override
            public void cancel() {
                normalDialog.dismiss();
                normalDialog = null;
            }
        });
        // The isShowing check prevents a second show when a reused dialog is already on screen.
        if (!normalDialog.isShowing()) {
            normalDialog.show();
        }
    }

    /**
     * INVISIBLE keeps the five gait buttons' layout space, so nothing around them shifts when the
     * row is hidden.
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
     * Called with hideAll from a map tap, so the row closes and imgbutton10 gets setDown at the
     * same moment.
     */
    public void hindManger() {
        imgbutton10.setDown();
    }

    private void initView() {
        imgbutton00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SocketUdpClient.connecting) {
                    // postSticky keeps the last connection event in EventBus, so subscribers that
                    // register later still receive it.
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("true",
                            "connecting"));
                    if (battary < 10) {
                        String string = getResources().getString(R.string.Low_Battery);
                        showToast(mActivity, string, 1);
                        if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {
                            return;
                        }
                    }
                    // imgbutton00IsFirst is set by updateState. It is true for any stand state
                    // other than "6" and "0" and selects the direction_get_down text; false
                    // selects direction_stand_up.
                    if (imgbutton00IsFirst) {
                        showException(llDirectionChose, tvDirectionChose, getResources().getString(R.string.direction_get_down), 1000);

                    } else {
                        showException(llDirectionChose, tvDirectionChose, getResources().getString(R.string.direction_stand_up), 1000);

                    }
                    // Commands are three ints: a code and two values. The toast text chosen above
                    // does not change the packet, which is the same in both cases.
                    int[] i0 = new int[3];
                    int cmd = 553714178;
                    i0[0] = cmd;
                    i0[1] = 0;
                    i0[2] = 0;
                    SocketUdpClient.getInstance().sendMessage(i0);
                } else {
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("false",
                            "connecting"));
                }

            }
        });
        imgbutton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SocketUdpClient.connecting) {
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("true",
                            "connecting"));
                    if (battary < 10) {
                        String string = getResources().getString(R.string.Low_Battery);
                        showToast(mActivity, string, 1);
                        if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {
                            return;
                        }
                    }
                    showException(llDirectionChose, tvDirectionChose, imgbutton40.getText().toString(), 1000);
                    int[] i0 = new int[3];
                    int cmd = 553714186;
                    i0[0] = cmd;
                    i0[1] = 0;
                    i0[2] = 0;
                    SocketUdpClient.getInstance().sendMessage(i0);
                } else {
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("false",
                            "connecting"));
                }

            }
        });
        // imgbutton10 opens and closes the row of gait buttons whose labels feed initManger.
        imgbutton10.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBootManager1();
            }
        });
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

        // setSpan from 0 to 4 underlines the first four characters of control_exception2, so that
        // string needs at least four characters in every language or setSpan throws.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.control_exception2));
        UnderlineSpan underlineSpan = new UnderlineSpan();

        spannableString.setSpan(underlineSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSeeException.setText(spannableString);

        imgbutton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (SocketUdpClient.connecting) {
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("true",
                            "connecting"));
                    if (battary < 10) {
                        String string = getResources().getString(R.string.Low_Battery);
                        showToast(mActivity, string, 1);
                        if (IpUtil.Companion.getInstance(getApplicationContext()).isLockLowBattery()) {
                            return;
                        }
                    }

                    int[] i0 = new int[3];
                    int cmd = 553714177;
                    i0[0] = cmd;
                    // This button sends -1 as its value where the other buttons send 0.
                    // updateState switches its label between action_stop and action_start from
                    // stateStand.
                    i0[1] = -1;
                    i0[2] = 0;
                    SocketUdpClient.getInstance().sendMessage(i0);
                } else {
                    EventBus.getDefault().postSticky(MessageEventBus.getInstance("false",
                            "connecting"));
                }

            }
        });
    }


    /**
     * Toggles the gait row from imgbutton10.state: 0 opens the row and sets 1, and 1 closes it and
     * sets 0. Any other state leaves both the row and the state unchanged.
     */
    private void initBootManager1() {
        if (imgbutton10.state == 0) {
            imgbutton10.setState(1);
            //所有管理打开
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
     * Turns a gait button label into a command. Unlike initView's buttons, battary under 10 always
     * blocks here, whatever isLockLowBattery says. The label toast from showException runs before
     * the switch, so an unmatched label still shows its toast but sends nothing.
     */
    private void initManger(String string) {
        if (SocketUdpClient.connecting) {
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("true",
                    "connecting"));
            if (battary < 10) {
                String string1 = getResources().getString(R.string.Low_Battery);
                showToast(mActivity, string1, 1);
                return;
            }

            // Between 10 % and 40 %, the fast gaits are refused: "pronk", "bound", "trotrun" and
            // the run button.
            if (battary < 40) {
                if (TextUtils.equals("pronk", string) || TextUtils.equals("bound", string) || TextUtils.equals(
                        "trotrun",
                        string) || TextUtils.equals("Run", string) || TextUtils.equals("跑步", string)) {
                    String string1 = getResources().getString(R.string.Low_Battery);
                    showToast(mActivity, string1, 1);
                    return;
                }
            }
            showException(llDirectionChose, tvDirectionChose, string, 1000);

            // Only i0[0] is assigned; Java has already filled i0[1] and i0[2] with 0.
            int[] i0 = new int[3];
            int cmd = 0;
            // 按钮文字对应的步态指令
            switch (string) {
                case "Stairs":
                case "楼梯":
                    cmd = 553714689;
                    break;
                case "Run":
                case "跑步":
                    cmd = 553714439;
                    break;
                case "Crawl":
                case "匍匐":
                    cmd = 553714694;
                    break;
                case "Slope":
                case "斜坡":
                    cmd = 553714690;
                    break;
                case "Trot":
                case "行走":
                    cmd = 553714432;
                    break;
                case "Stand":
                case "起立":
                    // Stand uses the same code that imgbutton00 sends in initView.
                    cmd = 553714178;
                    break;
            }
            if (cmd != 0) {
                i0[0] = cmd;
                SocketUdpClient.getInstance().sendMessage(i0);
            }
        } else {
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("false",
                    "connecting"));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it registers. A new receiver, given Battery2 and horizontalBattery2, is made on
        // each start to pair with the unregister in onStop.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BaseNavigationActivity.BatteryReceiver(Battery2, horizontalBattery2);
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
        // Dialogs are dismissed but left in their fields, so the null checks in the init methods
        // reuse them when the screen returns.
        if (renameDialog != null) {
            renameDialog.dismiss();
        }
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // switchLanguage runs on every resume. The gait matching in initManger accepts labels in
        // both languages.
        LanguageUtils.switchLanguage(this);

    }

    @Override
    public void updateState() {
        Log.d(" STATUS_TOPIC_STAND ", "" + stateStand);
        // stateStand "6" or "0" clears imgbutton00IsFirst, and any other value, null included,
        // sets it. Only "4" gives imgbutton50 the action_stop text.
        if (TextUtils.equals(stateStand, "6") || TextUtils.equals(stateStand, "0")) {
            //趴下状态
            imgbutton00IsFirst = false;
            ChangeColor(imgbutton00, imgbutton00IsFirst);
        } else {
            //站立状态
            imgbutton00IsFirst = true;
            ChangeColor(imgbutton00, imgbutton00IsFirst);
        }
        if (TextUtils.equals(stateStand, "4")) {
            imgbutton50.setText(getResources().getString(R.string.action_stop));
        } else {
            imgbutton50.setText(getResources().getString(R.string.action_start));
        }
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "0")) {
            if (TextUtils.equals(stateHand, "1")) {
            } else {
            }
        }
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "2")) {
            if (TextUtils.equals(stateHand, "1")) {
            } else {
            }
        }
        if (TextUtils.equals(stateStand, "6") && TextUtils.equals(stateGait, "6")) {
            if (TextUtils.equals(stateHand, "1")) {
            } else {
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Joystick listeners exist only while the window is attached. Detaching removes them
        // before super runs, so later touches produce no commands.
        setUpListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        tearDownListeners();
        super.onDetachedFromWindow();
    }

    @Override
    public void getMessage(MessageEventBus message) {
    }

    private void tearDownListeners() {
        directionJoystickLeft.setJoystickListener(null);
        directionJoystickRight.setJoystickListener(null);
    }

    private void setUpListeners() {
        directionJoystickLeft.setJoystickListener(new OnScreenJoystickLeft2.OnScreenJoystickListener() {

            @Override
            public void onTouch(OnScreenJoystickLeft2 joystickView, float xPercent, float yPercent) {
                // Readings under 0.02 in magnitude snap to 0: 0.015 becomes 0 while 0.02 stays. A
                // stick resting near the centre therefore counts as released and triggers the zero
                // commands.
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

        directionJoystickRight.setJoystickListener(new OnScreenJoystickRight2.OnScreenJoystickListener() {

            @Override
            public void onTouch(OnScreenJoystickRight2 joystickView, float xPercent, float yPercent) {
                // The right stick uses the same 0.02 dead zone as the left.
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
     * Sends the left stick as two axis commands at most once per 200 ms. Readings inside the
     * window are dropped, not queued. After a release, both axes get a zero that does not wait on
     * the throttle.
     */
    private void sendLeftTask() {
        if (xLeft != 0 || yLef != 0) {
            Log.e("left111===== ", "x:" + xLeft + " y:" + yLef + " " + xLeftPre + "  " + yLefPre);
            long currentTime = System.currentTimeMillis();
            // aLastTime is static, so this 200 ms throttle is shared by every instance of this
            // screen. The right stick keeps its own timestamp, so the two sticks do not throttle
            // each other.
            if ((currentTime - aLastTime) > 200) {
                aLastTime = currentTime;
                initMove(553713969, xLeft);
                initMove(553713968, yLef);
            }
        }

        // 摇杆松开后发送归零指令
        if (!(xLeftPre == 0 && yLefPre == 0) && xLeft == 0 && yLef == 0) {
            Log.e("left222===== ", "x:" + xLeft + " y:" + yLef + " " + xLeftPre + "  " + yLefPre);
            // A release is a change from a non-zero previous pair to an all-zero pair, so it fires
            // once. The zeros go out 100 ms and 200 ms later: first the code used for y, then the
            // code used for x.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMove(553713968, 0);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713969, 0);
                        }
                    }, 100);

                }
            }, 100);

        }
        // Previous values are stored on every call, throttled ones included, so release detection
        // sees each reading.
        xLeftPre = xLeft;
        yLefPre = yLef;
    }

    /**
     * Follows the same scheme as sendLeftTask, with its own codes and bLastTime. On release the x
     * code's zero goes first, the reverse of the left stick.
     */
    private void sendRightTask() {
        if (xRight != 0 || yRight != 0) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - bLastTime) > 200) {
                bLastTime = currentTime;
                initMove(553713973, xRight);
                initMove(553713922, yRight);
            }
        }
        if (!(xRightPre == 0 && yRightPre == 0) && xRight == 0 && yRight == 0) {
            Log.e("right===== ", "x:" + xRight + " y:" + yRight + " " + xRightPre + "  " + yRightPre);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMove(553713973, 0);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713922, 0);
                        }
                    }, 100);

                }
            }, 100);
        }
        xRightPre = xRight;
        yRightPre = yRight;
    }


    /**
     * Scales a stick fraction by 32768 and truncates toward zero: 0.5 gives 16384, -0.25 gives
     * -8192 and 1.0 gives 32768. i0[2] stays 0.
     */
    private void initMove(int cmd, float movePercent) {
        Log.d("initMove", cmd + " " + movePercent);
        int movePercent1 = (int) (movePercent * 32768);
        int[] i0 = new int[3];
        i0[0] = cmd;
        i0[1] = movePercent1;
        SocketUdpClient.getInstance().sendMessage(i0);

    }


    /**
     * btn_return opens the save-on-exit dialog rather than closing at once, while btn_map_save
     * goes straight to naming.
     */
    @OnClick({R.id.btn_map_save, R.id.btn_return, R.id.ll_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                initNormalDialogThree();
                break;
            case R.id.btn_map_save:
                initRenameDialog();


                break;

            // ll_stop calls sendMessage without the connection or battery checks used by the other
            // buttons, whatever SocketUdpClient.connecting holds.
            case R.id.ll_stop:
                int[] i0 = new int[3];
                i0[0] = 553716750;
                i0[1] = 0;
                i0[2] = 0;
                SocketUdpClient.getInstance().sendMessage(i0);

                break;
        }
    }
}
