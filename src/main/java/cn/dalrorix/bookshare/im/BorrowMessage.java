/*
 * Plain data holder for one borrow request message exchanged between two users about a book.
 * BorrowMessageDao fills and reads it field by field from the borrow_message table, and the nested
 * status enum is persisted by its ordinal.
 */
package cn.dalrorix.bookshare.im;

public class BorrowMessage {
	private int id;
	private String from; // 消息的发送者
	private String fromUserId;
	private String fromUserName;
	/**
	 * Read and written through getFromUserName_hx and setFromUserName_hx, and stored in the
	 * fromUserName_hx column.
	 */
	private String fromUserNameHx;
	private String to; // 消息的接收者
	private String toUserId;
	private String bookId;
	private String bookName;
	private String type;
	private String msg; // 消息描述
	private long time;
	/**
	 * Saved to the database as the enum's ordinal, so a message being saved must have a non-null
	 * status.
	 */
	private BorrowMessageStatus status;
	/**
	 * Kept as text here and in its database column, not as a number.
	 */
	private String unreadCount;

	public String getBookId() {
		return bookId;
	}

	public String getBookName() {
		return bookName;
	}

	public String getFrom() {
		return from;
	}

	public String getFromUserId() {
		return fromUserId;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public String getFromUserName_hx() {
		return fromUserNameHx;
	}

	public int getId() {
		return id;
	}

	public String getMsg() {
		return msg;
	}

	public BorrowMessageStatus getStatus() {
		return status;
	}

	public long getTime() {
		return time;
	}

	public String getTo() {
		return to;
	}

	public String getToUserId() {
		return toUserId;
	}

	public String getType() {
		return type;
	}

	public String getUnreadCount() {
		return unreadCount;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public void setFromUserName_hx(String fromUserName_hx) {
		this.fromUserNameHx = fromUserName_hx;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(BorrowMessageStatus status) {
		this.status = status;
	}

	public void setTime(long time) {
		this.time = time;
	}
	public void setTo(String to) {
		this.to = to;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnreadCount(String unreadCount) {
		this.unreadCount = unreadCount;
	}

	/**
	 * Stored rows hold the ordinal (UNTREATED=0 through REFUSED=4), so reordering or inserting
	 * constants changes how existing rows are read back.
	 */
	public enum BorrowMessageStatus {
		UNTREATED, BEREFUSED, BEAGREED, AGREED, REFUSED
	}

}
