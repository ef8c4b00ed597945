/*
 * Checks the nearby-users screen: paging through every other user, opening one user's home page
 * for a result, and passing a flag back on exit. Setup creates the signed-in user, one named
 * target and 20 more users, and the loop runs an offline then an online bottom refresh until the
 * pull layout leaves BOTH. The server's list, asked for with a very large page.size, is the
 * reference count. Once the home page returns RESULT_OK, the screen's own result intent must carry
 * flag as true when it closes.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.NearbyUserResponse;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NearbyUserActivityTest {

	@Test
	public void listsOtherUsersPageByPageOpensOneAndReportsTheChange() {
		AppDriver.start();
		long t = System.nanoTime();
		JSONObject me = AppDriver.newUser("nu" + t, "secret1");
		String other = AppDriver.newUser("nv" + t, "secret1").optString("userId");
		for (int i = 0; i < 20; i++) {
			// The twenty extra users make the list long enough for the paging loop below to fetch
			// more pages.
			AppDriver.newUser("nw" + t + "n" + i, "secret1");
		}
		AppDriver.signIn(me);
		NearbyUserActivity screen = AppDriver.launch(NearbyUserActivity.class, new Intent());
		assertTrue(AppDriver.texts(screen).startsWith("附近书友"));
		assertTrue(AppDriver.waitUntil(() -> screen.response != null));
		// Pulls from the bottom while the screen offers more pages.
		while (screen.swipyRefreshLayout.getDirection() == SwipyRefreshLayoutDirection.BOTH) {
			NearbyUserResponse before = screen.response;
			// This refresh is expected to fail while offline; the online call that follows must
			// then load the page that was missed.
			AppDriver.offline(() -> new UserRefreshListener(screen).onRefresh(SwipyRefreshLayoutDirection.BOTTOM));
			new UserRefreshListener(screen).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
			assertTrue(AppDriver.waitUntil(() -> screen.response != before));
		}
		// No page went missing: the screen holds every user the server lists.
		assertEquals(AppDriver.api("user/nearby?userId=" + me.optString("userId") + "&page.size=100000").optJSONArray("users").length(), screen.users.size());
		// The target's row is its index in the screen's user list, which assumes the adapter keeps
		// list order.
		int row = screen.users.stream().map(u -> u.userId).collect(Collectors.toList()).indexOf(other);
		View view = screen.mListView.getAdapter().getView(row, null, screen.mListView);
		assertEquals("nv" + t, ((NearbyUserActivity$FriendsListAdapter$ViewHolder) view.getTag()).nickNameTv.getText().toString());
		// The click goes to the row view itself rather than through the ListView, so the row's own
		// click listener must start the home page.
		view.performClick();
		ShadowActivity.IntentForResult home = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(FriendsHomePageActivity.class.getName(), home.intent.getComponent().getClassName());
		assertEquals(other, home.intent.getStringExtra("destUserId"));
		// This hands RESULT_OK back as if the home page had closed; the last assertion expects the
		// screen to report flag=true because of it.
		shadowOf(screen).receiveResult(home.intent, Activity.RESULT_OK, new Intent());
		AppDriver.click(screen, R.id.title_bar_center);
		assertTrue(screen.isFinishing());
		assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("flag", false));
	}
}
