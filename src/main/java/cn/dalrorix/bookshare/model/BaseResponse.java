package cn.dalrorix.bookshare.model;

import java.io.Serializable;

/**
 * Every response type here extends this. status stays null until assigned, so check it before
 * reading its code or message.
 */
public class BaseResponse implements Serializable {

    public ResponseStatus status;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
