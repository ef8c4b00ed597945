/*
 * Holds one entry of a friend list: the user's id, picture reference, display name, share count
 * and hxUserName, all as public String fields with pass-through accessors.
 */
package cn.dalrorix.bookshare.model;

public class Friend {

    public String userId;

    public String headSculpture;

    public String nickName;

    /**
     * The share count is a String, so code that needs it as a number must parse it and handle null
     * or non-digit text itself.
     */
    public String shareNum;

    public String hxUserName;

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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
