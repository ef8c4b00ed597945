package cn.dalrorix.bookshare.model;

/**
 * A category name of the user's shelf (book/category/list).
 */
public class Category {

    public String cat;

    public String getCat() {
        return cat;
    }
}
