/*
 * Rewinds the media player to position 0 when playback completes, so the next play starts the
 * sound from its beginning.
 */
package cn.dalrorix.bookshare.ui;

import android.media.MediaPlayer;

class CaptureBeepCompletionListener implements MediaPlayer.OnCompletionListener {
    final MipcaActivityCapture activity;

    CaptureBeepCompletionListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
