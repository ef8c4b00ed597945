/*
 * Holds a user's profile: user id, avatar, nickname, display id, description, a separate id and an
 * avatar path, all as public strings. Five have getters and setters; id and headSculpturePath have
 * getters only.
 */
package cn.dalrorix.bookshare.model;

public class UserProfile {
	
	public String userId;
	public String headSculpture;
	public String nickName;
	public String showId;
	public String userDesc;
	/**
	 * Separate from userId and read-only through accessors, so it is filled only by direct field
	 * assignment.
	 */
	public String id;
	/**
	 * Stored beside headSculpture with no link between the two values.
	 */
	public String headSculpturePath;
	
	public String getHeadSculpture() {
		return headSculpture;
	}
	public String getNickName() {
		return nickName;
	}
	public String getShowId() {
		return showId;
	}
	public String getUserDesc() {
		return userDesc;
	}
	public String getUserId() {
		return userId;
	}
	public void setHeadSculpture(String headSculpture) {
		this.headSculpture = headSculpture;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setShowId(String showId) {
		this.showId = showId;
	}
	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getId() {
		return id;
	}

	public String getHeadSculpturePath() {
		return headSculpturePath;
	}
}
