/*
 * Adds the feedback list to BaseResponse's fields; feedbacks stays null unless set.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

/**
 * The user's feedbacks (/api/v1/feedback).
 */
public class FeedbackResponse extends BaseResponse {

    public List<Feedback> feedbacks;

    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }
}
