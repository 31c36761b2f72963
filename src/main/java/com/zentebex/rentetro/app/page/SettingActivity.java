/*
 * Settings screen that shows and stores the camera view choice and the app language, labels the
 * PTZ type, shows a privacy panel and offers a save-data action. It also opens the PTZ, lab and IP
 * configuration screens. Choices are kept through SPUtils under "indexCamera" and "language", and
 * onResume reads both back and redraws the selected buttons each time the screen comes to the
 * front. Two buttons send fixed three-int commands through SocketUdpClient, one of them only after
 * the user confirms in a NormalDialog. Changing the language restarts the app from
 * ControlX30Activity in a fresh task.
 */
package com.zentebex.rentetro.app.page;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.GsonUtils;
import com.teldeza.armmodule.utils.MyUtils;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.constant.GetcfgContent;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity;
import com.zentebex.rentetro.app.utils.DeviceCompat;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.utils.PhysicButton3;
import com.zentebex.rentetro.app.utils.SPUtils;
import com.zentebex.rentetro.app.weight.AgreementView;
import com.zentebex.rentetro.app.weight.NormalDialog;
import com.rentetro.ipconfig.IpConfigSettingPage;
import com.rentetro.ipconfig.IpUtil;

import java.util.Locale;

/**
 * 设置页面
 */
public class SettingActivity extends BaseNavigationActivity {
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.rl_camera_change)
    View rlCameraChange;

    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_save_data)
    TextView tvsavedate;
    @BindView(R.id.tv_around_obstacle)
    View aroundObstacle;//绕开
    @BindView(R.id.tv_stop_obstacle)
    View stopObstacle;//停止不绕开
    @BindView(R.id.tv_nav_open)
    View navOpen;//避障开
    @BindView(R.id.tv_nav_close)
    View navClose;//避障关

    @BindView(R.id.rl_content)
    View rlPrivace;
    @BindView(R.id.tv_ptz_type)
    TextView ptzTypeTv;//云台型号
    @BindView(R.id.ll_ptz_type)
    View ptzTypell;
    /**
     * Chooses the save-data button's background and whether tapping it opens the confirm dialog;
     * onResume sets it back to false.
     */
    private boolean forbidSaveData = false;
    /**
     * Held so a new dialog can replace an open one and onDestroy can close it; it is set to null
     * whenever the dialog is dismissed through its buttons.
     */
    private NormalDialog daveDataDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        //按设备配置隐藏相机选择按钮
        if(DeviceCompat.INSTANCE.isHideSettingChangeCameraView()){
            rlCameraChange.setVisibility(View.GONE);
        }
        // The first matching check wins: no PTZ, then ball, then pod, and otherwise the ball_t
        // text. The label is set only here, so onResume does not refresh it on return from
        // SelectPTZActivity.
        if (LabSettingUtils.INSTANCE.isNouse()){
            ptzTypeTv.setText("无云台");
        }else {
            if (LabSettingUtils.INSTANCE.isBallPTZ()){
                ptzTypeTv.setText(R.string.ball_ptz_type);
            }else if (LabSettingUtils.INSTANCE.isPodPTZ()){
                ptzTypeTv.setText("吊舱云台");
            }else {
                ptzTypeTv.setText(R.string.ball_t_type);
            }
        }

        ptzTypell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SelectPTZActivity.class);
                startActivity(intent);
            }
        });
        LanguageUtils.switchLanguage(this);
        //ip配置
        IpUtil instance = IpUtil.Companion.getInstance(this);
        instance.bindStartView(findViewById(R.id.ll_app_version));
        IpConfigSettingPage.Companion.setShowGas(true);
        //版本
        tvVersion.setText(MyUtils.getAppVersionName(this));
        // forbidSaveData still holds its initial false here, so the pressed background is used;
        // onResume repeats this choice.
        if (!forbidSaveData) {
            tvsavedate.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
        } else {
            tvsavedate.setBackgroundResource(R.drawable.activity_directionl11111111);
        }
        // An empty listener still makes the view clickable, so taps on it are consumed instead of
        // passing to views beneath it.
        findViewById(R.id.rl_click_forbid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.ll_exper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent labIntent = new Intent(SettingActivity.this, LabSettingActivity.class);
                // Passes on the PatrolKey extra this screen was started with, which is null if
                // none was given.
                labIntent.putExtra("PatrolKey", getIntent().getStringExtra("PatrolKey"));
                startActivity(labIntent);
            }
        });
        AgreementView agree_view = findViewById(R.id.agree_view);
        agree_view.bindValue(getString(R.string.welcome_main_content));
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the window goes away avoids Android's leaked-window error.
        if (daveDataDialog != null && daveDataDialog.isShowing()) {
            daveDataDialog.dismiss();
        }
        daveDataDialog = null;
        super.onDestroy();
    }

    @Override
    protected boolean getUseUiFit() {
        return true;
    }

    @Override
    public void updateState() {
    }

    @Override
    public void getMessage(MessageEventBus event) {
        if (TextUtils.equals(event.topic, "/dog/info/getcfg")) {
            GetcfgContent getcfgContent = GsonUtils.parseJsonToBean(event.message, GetcfgContent.class);
        }
    }

    @Override
    public void getMapMessage(String mapContent) {

    }

    /**
     * Selected camera view, 0 to 2 for tv_view1 to tv_view3; updateCameraView saves it under
     * "indexCamera".
     */
    private int indexCamera = 0;

    @Override
    protected void onResume() {
        super.onResume();
        forbidSaveData = false;
        // Defaults to "chinese" when nothing is stored; any other stored value leaves both
        // language buttons with their layout backgrounds.
        String oldLanguage = (String) SPUtils.get("language", "chinese");
        switch (oldLanguage) {
            case "chinese":
                tvChinese.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                tvEnglish.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                break;
            case "english":
                tvChinese.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvEnglish.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                break;
        }
        // The cast assumes the stored value is an Integer; with nothing stored, the default 0
        // selects the first view.
        indexCamera = (int) SPUtils.get("indexCamera", 0);
        if (!forbidSaveData) {
            tvsavedate.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
        } else {
            tvsavedate.setBackgroundResource(R.drawable.activity_directionl11111111);
        }

        // A YzSW2 of 282, 1002 or 1722 overrides the stored choice with 1, 0 or 2, and any other
        // value keeps what was loaded. For example, 1722 highlights tv_view3 even when 0 was
        // saved.
        if (PhysicButton3.YzSW2 == 282)
            indexCamera = 1;
        else if (PhysicButton3.YzSW2 == 1002) {
            indexCamera = 0;
        } else if (PhysicButton3.YzSW2 == 1722) {
            indexCamera = 2;
        }
        // This also writes indexCamera back, so an override from YzSW2 becomes the stored choice.
        updateCameraView();
        Log.w("oncreate", "settingActivityDone");
    }

    /**
     * Highlights exactly one of the three view buttons for index 0, 1 or 2 and stores the index.
     * Any other index changes no background but is still stored.
     */
    private void updateCameraView() {
        switch (indexCamera) {
            case 0: {
                tvView1.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                tvView2.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvView3.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                break;
            }
            case 1: {
                tvView1.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvView2.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                tvView3.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                break;
            }
            case 2: {
                tvView1.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvView2.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvView3.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                break;
            }
        }
        SPUtils.put("indexCamera", indexCamera);
    }

    @OnClick({R.id.btn_return, R.id.tv_view1, R.id.tv_view2, R.id.tv_view3, R.id.tv_english, R.id.tv_chinese, R.id.rl_content, R.id.tv_privacy, R.id.tv_save_data, R.id.tv_force_control, R.id.tv_around_obstacle, R.id.tv_stop_obstacle, R.id.tv_nav_open, R.id.tv_nav_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                PhysicButton3.getInstance().connect();
                finish();
                break;
            case R.id.tv_view1:
                indexCamera = 0;
                updateCameraView();
                break;
            case R.id.tv_view2:
                indexCamera = 1;
                updateCameraView();
                break;
            case R.id.tv_view3:
                indexCamera = 2;
                updateCameraView();
                break;

            case R.id.tv_english:
                // switchLanguage has already called finish and started the restart, so these
                // background changes only affect this closing screen.
                switchLanguage("英文");
                tvChinese.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                tvEnglish.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                break;
            case R.id.tv_chinese:
                switchLanguage("中文");
                tvChinese.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                tvEnglish.setBackgroundResource(R.drawable.activity_direction_set1_style_normal);
                break;
            case R.id.rl_content:
                // Tapping the open privacy panel hides it again, and tv_privacy shows it.
                rlPrivace.setVisibility(View.GONE);

                break;
            case R.id.tv_privacy:
                rlPrivace.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save_data:
                // The tap opens the confirm dialog only while forbidSaveData is false; the save
                // command itself is sent from the dialog's confirm button.
                if (!forbidSaveData) {
                    initSaveDataDialog();
                    tvsavedate.setBackgroundResource(R.drawable.activity_direction_set1_style_press);
                } else {
                    tvsavedate.setBackgroundResource(R.drawable.activity_directionl11111111);
                }

                break;
            case R.id.tv_force_control:
                // Sent at once with no confirmation, unlike the save command.
                SocketUdpClient.getInstance().sendMessage(new int[]{0x2101020A, 0, 0});
                break;
        }
    }

    /**
     * Accepts either the Chinese labels passed by the buttons or the stored keys "chinese" and
     * "english". Any other string changes neither the locale nor the stored key but still
     * reapplies the configuration and restarts. The key stored here is what onResume reads back.
     */
    public void switchLanguage(String language) {
        Resources resources = getResources();//获取res资源对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        Configuration config = resources.getConfiguration();//获得设置对象
        switch (language) {
            case "中文":
            case "chinese":
                config.locale = Locale.CHINESE;
                SPUtils.put("language", "chinese");
                break;

            case "英文":
            case "english":
                config.locale = Locale.ENGLISH;
                SPUtils.put("language", "english");
                break;
        }
        // Applies the locale to this app's Resources, so screens created after the restart load
        // strings in the new language.
        resources.updateConfiguration(config, dm);
        finish();
        Intent intent = new Intent(this, ControlX30Activity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, including this
        // one, so no screen keeps the old strings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void initSaveDataDialog() {
        // Any dialog still showing is closed before a new one replaces it, so at most one is on
        // screen.
        if (daveDataDialog != null) {
            if (daveDataDialog.isShowing())
                daveDataDialog.dismiss();
        }
        daveDataDialog = new NormalDialog(mActivity, true, R.style.dialog,
                getString(R.string.tip),
                getString(R.string.dog_sava_data_warn)
                , getString(R.string.cancel)
                , getString(R.string.save));
        daveDataDialog.hideContent2();
        daveDataDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                // Dismiss runs before the field is cleared because it goes through the field; the
                // save command is then sent through SocketUdpClient.
                daveDataDialog.dismiss();
                daveDataDialog = null;
                SocketUdpClient.getInstance().sendMessage(new int[]{0x21010C01, 0, 0});
            }

            @Override
            public void cancel() {
                // Cancel only closes the dialog, and nothing is sent.
                daveDataDialog.dismiss();
                daveDataDialog = null;
            }
        });
        daveDataDialog.show();
    }
}
