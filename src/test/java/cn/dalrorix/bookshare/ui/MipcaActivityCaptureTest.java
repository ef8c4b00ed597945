/*
 * Drives the barcode scanner with simulated camera frames. Calling surfaceCreated by hand opens
 * the camera, and a blank frame decodes to nothing, so the scanner asks for the next frame. A
 * frame drawn with an EAN-13 barcode must then open ScanResultActivity with the digits, finish the
 * scanner, start the beep and vibrate. Camera and preview fields are read by reflection from the
 * CameraManager singleton.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

	@Test
	public void barcodeInThePreviewBeepsAndOpensTheScanResult() {
		AppDriver.start();
		MipcaActivityCapture activity = AppDriver.launch(MipcaActivityCapture.class, new Intent());
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
		// Robolectric never creates the surface itself, so each registered callback is invoked
		// directly to make the activity open the camera.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// The camera's landscape frame holds the barcode a quarter turned, as on a portrait screen.
		BitMatrix barcode = new EAN13Writer().encode("9787536692930", BarcodeFormat.EAN_13, size.height, size.width);
		// The frame holds a luminance plane of width × height bytes followed by half as many
		// chroma bytes. For example, a 640x480 preview needs 640*480*3/2 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		Arrays.fill(frame, (byte) 255);
		// The all-255 copy serves as the white frame with no barcode.
		byte[] blank = frame.clone();
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				// Only the luminance plane is drawn. Pixel (x, y) takes the barcode module at
				// column height-1-y and row x, a quarter turn, with dark modules set to 0.
				frame[x + y * size.width] = barcode.get(size.height - 1 - y, x) ? 0 : (byte) 255;
			}
		}

		shadowOf(camera).invokePreviewCallback(blank);
		// Nothing read: the scanner asks the camera for the next frame.
		assertTrue(AppDriver.waitUntil(() -> ReflectionHelpers.getField(CameraManager.get(), "previewHandler") != null));
		assertFalse(activity.isFinishing());
		shadowOf(camera).invokePreviewCallback(frame);
		ScanResultActivity result = AppDriver.await(ScanResultActivity.class);
		assertEquals("9787536692930", result.getIntent().getStringExtra("result"));
		assertTrue(activity.isFinishing());
		MediaPlayer beep = ReflectionHelpers.getField(activity, "mediaPlayer");
		// The beep player must be in the STARTED state after a successful decode.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(beep).getState());
		assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}
}
