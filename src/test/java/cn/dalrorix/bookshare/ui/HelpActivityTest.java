/*
 * A Robolectric test that opens help from the profile tab's feedback row and checks the three
 * built-in questions. It then sends feedback through FeedbackActivity and hands the result back to
 * HelpActivity by hand, after which a fourth group holding the new feedback must appear.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.ProfileFragmentTest.openProfileTab;
import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void helpListsTheHelpTextsAndNewFeedbackOnce() {
		AppDriver.start();
		ProfileFragment tab = openProfileTab(AppDriver.newUser("ph" + System.nanoTime(), "secret1"));
		click(tab.profileFeedbackLayout);
		HelpActivity help = AppDriver.await(HelpActivity.class);
		assertTrue(AppDriver.waitUntil(() -> help.adapter.getGroupCount() == 3));
		// Expanding group 0 puts its answer into the view text checked next.
		help.mListView.expandGroup(0);
		AppDriver.settle(0);
		assertTrue(AppDriver.texts(help).contains("怎样添加书籍？ | 在“我的书架”点加号，扫描书背面的条形码或按书名搜索，确认后即可加入书架。 | 怎样向好友借书？ | 怎样还书？"));

		click(help.titleRight);
		FeedbackActivity feedback = AppDriver.await(FeedbackActivity.class);
		// An empty submission is refused with a toast, and the screen stays open.
		click(feedback.findViewById(R.id.title_bar_right));
		assertEquals("反馈内容不能为空", AppDriver.toast());
		assertFalse(feedback.isFinishing());
		feedback.feedbackContentEt.setText("希望能按作者搜索");
		click(feedback.findViewById(R.id.title_bar_right));
		assertTrue(AppDriver.waitUntil(feedback::isFinishing));

		// Robolectric does not pass results between activities by itself, so the result is
		// delivered with receiveResult to trigger the reload.
		shadowOf(help).receiveResult(feedback.getIntent(), shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
		assertTrue(AppDriver.waitUntil(() -> help.adapter.getGroupCount() == 4));
		assertTrue(AppDriver.texts(help).contains("怎样还书？ | 我的反馈：希望能按作者搜索"));
		for (int i = 0; i < 4; i++) {
			assertEquals(help.adapter.getGroup(i), help.adapter.getChild(i, 0)); // each question opens its own reply
		}
	}
}
