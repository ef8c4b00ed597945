/*
 * Holds one comment's content, id, public flag and replay text as public strings. Only content has
 * a setter, so the other fields change only through the public fields themselves.
 */
package cn.dalrorix.bookshare.model;

public class Comment {
	
	public String content;
	public String id;
	public String publicFlag;
	public String replay;
	

	public Comment() {
	
	}
	
	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getPublicFlag() {
		return publicFlag;
	}

	public String getReplay() {
		return replay;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	
}
