// Stand-in for the Daniulive SDK (a video player that no registry serves): the callback for the
// user data carried in a stream; the stand-in player's streams carry none.
package com.videoengine;

import java.nio.ByteBuffer;

public interface NTUserDataCallback {
    ByteBuffer getUserDataByteBuffer(int size);

    void onUserDataCallback(int playbackHandle, int dataType, int userDataSize, long pts, long reserved1, long reserved2);
}
