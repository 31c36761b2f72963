// Stand-in for the Daniulive publisher SDK (an RTSP server and audio publisher, not rebuilt here):
// it hands out handles, keeps the RTSP server's port and stream names, counts the PCM bytes it is
// given, and answers every setting with success. No stream is served.
package com.daniulive.smartpublisher;

import android.content.Context;

import com.eventhandle.NTSmartEventCallbackV2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SmartPublisherJniV2 {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private final Map<Long, Integer> serverPorts = new HashMap<>();
    private final Map<Long, String> streamNames = new HashMap<>();
    private final Map<Long, NTSmartEventCallbackV2> callbacks = new HashMap<>();
    private boolean rtspInitialised;
    /** PCM bytes handed to the publisher. */
    public long pcmBytes;

    public int SmartPublisherSetSDKClientKey(String id, String key, int reserved) {
        return 0;
    }

    public int InitRtspServer(Context context) {
        rtspInitialised = true;
        return 0;
    }

    public int UnInitRtspServer() {
        rtspInitialised = false;
        return 0;
    }

    public long OpenRtspServer(int reserved) {
        if (!rtspInitialised) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        serverPorts.put(handle, 0);
        return handle;
    }

    public int SetRtspServerPort(long server, int port) {
        if (!serverPorts.containsKey(server) || port <= 0 || port > 65535) {
            return -1;
        }
        serverPorts.put(server, port);
        return 0;
    }

    public int StartRtspServer(long server, int reserved) {
        return serverPorts.getOrDefault(server, 0) > 0 ? 0 : -1;
    }

    public int StopRtspServer(long server) {
        return serverPorts.containsKey(server) ? 0 : -1;
    }

    public int CloseRtspServer(long server) {
        return serverPorts.remove(server) == null ? -1 : 0;
    }

    public long SmartPublisherOpen(Context context, int audioOption, int videoOption, int width, int height) {
        return nextHandle.getAndIncrement();
    }

    public int SmartPublisherClose(long handle) {
        streamNames.remove(handle);
        callbacks.remove(handle);
        return 0;
    }

    public int SetSmartPublisherEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        callbacks.put(handle, callback);
        return 0;
    }

    public int SetRtspStreamName(long handle, String name) {
        streamNames.put(handle, name);
        return 0;
    }

    public int ClearRtspStreamServer(long handle) {
        return 0;
    }

    public int AddRtspStreamServer(long handle, long server, int reserved) {
        return serverPorts.containsKey(server) ? 0 : -1;
    }

    public int StartRtspStream(long handle, int reserved) {
        return streamNames.containsKey(handle) ? 0 : -1;
    }

    public int StopRtspStream(long handle) {
        return 0;
    }

    public int StopPushRtsp(long handle) {
        return 0;
    }

    /**
     * Only the byte count is kept; the samples are neither encoded nor sent anywhere.
     */
    public int SmartPublisherOnPCMData(long handle, ByteBuffer data, int size, int sampleRate, int channels, int samplesPerChannel) {
        pcmBytes += size;
        return 0;
    }

    public int SetSmartPublisherVideoHWEncoder(long handle, int kbps) {
        return 0;
    }

    public int SetNativeMediaNDK(long handle, int on) {
        return 0;
    }

    public int SetVideoHWEncoderBitrateMode(long handle, int mode) {
        return 0;
    }

    public int SetVideoHWEncoderQuality(long handle, int quality) {
        return 0;
    }

    public int SetAVCHWEncoderProfile(long handle, int profile) {
        return 0;
    }

    public int SetAVCHWEncoderLevel(long handle, int level) {
        return 0;
    }

    public int SmartPublisherSetSwVBRMode(long handle, int on, int quality, int maxKbps) {
        return 0;
    }

    public int SmartPublisherSetAudioCodecType(long handle, int type) {
        return 0;
    }

    public int SmartPublisherSetSpeexEncoderQuality(long handle, int quality) {
        return 0;
    }

    public int SmartPublisherSetNoiseSuppression(long handle, int on) {
        return 0;
    }

    public int SmartPublisherSetAGC(long handle, int on) {
        return 0;
    }

    public int SmartPublisherSetSWVideoEncoderProfile(long handle, int profile) {
        return 0;
    }

    public int SmartPublisherSetSWVideoEncoderSpeed(long handle, int speed) {
        return 0;
    }

    public int SmartPublisherSetGopInterval(long handle, int interval) {
        return 0;
    }

    public int SmartPublisherSetFPS(long handle, int fps) {
        return 0;
    }
}
