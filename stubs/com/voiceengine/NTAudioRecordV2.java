// Stand-in for the Daniulive audio capture (a device, not rebuilt here): while started it hands its
// callbacks 10 ms frames of silence from a background thread.
package com.voiceengine;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NTAudioRecordV2 {
    private final List<NTAudioRecordV2Callback> callbacks = new CopyOnWriteArrayList<>();
    private volatile Thread thread;

    public NTAudioRecordV2(Context context) {
    }

    public void AddCallback(NTAudioRecordV2Callback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void RemoveCallback(NTAudioRecordV2Callback callback) {
        callbacks.remove(callback);
    }

    public boolean Start(int sampleRate, int channels) {
        if (thread != null) {
            return false;
        }
        int samples = sampleRate / 100;
        thread = new Thread(() -> {
            ByteBuffer frame = ByteBuffer.allocateDirect(samples * channels * 2);
            while (!Thread.currentThread().isInterrupted()) {
                for (NTAudioRecordV2Callback callback : callbacks) {
                    callback.onNTAudioRecordV2Frame(frame, frame.capacity(), sampleRate, channels, samples);
                }
                try {
                    // Frames come every 10 ms plus the time the callbacks take, so they arrive a
                    // little slower than a device clock would deliver them.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "NTAudioRecordV2");
        thread.setDaemon(true);
        thread.start();
        return true;
    }

    public void Stop() {
        Thread running = thread;
        thread = null;
        if (running != null) {
            running.interrupt();
        }
    }
}
