/*
 * Shows the saved maps as a three-column grid whose first tile is a fixed placeholder that starts
 * map creation, while each later tile opens a saved map by name. Map lists arrive in getMapMessage
 * as 0x65 replies to NavigationManager.map_list(pageNum) requests and replace everything after the
 * placeholder; when scrolling comes to rest, pageNum grows by 6 and the list is asked for again.
 * The list is cached through SPUtils in onPause and reloaded in onResume and onActivityResult, so
 * the grid shows entries before any reply comes. A long press stores the entry in mapBean and
 * opens a popup whose buttons lead to rename and delete dialogs, which send the change through
 * NavigationManager and then update the grid.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.navigation.custom.NavigationManager;
import com.zentebex.rentetro.app.utils.SPUtils;
import com.zentebex.rentetro.app.weight.NormalDialog;
import com.zentebex.rentetro.app.weight.NormalDialogEdit;
import com.zentebex.rentetro.app.weight.NormalDialogThree;
import com.zentebex.rentetro.app.weight.ScaleView;

import java.util.ArrayList;
import java.util.List;

public class NavigationMapListActivity extends BaseNavigationActivity {

    /**
     * 地图列表
     */
    @BindView(R.id.rv_user_list)
    RecyclerView recyclerView;
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.logo_1)
    TextView logo1;
    @BindView(R.id.btn_stop)
    TextView btnStop;
    @BindView(R.id.ll_stop)
    ScaleView llStop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    @BindView(R.id.iv_rename)
    TextView ivRename;
    @BindView(R.id.tv_direction_chose)
    TextView tvDirectionChose;
    /**
     * Each dialog field is non-null only while its dialog is in use; every button callback
     * dismisses the dialog and sets the field back to null, so the next call builds a new dialog.
     */
    NormalDialogThree normalDialog;
    NormalDialogEdit renameDialog;
    NormalDialog deleteDialog;
    @BindView(R.id.btn_exit_location)
    TextView btnExitLocation;
    @BindView(R.id.btn_exit_navigation)
    TextView btnExitNavigation;
    @BindView(R.id.btn_pause_navigation)
    TextView btnPauseNavigation;
    /**
     * Backing list of the adapter; once onResume or onActivityResult has run, index 0 holds the
     * placeholder tile, which the click handlers treat specially.
     */
    private List<MapBean> mList = new ArrayList<>();
    private MapListAdapter adapter;
    /**
     * Set when a scroll comes to rest and cleared only when a 0x65 reply arrives, so at most one
     * paging check runs per reply.
     */
    private boolean isLoading;
    /**
     * Number of maps asked for in the next map_list request; starts at 8, grows by 6 per paging
     * step and is reset to 8 in onActivityResult.
     */
    private int pageNum = 8;
    @Override
    public void getMessage(MessageEventBus object) {

    }

    /**
     * ButterKnife.bind must come before initList and hideTopButton, which use the bound views;
     * initList also creates the adapter that onResume and getMapMessage call notifyDataSetChanged
     * on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_map_list);
        ButterKnife.bind(this);
        NavigationManager.getInstance().map_list(pageNum);
        initList();
        hideTopButton();
        initTipView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so registrations stay paired;
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level right after
        // registering.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BatteryReceiver(Battery2, horizontalBattery2);
        registerReceiver(receiver, filter);
    }


    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves only when the list holds at least one entry besides the placeholder, so an empty
        // grid never overwrites an earlier cache.
        if (mList != null && mList.size() > 1) {
            SPUtils.put("maplist",mList);
        }
        Log.e("onScrolled444", " mList=" + mList.size());

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds from scratch: the placeholder tile first, then the cached list. Maps from later
        // 0x65 replies replace the cached ones after the placeholder.
        mList.clear();
        Bitmap bitmap2 = BitmapUtils.drawableToBitmap2(getResources().getDrawable(R.drawable.map_1new_test));
        MapBean bean2 = new MapBean();
        bean2.bitmap = bitmap2;
        bean2.name = "";
        mList.add(bean2);

        // Null when nothing has been cached yet; the grid then shows only the placeholder until a
        // 0x65 reply arrives.
        List<MapBean> maplist = (List<MapBean>) SPUtils.get("maplist", null);
        if (maplist != null) {
            mList.addAll(maplist);
        }
        adapter.notifyDataSetChanged();

        Log.e("onScrolled444", " mList=" + mList.size());

    }

    @Override
    public void updateState() {

    }

    @Override
    public void getMapMessage(String message) {
        TopicMessageMapBase topicMessageMapSubscribe = GsonUtils.parseJsonToBean(message, TopicMessageMapBase.class);
        TopicMessageMapSend content = topicMessageMapSubscribe.getContent();
        // A message without content is ignored; cmd[0] carries the command id, and for 0x21012110
        // cmd[1] carries the outcome.
        if (content != null) {
            int[] cmd = content.getCmd();
            int commandIDH = cmd[0];
            //地图返回
            if (commandIDH == 0x65) {
                isLoading = false;
                List<String> pos = content.getMap_list();
                List<String> photo = content.getPhoto_list();
                // map_list and photo_list are parallel lists. photo_list must be at least as long
                // as map_list or get(i) throws. Each reply replaces every map after the placeholder.
                if (mList.size() > 1) {
                    mList.subList(1, mList.size()).clear();
                }
                for (int i = 0; i < pos.size(); i++) {
                    String s = pos.get(i);
                    String s1 = photo.get(i);
                    Bitmap bitmap = BitmapUtils.base642Bitmap(s1);
                    MapBean mapBean = new MapBean(bitmap, s);
                    mList.add(mapBean);
                }
                adapter.notifyDataSetChanged();
            }
            // cmd[1] of 0 shows the ten-map limit message and calls nav_navigation_stop, 1 opens
            // NavigationCreateMapActivity, and any other value does nothing.
            if (commandIDH == 0x21012110) {
                if (cmd[1] == 0) {
                    Toast.makeText(mActivity, "地图数量已到达10上限", Toast.LENGTH_SHORT).show();
                    NavigationManager.getInstance().nav_navigation_stop();
                } else if (cmd[1] == 1) {
                    // When stateStand is "6" or "0" a socket command is sent first; the create
                    // screen opens either way.
                    if (TextUtils.equals(stateStand, "6") || TextUtils.equals(stateStand, "0")) {
                        SocketUdpClient.getInstance().sendMessage(new int[]{0x21010202, 0x00, 0x00});
                    }
                    Intent intent = new Intent(mActivity, NavigationCreateMapActivity.class);
                    // Request code 100 is shared with the map-open path, so onActivityResult
                    // reloads the list after either screen returns.
                    startActivityForResult(intent, 100);
                }
            }
        }
    }


    /**
     * 初始化RecycleView
     */
    private void initList() {
        adapter = new MapListAdapter(this, mList, new MapListAdapter.MyOrderAdapterFunc() {
            @Override
            public void itemClick(View view, int pos) {

                // Position 0 is the placeholder tile, so a tap there starts map creation instead
                // of opening a map.
                if (pos == 0) {
                    NavigationManager.getInstance().create_map_stat();
                } else {
                    Intent intent = new Intent(mActivity, NavigationLocationActivity.class);
                    intent.putExtra("name", mList.get(pos).name);
                    startActivityForResult(intent, 100);
                }

            }
            @Override
            public void itemLongClick(View view, int pos) {
                // Long presses on the placeholder are ignored; for other tiles the entry is kept
                // in mapBean, which the popup and the rename and delete dialogs act on later.
                if (pos != 0) {
                    mapBean = mList.get(pos);
                    showPopWindow(view);
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(MyUtils.dip2px(mActivity, 5)));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int count = adapter.getItemCount();
                Log.e("onScrolled11", " pageNum=" + pageNum + "  count=" + count + " ");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        isLoading = true;
                        // Another page is asked for only when the grid holds more tiles than
                        // pageNum. Example: pageNum 8 and count 9 (placeholder plus 8 maps) gives
                        // 9 <= 9, so pageNum becomes 14 and map_list(14) is sent; with count 6, 9
                        // <= 6 fails and nothing is sent.
                        if (pageNum + 1 <= count) {
                            pageNum = pageNum + 6;
                            NavigationManager.getInstance().map_list(pageNum);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("onScrolled11", " dx=" + dx + "  dy=" + dy + " ");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android runs this before onResume, so after the child screen closes the list is rebuilt
        // here and then again in onResume; any result code, a cancel included, triggers it.
        if (requestCode == 100) {
            mList.clear();
            Bitmap bitmap2 = BitmapUtils.drawableToBitmap2(getResources().getDrawable(R.drawable.map_1new_test));
            MapBean bean2 = new MapBean();
            bean2.bitmap = bitmap2;
            bean2.name = "";
            mList.add(bean2);
            List<MapBean> maplist = (List<MapBean>) SPUtils.get("maplist", null);
            if (maplist != null) {
                mList.addAll(maplist);
            }
            adapter.notifyDataSetChanged();
            // Paging starts over from the first page, whose 0x65 reply replaces the cached
            // entries.
            pageNum = 8;
            NavigationManager.getInstance().map_list(pageNum);

            Log.e("onScrolled444", " mList=" + mList.size());
        }
    }

    /**
     * Only the return button stays visible; the spinner and the navigation, location and save
     * controls are hidden.
     */
    private void hideTopButton() {
        btnReturn.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
        btnExitNavigation.setVisibility(View.GONE);
        btnPauseNavigation.setVisibility(View.GONE);
        btnExitLocation.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_return, R.id.iv_delete, R.id.iv_rename, R.id.ll_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.iv_delete:
                // Both actions hide the delete and rename buttons, then open the dialog for the
                // entry held in mapBean.
                ivDelete.setVisibility(View.GONE);
                ivRename.setVisibility(View.GONE);
                initDeleteDialog(mapBean);
                break;
            case R.id.iv_rename:

                ivDelete.setVisibility(View.GONE);
                ivRename.setVisibility(View.GONE);
                initRenameDialog(mapBean);
                break;
            case R.id.ll_stop:
                stopMove();
                break;
        }
    }

    /**
     * 重命名
     */
    private void initRenameDialog(MapBean bean) {
        // A dialog left from an earlier call keeps its old prefilled name; the listener below is
        // set on every call, so it always acts on the bean passed in.
        if (renameDialog == null) {
            renameDialog = new NormalDialogEdit(mActivity, true, R.style.dialog, "重命名",
                    bean.name, getString(R.string.cancel), getString(R.string.ok));
        }
        renameDialog.setOnConfirmClickListener(new NormalDialogEdit.OnConfirmClickListener() {
            @Override
            public void success(String name) {
                renameDialog.dismiss();
                renameDialog = null;
                // map_modify receives the bean while its name is still the old one; the local name
                // changes only afterwards.
                NavigationManager.getInstance().map_modify(bean, name);
                bean.name=name;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                renameDialog.dismiss();
                renameDialog = null;
            }
        });

        if (!renameDialog.isShowing())
            renameDialog.show();
    }

    /**
     * 删除
     */
    private void initDeleteDialog(MapBean bean) {
        if (deleteDialog == null) {
            deleteDialog = new NormalDialog(mActivity, true, R.style.dialog, "提示",
                    "是否要删除地图？", getString(R.string.cancel), getString(R.string.ok));
        }
        deleteDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                deleteDialog.dismiss();
                deleteDialog = null;
                // The delete is sent first, then the entry is removed from mList by equals and the
                // grid refreshed.
                NavigationManager.getInstance().map_delete(bean);
                mList.remove(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                deleteDialog.dismiss();
                deleteDialog = null;
            }
        });

        if (!deleteDialog.isShowing())
            deleteDialog.show();
    }

    /**
     * The parameter named mapBean is the long-pressed tile view used as anchor and hides the
     * mapBean field; the button handlers reach the field through
     * NavigationMapListActivity.this.mapBean.
     */
    public PopupWindow showPopWindow(View mapBean) {

        View view = this.getLayoutInflater().inflate(R.layout.dialog_map_item_list, null);
        // -2 is WRAP_CONTENT for both sizes and true makes the popup focusable; clipping is off so
        // a lifted popup may reach past the window edge.
        PopupWindow mPopupWindow = new PopupWindow(view, -2, -2, true);
        mPopupWindow.setClippingEnabled(false);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvNo = view.findViewById(R.id.tv_no);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                view.setBackground(null);
                initRenameDialog(NavigationMapListActivity.this.mapBean);
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                view.setBackground(null);
                initDeleteDialog(NavigationMapListActivity.this.mapBean);
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whenever the popup closes, by a button or otherwise, the anchor tile gets the
                // chosen-tile background.
                mapBean.setBackground(mActivity.getResources().getDrawable(R.drawable.map_list_bg_shape_chose));
            }
        });
        int[] array = new int[2];
        mapBean.getLocationOnScreen(array);
        // offsetY is the anchor's bottom edge in screen pixels, and height below is the space left
        // under it.
        int offsetY = array[1] + mapBean.getHeight(); // 在锚点视图的底部显示。
        int screenHeight = MyUtils.getScreenWidthHeight(mActivity)[1];
        int height = screenHeight - offsetY;
        int dip2px = MyUtils.dip2px(mActivity, 45);

        Log.e("sdk", "offsetY:" + offsetY + " screenHeight:" + screenHeight + " dip2px:" + dip2px);

        // The popup needs 45dp under the anchor; with less, it is lifted by the shortfall.
        // Example: screen height 1080, anchor bottom 1060 and 45dp = 90px give height 20, so the
        // offset is -(90 - 20) = -70.
        if (height > dip2px) {
            mPopupWindow.showAsDropDown(mapBean, 0, 0);
        } else {
            mPopupWindow.showAsDropDown(mapBean, 0, -(dip2px - height));
        }

        // 弹窗背后变暗
        View rootView = (View) mPopupWindow.getContentView().getParent();
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams chatLayoutParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
        chatLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | chatLayoutParams.flags;
        chatLayoutParams.dimAmount = 0.3f;
        windowManager.updateViewLayout(rootView, chatLayoutParams);
        return mPopupWindow;
    }

    /**
     * All three buttons only dismiss the dialog and clear the field, so a later call builds a new
     * dialog with the given reason text.
     */
    private void initNormalDialogThree(String reason) {
        if (normalDialog == null) {
            normalDialog = new NormalDialogThree(mActivity, true, R.style.dialog, "提示",
                    reason, "删除", "重命名", "取消");
        }
        normalDialog.setOnConfirmClickListener(new NormalDialogThree.OnConfirmClickListener() {
            @Override
            public void success() {
                normalDialog.dismiss();
                normalDialog = null;
            }

            @Override
            public void no() {
                normalDialog.dismiss();
                normalDialog = null;
            }

            @Override
            public void cancel() {
                normalDialog.dismiss();
                normalDialog = null;
            }
        });

        if (!normalDialog.isShowing())
            normalDialog.show();
    }
}
