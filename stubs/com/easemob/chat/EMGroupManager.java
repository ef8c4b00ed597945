// Stand-in for the Easemob chat SDK's group manager: the logged-in user's chat groups from the chat service.
package com.easemob.chat;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
	private static final EMGroupManager instance = new EMGroupManager();
	private volatile List<EMGroup> groups = new ArrayList<EMGroup>();

	public static EMGroupManager getInstance() {
		return instance;
	}

	/** Fetches the groups in the background (GET /chat/groups); getAllGroups has them once it returns. */
	public void loadAllGroups() {
		final String user = EMChatManager.getInstance().user;
		EMChatManager.background(new Runnable() {
			public void run() {
				try {
					JSONArray a = EMChatManager.call("GET", "/chat/groups?username=" + URLEncoder.encode(user, "UTF-8"), null).getJSONArray("groups");
					List<EMGroup> list = new ArrayList<EMGroup>();
					for (int i = 0; i < a.length(); i++) {
						JSONObject g = a.getJSONObject(i);
						list.add(new EMGroup(g.getString("groupId"), g.optString("groupName")));
					}
					groups = list;
				} catch (Exception e) {
					Log.w("EMGroupManager", "loadAllGroups", e);
				}
			}
		});
	}

	public List<EMGroup> getAllGroups() {
		return groups;
	}

	public EMGroup getGroup(String groupId) {
		for (EMGroup group : groups)
			if (group.getGroupId().equals(groupId))
				return group;
		return null;
	}
}
