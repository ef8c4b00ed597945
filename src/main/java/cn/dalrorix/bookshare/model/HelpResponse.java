/*
 * Reply holding two lists of Comment items, feedbacks and helps; they are set separately, and
 * either may be null.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class HelpResponse extends BaseResponse {

    public List<Comment> feedbacks;

    public List<Comment> helps;

    public List<Comment> getFeedbacks() {
        return feedbacks;
    }

    public List<Comment> getHelps() {
        return helps;
    }

    public void setFeedbacks(List<Comment> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setHelps(List<Comment> helps) {
        this.helps = helps;
    }
}
