// Stand-in for the Easemob chat SDK's chat group, as GET /chat/groups of the chat service gives it.
package com.easemob.chat;

public class EMGroup {
	private final String groupId, groupName;

	EMGroup(String groupId, String groupName) {
		this.groupId = groupId;
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}
}
