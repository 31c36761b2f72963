// Stand-in for the Daniulive player SDK (an RTSP player and renderer, not rebuilt here): it keeps
// each player's settings, "plays" by reporting a video size, writes a placeholder picture for a
// snapshot and a placeholder file for a recording, and reports each through the event callback
// with the SDK's event ids. No stream is fetched or decoded.
package com.daniulive.smartplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.eventhandle.NTSmartEventCallbackV2;
import com.videoengine.NTUserDataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SmartPlayerJniV2 {
    static final int EVENT_RESOLUTION = 16777223;
    static final int EVENT_SNAPSHOT = 16777226;
    static final int EVENT_RECORDER_NEW_FILE = 16777249;
    static final int EVENT_RECORDER_FILE_DONE = 16777250;
    private static final AtomicLong nextHandle = new AtomicLong(1);

    private static class Player {
        String url;
        String recorderDirectory;
        NTSmartEventCallbackV2 callback;
        boolean playing;
        String recording;
    }

    private final Map<Long, Player> players = new HashMap<>();

    private Player player(long handle) {
        Player player = players.get(handle);
        if (player == null) {
            throw new IllegalArgumentException("no player " + handle);
        }
        return player;
    }

    private void event(long handle, int id, long param1, long param2, String param3) {
        NTSmartEventCallbackV2 callback = player(handle).callback;
        if (callback != null) {
            callback.onNTSmartEventCallbackV2(handle, id, param1, param2, param3, null, null);
        }
    }

    public int SmartPlayerSetSDKClientKey(String id, String key, int reserved) {
        return 0;
    }

    public long SmartPlayerOpen(Context context) {
        long handle = nextHandle.getAndIncrement();
        players.put(handle, new Player());
        return handle;
    }

    public int SmartPlayerClose(long handle) {
        return players.remove(handle) == null ? -1 : 0;
    }

    public int SmartPlayerCreateFileDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? 0 : -1;
    }

    public int SetSmartPlayerEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        player(handle).callback = callback;
        return 0;
    }

    public int SmartPlayerSetUserDataCallback(long handle, NTUserDataCallback callback) {
        return 0;
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        return 0;
    }

    public int SmartPlayerSetUrl(long handle, String url) {
        player(handle).url = url;
        return url == null ? -1 : 0;
    }

    public int SmartPlayerStartPlay(long handle) {
        Player player = player(handle);
        if (player.url == null) {
            return -1;
        }
        player.playing = true;
        event(handle, EVENT_RESOLUTION, 640, 360, null);
        return 0;
    }

    public int SmartPlayerStopPlay(long handle) {
        player(handle).playing = false;
        return 0;
    }

    public int SmartPlayerSaveImageFlag(long handle, int flag) {
        return 0;
    }

    /** Writes a placeholder picture (a solid frame) to path and reports the snapshot. */
    public int SmartPlayerSaveCurImage(long handle, String path) {
        int result = writePicture(path) ? 0 : 1;
        event(handle, EVENT_SNAPSHOT, result, 0, path);
        return 0;
    }

    public int SmartPlayerSetRecorderDirectory(long handle, String directory) {
        player(handle).recorderDirectory = directory;
        return 0;
    }

    public int SmartPlayerStartRecorder(long handle) {
        Player player = player(handle);
        if (player.recorderDirectory == null) {
            return -1;
        }
        player.recording = new File(player.recorderDirectory, "record_" + System.currentTimeMillis() + ".mp4").getPath();
        event(handle, EVENT_RECORDER_NEW_FILE, 0, 0, player.recording);
        return 0;
    }

    /** Ends the recording with an empty placeholder file and reports it. */
    public int SmartPlayerStopRecorder(long handle) {
        Player player = player(handle);
        if (player.recording == null) {
            return -1;
        }
        String path = player.recording;
        player.recording = null;
        try {
            new File(path).getParentFile().mkdirs();
            new FileOutputStream(path).close();
        } catch (IOException e) {
            return -1;
        }
        event(handle, EVENT_RECORDER_FILE_DONE, 0, 0, path);
        return 0;
    }

    private static boolean writePicture(String path) {
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public int SetSmartPlayerVideoHWDecoder(long handle, int on) {
        return 0;
    }

    public int SetSmartPlayerVideoHevcHWDecoder(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetHWRenderMode(long handle, int mode) {
        return 0;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int type) {
        return 0;
    }

    public int SmartPlayerSetBuffer(long handle, int buffer) {
        return 0;
    }

    public int SmartPlayerSetFastStartup(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetFlipHorizontal(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetFlipVertical(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetRTSPAutoSwitchTcpUdp(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetRTSPTcpMode(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetRTSPTimeout(long handle, int seconds) {
        return 0;
    }

    public int SmartPlayerSetRecorderAudio(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetRecorderVideo(long handle, int on) {
        return 0;
    }

    public int SmartPlayerSetRenderScaleMode(long handle, int mode) {
        return 0;
    }

    public int SmartPlayerSetReportDownloadSpeed(long handle, int on, int intervalSeconds) {
        return 0;
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        return 0;
    }
}
