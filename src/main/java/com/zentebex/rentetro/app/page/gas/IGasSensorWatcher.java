/*
 * Callback through which a host pushes each new gas sensor list to watchers such as
 * GasInfoDialogFragment.
 */
package com.zentebex.rentetro.app.page.gas;

import com.zentebex.rentetro.app.constant.GasSensorData;

import java.util.ArrayList;

public interface IGasSensorWatcher {
    void onDataChange(ArrayList<GasSensorData> data);
}
