package cn.dalrorix.bookshare.model;

/**
 * One feedback of the user with the team's reply (feedback list of HelpNewActivity).
 */
public class Feedback {

    public String content;
    public String id;
    public String reply;
    public String time;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getReply() {
        return reply;
    }

    public String getTime() {
        return time;
    }
}
