/*
 * Drives the IP settings page through its widgets in Robolectric. It checks that the UDP host
 * field starts from IpUtil's stored value, then exercises the sync button, the rotation radio
 * buttons and saving through a confirm dialog. After the positive button, IpUtil must hold the
 * field values, and the page must start FinishAllActivity. That activity in turn starts
 * MainActivity and finishes itself.
 */
package com.rentetro.ipconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.rentetro.ipconfig.databinding.ConfigIpPageBinding;
import com.zentebex.rentetro.app.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IpConfigSettingPageTest {

    @Test
    public void syncRewritesTheSegmentAndSaveWritesTheKeysAndRestartsTheApp() {
        IpConfigSettingPage page = Robolectric.buildActivity(IpConfigSettingPage.class).setup().get();
        ConfigIpPageBinding binding = ConfigIpPageBinding.bind(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        IpUtil ip = IpUtil.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(ip.getHostPathDogUdp(), binding.etHostPathDogUdp.getText().toString());

        binding.etHostPathDogUdp.setText("192.168.1.103");
        binding.etIpSegment.setText("127.0.0");
        // Sync keeps the last dotted part of the UDP host and replaces the parts before it with
        // the segment field, as the next assertion shows.
        binding.tvSync.performClick();
        assertEquals("127.0.0.103", binding.etHostPathDogUdp.getText().toString());
        binding.etHostPathDogUdp.setText("127.0.0.1");
        binding.etHostPathDogMqtt.setText("127.0.0.1");
        // Checking the 90 button must uncheck the 0 button, so the rotation buttons act as one
        // group.
        binding.radio90.performClick();
        assertFalse("one rotation checked", binding.radio0.isChecked());

        binding.tvSave.performClick();
        // Save only asks for confirmation; nothing is stored until the dialog's positive button is
        // clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the save and the restart intent have
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("127.0.0.1", ip.getHostPathDogUdp());
        assertEquals("127.0.0.1", ip.getHostPathDogMqtt());
        assertEquals("127.0.0", ip.getIpSegment());
        assertEquals(90, ip.getCameraRotate());
        Intent restart = shadowOf(page).getNextStartedActivity();
        assertEquals(FinishAllActivity.class.getName(), restart.getComponent().getClassName());

        // Building FinishAllActivity with the captured intent checks the next step of the restart
        // chain.
        FinishAllActivity finishAll = Robolectric.buildActivity(FinishAllActivity.class, restart).setup().get();
        Intent launcher = shadowOf(finishAll).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(true, finishAll.isFinishing());
    }
}
