/*
 * Robolectric tests cover map and route management against RobotRig. Long-press menus rename and
 * delete maps, and the start-pose screen sends its commands and hands a MapBitmapInfo on to the
 * route screen. A route cruise runs to its finish dialog, and the route editor saves an edited or
 * resaved route under its new name in place of the old one. Screens are built straight from
 * intents carrying "name" or "bitmapInfo". rig.maps.maps holds each map's routes, and the tests
 * read it back to check saves; addPoint and saveRoute drive the editor as touches and dialog taps.
 */
package com.zentebex.rentetro.app.page.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.page.navigation.custom.MapBitmapInfo;
import com.zentebex.rentetro.app.testing.Loopback;
import com.zentebex.rentetro.app.testing.RobotRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class NavigationRoutesTest {
    private RobotRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    @Test
    public void longPressRenamesAndDeletesAMap() {
        rig.maps.maps.put("hall", new LinkedHashMap<>());
        // The list is built with no intent, and hall must show as item 1 after the create tile.
        NavigationMapListActivity list = Robolectric.buildActivity(NavigationMapListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rv_user_list);
        assertTrue(Loopback.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 5000));

        grid.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // In the long-press popup, tv_ok leads to the rename dialog and tv_no to the delete
        // confirmation.
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.tv_content)).setText("hall2");
        rename.findViewById(R.id.tv_ok).performClick();
        assertTrue(Loopback.idleUntil(() -> rig.maps.maps.containsKey("hall2"), 5000));

        grid.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_no).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(Loopback.idleUntil(() -> rig.maps.maps.isEmpty(), 5000));
        // Once hall is deleted only the create tile is left, so the count drops to 1.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void startPoseIsConfirmedAfterThePointCloudAndOpensTheRoutes() {
        rig.maps.maps.put("hall", new LinkedHashMap<>());
        Intent open = new Intent().putExtra("name", "hall");
        NavigationLocationActivity location = Robolectric.buildActivity(NavigationLocationActivity.class, open).setup().get();
        // The rig must see map command 102 before the confirm button is checked.
        assertTrue("map detail asked", Loopback.idleUntil(() -> rig.mapCommand(102), 5000));
        // bt_location_sure becomes clickable only once the point cloud has arrived.
        assertTrue("point cloud enables confirm",
                Loopback.idleUntil(() -> location.findViewById(R.id.bt_location_sure).isClickable(), 5000));

        location.findViewById(R.id.bt_location_auto).performClick();
        assertTrue(Loopback.idleUntil(() -> rig.mapCommand(553722130), 5000));
        // Auto and sure each send their own map command, and only after sure does the screen start
        // the single-point screen with hall's info and finish itself.
        location.findViewById(R.id.bt_location_sure).performClick();
        assertTrue(Loopback.idleUntil(() -> rig.mapCommand(553722133), 5000));
        Intent next = shadowOf(location).getNextStartedActivity();
        assertEquals(NavigationSinglePointActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hall", ((MapBitmapInfo) next.getSerializableExtra("bitmapInfo")).getName());
        assertTrue(location.isFinishing());
    }

    @Test
    public void routeCruiseRunsTheStartChainAndShowsTheFinish() {
        rig.maps.maps.put("hall", new LinkedHashMap<>());
        // Only the name "hall" ties this info to the map stored in the rig.
        MapBitmapInfo info = new MapBitmapInfo(100, 100, 100, 100, 40, 30, "hall");
        ArrayList<int[]> path = new ArrayList<>();
        path.add(new int[]{1, 2, 0, 0, 0, 0, 0});
        path.add(new int[]{5, 6, 90, 0, 0, 0, 0});
        info.setPathList(path);
        info.setPathName("r1");
        info.setNavigationType(1);
        NavigationSinglePointGoingActivity going = Robolectric.buildActivity(NavigationSinglePointGoingActivity.class,
                new Intent().putExtra("bitmapInfo", info)).setup().get();
        // The robot-side line is awaited first, then the cruise-start map command, each with its
        // own limit.
        assertTrue("stand-up chain", Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010c03")), 8000));
        assertTrue("cruise start", Loopback.idleUntil(() -> rig.mapCommand(553722132), 10000));
        // The finish dialog is found by its tv_content text, and the pause button must be hidden
        // once it shows.
        assertTrue("finished dialog", Loopback.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && "导航已结束！".contentEquals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText()), 8000));
        assertFalse(going.findViewById(R.id.btn_pause_navigation).isShown());
    }

    @Test
    public void longPressEditOpensThatRouteAndSavesItUnderItsNewName() {
        // routes is the very map stored in the rig, so the checks below read the rig's saves
        // directly; r1 has one point and r2 has two.
        LinkedHashMap<String, int[][]> routes = new LinkedHashMap<>();
        routes.put("r1", new int[][]{{1, 2, 0, 0, 0, 0, 0}});
        routes.put("r2", new int[][]{{5, 6, 90, 0, 0, 0, 0}, {7, 8, 0, 0, 0, 0, 0}});
        rig.maps.maps.put("hall", routes);
        MapBitmapInfo hall = new MapBitmapInfo(100, 100, 100, 100, 40, 30, "hall");
        NavigationSinglePointActivity single = Robolectric.buildActivity(NavigationSinglePointActivity.class,
                new Intent().putExtra("bitmapInfo", hall)).setup().get();
        // bitmap is a static field on the activity, and the route list is opened only after it is
        // set.
        assertTrue("map picture", Loopback.idleUntil(() -> NavigationSinglePointActivity.bitmap != null, 5000));
        single.findViewById(R.id.rl_spinner).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_spinner_item2).performClick();
        Loopback.idleUntil(() -> false, 100); // one tap at a time
        single.findViewById(R.id.bt_show_map_list).performClick();
        RecyclerView list = single.findViewById(R.id.rv_map_list);
        // 3 is the new-route tile plus r1 and r2.
        assertTrue(Loopback.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        list.scrollToPosition(2);
        // Each row is scrolled to and awaited before use, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        assertTrue(Loopback.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 2000));
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // r2 tapped first
        list.scrollToPosition(0);
        assertTrue(Loopback.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2000));
        // The current popup is kept so the check below can show that the long press on the tile
        // opened no new one.
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // the new-route tile has no menu
        assertEquals(menu, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        list.scrollToPosition(1);
        assertTrue(Loopback.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 2000));
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick(); // then r1 edited
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_update).performClick();
        // The editor is started for a result and must get r1's name and only r1's one point, even
        // though r2 was tapped first.
        Intent edit = shadowOf(single).getNextStartedActivityForResult().intent;
        MapBitmapInfo info = (MapBitmapInfo) edit.getSerializableExtra("bitmapInfo");
        assertEquals("r1", info.pathName);
        assertEquals("r1's own point", "[1, 2, 0, 0, 0, 0, 0]", java.util.Arrays.toString(info.pathList.get(0)));
        assertEquals(1, info.pathList.size());

        NavigationCreateRouteActivity editor = Robolectric.buildActivity(NavigationCreateRouteActivity.class, edit).setup().get();
        editor.findViewById(R.id.bt_show_map_list).performClick(); // no point chosen: no point actions
        Loopback.idleUntil(() -> false, 100);
        assertFalse(editor.findViewById(R.id.rl_detail).isShown());
        // Saving as r3 must replace r1, keep r1's point first, add the new one and leave r2 as it
        // was.
        addPoint(editor);
        saveRoute(editor, "r3");
        assertTrue(Loopback.idleUntil(() -> routes.containsKey("r3"), 5000));
        assertFalse(routes.containsKey("r1"));
        assertEquals("r1's point and the new one", 2, routes.get("r3").length);
        assertEquals("[1, 2, 0, 0, 0, 0, 0]", java.util.Arrays.toString(routes.get("r3")[0]));
        assertEquals("r2 kept", 2, routes.get("r2").length);
        saveRoute(editor, "r4"); // saved again: still that route
        assertTrue(Loopback.idleUntil(() -> routes.containsKey("r4"), 5000));
        assertFalse(routes.containsKey("r3"));

        NavigationCreateRouteActivity fresh = Robolectric.buildActivity(NavigationCreateRouteActivity.class,
                new Intent().putExtra("bitmapInfo", new MapBitmapInfo(100, 100, 100, 100, 40, 30, "hall"))).setup().get(); // a new route
        addPoint(fresh);
        // The toast count is taken first so the wait ends on the reply to r5; the save as r6 must
        // then replace r5.
        int toasts = ShadowToast.shownToastCount();
        saveRoute(fresh, "r5");
        assertTrue("the save's reply", Loopback.idleUntil(() -> ShadowToast.shownToastCount() > toasts, 5000));
        saveRoute(fresh, "r6");
        assertTrue(Loopback.idleUntil(() -> routes.containsKey("r6"), 5000));
        assertFalse("saved again, not a second route", routes.containsKey("r5"));
    }

    /** A point added by a long press on the map and the compass. */
    private static void addPoint(NavigationCreateRouteActivity editor) {
        // A press at (40, 40) on image_view1, held for 1700 ms before the up event, counts as a
        // long press and opens the compass popup; an up event on iv_compass then completes the
        // point.
        android.view.View map = editor.findViewById(R.id.image_view1);
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 40, 40, 0));
        Loopback.idleUntil(() -> false, 1700); // held: a long press
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1700, android.view.MotionEvent.ACTION_UP, 40, 40, 0));
        PopupWindow compass = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        compass.getContentView().findViewById(R.id.iv_compass).dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void saveRoute(NavigationCreateRouteActivity editor, String name) {
        Loopback.idleUntil(() -> false, 100); // one tap at a time
        editor.findViewById(R.id.btn_save_route).performClick();
        // The name dialog is the latest one after the save click, and its OK sends the save.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.tv_content)).setText(name);
        save.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void stopSendsQuickSitTwice() {
        NavigationMapListActivity list = Robolectric.buildActivity(NavigationMapListActivity.class).setup().get();
        list.findViewById(R.id.ll_stop).performClick();
        // ll_stop must send that robot line exactly twice, no more and no fewer.
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.stream().filter(l -> l.startsWith("43893: 0x21010c0e")).count() == 2, 5000));
    }
}
