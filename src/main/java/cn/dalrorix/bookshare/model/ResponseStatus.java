/*
 * Holds the v1 reply status as an int code and a message. BaseResponse.ok() accepts only code 200,
 * so an unset code of 0 counts as failure.
 */
package cn.dalrorix.bookshare.model;

public class ResponseStatus implements java.io.Serializable {

    public int code;

    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
