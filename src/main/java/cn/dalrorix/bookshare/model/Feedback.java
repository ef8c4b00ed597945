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

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
