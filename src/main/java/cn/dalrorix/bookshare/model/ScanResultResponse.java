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

    /**
     * The review score, e.g. digits "8.0".
     */
    public static class Rating {

        public String digits;

        public String getDigits() {
            return digits;
        }
    }
}
