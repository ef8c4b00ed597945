/*
 * Summarises one user: avatar, nickname, display id, description, user id, login name, mobile
 * number, weibo id and avatar path, all as public strings. The first five have getters and
 * setters, while the last four have getters only.
 */
package cn.dalrorix.bookshare.model;

public class UserBrief {

	public String headSculpture;
	public String nickName;
	public String showId;
	public String userDesc;
	public String userId;
	/**
	 * This and the next three fields can be changed only by assigning them directly, since no
	 * setters exist.
	 */
	public String userNameLogin;
	public String mobile;
	public String weiboId;
	/**
	 * Kept apart from headSculpture; nothing here derives one from the other or keeps them in
	 * step.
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
	
	public String getUserNameLogin() {
		return userNameLogin;
	}

	public String getMobile() {
		return mobile;
	}

	public String getWeiboId() {
		return weiboId;
	}

	public String getHeadSculpturePath() {
		return headSculpturePath;
	}
}
