/*
 * Tests the profile detail editor that opens from the profile tab: saved edits and an avatar
 * upload. openDetail taps the tab's detail row, waits for the detail screen and its loaded
 * profile, and is reused to reopen the editor after a save. The edit test types four fields, saves
 * with the title's right view, and passes the detail's result back to the tab's activity. It then
 * checks the tab and a fresh editor. The avatar test answers the picture picker with a small PNG
 * and compares the stored head image byte for byte with that file.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.ProfileFragmentTest.openProfileTab;
import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.dalrorix.bookshare.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileDetailActivityTest {

	/**
	 * Returns only once profileResponse is set, so callers can read fields that were filled from
	 * the server.
	 */
	private static ProfileDetailActivity openDetail(ProfileFragment tab) {
		click(tab.userProfileDetailLayout);
		ProfileDetailActivity detail = AppDriver.await(ProfileDetailActivity.class);
		assertTrue(AppDriver.waitUntil(() -> detail.profileResponse != null));
		return detail;
	}

	@Test
	public void editedDetailsAreKeptAndShownOnTheProfileTab() {
		AppDriver.start();
		ProfileFragment tab = openProfileTab(AppDriver.newUser("pd" + System.nanoTime(), "secret1"));
		ProfileDetailActivity detail = openDetail(tab);
		detail.nickNameEt.setText("读书人");
		detail.userDescEt.setText("爱读科幻");
		detail.schoolEt.setText("一中");
		detail.companyEt.setText("书店");
		click(detail.titleRight);
		// Saving is expected to finish the editor and show the success toast.
		assertTrue(AppDriver.waitUntil(detail::isFinishing));
		assertEquals("修改成功", AppDriver.toast());

		// Delivers the detail's result code and intent to the main activity as if the editor had
		// returned, which is what makes the tab reload and show the new name and description.
		shadowOf(tab.getActivity()).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(tab.getActivity()).contains("读书人 | 多近编号：")));
		assertTrue(AppDriver.texts(tab.getActivity()).contains("爱读科幻"));
		// The editor loads again from the server on reopening, so finding school and company shows
		// they were saved and not just kept in the views.
		ProfileDetailActivity again = openDetail(tab);
		assertEquals("一中", again.schoolEt.getText().toString());
		assertEquals("书店", again.companyEt.getText().toString());
	}

	@Test
	public void pickedAvatarIsUploaded() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("pa" + System.nanoTime(), "secret1");
		ProfileDetailActivity detail = openDetail(openProfileTab(user));
		click(detail.iconLayout);
		Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());

		// An 8x8 PNG is written to the app's files, and its path goes back as photo_path, the
		// extra the editor reads from the picker's result.
		File photo = new File(detail.getFilesDir(), "head.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getPath()));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("上传成功")));
		String head = AppDriver.api("user/info?userId=" + user.getString("userId")).getJSONObject("user").getString("headSculpture");
		// Fetches the URL the server now stores as headSculpture and expects exactly the file's
		// bytes, so the upload must send the file unchanged.
		assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(head).openStream().readAllBytes());
	}
}
