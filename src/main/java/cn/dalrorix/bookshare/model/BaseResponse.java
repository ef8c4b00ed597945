package cn.dalrorix.bookshare.model;

import java.io.Serializable;

/**
 * Every response type here extends this. status stays null until assigned, so check it before
 * reading its code or message.
 */
public class BaseResponse implements Serializable {

    public ResponseStatus status;
    /**
     * success and message are the other reply shape (v2): success flag, text to show on failure.
     */
    public boolean success;
    public String message;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The v1 success test: status code 200.
     */
    public boolean ok() {
        return status != null && status.getCode() == 200;
    }
}
