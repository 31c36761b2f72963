// Stand-in for the Daniulive SDK (a video player and publisher that no registry serves): the
// event callback that the player and publisher stand-ins call.
package com.eventhandle;

public interface NTSmartEventCallbackV2 {
    void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5);
}
