package cn.dalrorix.bookshare.zxing.decoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Arrays;

import org.junit.Test;

public class DecodeHandlerTest {

	@Test
	public void readsIsbnFromPreviewFrameAndNothingFromBlankFrame() {
		BitMatrix barcode = new EAN13Writer().encode("9780306406157", BarcodeFormat.EAN_13, 400, 120);
		// The camera's landscape frame holds the barcode a quarter turned, as on a portrait screen.
		int width = barcode.getHeight();
		int height = barcode.getWidth();
		byte[] frame = new byte[width * height * 3 / 2];
		byte[] blank = new byte[frame.length];
		Arrays.fill(blank, (byte) 255);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				frame[x + y * width] = barcode.get(height - 1 - y, x) ? 0 : (byte) 255;
			}
		}
		MultiFormatReader reader = DecodeHandler.newReader(null, null);
		assertEquals("9780306406157", DecodeHandler.decode(reader, frame, width, height).getText());
		assertNull(DecodeHandler.decode(reader, blank, width, height));
	}
}
