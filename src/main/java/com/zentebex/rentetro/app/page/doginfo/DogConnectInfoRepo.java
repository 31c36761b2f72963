/*
 * Singleton repository that turns one kind of incoming UDP frame into a dog name and sends it out
 * three ways: a sticky EventBus message on "/user/dog/name", the name LiveData, and the dogName
 * field. checkType selects which frames reach getSourceData. postAnyInfo is a separate pulse that
 * DogConnectInfoViewModel uses as a keep-alive, and getWifiName supplies the network check that
 * the view model relies on.
 */
package com.zentebex.rentetro.app.page.doginfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.MyApplication;
import com.zentebex.rentetro.app.repo.IPortRepo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DogConnectInfoRepo implements IPortRepo<String> {
    /**
     * Same 5500 ms span that the view model writes out as a literal for its lost-connection timer.
     */
    public static final long timeout = 5500L;
    private String dogName;
    private long lastGetNameTime;
    private final MutableLiveData<String> dogNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dogAnyInfoLiveData = new MutableLiveData<>();

    private DogConnectInfoRepo() {
    }

    private static class SingletonHolder {
        private static final DogConnectInfoRepo sInstance = new DogConnectInfoRepo();
    }


    public static DogConnectInfoRepo getInstance() {
        return DogConnectInfoRepo.SingletonHolder.sInstance;
    }

    public void postAnyInfo() {
        dogAnyInfoLiveData.postValue(true);
    }

    /**
     * Frame layout read here: a 4-byte length at offsets 4 to 7, then the name starting at offset
     * 12. For a 20-byte frame with length 8 the name is bytes 12..19. A length of 9 (more than 20
     * - 12) or a negative length returns null before any copy, so no index can run past the array.
     */
    @Override
    public String getSourceData(byte[] bytes) {
        // A frame shorter than the 12-byte header is rejected before the length field is read.
        if (bytes == null || bytes.length < 12) {
            return null;
        }
        byte[] number = new byte[4];
        for (int i = 0; i < 4; i++) {
            number[i] = bytes[i + 4];
        }
        int numberData = SocketUdpClient.bytesToInt(number, 0);
        Log.d("ReceiveThread", " " + numberData);
        if (numberData < 0 || numberData > bytes.length - 12) {
            return null;
        }

        byte[] name = new byte[numberData];
        for (int i = 0; i < numberData; i++) {
            name[i] = bytes[i + 12];
        }
        String data = SocketUdpClient.bytesToString(name);

        Log.d("ReceiveThread", " " + data);

        // The sticky post keeps the last name available to subscribers that register later.
        EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + data, "/user/dog/name"));
        dogName = data;
        lastGetNameTime = System.currentTimeMillis();
        dogNameLiveData.postValue(dogName);
        return data;
    }

    public boolean checkIsConnecting() {
        return SocketUdpClient.connecting;
    }

    public String getDogName() {
        return dogName;
    }


    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    public MutableLiveData<String> getDogNameLiveData() {
        return dogNameLiveData;
    }

    public MutableLiveData<Boolean> getDogAnyInfoLiveData() {
        return dogAnyInfoLiveData;
    }

    // Empty result means wifi is not connected; otherwise the ip address as a string
    public String getWifiName() {
        // While SocketUdpClient.connecting is set, the fixed non-empty "xxx" is returned, so
        // callers that test for emptiness treat the network as present.
        if (checkIsConnecting())
            return "xxx";
        WifiManager wifiManager = (WifiManager) MyApplication.context.getSystemService(Context.WIFI_SERVICE);
        // State 3 is WifiManager.WIFI_STATE_ENABLED; disabled, enabling, disabling or unknown
        // states all give "".
        if (wifiManager == null || wifiManager.getWifiState() != 3) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        int ipAddress = wifiInfo.getIpAddress();
        // An IP of 0 is treated the same as no connection.
        if (ipAddress == 0) {
            return "";
        }
        // The int is returned as its decimal digits, not as a dotted address; the callers shown
        // only test whether it is empty.
        return "" + ipAddress;
    }

    @Override
    public boolean checkType(int type) {
        // Only frames carrying this one type code are routed to getSourceData.
        return type == 285542663;
    }

    @Override
    public ArrayList<String> getSourceDataList(byte[] dataBytes) {
        return null;
    }

}
