// Test set-up for the friends' and groups' books screens: two users who are friends and share a
// group, each with a book, made through the stand-in server; and the user's ways into the lists.
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;


import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

class FriendsAndGroup {
	final JSONObject a, b;
	final String ua, ub, groupId, bookB;

	FriendsAndGroup() {
		AppDriver.start();
		String n = String.valueOf(System.nanoTime() % 1000000000L);
		a = AppDriver.newUser("a" + n, "secret1");
		b = AppDriver.newUser("b" + n, "secret2");
		ua = a.optString("userId");
		ub = b.optString("userId");
		AppDriver.api("friend/add?userId=" + ua + "&destUserId=" + ub);
		groupId = AppDriver.api("group/create?userId=" + ua + "&groupName=G" + n + "&groupDesc=D").optString("groupId");
		AppDriver.api("group/join?userId=" + ub + "&groupId=" + groupId);
		book(ua, "BookA");
		bookB = book(ub, "BookB");
	}

	static String book(String owner, String name) {
		return AppDriver.api("book/add?userId=" + owner + "&bookName=" + name + "&authorName=Author&tags=t1/t2").optString("bookId");
	}

	/** The book as that user's server view gives it (collectFlag, praiseFlag, collectNum). */
	static JSONObject show(String userId, String bookId) {
		return AppDriver.api("book/other/show?userId=" + userId + "&bookId=" + bookId).optJSONObject("book");
	}

	/** The main screen as that user, switched to the friends' books tab. */
	static MainActivity friendsBooksTab(JSONObject user) {
		AppDriver.signIn(user);
		MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
		AppDriver.click(main, R.id.friendsBooksTab);
		return main;
	}

	/** Waits until the list holds that many rows, then gives the row at position as drawn. */
	static View row(ListView list, int count, int position) {
		if (!AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count)) {
			throw new AssertionError("rows: " + (list.getAdapter() == null ? "none" : list.getAdapter().getCount()));
		}
		return list.getAdapter().getView(position, null, list);
	}

	/** The screen the app started last (its Intent), without making it. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** On the comment screen the detail screen started for its result: types the text, sends it, returns. */
	static void writeComment(Activity detail, String text) {
		ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
		AddCommentActivity add = AppDriver.launch(AddCommentActivity.class, request.intent);
		add.commentContentEt.setText(text);
		add.titleRight.performClick();
		assertTrue(AppDriver.waitUntil(add::isFinishing));
		shadowOf(detail).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
	}
}
