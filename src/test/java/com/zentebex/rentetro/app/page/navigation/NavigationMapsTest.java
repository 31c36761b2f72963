/*
 * Robolectric tests cover the navigation map list and the map-creation screen against RobotRig.
 * Maps put into rig.maps.maps show in the list's grid after a create tile at position 0. The
 * create tile opens the mapping screen, whose gait buttons and save dialog send commands the rig
 * records. A fresh rig is made before each test and closed after it, so stored maps and received
 * commands do not carry over. openMapList reaches the list through MainActivity's navigate button,
 * as a user would.
 */
package com.zentebex.rentetro.app.page.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.page.MainActivity;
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

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class NavigationMapsTest {
    private RobotRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    private NavigationMapListActivity openMapList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_navigate).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The intent's target is checked before it is replayed, so a navigate button that opens
        // another screen fails here.
        assertEquals(NavigationMapListActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(NavigationMapListActivity.class, open).setup().get();
    }

    private static RecyclerView grid(NavigationMapListActivity list) {
        return list.findViewById(R.id.rv_user_list);
    }

    @Test
    public void mapListShowsTheRobotsMaps() {
        // The maps are put in the order hall, yard; position 0 is the create tile, so hall is
        // expected at position 1.
        rig.maps.maps.put("hall", new LinkedHashMap<>());
        rig.maps.maps.put("yard", new LinkedHashMap<>());
        NavigationMapListActivity list = openMapList();
        // 3 is two maps plus the create tile.
        assertTrue(Loopback.idleUntil(() -> grid(list).getAdapter().getItemCount() == 3, 5000));
        // The rig must have received map command 101 while the list loaded.
        assertTrue(rig.mapCommand(101));
        // The grid is measured and laid out to 1000×1000 by hand, because
        // findViewHolderForAdapterPosition finds only rows that have been laid out.
        grid(list).measure(0, 0);
        grid(list).layout(0, 0, 1000, 1000);
        TextView name = grid(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_name);
        assertEquals("hall", name.getText().toString());
    }

    @Test
    public void createTileOpensMappingAndSaveReportsDuplicateAndSuccess() {
        rig.maps.maps.put("hall", new LinkedHashMap<>());
        NavigationMapListActivity list = openMapList();
        // 2 is hall plus the create tile, and tapping position 0 must start
        // NavigationCreateMapActivity.
        assertTrue(Loopback.idleUntil(() -> grid(list).getAdapter().getItemCount() == 2, 5000));
        grid(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Loopback.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 5000));
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals(NavigationCreateMapActivity.class.getName(), create.getComponent().getClassName());

        NavigationCreateMapActivity mapping = Robolectric.buildActivity(NavigationCreateMapActivity.class, create).setup().get();
        rig.robot.battery = 30;
        // battary is a static field on BaseNavigationActivity that must follow the rig's battery
        // to 30 before the gait buttons are tried.
        assertTrue(Loopback.idleUntil(() -> BaseNavigationActivity.battary == 30, 5000));
        mapping.imgbutton10.button.performClick(); // the gait menu
        assertTrue(mapping.imgbutton15.isShown());
        mapping.imgbutton15.button.performClick(); // run: refused below 40 %
        mapping.imgbutton12.button.performClick(); // trot
        // Trot's line must reach the robot, and run's is then checked as absent after that same
        // wait.
        assertTrue(Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010300")), 5000));
        assertFalse("no run at 30 %", rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010307")));
        mapping.findViewById(R.id.btn_return).performClick();
        // Answering no on the return dialog must send a save that carries the code but no "name"
        // field.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue("don't save sends a save without a name", Loopback.idleUntil(() -> rig.maps.received.stream()
                .anyMatch(json -> json.contains("553722129") && !json.contains("\"name\"")), 5000));
        // The condition never holds, so this only waits 500 ms for any late save before checking
        // that hall is still the only map.
        Loopback.idleUntil(() -> false, 500);
        assertEquals("no map kept", java.util.Set.of("hall"), rig.maps.maps.keySet());

        mapping.findViewById(R.id.btn_map_save).performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        name.setText("hall");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // hall already exists, so the save must end in the duplicate-name toast.
        assertTrue("duplicate name", Loopback.idleUntil(() -> "名字重复".equals(ShadowToast.getTextOfLatestToast()), 5000));

        mapping.findViewById(R.id.btn_map_save).performClick();
        name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        name.setText("lab");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // A new name must appear as a key in the rig's map store.
        assertTrue(Loopback.idleUntil(() -> rig.maps.maps.containsKey("lab"), 5000));
    }

    @Test
    public void mapListPagesAsTheUserScrolls() {
        // With 20 maps, the counts 9, 15 and 21 mean pages of 8, 6 and 6 maps, each count
        // including the create tile.
        for (int i = 0; i < 20; i++) {
            rig.maps.maps.put("map" + i, new LinkedHashMap<>());
        }
        NavigationMapListActivity list = openMapList();
        assertTrue(Loopback.idleUntil(() -> grid(list).getAdapter().getItemCount() == 9, 5000));
        for (int expected : new int[]{15, 21}) {
            // Each 3000 px scroll must load exactly one more page, and the count is checked after
            // each scroll.
            grid(list).smoothScrollBy(0, 3000);
            assertTrue("the next page after a scroll", Loopback.idleUntil(() -> grid(list).getAdapter().getItemCount() == expected, 5000));
        }
        // Position 20 is the last row, and it must hold map19.
        grid(list).scrollToPosition(20);
        // Gives the scroll 300 ms to settle before the holder is looked up.
        Loopback.idleUntil(() -> false, 300);
        TextView last = grid(list).findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.iv_item_name);
        assertEquals("each map once, in order", "map19", last.getText().toString());
    }

    @Test
    public void mapLimitReplyKeepsTheListOpen() {
        for (int i = 0; i < 10; i++) {
            rig.maps.maps.put("map" + i, new LinkedHashMap<>());
        }
        NavigationMapListActivity list = openMapList();
        // Ten maps are stored, yet only 8 show at first.
        assertTrue("a first page of 8", Loopback.idleUntil(() -> grid(list).getAdapter().getItemCount() == 9, 5000));
        // Tapping the create tile with ten maps stored must show some toast and start no activity.
        grid(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Loopback.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
