/*
 * A Robolectric test that seeds one feedback on the server and opens HelpNewActivity to find it
 * last. It then writes a second feedback through FeedbackActivity and passes the result back,
 * expecting the new text after the first.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpNewActivityTest {

	@Test
	public void feedbackHistoryShowsNewFeedback() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("hn" + System.nanoTime(), "secret1");
		AppDriver.api("feedback/add?userId=" + user.getString("userId") + "&content=first");
		AppDriver.signIn(user);
		HelpNewActivity help = AppDriver.launch(HelpNewActivity.class, new Intent());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(help).endsWith("| first |")));

		// The right title button must be visible for the feedback screen to be reachable.
		assertEquals(View.VISIBLE, help.titleRight.getVisibility());
		click(help.titleRight);
		FeedbackActivity feedback = AppDriver.await(FeedbackActivity.class);
		feedback.feedbackContentEt.setText("多些书");
		click(feedback.findViewById(R.id.title_bar_right));
		assertTrue(AppDriver.waitUntil(feedback::isFinishing));
		// The result is handed back with receiveResult; the reload must add the new feedback after
		// the existing one, not replace it.
		shadowOf(help).receiveResult(feedback.getIntent(), shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(help).endsWith("| first | 多些书 |")));
	}
}
