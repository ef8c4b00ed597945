/*
 * Holds one book tag as three strings (count, name and title), each with a getter and setter;
 * count stays text, so numeric use needs parsing.
 */
package cn.dalrorix.bookshare.model;

public class BookTag2 {

	public String count;
	public String name;
	public String title;
	
	public String getCount() {
		return count;
	}
	public String getName() {
		return name;
	}
	public String getTitle() {
		return title;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
