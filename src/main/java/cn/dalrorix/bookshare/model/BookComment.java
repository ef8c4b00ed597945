/*
 * Holds one comment on a book as four public text fields with plain getters and setters; nothing
 * here checks or converts a value, so a field left unset stays null.
 */
package cn.dalrorix.bookshare.model;

public class BookComment {

    public String commentContent;

    /**
     * The time is kept as a String exactly as given; any date parsing or ordering is left to the
     * reader.
     */
    public String commentTime;

    public String commentUserId;

    public String commentUserName;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }
}
