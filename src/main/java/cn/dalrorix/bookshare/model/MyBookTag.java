/*
 * Holds one tag name on the user's own book, unchanged.
 */
package cn.dalrorix.bookshare.model;

public class MyBookTag {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
