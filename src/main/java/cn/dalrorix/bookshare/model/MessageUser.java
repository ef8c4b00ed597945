/*
 * Holds a user's id, picture, display name, share count and hxUserName as five public Strings that
 * are read and written unchanged. MessageResponse nests it; the same five fields appear in Friend
 * and MessageMineUser as unrelated classes, so one cannot stand in for another.
 */
package cn.dalrorix.bookshare.model;

public class MessageUser {

    public String userId;

    public String headSculpture;

    public String nickName;

    /**
     * Numeric use of shareNum needs a parse guarded against null.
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
