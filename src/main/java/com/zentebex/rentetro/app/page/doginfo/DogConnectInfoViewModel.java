/*
 * Derives a three-value connection state for a screen from the dog repository: -1 when Wi-Fi is
 * missing, 1 while data is arriving, 0 once it stops. bindActivity wires three inputs (a Wi-Fi
 * broadcast receiver, the dog-name LiveData and the repository's any-info pulse) and tears down
 * the receiver, timer and forever-observer when the activity is destroyed. Every pulse restarts a
 * 5.5 s timer on the main looper; if the timer fires while the state is still 1, the state drops
 * to 0. Most posts pass through postConnectValue, which forces -1 whenever getWifiName comes back
 * empty.
 */
package com.zentebex.rentetro.app.page.doginfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;

public class DogConnectInfoViewModel {
    private String nameData="";
    private String wifiName="";


    /**
     * Holds -1 (no Wi-Fi), 0 (lost) or 1 (connected). It starts with no value, which the timer
     * check treats as not connected.
     */
    MutableLiveData<Integer> connectStateLiveData = new MutableLiveData<>();

    public String getNameData() {
        return nameData;
    }

    public MutableLiveData<Integer> getConnectStateLiveData() {
        return connectStateLiveData;
    }

    Handler lostConnectHandler;

    /**
     * Every resource created here (receiver, handler callbacks, forever-observer) is released by
     * the onDestroy observer registered below.
     */
    public void bindActivity(final AppCompatActivity activity) {
        //monitor wifi info
        WifiReceiver wifiReceiver = new WifiReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);   //监听wifi的连接与断开
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);    //监听wifi的连接状态即是否连上了一个有效无线路由

        lostConnectHandler = new Handler(Looper.getMainLooper());
        activity.registerReceiver(wifiReceiver, filter);
        final Observer<Boolean> dogConnectObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clearing first makes the timeout run from the latest pulse: pulses at 0 s and 3
                // s move the drop to 8.5 s instead of 5.5 s.
                lostConnectHandler.removeCallbacksAndMessages(null);
                lostConnectHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only a connected state decays to 0; a -1 caused by missing Wi-Fi stays
                        // as it is.
                        if (connectStateLiveData.getValue()!=null&&connectStateLiveData.getValue() == 1)
                            postConnectValue(0);
                    }
                }, 5500L);

                postConnectValue(1);
            }
        };
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                lostConnectHandler.removeCallbacksAndMessages(null);
                activity.unregisterReceiver(wifiReceiver);
                // observeForever has no lifecycle owner, so the observer must be removed here by
                // hand, or the singleton's LiveData would keep holding this view model.
                DogConnectInfoRepo.getInstance().getDogAnyInfoLiveData().removeObserver(dogConnectObserver);
            }
        });


        // A new name counts as a sign of life: it posts 1 if Wi-Fi is present, otherwise -1.
        DogConnectInfoRepo.getInstance().getDogNameLiveData().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                nameData = s;
                if (TextUtils.isEmpty(DogConnectInfoRepo.getInstance().getWifiName()))
                    postConnectValue(-1);
                else
                    postConnectValue(1);
            }
        });

        DogConnectInfoRepo.getInstance().getDogAnyInfoLiveData().observeForever(dogConnectObserver);

        // Seeds from values already cached in the repository, so the state is set before the first
        // new frame arrives.
        nameData = DogConnectInfoRepo.getInstance().getDogName();
        wifiName = DogConnectInfoRepo.getInstance().getWifiName();
        if (TextUtils.isEmpty(wifiName))
            postConnectValue(-1);

        // Starts the same timeout without any pulse, so a state of 1 reached with no further
        // traffic falls to 0 after 5.5 s.
        lostConnectHandler.removeCallbacksAndMessages(null);
        lostConnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectStateLiveData.getValue()!=null&&connectStateLiveData.getValue() == 1)
                    postConnectValue(0);
            }
        }, 5500L);
    }

    /**
     * With testWifi true, an empty getWifiName forces -1 whatever value was passed. Because
     * getWifiName returns "xxx" while the UDP client is connecting, the test always passes in that
     * case.
     */
    private void postConnectValue(int value, boolean testWifi) {
        if (testWifi) {
            if (TextUtils.isEmpty(DogConnectInfoRepo.getInstance().getWifiName())) {
                connectStateLiveData.postValue(-1);
            } else
                connectStateLiveData.postValue(value);
        } else {
            connectStateLiveData.postValue(value);
        }
    }

    private void postConnectValue(int value) {
        postConnectValue(value, true);
    }

    /**
     * 监视wifi变化的广播接收者
     */
    private class WifiReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION))
                Log.i(TAG, "wifi信号强度变化");

            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    Log.i(TAG, "wifi断开");
                    // The Wi-Fi test is skipped because the broadcast itself states the
                    // disconnect.
                    postConnectValue(-1, false);
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    //获取当前wifi名称
                    Log.i(TAG, "连接到网络 " + wifiManager.getConnectionInfo().getSSID());

                    // On reconnect the state follows the UDP link: 1 if it is connecting,
                    // otherwise 0.
                    postConnectValue(SocketUdpClient.connecting ? 1 : 0, false);
                }

            }

            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // A missing extra defaults to 1, the disabled state; this branch only logs.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 1);
                if (wifiState == 1) {
                    Log.i(TAG, "系统关闭wifi");
                } else if (wifiState == 3) {
                    Log.i(TAG, "系统开启wifi");

                }
            }
        }
    }
}
