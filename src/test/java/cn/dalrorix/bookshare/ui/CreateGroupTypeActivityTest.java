/*
 * Creates two groups through the group-type screen and its detail form, checking the form's fields
 * for each type, the prompts for a missing description or school, the success toast and the Intent
 * started after it, and finally the two groups as the server lists them.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupTypeActivityTest {

	/**
	 * Presses the form's create button, then waits until the latest toast equals the expected
	 * text.
	 */
	private static void create(CreateGroupDetailActivity form, String toast) {
		AppDriver.later(1000);
		form.findViewById(R.id.title_bar_right).performClick();
		assertTrue(AppDriver.waitUntil(() -> toast.equals(AppDriver.toast())));
	}

	@Test
	public void createsAPlainGroupAndAStudentGroupAndAsksForMissingFields() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("cg" + System.nanoTime(), "secret1");
		AppDriver.signIn(user);
		CreateGroupTypeActivity type = AppDriver.launch(CreateGroupTypeActivity.class, new Intent());
		type.normalLayout.performClick();
		CreateGroupDetailActivity form = (CreateGroupDetailActivity) AppDriver.next();
		// The normal form has no school field, unlike the student form checked below.
		assertEquals("普通群 | 创建 | 群名称 | 群简介 |", AppDriver.texts(form));
		form.groupNameEt.setText("读书 会");
		// With a name but no description, the form is expected to prompt for the description and
		// create nothing.
		create(form, "请输入群描述");
		form.groupDescEt.setText("每周一本");
		create(form, "创建群成功");
		// After success the app is expected to start a screen with from_create_group set to
		// "1111".
		assertEquals("1111", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("from_create_group"));

		AppDriver.later(1000);
		type.studentLayout.performClick();
		form = (CreateGroupDetailActivity) AppDriver.next();
		assertEquals("学生群 | 创建 | 群名称 | 群简介 | 学校 |", AppDriver.texts(form));
		form.groupNameEt.setText("三班");
		form.groupDescEt.setText("同学");
		create(form, "请输入学校");
		form.schoolEt.setText("一中");
		create(form, "创建群成功");
		JSONArray groups = AppDriver.api("group/list?userId=" + user.get("userId")).getJSONArray("groups");
		// Group 0 is the normal group, with groupType 1 and an empty school; group 1 is the
		// student group, with groupType 2 and its school. The space in "读书 会" must come back
		// unchanged.
		assertEquals("读书 会/每周一本/1/", groups.getJSONObject(0).getString("groupName") + "/" + groups.getJSONObject(0).getString("groupDesc")
				+ "/" + groups.getJSONObject(0).getString("groupType") + "/" + groups.getJSONObject(0).getString("school"));
		assertEquals("三班/2/一中", groups.getJSONObject(1).getString("groupName") + "/" + groups.getJSONObject(1).getString("groupType")
				+ "/" + groups.getJSONObject(1).getString("school"));
	}
}
