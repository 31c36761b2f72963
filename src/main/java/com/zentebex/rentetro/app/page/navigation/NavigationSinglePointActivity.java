/*
 * Shows a map received over messages and lets the user choose a navigation target, then opens
 * NavigationSinglePointGoingActivity with that choice packed into bitmapInfo. In single-point mode
 * (navigationType 0) a long press opens a compass popup that fixes a destination and heading. In
 * route mode (navigationType 1) the user picks a saved route from a list. onCreate asks
 * NavigationManager for map details. getMapMessage then receives the map bitmap (command 102),
 * robot positions (202) and route lists (303), and each of these redraws markers over the base
 * bitmap. Every drawing step needs mMatrix, which only the map view callbacks set, and all steps
 * share the static bitmap, pathList and navigationType.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.utils.BitmapUtils;
import com.teldeza.armmodule.utils.GsonUtils;
import com.teldeza.armmodule.utils.MyUtils;
import com.teldeza.armmodule.weight.SpaceItemDecoration;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.adapter.MapBean;
import com.zentebex.rentetro.app.adapter.MapListAdapter;
import com.zentebex.rentetro.app.constant.map.PathList;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.map.CompassView;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.custom.MapBitmapInfo;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationManager;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationUtils;
import com.zentebex.rentetro.app.page.navigation.custom.PointInfo;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.weight.NormalDialog;
import com.zentebex.rentetro.app.weight.NormalDialogEdit;
import com.zentebex.rentetro.app.weight.ScaleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The overrides getMessage, getMapMessage and updateState are message and state callbacks. Only
 * getMapMessage does any work here.
 */
public class NavigationSinglePointActivity extends BaseNavigationActivity {

    @BindView(R.id.rl_spinner)
    RelativeLayout rlSpinner;
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.btn_start_navigation)
    TextView btnStartNavigation;
    @BindView(R.id.btn_pause_navigation)
    TextView btnPauseNavigation;
    @BindView(R.id.btn_exit_navigation)
    TextView btnExitNavigation;
    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_map_list)
    RecyclerView rvMapList;
    @BindView(R.id.bt_show_map_list)
    ImageView btShowMapList;
    @BindView(R.id.bt_hide_map_list)
    ImageView btHideMapList;
    @BindView(R.id.rl_list_map)
    RelativeLayout rlListMap;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_modify)
    RelativeLayout rlModify;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.logo_1)
    TextView logo1;
    /**
     * Row 0 is always the create-route entry added by initAdapterList, and rows from 1 on are
     * routes from a 303 reply. itemClick and itemLongClick rely on this index layout.
     */
    private List<MapBean> mList = new ArrayList<>();
    private MapListAdapter adapter;
    @BindView(R.id.image_view1)
    MapViewCustom imageViewECG;
    /**
     * Time in milliseconds of the last position update that got past the 300 ms throttle in
     * getMapMessage. It starts at 0, so the first update always passes.
     */
    long timePre;
    /**
     * Reset to the base bitmap before each redraw, so markers are drawn starting from the plain
     * map reference.
     */
    private Bitmap showBitmap;
    /**
     * Root view inflated in onCreate. It is the anchor for the popups, and its background is
     * changed when the route menu closes.
     */
    private View bootView;
    /**
     * Destination chosen in single-point mode, null until the compass popup is confirmed. While it
     * is non-null, redraws also stamp the destination marker. Mode switches, onResume, route
     * editing and starting navigation set it back to null.
     */
    private PointInfo pointInfo;

    private ArrayList<int[]> pathListPhone = new ArrayList<>();
    /**
     * Selection handed to the going activity: a single [x, y, rotation] entry in single-point
     * mode, or all points of the chosen route in route mode. The start button refuses to proceed
     * while it is empty. It is static, so its contents outlive this activity instance.
     */
    public static ArrayList<int[]> pathList = new ArrayList<>();
    /**
     * 0 selects single-point mode and 1 selects route mode. The spinner sets it, onResume resets
     * it to 0, and it decides which drawing path the callbacks take.
     */
    public static int navigationType;
    /**
     * Both dialogs are created lazily and set back to null after either button, so the next open
     * builds a fresh instance.
     */
    NormalDialog deleteDialog;
    NormalDialogEdit renameDialog;

    /**
     * Latest robot pose from 202 messages, created on the first one and then updated in place. It
     * is drawn as the car marker.
     */
    private PointInfo pointInfoLocation;
    private List<PointInfo> pointInfoList = new ArrayList<>();
    private MapBean mapBean;
    /**
     * Points of the route picked from the list. pointerUp redraws it in route mode, and starting
     * navigation sets it to null.
     */
    private int[][] path;
    private int pathIndex;
    private int rotationMap;
    /**
     * Last accepted robot position, kept so that a repeated identical position is skipped in
     * getMapMessage.
     */
    private int xMap;
    private int yMap;
    /**
     * Screen size captured in initMap and passed to the screen-to-bitmap conversion for long-press
     * points.
     */
    private int screenWith;
    private int screenHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bootView = View.inflate(NavigationSinglePointActivity.this, R.layout.activity_navigation_single_route, null);
        setContentView(bootView);
        // Binding must come after setContentView and before any helper touches a bound view, such
        // as logo1 in initMapBitmapInfo.
        ButterKnife.bind(this);
        initMapBitmapInfo();

        // Puts the toolbar into its idle state: only the return and start buttons are visible, and
        // the surface view is hidden.
        hideTopButton();
        initList();
        initPlay(mSurfaceView);
        initTipView();

    }


    /**
     * When the bitmapInfo extra is missing, nameMap keeps its previous value. The map-details
     * request is still sent with that name, and any map bitmap received is handled by the 102
     * branch of getMapMessage.
     */
    private void initMapBitmapInfo() {
        bitmapInfo = (MapBitmapInfo) getIntent().getSerializableExtra("bitmapInfo");
        if (bitmapInfo != null) {
            nameMap = bitmapInfo.getName();
        }
        // Concatenating with an empty string makes a null name display as the text "null".
        logo1.setText(nameMap + "");
        NavigationManager.getInstance().map_detail(nameMap);
    }

    /**
     * Base map decoded from a 102 message, and every redraw starts from it. Because it is static,
     * a bitmap from an earlier visit stays set until a new 102 message replaces it.
     */
    public static Bitmap bitmap;

    private int imageHeight;
    private int imageWidth;

    /**
     * Does nothing until a base bitmap exists. It registers the gesture callbacks before handing
     * the bitmap to the map view, then records the screen size and, after layout, the view size.
     */
    private void initMap() {
        if (bitmap == null) {
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        showBitmap = bitmap;
        // Each callback first stores the view's current matrix in mMatrix. The drawing helpers and
        // the screen-to-bitmap conversion use it to place markers, and 202 and 303 messages are
        // ignored while it is still null.
        imageViewECG.setResultFunk(new MapViewCustom.ResultFunk() {
            @Override
            public void longClick(float xMap2, float yMap2, Matrix matrix) {
                Log.e("init: ", "longClick=" + xMap2 + "  " + yMap2 + " matrix=" + matrix);
                mMatrix = matrix;
                // A long press places a destination only in single-point mode and is ignored in
                // route mode.
                if (navigationType == 0) {
                    showPopWindow((int) xMap2, (int) yMap2);
                }
            }

            @Override
            public void pointerUp(float event1x, float event1y, Matrix matrix) {
                Log.e("init: ", "pointerUp matrix=" + matrix);
                mMatrix = matrix;
                // After a gesture ends, the map is redrawn at the new matrix: the car from
                // pointInfoLocation, then the destination on top of it if one is chosen.
                showBitmap = bitmap;
                if (navigationType == 0) {
                    Bitmap showBitmapCar = NavigationUtils.navigationType0DrawPoint(showBitmap, pointInfoLocation, mActivity, mMatrix);
                    if (pointInfo != null) {
                        Bitmap showBitmapDestination = NavigationUtils.navigationType0DrawDestination(showBitmapCar, pointInfo, mActivity, mMatrix);
                        imageViewECG.setImageBitmap(showBitmapDestination);
                    } else {
                        imageViewECG.setImageBitmap(showBitmapCar);
                    }
                } else if ((navigationType == 1) && (path != null && path.length > 0)) {
                    Bitmap showBitmapCar = NavigationUtils.navigationType1DrawRoute(showBitmap, path, mActivity, mMatrix, 1);
                    imageViewECG.setImageBitmap(showBitmapCar);
                }
            }

            @Override
            public void click(float event1x, float event1y, Matrix matrix) {
            }

            @Override
            public void matrix(Matrix matrix) {
                Log.e("init: ", "matrix=" + matrix);
                mMatrix = matrix;
            }
        });
        imageViewECG.init(bitmap);

        int[] screenWidthHeight = MyUtils.getScreenWidthHeight(NavigationSinglePointActivity.this);
        // post defers the size read until after layout, when getWidth and getHeight report real
        // sizes instead of 0. viewWidth and viewHeight feed the conversion in the compass handler.
        imageViewECG.post(new Runnable() {
            @Override
            public void run() {
                viewWidth = imageViewECG.getWidth();
                viewHeight = imageViewECG.getHeight();
                Log.e("init: ", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);
            }
        });
        screenWith = screenWidthHeight[0];
        screenHeight = screenWidthHeight[1];
        Log.e("screen2bitmap: ", "screenWith=" + screenWith + " screenHeight=" + screenHeight);
    }

    /**
     * Stamps the car icon for the point's rotation so that it is centered on the point. For
     * example, a 40×40 icon at (200, 150) is drawn with its top-left corner at (180, 130).
     */
    private Bitmap navigationTypeDraw(Bitmap srcBitmap, PointInfo pointInfo, Context mContext, Matrix mMatrix) {
        int xMap = pointInfo.getX();
        int yMap = pointInfo.getY();
        int rotationMap = pointInfo.getRotationMap();
        Bitmap stampBitmapRed = NavigationUtils.getBitmapCarNow(mContext, mMatrix, rotationMap);
        Bitmap bitmap = NavigationUtils.drawCard(xMap - stampBitmapRed.getWidth() / 2, yMap - stampBitmapRed.getHeight() / 2,
                srcBitmap, stampBitmapRed);
        return bitmap;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state as
        // soon as it is registered. onStop unregisters the receiver registered here.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        receiver = new BatteryReceiver(Battery2, horizontalBattery2);
        this.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void updateState() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        LanguageUtils.switchLanguage(this);
        // Every return to this screen, including from the going activity, falls back to
        // single-point mode with no destination, no route and a disabled start button.
        navigationType = 0;
        tvSpinner.setText("单点导航");
        rvMapList.setVisibility(View.GONE);
        btShowMapList.setVisibility(View.GONE);
        btHideMapList.setVisibility(View.GONE);
        rlModify.setVisibility(View.GONE);
        pathName = null;
        pathList.clear();
        pointInfoList.clear();
        pointInfo = null;

        // A grey background with clicks off is the disabled look. Choosing a destination or a
        // route switches it to blue and clickable.
        btnStartNavigation.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        btnStartNavigation.setBackground(getResources().getDrawable(R.color.color_B1B5BD));
        btnStartNavigation.setClickable(false);
        btnStartNavigation.setFocusable(false);

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    private void hideTopButton() {
        mSurfaceView.setVisibility(View.GONE);
        btShowMapList.setVisibility(View.GONE);
        rvMapList.setVisibility(View.GONE);
        btHideMapList.setVisibility(View.GONE);
        btnReturn.setVisibility(View.VISIBLE);
        rlSpinner.setVisibility(View.GONE);
        btnStartNavigation.setVisibility(View.VISIBLE);
        btnPauseNavigation.setVisibility(View.GONE);
        btnExitNavigation.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the fixed first row and makes a new adapter on each call. It runs in onCreate, when
     * route mode is chosen, and after returning from the route editor.
     */
    private void initList() {
        initAdapterList();
        adapter = new MapListAdapter(this, mList, new MapListAdapter.MyOrderAdapterFunc() {
            @Override
            public void itemClick(View v, int position) {
                // The create row opens the route editor with an empty pathList and no name.
                // Request code 110 makes onActivityResult fetch the route list again.
                if (position == 0) {
                    Intent intent = new Intent(mActivity, NavigationCreateRouteActivity.class);
                    pathList.clear();
                    bitmapInfo.setPathList(pathList);
                    bitmapInfo.setPathName(null);
                    intent.putExtra("bitmapInfo", bitmapInfo);
                    startActivityForResult(intent, 110);
                } else {
                    // A route row becomes the selection: its name and points are stored, a preview
                    // is drawn on the base map, the points are copied into pathList and start is
                    // enabled.
                    mapBean = mList.get(position);
                    Log.e("MapListAdapter", mapBean.toString());
                    pathName = mapBean.getPathList().name;
                    path = mapBean.getPathList().path;
                    showBitmap = bitmap;
                    // A null preview leaves the map view showing its current image.
                    showBitmapRoute = NavigationUtils.navigationType1DrawRoute(showBitmap, path, mActivity, mMatrix, 1);
                    if (showBitmapRoute != null) {
                        imageViewECG.setImageBitmap(showBitmapRoute);
                    }
                    pathList.clear();
                    // Copies the references to each point array into pathList, so both lists share
                    // the same int[] objects.
                    Collections.addAll(pathList, path);
                    btnStartNavigation.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    btnStartNavigation.setBackground(getResources().getDrawable(R.color.color_114FD8));
                    btnStartNavigation.setClickable(true);
                    btnStartNavigation.setFocusable(true);
                }
            }

            @Override
            public void itemLongClick(View v, int position) {
                Log.e("int: ", "itemLongClick =" + position);
                // The create row has no route behind it, so a long press on it does nothing.
                if (position == 0) {
                    return;
                }
                mapBean = mList.get(position);
                pathName = mapBean.getPathList().name;
                // The no-argument overload opens the edit, rename and delete menu for the mapBean
                // just stored.
                showPopWindow();
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvMapList.setLayoutManager(manager);
        if (rvMapList.getItemDecorationCount() == 0) {
            rvMapList.addItemDecoration(new SpaceItemDecoration(2));
        }
        rvMapList.setAdapter(adapter);

    }

    /**
     * The fixed row has a drawable thumbnail, an empty name and no path list. It must stay at
     * index 0 for the click handlers.
     */
    private void initAdapterList() {
        mList.clear();
        Bitmap b1 = BitmapUtils.drawableToBitmap2(getResources().getDrawable(R.drawable.map_1new_test));
        MapBean mapBean = new MapBean(b1, "", null);
        mList.add(mapBean);
    }


    @Override
    public void getMessage(MessageEventBus messageEventBus) {
    }


    /**
     * Parses the JSON into TopicMessageMapBase and branches on cmd[0]. The branches are separate
     * ifs, and 401 and 402 also read cmd[1]. A message without content is ignored.
     */
    @Override
    public void getMapMessage(String s) {
        TopicMessageMapSend message = ((TopicMessageMapBase) GsonUtils.parseJsonToBean(s,
                TopicMessageMapBase.class)).getContent();
        if (message == null) {
            return;
        }
        int[] cmd = message.getCmd();

        // Stores the name and the base bitmap decoded from the base64 photo. initMap then
        // registers callbacks and loads the bitmap into the view again on each such message.
        if (cmd[0] == 102) {
            nameMap = message.getName();
            bitmap = BitmapUtils.base642Bitmap(message.getPhoto());
            showBitmap = bitmap;
            initMap();
        }

        // Position updates are throttled to one per 300 ms. For example, updates at 1000, 1200 and
        // 1350 ms: 1000 passes, 1200 is dropped (200 < 300) and 1350 passes (350 ≥ 300). timePre
        // is updated before the duplicate check, so an unchanged position still restarts the
        // window.
        if (cmd[0] == 202) {
            if (mMatrix == null) {
                Log.d("int: ", "mMatrix == null=");
                return;
            }
            long nowTime = System.currentTimeMillis();
            if (nowTime - timePre < 300) {
                return;
            }
            timePre = nowTime;
            int[] location = message.getLocation();
            // location holds x, y and a heading at indices 0 to 2. The heading goes through
            // NavigationUtils.dog2map before being stored as the map rotation.
            int rotationMap = NavigationUtils.dog2map(location[2]);
            int newXmap = location[0];
            int newYmap = location[1];
            Log.d("int: ", "xMap2:" + newXmap + " yMap2:" + newYmap + " xMap:" + xMap + " yMap:" + yMap);
            // The update is skipped only when both x and y are unchanged, so a change of heading
            // alone does not trigger a redraw.
            if (xMap == newXmap && yMap == newYmap) {
                return;
            }
            xMap = location[0];
            yMap = location[1];

            if (pointInfoLocation == null) {
                pointInfoLocation = new PointInfo();
            }
            pointInfoLocation.setX(xMap);
            pointInfoLocation.setY(yMap);
            pointInfoLocation.setRotationMap(rotationMap);


            showBitmap = bitmap;
            Log.d("int: ", "navigationType=" + navigationType);
            // Only single-point mode redraws here. In route mode the pose is stored but the image
            // stays as it is.
            if (navigationType == 0) {
                final Bitmap showBitmapCar = NavigationUtils.navigationType0DrawPoint(showBitmap, pointInfoLocation, mActivity, mMatrix);
                if (pointInfo != null) {
                    Bitmap showBitmapDestination = NavigationUtils.navigationType0DrawDestination(showBitmapCar, pointInfo, mActivity, mMatrix);
                    imageViewECG.setImageBitmap(showBitmapDestination);
                } else {
                    imageViewECG.setImageBitmap(showBitmapCar);
                }
            }
        }
        // The list is rebuilt first, so routes from an earlier reply are dropped. Without a
        // matrix, only the create row remains and the adapter is not notified.
        if (cmd[0] == 303) {
            initAdapterList();
            if (mMatrix == null) {
                Log.d("int: ", "mMatrix == null=");
                return;
            }
            List<PathList> pathLists = message.getPath_list();
            for (PathList pathList1 : pathLists) {
                String name = pathList1.name;
                // Each thumbnail is drawn onto the shared showBitmap with the final argument 2.
                Bitmap b2 = NavigationUtils.navigationType1DrawRoute(showBitmap, pathList1.path, mActivity, mMatrix, 2);
                MapBean mapBean = new MapBean();
                mapBean.bitmap = b2;
                mapBean.name = name;
                mapBean.pathList = pathList1;
                mList.add(mapBean);
            }
            adapter.notifyDataSetChanged();
        }

        // A second element of 1 shows a success toast, and any other value shows a failure toast.
        // The 401 branch behaves the same way.
        if (cmd[0] == 402) {
            if (cmd[1] == 1) {
                Toast.makeText(mActivity, "Success", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "Fail", Toast.LENGTH_SHORT).show();
            }
        }

        if (cmd[0] == 401) {
            if (cmd[1] == 1) {
                Toast.makeText(mActivity, "Success", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "Fail", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick({R.id.bt_show_map_list, R.id.btn_exit_navigation, R.id.btn_pause_navigation, R.id.btn_start_navigation, R.id.btn_return, R.id.bt_hide_map_list,
            R.id.tv_rename, R.id.tv_update, R.id.tv_delete, R.id.ll_stop, R.id.rl_spinner})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_show_map_list:
                rvMapList.setVisibility(View.VISIBLE);
                btShowMapList.setVisibility(View.GONE);
                btHideMapList.setVisibility(View.VISIBLE);
                rlModify.setVisibility(View.GONE);
                break;
            // An empty pathList stops here with a toast that depends on the mode. Otherwise the
            // name, mode and points go into bitmapInfo. pointInfo and path are cleared after
            // launch, while pathList stays filled until onResume.
            case R.id.btn_start_navigation:
                if (navigationType == 0 && pathList.size() == 0) {
                    Toast.makeText(mActivity, "未选择终点", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (navigationType == 1 && pathList.size() == 0) {
                    Toast.makeText(mActivity, "未选择路线", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mActivity, NavigationSinglePointGoingActivity.class);
                bitmapInfo.setPathName(pathName);
                bitmapInfo.setNavigationType(navigationType);
                bitmapInfo.setPathList(pathList);
                intent.putExtra("bitmapInfo", bitmapInfo);
                startActivity(intent);
                pointInfo = null;
                path = null;
                break;
            // Stops navigation through NavigationManager, sends a fixed three-int command over UDP
            // through MQTTService, then closes the screen.
            case R.id.btn_return:
                NavigationManager.getInstance().nav_navigation_stop();
                MQTTService.getInstance().sendMessageWithSocketUdp("/user/cmd/setcfg", new int[]{553716738, 0, 0});
                finish();
                break;
            case R.id.rl_spinner:
                showSpinnerPopWindow(rlSpinner);
                break;
            case R.id.bt_hide_map_list:
                rvMapList.setVisibility(View.GONE);
                btShowMapList.setVisibility(View.VISIBLE);
                btHideMapList.setVisibility(View.GONE);
                rlModify.setVisibility(View.GONE);
                break;
            // These three toolbar entries only show a toast. The working rename, edit and delete
            // actions are in the long-press route menu.
            case R.id.tv_rename:
                Toast.makeText(mActivity, "重命名路线", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_update:
                Toast.makeText(mActivity, "编辑路线", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_delete:
                Toast.makeText(mActivity, "删除路线", Toast.LENGTH_SHORT).show();
                break;
            // Sends a fixed three-int command directly through SocketUdpClient.
            case R.id.ll_stop:
                SocketUdpClient.getInstance().sendMessage(new int[]{553716750, 0, 0});
                break;
            default:
                break;
        }
    }


    /**
     * Last route preview drawn by itemClick.
     */
    private Bitmap showBitmapRoute;
    private Bitmap bitmapRoute;
    private Bitmap bitmapCar;
    /**
     * Measured map view size, set after layout in initMap.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Compass popup for a long press at screen point (xCurrent, yCurrent). On ok in single-point
     * mode, the point becomes the sole destination. The popup appears only when more than 120 dp
     * of screen remain below the touch point; otherwise nothing is shown and null is returned.
     */
    public PopupWindow showPopWindow(final int xCurrent, final int yCurrent) {
        View contentView = getLayoutInflater().inflate(R.layout.normal_dialog_compass_layout, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        ImageView tvOk = (ImageView) contentView.findViewById(R.id.tv_ok);
        ImageView tvNo = (ImageView) contentView.findViewById(R.id.tv_no);
        CompassView ivCompass = contentView.findViewById(R.id.iv_compass);
        ivCompass.setResultFunk(new CompassView.ResultFunk() {
            @Override
            public void ok(float finalRotation) {
                mPopupWindow.dismiss();
                if (navigationType == 0) {
                    // The rotation is read from the compass view itself. It is stored as
                    // rotationMap for drawing and as rotationDog, converted with
                    // NavigationUtils.map2dog, for the outgoing point.
                    int rotationMap = (int) ivCompass.getFinalRotation();
                    // Converts the touch point to bitmap coordinates using the current matrix
                    // together with the screen and view sizes captured in initMap.
                    Point xyMap = NavigationUtils.screen2bitmapWithHeightNoBitmap(mMatrix, screenWith, screenHeight, viewWidth, viewHeight, xCurrent, yCurrent);
                    int xMap = xyMap.x;
                    int yMap = xyMap.y;
                    int rotationDog = NavigationUtils.map2dog(rotationMap);
                    // Replaces any earlier selection with this single [xMap, yMap, rotationDog]
                    // entry, so the start check sees a size of 1.
                    int[] prePoint = new int[3];
                    prePoint[0] = xMap;
                    prePoint[1] = yMap;
                    prePoint[2] = rotationDog;
                    pathList.clear();
                    pathList.add(prePoint);
                    showBitmap = bitmap; //原本的地图
                    Bitmap bitmapDes = NavigationUtils.getBitmapDestination(mActivity, mMatrix, rotationMap, R.drawable.destination_default);
                    // Centers the icon on the point. For example, a 60×80 icon at (300, 200) is
                    // drawn at (270, 160). These offsets are also kept in pointInfo.
                    int xMapDraw = xMap - bitmapDes.getWidth() / 2;
                    int yMapDraw = yMap - bitmapDes.getHeight() / 2;
                    Bitmap bitmap = NavigationUtils.drawCard(xMapDraw, yMapDraw,
                            showBitmap, bitmapDes);
                    imageViewECG.setImageBitmap(bitmap);
                    // Keeps both the map point and the screen touch point. Later redraws in
                    // pointerUp and in 202 updates use it to stamp the destination.
                    pointInfo = new PointInfo();
                    pointInfo.setX(xMap);
                    pointInfo.setY(yMap);
                    pointInfo.setRotation(rotationDog);
                    pointInfo.setTwist(0);
                    pointInfo.setGait(0);
                    pointInfo.setAutocharge(0);
                    pointInfo.setVoice(-1);
                    pointInfo.setxMapDraw(xMapDraw);
                    pointInfo.setyMapDraw(yMapDraw);
                    pointInfo.setxCurrent(xCurrent);
                    pointInfo.setyCurrent(yCurrent);
                    pointInfo.setRotationMap(rotationMap);
                    pointInfo.setBitmapDes(bitmapDes);
                    pointInfo.setBitmapDesRed(bitmapDes);

                    btnStartNavigation.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    btnStartNavigation.setBackground(getResources().getDrawable(R.color.color_114FD8));
                    btnStartNavigation.setClickable(true);
                    btnStartNavigation.setFocusable(true);
                }
            }
        });

        int[] screenWidthHeight = MyUtils.getScreenWidthHeight(mActivity);
        int screenW = screenWidthHeight[0];
        // Screen space left below the touch point. For example, with a 1080 px screen, a touch at
        // y 1000 and a density of 2 (120 dp = 240 px), dHeight is 80, which is under 240, so no
        // popup is shown.
        int dHeight = screenWidthHeight[1] - yCurrent;
        int dip2px = MyUtils.dip2px(mActivity, 120);
        Log.e("sdk", "dHeight:" + dHeight + " dip2px:" + dip2px);
        if (dHeight > dip2px) {
            Log.e("sdk", "111:");
            // At a density of 2, xpos is 120 px (half of 120 dp) and ypos is 120 − 96 = 24 px. The
            // offsets are applied relative to bootView as the anchor.
            int xpos = MyUtils.dip2px(mActivity, 120) / 2;
            int ypos = MyUtils.dip2px(mActivity, 120) / 2- MyUtils.dip2px(mActivity, 48);
            mPopupWindow.showAsDropDown(bootView, xCurrent - xpos, yCurrent - ypos);
        } else {
            Log.e("sdk", "2222:");
            return null;
        }
        return mPopupWindow;
    }

    /**
     * Two-entry mode picker shown 20 px below the spinner. Both entries clear the current
     * selection, disable start and show the plain map.
     */
    public PopupWindow showSpinnerPopWindow(View v) {
        View contentView = getLayoutInflater().inflate(R.layout.normal_dialog_spinner, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv_spinner_item1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv_spinner_item2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                navigationType = 0;
                tvSpinner.setText("单点导航");
                rvMapList.setVisibility(View.GONE);
                btShowMapList.setVisibility(View.GONE);
                btHideMapList.setVisibility(View.GONE);
                rlModify.setVisibility(View.GONE);
                pathName = null;
                pathList.clear();
                pointInfoList.clear();
                pointInfo = null;

                btnStartNavigation.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                btnStartNavigation.setBackground(getResources().getDrawable(R.color.color_B1B5BD));
                btnStartNavigation.setClickable(false);
                btnStartNavigation.setFocusable(false);

                showBitmap = bitmap;
                imageViewECG.setImageBitmap(showBitmap);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                navigationType = 1;
                tvSpinner.setText("路线巡航");
                rvMapList.setVisibility(View.GONE);
                btShowMapList.setVisibility(View.VISIBLE);
                btHideMapList.setVisibility(View.GONE);
                rlModify.setVisibility(View.GONE);
                // The list is rebuilt before the request, so rows from the 303 reply are added to
                // a fresh adapter holding only the create row.
                initList();
                NavigationManager.getInstance().route_list();
                pathName = null;
                pathList.clear();
                pointInfoList.clear();
                pointInfo = null;

                btnStartNavigation.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                btnStartNavigation.setBackground(getResources().getDrawable(R.color.color_B1B5BD));
                btnStartNavigation.setClickable(false);
                btnStartNavigation.setFocusable(false);

                showBitmap = bitmap;
                imageViewECG.setImageBitmap(showBitmap);

            }
        });
        mPopupWindow.showAsDropDown(v, 0, 20);
        return mPopupWindow;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, returning from the route editor refreshes the list, because a
        // route may have been created or changed.
        if (requestCode == 110) {
            initList();
            NavigationManager.getInstance().route_list();
        }

    }

    /**
     * Route menu centered over bootView with the window behind it dimmed. Every action works on
     * the mapBean stored by the long press.
     */
    public PopupWindow showPopWindow() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_map_item_list_route_list, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setClippingEnabled(false);
        TextView tvUpdate = (TextView) contentView.findViewById(R.id.tv_update);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView tvRename = (TextView) contentView.findViewById(R.id.tv_rename);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                contentView.setBackground(null);
                Intent intent = new Intent(mActivity, NavigationCreateRouteActivity.class);
                // The editor gets a new list holding the route's point arrays, separate from the
                // static pathList, which is then cleared.
                bitmapInfo.setPathList(new ArrayList<>(Arrays.asList(mapBean.getPathList().path)));
                bitmapInfo.setPathName(mapBean.getName());
                intent.putExtra("bitmapInfo", bitmapInfo);
                startActivityForResult(intent, 110);
                //清空历史搜索的点
                pointInfoList.clear();
                pathList.clear();
                pointInfo = null;
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                contentView.setBackground(null);
                initDeleteDialog(mapBean);
            }
        });
        tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                contentView.setBackground(null);
                initRenameDialog(mapBean);

            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bootView.setBackground(mActivity.getResources().getDrawable(R.drawable.map_list_bg_shape_chose));
            }
        });
        mPopupWindow.showAtLocation(bootView, Gravity.CENTER, 0, 0);

        // dim the window behind the popup
        View container = (View) mPopupWindow.getContentView().getParent();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        wm.updateViewLayout(container, p);
        return mPopupWindow;
    }

    /**
     * An existing dialog is reused with the name it was created with. The listener is attached on
     * each call so that it acts on the bean passed in.
     */
    private void initRenameDialog(MapBean mapBean) {
        if (renameDialog == null) {
            renameDialog = new NormalDialogEdit(mActivity, true, R.style.dialog, "提示",
                    mapBean.getName(), getString(R.string.cancel), getString(R.string.ok));
        }
        renameDialog.setOnConfirmClickListener(new NormalDialogEdit.OnConfirmClickListener() {
            @Override
            public void success(String name) {
                renameDialog.dismiss();
                renameDialog = null;
                // The manager receives the new name, the old name read before setName, and the
                // route points. The local row is renamed without waiting for a reply.
                NavigationManager.getInstance().route_update(name, mapBean.getName(), mapBean.getPathList().path);
                mapBean.setName(name);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                renameDialog.dismiss();
                renameDialog = null;
            }
        });
        if (!renameDialog.isShowing()) {
            renameDialog.show();
        }
    }

    /**
     * On confirm, the delete request carries the route's name and points, and the row is removed
     * from mList right away.
     */
    private void initDeleteDialog(MapBean mapBean) {
        if (deleteDialog == null) {
            deleteDialog = new NormalDialog(mActivity, true, R.style.dialog, "提示", "确认要删除地图？", getString(R.string.cancel), getString(R.string.ok));
        }
        deleteDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                deleteDialog.dismiss();
                deleteDialog = null;
                NavigationManager.getInstance().route_delete(mapBean.getName(), mapBean.getPathList().path);
                mList.remove(mapBean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                deleteDialog.dismiss();
                deleteDialog = null;
            }
        });
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

}
