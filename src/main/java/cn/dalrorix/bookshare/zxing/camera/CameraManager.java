package cn.dalrorix.bookshare.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the back camera for the scanner. Preview frames (NV21) are handed out one at a time to the
 * handler that asks for them, as a message with arg1 = width, arg2 = height, obj = the frame.
 */
public final class CameraManager implements Camera.PreviewCallback, Camera.AutoFocusCallback {
	private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
	private static CameraManager cameraManager;

	private Camera camera;
	private Camera.Size previewSize;
	private boolean previewing;
	private Handler previewHandler;
	private int previewMessage;
	private Handler autoFocusHandler;
	private int autoFocusMessage;

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/**
	 * Opens the camera and shows its preview, turned for a portrait screen, on the holder's surface.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("No camera");
			}
			camera.setPreviewDisplay(holder);
			camera.setDisplayOrientation(90);
			previewSize = camera.getParameters().getPreviewSize();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			autoFocusHandler = null;
			previewing = false;
		}
	}

	/**
	 * The next preview frame is sent to handler as message what.
	 */
	public void requestPreviewFrame(Handler handler, int what) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = what;
			camera.setOneShotPreviewCallback(this);
		}
	}

	/**
	 * Focuses once; handler gets message what 1.5 s after the focus ends.
	 */
	public void requestAutoFocus(Handler handler, int what) {
		if (camera != null && previewing) {
			autoFocusHandler = handler;
			autoFocusMessage = what;
			camera.autoFocus(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (previewHandler != null) {
			previewHandler.obtainMessage(previewMessage, previewSize.width, previewSize.height, data).sendToTarget();
			previewHandler = null;
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (autoFocusHandler != null) {
			autoFocusHandler.sendMessageDelayed(autoFocusHandler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
			autoFocusHandler = null;
		}
	}
}
