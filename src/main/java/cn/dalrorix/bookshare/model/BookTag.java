/*
 * Holds a single tag name for a book, read and written unchanged.
 */
package cn.dalrorix.bookshare.model;

public class BookTag {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
