/*
 * Reply adding a nickname and the figureurl_qq_2 string to the inherited status fields.
 */
package cn.dalrorix.bookshare.model;

public class QqInfoResponse extends BaseResponse {

    /**
     * The field keeps its underscored name, and its getter and setter carry the same underscores.
     */
    public String figureurl_qq_2;

    public String nickname;

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public String getNickname() {
        return nickname;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
