/*
 * Checks that the agreement link on the password registration screen opens ProtocolActivity, which
 * loads the agreement page into its WebView. The test finds the first ClickableSpan in the
 * agreement text and calls it directly. It then reads the last URL the WebView loaded and fetches
 * that URL to check the page content.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

	@Test
	public void agreementLinkOpensTheServedAgreement() throws Exception {
		AppDriver.start();
		RegisterPasswordActivity password = AppDriver.launch(RegisterPasswordActivity.class, new Intent().putExtra("userId", "1"));
		TextView agreement = (TextView) password.findViewById(R.id.agreement);
		Spanned text = (Spanned) agreement.getText();
		// Calling the span's onClick needs no screen coordinates; index 0 assumes the link is the
		// first clickable span in the text.
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
		ProtocolActivity protocol = (ProtocolActivity) AppDriver.next();
		assertEquals("用户协议", protocol.titleCenter.getText().toString());
		String url = shadowOf((WebView) protocol.findViewById(R.id.webview_protocol)).getLastLoadedUrl();
		assertEquals("http://books.example/protocol.html", url);
		// Fetching the same URL checks that the server really serves a page with the agreement
		// title, not only that the WebView was pointed at it.
		assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("多近借书用户协议"));
	}
}
