/*
 * Holds the public profile of another user as six String fields (id, picture, display name,
 * showId, hxUserName and a description) with plain accessors and no validation.
 * FriendsHomePageResponse nests it as its user.
 */
package cn.dalrorix.bookshare.model;

public class FriendUser {

    public String userId;

    public String headSculpture;

    public String nickName;

    /**
     * showId is kept apart from userId; the two are distinct fields, and nothing here derives one
     * from the other.
     */
    public String showId;

    public String hxUserName;

    public String userDesc;

    public String getHeadSculpture() {
        return headSculpture;
    }

    public String getHxUserName() {
        return hxUserName;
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

    public void setHxUserName(String hxUserName) {
        this.hxUserName = hxUserName;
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
}
