package cn.dalrorix.bookshare.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dalrorix.bookshare.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Decode thread's handler: decodes each preview frame it gets and answers the capture handler
 * with decode_succeeded (obj = Result) or decode_failed.
 */
final class DecodeHandler extends Handler {
	private final Handler captureHandler;
	private final MultiFormatReader reader;

	DecodeHandler(Looper looper, Handler captureHandler, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(looper);
		this.captureHandler = captureHandler;
		reader = newReader(decodeFormats, characterSet);
	}

	@Override
	public void handleMessage(Message message) {
		Result result = decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
		if (result != null) {
			Message.obtain(captureHandler, R.id.decode_succeeded, result).sendToTarget();
		} else {
			Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
		}
	}

	/**
	 * Without formats, reads the 1-D product codes (EAN-13 and the like) and QR codes.
	 */
	static MultiFormatReader newReader(Vector<BarcodeFormat> decodeFormats, String characterSet) {
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
					BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.QR_CODE));
		} else {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		MultiFormatReader reader = new MultiFormatReader();
		reader.setHints(hints);
		return reader;
	}

	/**
	 * Decodes an NV21 frame of width x height from the camera, which sees the scene turned a
	 * quarter anticlockwise on a portrait screen; null when nothing is found.
	 */
	static Result decode(MultiFormatReader reader, byte[] data, int width, int height) {
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				rotated[x * height + height - y - 1] = data[x + y * width];
			}
		}
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
		try {
			return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException e) {
			return null;
		} finally {
			reader.reset();
		}
	}
}
