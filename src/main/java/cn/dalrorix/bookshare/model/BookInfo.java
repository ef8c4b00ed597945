/*
 * Holds one shared book as it is shown in lists: its descriptive data, who shared it, the viewer's
 * praise and collect state, the group it belongs to and a status. Every value, including flags and
 * counts, is a String with a getter and setter. The class converts and checks nothing, so any
 * parsing or comparison is done by the code that reads it.
 */
package cn.dalrorix.bookshare.model;

public class BookInfo {

	public String authorName;
	public String bookCover;
	public String bookDesc;
	/**
	 * The book id is kept apart from the group and sharer ids; nothing here ties them together.
	 */
	public String bookId;
	public String bookName;
	public String publisher;
	
	/**
	 * Flags are held as text rather than booleans, so callers compare string values and this class
	 * sets no allowed range for them.
	 */
	public String recommendFlag;
	/**
	 * The sharer is known by both display name and id; setting one leaves the other untouched.
	 */
	public String shareUserName;
	public String shareUserId;
	
	public String praiseFlag;
	public String collectFlag;
	/**
	 * The collect count is text as well, so any arithmetic on it needs parsing first, and a null
	 * or non-numeric value is passed through unchanged.
	 */
	public String collectNum;
	
	/**
	 * Group id and name are stored side by side with no check that they belong together.
	 */
	public String groupId;
	public String groupName;
	
	/**
	 * Status is free text with no fixed set of values enforced here.
	 */
	public String bookStatus;
	
	public String getAuthorName() {
		return authorName;
	}
	public String getBookCover() {
		return bookCover;
	}
	public String getBookDesc() {
		return bookDesc;
	}
	public String getBookId() {
		return bookId;
	}
	public String getBookName() {
		return bookName;
	}
	public String getBookStatus() {
		return bookStatus;
	}
	public String getCollectFlag() {
		return collectFlag;
	}
	public String getCollectNum() {
		return collectNum;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getPraiseFlag() {
		return praiseFlag;
	}
	public String getPublisher() {
		return publisher;
	}
	public String getRecommendFlag() {
		return recommendFlag;
	}
	public String getShareUserId() {
		return shareUserId;
	}
	public String getShareUserName() {
		return shareUserName;
	}
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
	public void setBookCover(String bookCover) {
		this.bookCover = bookCover;
	}
	public void setBookDesc(String bookDesc) {
		this.bookDesc = bookDesc;
	}
	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
	public void setBookStatus(String bookStatus) {
		this.bookStatus = bookStatus;
	}
	public void setCollectFlag(String collectFlag) {
		this.collectFlag = collectFlag;
	}
	public void setCollectNum(String collectNum) {
		this.collectNum = collectNum;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setPraiseFlag(String praiseFlag) {
		this.praiseFlag = praiseFlag;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public void setRecommendFlag(String recommendFlag) {
		this.recommendFlag = recommendFlag;
	}
	public void setShareUserId(String shareUserId) {
		this.shareUserId = shareUserId;
	}
	public void setShareUserName(String shareUserName) {
		this.shareUserName = shareUserName;
	}
	
}
