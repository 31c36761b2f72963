/*
 * Tests the settings, lab settings, PTZ selection, action library and photo screens under
 * Robolectric, each test with its own RobotRig. Stored choices are read back through SPUtils and
 * LabSettingUtils, started screens through the shadow's Intent queue, and robot commands by prefix
 * on the stub's received lines. The language test chains settings into a freshly built control
 * screen, and the photo test goes from the control screen to the picture list.
 */
package com.zentebex.rentetro.app.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetro.ipconfig.FinishAllActivity;
import com.rentetro.ipconfig.IpConfigSettingPage;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.testing.Loopback;
import com.zentebex.rentetro.app.testing.RobotRig;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.zentebex.rentetro.app.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A fresh rig for each test, closed in tearDown.
     */
    private RobotRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new RobotRig();
    }

    @After
    public void tearDown() throws Exception {
        rig.close();
    }

    /**
     * True once any received line starts with the given frame, within 5 s.
     */
    private boolean robotGot(String frame) {
        return Loopback.idleUntil(() -> rig.robot.received.stream().anyMatch(l -> l.startsWith(frame)), 5000);
    }

    /**
     * Opens settings from the main screen's settings button, so it gets the same Intent the app
     * builds.
     */
    private SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_set).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, open).setup().get();
    }

    @Test
    public void theLanguageChosenInSettingsChangesTheWordsOfTheNextScreen() {
        // before starts as null, so the first pass always differs; the second language's word must
        // differ from the first's.
        String before = null;
        for (int language : new int[]{R.id.tv_chinese, R.id.tv_english}) {
            SettingActivity settings = openSettings();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks re-arm on the main looper
            settings.findViewById(language).performClick();
            // The control screen is built from the Intent settings started, so it is created after
            // the language is stored.
            ActivityController<ControlX30Activity> next = Robolectric.buildActivity(ControlX30Activity.class,
                    shadowOf(settings).getNextStartedActivity()).setup();
            String walk = next.get().activityX30Binding.buttonWalk.getText().toString();
            assertEquals(next.get().getString(R.string.Walk), walk);
            assertNotEquals("the word follows the language", before, walk);
            before = walk;
            // Each pass destroys its screen before the next one opens.
            next.pause().stop().destroy();
        }
    }

    @Test
    public void settingsStoreCameraAndLanguageAndOpenTheirPages() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_view3).performClick();
        // Tapping tv_view3 must store 2 under indexCamera, whose default is 0.
        assertEquals(2, SPUtils.get("indexCamera", 0));

        settings.findViewById(R.id.ll_ptz_type).performClick();
        assertEquals(SelectPTZActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_exper).performClick();
        assertEquals(LabSettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The version row opens the IP config page only after repeated taps; five are made here.
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.ll_app_version).performClick();
        }
        assertEquals(IpConfigSettingPage.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks re-arm on the main looper
        settings.findViewById(R.id.tv_english).performClick();
        // The choice is stored first, then the app restarts on the control screen with
        // FLAG_ACTIVITY_CLEAR_TASK set.
        assertEquals("english", SPUtils.get("language", "chinese"));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(ControlX30Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A new InstructionsActivity must pick up the English locale from the stored choice and
        // show its English view.
        InstructionsActivity help = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        assertEquals(Locale.ENGLISH, help.getResources().getConfiguration().locale);
        assertEquals(View.VISIBLE, help.findViewById(R.id.english_2).getVisibility());
        assertEquals(help.getString(R.string.instructions_text), ((TextView) help.findViewById(R.id.view_ll)).getText().toString());
        help.findViewById(R.id.btn_return).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void saveDataAsksFirstAndForceControlSendsAtOnce() {
        SettingActivity settings = openSettings();
        // Save data asks first: the dialog must show, and only confirming it sends 0x21010c01.
        settings.findViewById(R.id.tv_save_data).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(robotGot("43893: 0x21010c01"));
        // Force control sends 0x2101020a with no dialog, the same frame the control tests wait for
        // after the torque button.
        settings.findViewById(R.id.tv_force_control).performClick();
        assertTrue(robotGot("43893: 0x2101020a"));
    }

    @Test
    public void labTogglesAreStoredAndTheObstacleChoiceGoesToThePerceptionBoard() {
        LabSettingActivity lab = Robolectric.buildActivity(LabSettingActivity.class).setup().get();
        // Opening and closing auto charge each update both the stored flag and the selection
        // state.
        lab.findViewById(R.id.tv_open_charge).performClick();
        assertTrue(LabSettingUtils.INSTANCE.queryUseAutoCharge());
        assertTrue(lab.findViewById(R.id.tv_open_charge).isSelected());
        lab.findViewById(R.id.tv_close_charge).performClick();
        assertFalse(LabSettingUtils.INSTANCE.queryUseAutoCharge());
        // Choosing the patrol model turns patrol teach on and detection off.
        lab.findViewById(R.id.tv_model_patrol).performClick();
        assertTrue(LabSettingUtils.INSTANCE.queryUsePatrolTeach());
        assertFalse(LabSettingUtils.INSTANCE.queryUseDetection());
        // Choosing obstacle avoidance turns stop-avoid off and sends 0x2101ee02 with argument 2.
        lab.findViewById(R.id.tv_avoid_obstacle).performClick();
        assertFalse(LabSettingUtils.INSTANCE.queryUseStopAvoid());
        assertTrue(robotGot("43899: 0x2101ee02, 2"));
    }

    @Test
    public void ptzTypeIsStoredAndTheAppRestarts() {
        SelectPTZActivity ptz = Robolectric.buildActivity(SelectPTZActivity.class).setup().get();
        // The pod choice is stored, then FinishAllActivity is started.
        ptz.findViewById(R.id.ll_pod_type).performClick();
        assertTrue(LabSettingUtils.INSTANCE.isPodPTZ());
        assertEquals(FinishAllActivity.class.getName(), shadowOf(ptz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actionLibraryJumpsOnlyAfterTheWarning() {
        com.zentebex.rentetro.app.page.ActionLibraryActivity library =
                Robolectric.buildActivity(com.zentebex.rentetro.app.page.ActionLibraryActivity.class).setup().get();
        // The first jump is declined with tv_no and the second confirmed with tv_ok; only
        // 0x21010206 may arrive, and no 0x21010207 frame at all.
        library.findViewById(R.id.tv_run_high_jump).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        library.findViewById(R.id.tv_run_long_jump).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(robotGot("43893: 0x21010206"));
        assertFalse(rig.robot.received.stream().anyMatch(l -> l.startsWith("43893: 0x21010207")));
    }

    @Test
    public void aPhotoTakenOnTheControlScreenIsListedInPicturesAndPreviews() {
        // The storage permission is granted so the photo can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_control).performClick();
        ActivityController<ControlX30Activity> control = Robolectric.buildActivity(ControlX30Activity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        control.get().activityX30Binding.titleBar.btnPhoto.performClick();
        // The photo counts as taken once the Success toast shows.
        assertTrue(Loopback.idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()), 5000));
        control.pause().stop().destroy();

        main.findViewById(R.id.btn_photo).performClick();
        PicturesActivity pictures = Robolectric.buildActivity(PicturesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        // Exactly one picture must be listed, the one just taken.
        assertEquals(1, grid.getAdapter().getItemCount());
        // The grid is measured and laid out by hand at 1000 by 1000 so row 0 gets a view holder to
        // click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap opens the preview; closing it must leave the grid visible.
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.rl_user_head).getVisibility());
        pictures.findViewById(R.id.btn_close).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
    }
}
