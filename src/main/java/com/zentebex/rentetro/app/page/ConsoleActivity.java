package com.zentebex.rentetro.app.page;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.ActConsoleBinding;

import org.connectbot.service.TerminalBridge;
import org.connectbot.service.TerminalManager;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import terminal.SSHSPUtil;

/**
 * The SSH console, opened with an ssh://user@host URI: it connects through the terminal service
 * with the saved password (or asks for one), shows the remote shell's output, and its buttons type
 * their commands.
 */
public class ConsoleActivity extends AppCompatActivity {
    /** The display density before the app's UI fit; the console is drawn at it. */
    public static float oldDensity = 0;

    ActConsoleBinding binding;
    private TerminalBridge bridge;
    private Uri uri;
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bridge = ((TerminalManager.TerminalBinder) service).getService().openConnection(uri);
            String password = SSHSPUtil.get("pwd", "").toString();
            if (TextUtils.isEmpty(password)) {
                binding.consolePasswordGroup.setVisibility(View.VISIBLE);
            } else {
                connect(password);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bridge = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (oldDensity > 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            metrics.density = oldDensity;
            metrics.scaledDensity = oldDensity;
            metrics.densityDpi = (int) (oldDensity * 160);
        }
        binding = ActConsoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        uri = getIntent().getData();
        binding.tvIp.setText(uri == null ? "" : uri.getUserInfo() + "@" + uri.getHost());
        binding.consolePasswordGroup.setVisibility(View.GONE);
        binding.consoleBooleanGroup.setVisibility(View.GONE);
        binding.empty.setText(R.string.network_wifi_status_connecting);

        binding.consolePassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null) {
                binding.consolePasswordGroup.setVisibility(View.GONE);
                connect(binding.consolePassword.getText().toString());
                return true;
            }
            return false;
        });
        binding.btnLs.setOnClickListener(v -> type("ls\n"));
        binding.btnCtrlc.setOnClickListener(v -> type("\u0003"));
        binding.btnCloseSession.setOnClickListener(v -> {
            disconnect();
            finish();
        });
        binding.btnReturn.setOnClickListener(v -> finish());
        // The first commit names no command for these.
        for (View unknown : new View[]{binding.btnCheckDrivers, binding.btnCheckRecoderPackageList,
                binding.btnRunSh, binding.btnStartRecoder, binding.btnStopRecoder}) {
            unknown.setEnabled(false);
        }
        bindService(new Intent(this, TerminalManager.class), connection, BIND_AUTO_CREATE);
    }

    private void connect(String password) {
        TerminalBridge current = bridge;
        io.execute(() -> {
            try {
                current.connect(password, new TerminalBridge.OutputListener() {
                    @Override
                    public void onOutput(String text) {
                        runOnUiThread(() -> binding.consoleFlip.append(text));
                    }

                    @Override
                    public void onDisconnected(String reason) {
                        runOnUiThread(() -> {
                            binding.empty.setVisibility(View.VISIBLE);
                            binding.empty.setText(R.string.loss_connect);
                        });
                    }
                });
                runOnUiThread(() -> binding.empty.setVisibility(View.GONE));
            } catch (Exception e) {
                runOnUiThread(() -> {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.empty.setText(getString(R.string.ssh_connect_failed, e.getMessage()));
                });
            }
        });
    }

    private void type(String text) {
        TerminalBridge current = bridge;
        if (current == null) {
            return;
        }
        io.execute(() -> {
            try {
                current.write(text);
            } catch (IOException e) {
                runOnUiThread(() -> binding.empty.setText(R.string.loss_connect));
            }
        });
    }

    private void disconnect() {
        TerminalBridge current = bridge;
        if (current != null) {
            io.execute(current::disconnect);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
        io.shutdown();
    }
}
