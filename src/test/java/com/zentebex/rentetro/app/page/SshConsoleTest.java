package com.zentebex.rentetro.app.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rentetro.sshlibs.SSHActivity;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.testing.Loopback;

import org.connectbot.util.TerminalViewPager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import terminal.SSHSPUtil;

@RunWith(RobolectricTestRunner.class)
public class SshConsoleTest {

    /**
     * Runs before every test, because each test connects to Loopback's SSH server.
     */
    @Before
    public void setUp() throws Exception {
        Loopback.ensureSshd();
    }

    /** Fills the lab's SSH dialog as a person would and returns the console it opens. */
    private ActivityController<ConsoleActivity> connectFromLab(String password) {
        LabSettingActivity lab = Robolectric.buildActivity(LabSettingActivity.class).setup().get();
        lab.findViewById(R.id.tv_connect_ssh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSSHIp)).setText("127.0.0.1");
        ((EditText) dialog.findViewById(R.id.etSSHUser)).setText(Loopback.SSH_USER);
        ((EditText) dialog.findViewById(R.id.etSSHPwd)).setText("");
        // The password is set empty first, so OK can be checked as disabled before the last field
        // is filled and as enabled once it is.
        assertFalse("OK waits for all three fields", dialog.findViewById(R.id.tv_ok).isEnabled());
        ((EditText) dialog.findViewById(R.id.etSSHPwd)).setText(password);
        assertTrue(dialog.findViewById(R.id.tv_ok).isEnabled());
        dialog.findViewById(R.id.tv_ok).performClick();
        // The OK click must have stored the password under SSHSPUtil's "pwd" key by the time the
        // click returns.
        assertEquals(password, SSHSPUtil.get("pwd", ""));
        Intent console = shadowOf(lab).getNextStartedActivity();
        assertEquals(ConsoleActivity.class.getName(), console.getComponent().getClassName());
        assertEquals("ssh", console.getData().getScheme());
        // The captured intent is replayed into a new ConsoleActivity, and the controller is
        // returned so callers can take the activity.
        return Robolectric.buildActivity(ConsoleActivity.class, console).setup();
    }

    @Test
    public void consoleRunsTheShellAndItsButtonsTypeCommands() {
        ConsoleActivity console = connectFromLab(Loopback.SSH_PASSWORD).get();
        TerminalViewPager terminal = console.findViewById(R.id.console_flip);
        console.findViewById(R.id.btn_ls).performClick();
        // Either a .profile entry from the listing or the echoed command counts, whichever the
        // terminal shows first.
        assertTrue("ls output", Loopback.idleUntil(() -> terminal.getText().toString().contains(".profile")
                || terminal.getText().toString().contains("ls"), 10000));
        console.findViewById(R.id.btn_ctrlc).performClick();
        console.findViewById(R.id.btn_close_session).performClick();
        // Ctrl-C is sent before closing, and the close must mark the activity finishing at once,
        // with no idling.
        assertTrue(console.isFinishing());
    }

    @Test
    public void sshActivityShowsTheBannerAndItsLsButtonListsInTheShell() {
        // The login is written to the "sshlibs" preferences with commit, which writes
        // synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("sshlibs", Context.MODE_PRIVATE).edit()
                .putString("user", Loopback.SSH_USER).putString("password", Loopback.SSH_PASSWORD).commit();
        SSHActivity ssh = Robolectric.buildActivity(SSHActivity.class).setup().get();
        TextView data = ssh.findViewById(com.rentetro.sshlibs.R.id.tv_ssh_data);
        assertTrue("the server's banner", Loopback.idleUntil(() -> data.getText().toString().contains("Debian"), 10000));
        ssh.findViewById(com.rentetro.sshlibs.R.id.btn_ls).performClick();
        assertTrue("a line of the listing", Loopback.idleUntil(() -> data.getText().toString().contains(".profile"), 10000));
    }

    @Test
    public void aWrongPasswordIsReported() {
        ConsoleActivity console = connectFromLab("not-the-password").get();
        // The status is the android.R.id.empty view, matched by prefix so any text after "SSH
        // connection failed" is allowed.
        TextView status = console.findViewById(android.R.id.empty);
        assertTrue(Loopback.idleUntil(() -> status.getText().toString().startsWith("SSH connection failed"), 10000));
    }
}
