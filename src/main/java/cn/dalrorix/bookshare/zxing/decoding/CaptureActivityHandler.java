package cn.dalrorix.bookshare.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.MipcaActivityCapture;
import cn.dalrorix.bookshare.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Runs the scan on the main thread: starts the preview and a decode thread, feeds it one preview
 * frame at a time until a frame decodes, then hands the result to the activity.
 */
public final class CaptureActivityHandler extends Handler {
	private final MipcaActivityCapture activity;
	private final HandlerThread decodeThread;
	private final DecodeHandler decodeHandler;
	private boolean previewing;

	public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		this.activity = activity;
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, decodeFormats, characterSet);
		previewing = true;
		CameraManager.get().startPreview();
		CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
		CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
		activity.drawViewfinder();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case R.id.auto_focus:
				if (previewing) {
					CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
				}
				break;
			case R.id.decode_succeeded:
				previewing = false;
				// No thumbnail: ScanResultActivity reads only the text.
				activity.handleDecode((Result) message.obj, null);
				break;
			case R.id.decode_failed:
				CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
				break;
		}
	}

	/**
	 * Stops the preview and waits for the decode thread to end; results still queued are dropped.
	 */
	public void quitSynchronously() {
		previewing = false;
		CameraManager.get().stopPreview();
		decodeThread.quit();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}
}
