/*
 * Turns the raw gas JSON from GasInfoRepo into the list the gas screen observes. observerLifeCycle
 * ties the repository's LiveData to an activity. Each string is parsed, filtered to the six known
 * gas names, rate limited, adjusted for O2 alarms and posted as exactly six entries. A private
 * demo generator can feed notifyDataChange with made-up readings on a Handler, and the destroy
 * observer stops it.
 */
package com.zentebex.rentetro.app.page.gas;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentebex.rentetro.app.constant.GasSensorData;

import java.util.ArrayList;
import java.util.Random;

public class GasViewmodel {
    /**
     * List of accepted names, all uppercase; incoming names are trimmed and uppercased before the
     * contains check.
     */
    ArrayList<String> GAS_NAMES = new ArrayList<>();
    public final int SIZE_GAS = 6;
    /**
     * Holds the demo Handler only until its first resend, after which it is cleared.
     */
    private Handler fakeHanlder;
    boolean isalive = true;
    private MutableLiveData<ArrayList<GasSensorData>> gasSensorDataLiveData = new MutableLiveData<>();
    /**
     * Minimum number of milliseconds between two posts.
     */
    final long timeSpan = 400;
    /**
     * Time of the last accepted post; the starting value of 0 lets the first full list through.
     */
    long lastTime = 0;
    private GasInfoRepo gasInfoRepo;

    public LiveData<ArrayList<GasSensorData>> getGasSensorDataLiveData() {
        return gasSensorDataLiveData;
    }

    public GasViewmodel() {
        gasInfoRepo = GasInfoRepo.getInstance();
        String[] gas = "O2,NOX,H2S,EX,CO2,CO".split(",");
        for (int i = 0; i < 6; i++) {
            String item = gas[i];
            GAS_NAMES.add(item);
        }
    }

    public void observerLifeCycle(AppCompatActivity activity) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                if (fakeHanlder != null) {
                    fakeHanlder.removeCallbacksAndMessages(null);
                    isalive = false;
                    fakeHanlder = null;
                }
            }
        });
        // This observer is bound to the activity lifecycle, so unlike the Handler it needs no
        // manual removal on destroy.
        gasInfoRepo.getGasSensorDatasLiveData().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("gas_info",s);
                dealMessage(s);
            }
        });
    }


    /**
     * Returns false only when parsing throws; a null parse result is ignored and still returns
     * true.
     */
    private boolean dealMessage(String msg) {
        ArrayList<GasSensorData> gasSensorDatas;
        try {
            gasSensorDatas = gasInfoRepo.getJsonObject(msg);
        } catch (RuntimeException e) {
            Log.e("gas_info", "unparsable gas payload", e);
            return false;
        }
        if (gasSensorDatas != null) {
            notifyDataChange(gasSensorDatas);
        }
        return true;
    }


    private void notifyDataChange(ArrayList<GasSensorData> gasSensorDatas) {

        if (gasSensorDatas == null)
            return;
        ArrayList<GasSensorData> tempSaved = new ArrayList<>();

        gasSensorDatas.forEach(item -> {
            // Names are normalized on the item itself, so " co2 " is kept and renamed "CO2"; null
            // or unknown names are dropped.
            if (item.getName() != null && GAS_NAMES.contains(item.getName().trim().toUpperCase())) {
                item.setName(item.getName().trim().toUpperCase());
                tempSaved.add(item);
            }
        });
        // Fewer than six recognized entries drops the whole update, and repeated names each count
        // toward the six. A list arriving less than 400 ms after the last accepted one is also
        // dropped: after a post at 1000 ms, a list at 1300 ms is dropped and one at 1400 ms is
        // posted.
        if (tempSaved.size() < SIZE_GAS)
            return;
        //限频
        if (Math.abs(lastTime - System.currentTimeMillis()) < timeSpan)
            return;
        else
            lastTime = System.currentTimeMillis();

        for (int i=0;i<tempSaved.size();i++){
            GasSensorData sensorData = tempSaved.get(i);
            if (sensorData!=null&&sensorData.getName()!=null){
                // An O2 reading at status 1 is raised to 2 so it shows in the alarm colour; other
                // gases keep their status.
                if (sensorData.getAlarmStatus()==1&&"o2".equalsIgnoreCase(sensorData.getName()))
                    sensorData.setAlarmStatus(2);
            }
        }
        // Posts a fresh copy of the first six kept entries, so later changes to tempSaved do not
        // reach observers.
        gasSensorDataLiveData.postValue(new ArrayList<>(tempSaved.subList(0, SIZE_GAS)));
    }

    private void createFakeData() {
        // Handler() with no Looper argument binds to the calling thread's looper. The first
        // message, after 5 s, emits readings, schedules one more after 3 s and clears fakeHanlder.
        // The second run then sees null, so CO2's alarm stays 0 and nothing is rescheduled.
        fakeHanlder = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (!isalive)
                    return;
                double fakeValue = msg.what;
                String[] gas = "CO,EX,O2,H2S,NOX,CO2".split(",");
                String[] gasunit = "ppm,%LEL,%Vol,ppm,mg/m³,ppm".split(",");

                ArrayList<GasSensorData> tempSaved = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    GasSensorData gasSensorData = new GasSensorData();
                    gasSensorData.setName(gas[i]);

                    if ( i==2){
                        // O2 is 20.0 plus (10 − r) × 0.1 with r in 0..19, so the values range from
                        // 19.1 to 21.0.
                        gasSensorData.setValue(""+(
                                (10-new Random(System.nanoTime()).nextInt(20))*0.1+(20.0)
                                 ));
                    }else if (i==5) {
                        // CO2 is 400 − r with r in 0..99, giving values from 301 to 400.
                        gasSensorData.setValue(""+(50-new Random(System.nanoTime()).nextInt(100)+350));
                    } else
                        gasSensorData.setValue("0");

                    gasSensorData.setAlarmStatus(0);
                    if (i==5&&fakeHanlder!=null)
                        gasSensorData.setAlarmStatus(1);

                        gasSensorData.setUnit(gasunit[i]);
                    tempSaved.add(gasSensorData);
                }
                notifyDataChange(tempSaved);

                if (fakeHanlder != null) {
                    fakeHanlder.sendEmptyMessageDelayed(1, 3000);
                    fakeHanlder = null;
                }
            }
        };
        fakeHanlder.sendEmptyMessageDelayed(1, 5000);

    }
}
