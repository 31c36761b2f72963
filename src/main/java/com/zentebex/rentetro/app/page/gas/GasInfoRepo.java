/*
 * Singleton repository that extracts the gas sensor payload from one type of UDP frame and
 * publishes it as raw text on a LiveData. JSON parsing is left to getJsonObject, which
 * GasViewmodel calls when that LiveData changes. Both decoding methods return null, so results
 * travel only through the LiveData.
 */
package com.zentebex.rentetro.app.page.gas;

import androidx.lifecycle.MutableLiveData;

import com.teldeza.armmodule.utils.GsonUtils;
import com.zentebex.rentetro.app.constant.GasSensorData;
import com.zentebex.rentetro.app.repo.IPortRepo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GasInfoRepo implements IPortRepo<GasSensorData> {
    private final MutableLiveData<String> GasSensorDatasLiveData = new MutableLiveData<>();

    private GasInfoRepo() {

    }

    public MutableLiveData<String> getGasSensorDatasLiveData() {
        return GasSensorDatasLiveData;
    }

    private static class SingletonHolder {
        private static final GasInfoRepo sInstance = new GasInfoRepo();
    }


    public static GasInfoRepo getInstance() {
        return GasInfoRepo.SingletonHolder.sInstance;
    }

    @Override
    public GasSensorData getSourceData(byte[] dataBytes) {
        if (dataBytes == null || dataBytes.length < 6)
            return null;
        byte[] lengthBytes = new byte[2];
        for (int i = 0; i < 2; i++)
            lengthBytes[i] = dataBytes[i + 4];

        // The length is a 2-byte big-endian unsigned value at offsets 4 and 5: bytes 0x01, 0x02
        // give 1 × 256 + 2 = 258. The payload then starts at offset 6.
        int length = (lengthBytes[0] & 0xff) * 256 + (lengthBytes[1] & 0xff);
        // A length longer than the bytes after the 6-byte header returns null before any copy.
        if (length > dataBytes.length - 6)
            return null;

        byte[] data = new byte[length];
        for (int i = 0; i < length; i++)
            data[i] = dataBytes[i + 6];
        // The bytes are decoded with the platform default charset.
        GasSensorDatasLiveData.postValue(new String(data));
        return null;
    }

    @Override
    public ArrayList<GasSensorData> getSourceDataList(byte[] dataBytes) {
        getSourceData(dataBytes);
        return null;
    }
    public ArrayList<GasSensorData> getJsonObject(String value){
        Type gasType = TypeToken.getParameterized(ArrayList.class, GasSensorData.class).getType();//获取Type
        // Parses a JSON array of sensor objects. Malformed input throws from Gson, and
        // GasViewmodel.dealMessage catches that.
        ArrayList<GasSensorData> gasSensorDataList = GsonUtils.gson.fromJson(value, gasType);
        return gasSensorDataList;
    }

    @Override
    public boolean checkType(int type) {
        // Only frames carrying this one type code reach getSourceData.
        return type == 17760546;
    }

}
