/*
 * Wraps one native SmartPlayerJniV2 instance for a single camera stream. initPlay must run first:
 * it creates the player and the save folder from the dir tag, and until then startPlay does
 * nothing. startPlay opens a handle, configures RTSP, surface and recording, and starts playback;
 * stopPlay and changeUrl close that handle, and destory also drops the player so initPlay can
 * create it again. Recording and snapshots work only while playing, and player events post the
 * download speed to getPingValue and each finished snapshot's path to saveScreenFileObs.
 */
package com.zentebex.rentetro.app.onvif;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.zentebex.rentetro.app.utils.VoicePlayerController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One camera's RTSP player on a SurfaceView, with recording and snapshots into its own folder.
 * The path of each snapshot saved is posted on saveScreenFileObs.
 */
public class PlayerController {
    private static final String TAG = "PlayerController";
    private static final int EVENT_DOWNLOAD_SPEED = 16777361;
    private static final int EVENT_SNAPSHOT = 16777226;

    private SmartPlayerJniV2 libPlayer;
    private Context myContext;
    /**
     * 0 means no open handle; it is reset to 0 after every close.
     */
    private long playerHandle = 0;
    private boolean isPlaying = false;
    private String playbackUrl;
    private String imageSavePath;
    /**
     * Empty until initPlay; it is both the subfolder under DCIM/Camera/ and the prefix of snapshot
     * names.
     */
    private String saveTag = "";
    private final MutableLiveData<String> _pingValue = new MutableLiveData<>();
    public final MutableLiveData<String> saveScreenFileObs = new MutableLiveData<>();

    public LiveData<String> getPingValue() {
        return _pingValue;
    }

    /** Creates the player once; snapshots and recordings go to DCIM/Camera/ + dir. */
    public void initPlay(SurfaceView surfaceView, AppCompatActivity activity, String dir) {
        // A second call keeps the first player, folder and tag, even when dir differs.
        if (libPlayer != null) {
            return;
        }
        myContext = activity.getApplicationContext();
        saveTag = dir == null ? "" : dir;
        libPlayer = new SmartPlayerJniV2();
        libPlayer.SmartPlayerSetSDKClientKey("YOUR_SDK_CLIENT_ID", "YOUR_SDK_CLIENT_KEY", 0);
        imageSavePath = VoicePlayerController.getOwnCacheDirectory(myContext, "DCIM/Camera/" + saveTag).getPath();
        libPlayer.SmartPlayerCreateFileDirectory(imageSavePath);
    }

    public synchronized void startPlay(SurfaceView surfaceView, String url) {
        if (libPlayer == null || isPlaying) {
            return;
        }
        playbackUrl = url;
        playerHandle = libPlayer.SmartPlayerOpen(myContext);
        // A 0 handle means opening failed; isPlaying stays false so a later call can try again.
        if (playerHandle == 0) {
            return;
        }
        libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, new EventHandler());
        libPlayer.SmartPlayerSetRTSPTimeout(playerHandle, 10);
        libPlayer.SmartPlayerSetRTSPAutoSwitchTcpUdp(playerHandle, 1);
        libPlayer.SmartPlayerSetReportDownloadSpeed(playerHandle, 1, 2);
        libPlayer.SmartPlayerSetUrl(playerHandle, playbackUrl);
        libPlayer.SmartPlayerSetSurface(playerHandle, surfaceView);
        libPlayer.SmartPlayerSetRecorderDirectory(playerHandle, imageSavePath);
        libPlayer.SmartPlayerSetRecorderVideo(playerHandle, 1);
        libPlayer.SmartPlayerSetRecorderAudio(playerHandle, 0);
        // A nonzero result is a failure: the handle is closed and zeroed so the state again reads
        // as not playing.
        if (libPlayer.SmartPlayerStartPlay(playerHandle) != 0) {
            Log.e(TAG, "start failed: " + url);
            libPlayer.SmartPlayerClose(playerHandle);
            playerHandle = 0;
            return;
        }
        isPlaying = true;
    }

    public synchronized void stopPlay(SurfaceView surfaceView) {
        if (!isPlaying) {
            return;
        }
        libPlayer.SmartPlayerStopPlay(playerHandle);
        libPlayer.SmartPlayerClose(playerHandle);
        playerHandle = 0;
        isPlaying = false;
        // Clears the speed text so observers stop showing the last rate of a stopped stream.
        _pingValue.postValue("");
    }

    /** Plays another URL on the same surface. */
    public void changeUrl(SurfaceView surfaceView, String url) {
        // stopPlay does nothing when nothing is playing, so this also starts a first stream.
        stopPlay(surfaceView);
        startPlay(surfaceView, url);
    }

    public void destory() {
        // stopPlay does not use its surface argument, so null is passed here.
        stopPlay(null);
        libPlayer = null;
    }

    public void startRecorder() {
        if (isPlaying) {
            libPlayer.SmartPlayerStartRecorder(playerHandle);
        }
    }

    public void stopRecorder() {
        if (isPlaying) {
            libPlayer.SmartPlayerStopRecorder(playerHandle);
        }
    }

    /** A snapshot named after the folder and the time. */
    public void saveImageToPath() {
        // E.g. a tag "front/ir" gives a name "front_ir" followed by 14 digits of local time;
        // slashes are replaced so the name stays a single file inside imageSavePath.
        saveImageToPath(saveTag.replace("/", "_") + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }

    /** A snapshot named name.png in this player's folder. */
    public void saveImageToPath(String name) {
        if (isPlaying) {
            // Appending "/" and then collapsing "//" gives one separator whether or not
            // imageSavePath already ends in "/"; e.g. "a/b/" stays "a/b/" before name and ".png"
            // are added.
            libPlayer.SmartPlayerSaveCurImage(playerHandle, (imageSavePath + "/").replace("//", "/") + name + ".png");
        }
    }

    private class EventHandler implements NTSmartEventCallbackV2 {
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5) {
            // Only a snapshot event whose param1 is 0 posts a path, taken from param3.
            if (id == EVENT_SNAPSHOT && param1 == 0) {
                saveScreenFileObs.postValue(param3);
            } else if (id == EVENT_DOWNLOAD_SPEED) {
                // param1 is divided by 1024 with integer division, e.g. 5000 becomes "4 KB/s";
                // postValue lets this run off the main thread.
                _pingValue.postValue(param1 / 1024 + " KB/s");
            }
        }
    }
}
