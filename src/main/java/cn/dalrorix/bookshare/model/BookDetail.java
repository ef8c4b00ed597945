/*
 * Plain holder for one book's details (author names, cover image, publisher, summary, subject tags
 * and title), each reachable both as a public field and through a getter and setter pair.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class BookDetail {
	
	/**
	 * One entry per author, in the order given; like every field here it stays null until set.
	 */
	public List<String> author;
	public String image;
	public String publisher;
	public String summary;
	/**
	 * Each tag is a SubjectTag, so its count, name and title arrive as separate strings.
	 */
	public List<SubjectTag> tags;
	public String title;
	
	public List<String> getAuthor() {
		return author;
	}
	public String getImage() {
		return image;
	}
	public String getPublisher() {
		return publisher;
	}
	public String getSummary() {
		return summary;
	}
	public List<SubjectTag> getTags() {
		return tags;
	}
	public String getTitle() {
		return title;
	}
	public void setAuthor(List<String> author) {
		this.author = author;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTags(List<SubjectTag> tags) {
		this.tags = tags;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
