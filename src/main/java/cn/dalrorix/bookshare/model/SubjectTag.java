/*
 * Holds one subject tag as count, name and title strings with accessors; BookDetail keeps a list
 * of these.
 */
package cn.dalrorix.bookshare.model;

public class SubjectTag {

	public String count;
	public String name;
	public String title;
	
	
	/**
	 * Explicit no-argument constructor; every field starts null.
	 */
	public SubjectTag() {
		
	}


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
