/*
 * Checks four dialog widgets on a MainActivity built fresh for each test. Button clicks must reach
 * the right listener method, the text arguments decide what is shown, and the dialogs stay open or
 * close according to their clicks. Every listener appends to the calls list, so each assertion
 * compares the exact order of callbacks.
 */
package com.zentebex.rentetro.app.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.page.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // A dialog needs an Activity context to show; setup() brings the activity to resumed
        // before any dialog is built.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void normalDialogButtonsReachTheListenerAndAnEmptyTextHidesItsButton() {
        // The last two strings label the cancel and confirm buttons (tv_no and tv_ok). Passing
        // null for the confirm label hides tv_ok, as the second dialog below shows.
        NormalDialog dialog = new NormalDialog(activity, true, R.style.dialog, "title", "content", "No", "Yes");
        dialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.tv_ok).performClick();
        dialog.findViewById(R.id.tv_no).performClick();
        // The order proves tv_ok maps to success and tv_no to cancel.
        assertEquals(List.of("success", "cancel"), calls);

        NormalDialog single = new NormalDialog(activity, true, R.style.dialog, "title", "content", "OK", null);
        single.show();
        assertEquals(View.GONE, single.findViewById(R.id.tv_ok).getVisibility());
        single.findViewById(R.id.tv_no).performClick();
        // With no listener set, a tap on tv_no dismisses the dialog.
        assertFalse("without a listener a button closes the dialog", single.isShowing());
    }

    @Test
    public void normalDialogEditHandsBackTheTypedTextAndStaysOpen() {
        // "old" seeds the edit field, as the next check confirms.
        NormalDialogEdit dialog = new NormalDialogEdit(activity, true, R.style.dialog, "Rename", "old", "No", "Yes");
        dialog.setOnConfirmClickListener(new NormalDialogEdit.OnConfirmClickListener() {
            @Override
            public void success(String text) {
                calls.add(text);
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        EditText field = dialog.findViewById(R.id.tv_content);
        assertEquals("old", field.getText().toString());
        field.setText("map 2");
        // Confirm must hand back the field's current text, "map 2", rather than the seeded "old".
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(List.of("map 2"), calls);
        // The dialog is still showing after confirm, so closing it is left to whoever handles the
        // text.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void stopWarnDialogKeepsItsTypeAndShowsEachWarning() {
        // The third argument is kept as the warning type and read back unchanged by getWarnType.
        StopWarnDialog dialog = new StopWarnDialog(activity, R.style.dialog, 1);
        assertEquals(1, dialog.getWarnType());
        dialog.show();
        TextView title = dialog.findViewById(R.id.tv_title);
        // Each warn call rewrites tv_title. The texts are captured in turn so that each can be
        // compared with the next.
        dialog.warnTailStop();
        String tail = title.getText().toString();
        dialog.warnNormalStop();
        String normal = title.getText().toString();
        dialog.warnNotSuccessStop();
        assertEquals(activity.getString(R.string.stop_warn_tail_title), tail);
        // The second assertion only requires each title to differ from the one before it; the tail
        // and last titles are not compared.
        assertNotEquals(tail, normal);
        assertNotEquals(normal, title.getText().toString());
    }

    @Test
    public void rollOverDialogServesBothListenerForms() {
        // Each anonymous listener overrides a different pair of methods, so the other pair must
        // already have bodies in the listener type.
        RollOverDialog withLeftRight = new RollOverDialog(activity, R.style.dialog, new RollOverDialog.RollLeftRihgtClickListener() {
            @Override
            public void left() {
                calls.add("left");
            }

            @Override
            public void right() {
                calls.add("right");
            }
        });
        RollOverDialog withOnClick = new RollOverDialog(activity, R.style.dialog, new RollOverDialog.RollLeftRihgtClickListener() {
            @Override
            public void onLeftClick() {
                calls.add("onLeftClick");
            }

            @Override
            public void onRightClick() {
                calls.add("onRightClick");
            }
        });
        withLeftRight.show();
        withLeftRight.findViewById(R.id.buttonRollLeft).performClick();
        withLeftRight.findViewById(R.id.buttonRollRight).performClick();
        withOnClick.show();
        withOnClick.findViewById(R.id.buttonRollLeft).performClick();
        withOnClick.findViewById(R.id.buttonRollRight).performClick();
        // Each button click invokes both method forms, and each listener records only the pair it
        // overrides. That gives left, right from the first dialog and onLeftClick, onRightClick
        // from the second.
        assertEquals(List.of("left", "right", "onLeftClick", "onRightClick"), calls);
    }
}
