// Stand-in for the Daniulive audio capture (no registry serves it): the frame callback.
package com.voiceengine;

import java.nio.ByteBuffer;

public interface NTAudioRecordV2Callback {
    void onNTAudioRecordV2Frame(ByteBuffer data, int size, int sampleRate, int channel, int samplesPerChannel);
}
