/*
 * Reply carrying a userId plus an hxUserName and hxUserPwd pair, each a String with plain
 * accessors.
 */
package cn.dalrorix.bookshare.model;

public class UserResponse extends BaseResponse {

    public String hxUserName;

    /**
     * hxUserName and hxUserPwd are set separately; nothing here keeps them together as a pair.
     */
    public String hxUserPwd;

    public String userId;

    public String getHxUserName() {
        return hxUserName;
    }

    public String getHxUserPwd() {
        return hxUserPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setHxUserName(String hxUserName) {
        this.hxUserName = hxUserName;
    }

    public void setHxUserPwd(String hxUserPwd) {
        this.hxUserPwd = hxUserPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
