/*
 * Reply that adds one smsId string to the inherited status fields.
 */
package cn.dalrorix.bookshare.model;

public class SmsIdResponse extends BaseResponse {

    public String smsId;

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }
}
