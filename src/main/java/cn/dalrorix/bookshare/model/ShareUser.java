/*
 * Describes one sharing user: avatar, chat user name, nickname, share count, display id, user id
 * and a separate id, all as public strings. Every field but id has a getter and setter, and the
 * share count stays text, so numeric use needs parsing.
 */
package cn.dalrorix.bookshare.model;

/**
 * 分享用户
 */
public class ShareUser {

	public String headSculpture;
	public String hxUserName;
	public String nickName;
	public String shareNum;
	public String showId;
	public String userId;
	/**
	 * Only a getter exists, so this is set by assigning the public field; it is independent of
	 * userId.
	 */
	public String id;
	
	public String getHeadSculpture() {
		return headSculpture;
	}
	public String getHxUserName() {
		return hxUserName;
	}
	public String getNickName() {
		return nickName;
	}
	public String getShareNum() {
		return shareNum;
	}
	public String getShowId() {
		return showId;
	}
	public String getUserId() {
		return userId;
	}
	public void setHeadSculpture(String headSculpture) {
		this.headSculpture = headSculpture;
	}
	public void setHxUserName(String hxUserName) {
		this.hxUserName = hxUserName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setShareNum(String shareNum) {
		this.shareNum = shareNum;
	}
	public void setShowId(String showId) {
		this.showId = showId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getId() {
		return id;
	}
}
