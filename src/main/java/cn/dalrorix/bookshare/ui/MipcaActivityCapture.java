/*
 * Runs a camera barcode scanner screen. It opens the camera once the preview surface exists and
 * hands decoding to CaptureActivityHandler. On a result it beeps, vibrates, forwards the text and
 * bitmap to ScanResultActivity, then closes. hasSurface lets onResume either open the camera at
 * once or wait for surfaceCreated. onPause stops the handler and closes the camera driver, and
 * onDestroy shuts down the inactivity timer and frees the beep player.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.zxing.camera.CameraManager;
import cn.dalrorix.bookshare.zxing.decoding.CaptureActivityHandler;
import cn.dalrorix.bookshare.zxing.decoding.InactivityTimer;
import cn.dalrorix.bookshare.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Vector;

public class MipcaActivityCapture extends Activity implements
        Callback {

    /**
     * Null until initCamera opens the camera, and set back to null in onPause. getHandler returns
     * it as it is.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
     * camera itself.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    /**
     * Playback volume as a fraction of the stream volume, applied to both channels.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.camera);

        // CameraManager must be initialised here before onResume or surfaceCreated call
        // CameraManager.get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        ImageView backBtn = (ImageView) findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                finish();
            }
        });

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MipcaActivityCapture");
        MobclickAgent.onResume(this);

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause the surface may still exist, so the camera is reopened immediately.
        // Otherwise the activity waits for the surfaceCreated callback.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Older Android versions need SURFACE_TYPE_PUSH_BUFFERS for camera preview surfaces,
            // and newer ones set it automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off, but vibration further down stays on
        // either way.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Runs on every resume but builds the player only once, and only while beeping is enabled.
        initBeepSound();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MipcaActivityCapture");
        MobclickAgent.onPause(this);
        // Stops decoding before the camera closes. Nulling the field lets initCamera build a new
        // handler on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The player is released and nulled, so a later check treats it as gone.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * If opening fails, a toast is shown and the method returns. captureHandler stays null, nothing is
     * decoded, and getHandler returns null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_LONG).show();
            return;
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_LONG).show();
            return;
        }
        // Only one handler is created per open camera session.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps a repeated callback for the same surface from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume waits for surfaceCreated again instead of opening the camera.
        hasSurface = false;

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = obj.getText();
        // Empty decoded text only shows a toast. Any other text goes to ScanResultActivity under
        // the extra "result", with the bitmap under "bitmap".
        if (resultString.equals("")) {
            Toast.makeText(MipcaActivityCapture.this, "Scan failed!",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            bundle.putParcelable("bitmap", barcode);
            resultIntent.putExtras(bundle);
            resultIntent.setClass(MipcaActivityCapture.this, ScanResultActivity.class);
            startActivity(resultIntent);
        }
        // The scanner closes after every result, empty or not, so scanning again needs a new
        // launch of this activity.
        finish();
    }

    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            // Reads the raw beep resource through a descriptor with an offset and length, because
            // raw resources sit inside the APK rather than as separate files.
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // When loading fails the player is dropped, so playBeepAndVibrate plays nothing
                // but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private void playBeepAndVibrate() {
        // Both checks are needed because playBeep can be true while the player failed to load.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final OnCompletionListener beepListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

}
