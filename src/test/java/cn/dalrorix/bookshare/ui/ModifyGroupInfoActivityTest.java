/*
 * Tests the group editing screen. It loads the group by hxGroupId, shows the name, description and
 * school, refuses an empty name, and on save finishes with a toast and a GroupInfoResponse in its
 * result. The server must then keep the edited name and school and the untouched description.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.model.GroupInfoResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyGroupInfoActivityTest {

	@Test
	public void editsTheGroupAndHandsTheEditedGroupBack() throws Exception {
		AppDriver.start();
		JSONObject owner = AppDriver.newUser("mg" + System.nanoTime(), "secret1");
		JSONObject g = AppDriver.api("group/create?userId=" + owner.get("userId") + "&groupName=Old&groupDesc=D&groupType=2&school=S1");
		AppDriver.signIn(owner);
		ModifyGroupInfoActivity page = AppDriver.launch(ModifyGroupInfoActivity.class, new Intent().putExtra("hxGroupId", g.getString("hxGroupId")));
		// The school field filling in shows that the group has loaded.
		assertTrue(AppDriver.waitUntil(() -> page.schoolEt.getText().toString().equals("S1")));
		assertEquals("修改群信息 | 完成 | Old | D | S1 |", AppDriver.texts(page));
		page.groupNameEt.setText("");
		page.titleRight.performClick();
		// With an empty name the screen refuses to save and only shows a toast.
		assertEquals("请输入群名称", AppDriver.toast());
		page.groupNameEt.setText("新 名");
		page.schoolEt.setText("二中");
		// Pending work is run before the second save.
		AppDriver.settle(0);
		page.titleRight.performClick();
		assertTrue(AppDriver.waitUntil(page::isFinishing));
		assertEquals("修改成功", AppDriver.toast());
		// The result intent is written to a Parcel and read back, so the test checks the
		// GroupInfoResponse as a caller receives it after serialization.
		Parcel parcel = Parcel.obtain();
		shadowOf(page).getResultIntent().writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		GroupInfoResponse result = (GroupInfoResponse) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("groupInfo");
		// The name with a space in it and the new school both travel in the result.
		assertEquals("新 名/二中", result.resultObj.groupName + "/" + result.resultObj.school);
		// Searching with the groupId as the key finds the saved group.
		JSONObject saved = AppDriver.api("group/search?userId=" + owner.get("userId") + "&key=" + g.get("groupId")).getJSONArray("groups").getJSONObject(0);
		assertEquals("新 名/D/二中", saved.get("groupName") + "/" + saved.get("groupDesc") + "/" + saved.get("school"));
	}
}
