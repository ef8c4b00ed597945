package cn.dalrorix.bookshare.model;

import java.util.List;

/**
 * Douban ISBN lookup reply. author, tags and rating are read without null checks, so the
 * reply must carry them.
 */
public class ScanResultResponse {

    public List<String> author;
    public String image;
    public String isbn10;
    public String publisher;
    public Rating rating;
    public String summary;
    public List<BookTag2> tags;
    public String title;
    public String versionInfo;

    public List<String> getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getIsbn10() {
        return isbn10;
    }

    public String getPublisher() {
        return publisher;
    }

    public Rating getRating() {
        return rating;
    }

    public String getSummary() {
        return summary;
    }

    public List<BookTag2> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<BookTag2> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * The review score, e.g. digits "8.0".
     */
    public static class Rating {

        public String digits;

        public String getDigits() {
            return digits;
        }

        public void setDigits(String digits) {
            this.digits = digits;
        }
    }
}
