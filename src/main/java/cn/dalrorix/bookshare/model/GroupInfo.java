/*
 * Describes one group as public strings: description, group id, name, a chat group id, a share
 * count, a display id and a separate id. Each has a getter and all but id have a setter, and none
 * of the values are checked or converted.
 */
package cn.dalrorix.bookshare.model;

public class GroupInfo {
	
	public String groupDesc;
	public String groupId;
	public String groupName;
	//环信的群组id
	public String hxGroupId;
	public String shareNum;
	public String showId;
	/**
	 * Has a getter but no setter, so it is filled only by assigning the public field; nothing
	 * links it to groupId.
	 */
	public String id;
	
	public String getGroupDesc() {
		return groupDesc;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getHxGroupId() {
		return hxGroupId;
	}
	public String getShareNum() {
		return shareNum;
	}
	public String getShowId() {
		return showId;
	}
	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setHxGroupId(String hxGroupId) {
		this.hxGroupId = hxGroupId;
	}
	public void setShareNum(String shareNum) {
		this.shareNum = shareNum;
	}
	public void setShowId(String showId) {
		this.showId = showId;
	}
	
	
	public String getId() {
		return id;
	}
}
