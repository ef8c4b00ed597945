/*
 * Reply that wraps a single MessageUser alongside the inherited status fields.
 */
package cn.dalrorix.bookshare.model;

public class MessageResponse extends BaseResponse {

    public MessageUser user;

    public MessageUser getUser() {
        return user;
    }

    public void setUser(MessageUser user) {
        this.user = user;
    }
}
