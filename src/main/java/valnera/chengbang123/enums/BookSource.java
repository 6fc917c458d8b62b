/*
 * Lists the book sources, each with a display label in text, and maps an ordinal or a constant
 * name back to its constant.
 */
package valnera.chengbang123.enums;

public enum BookSource {
    tianlai("天籁小说"),
    biquge("笔趣阁");
    public String text;

    BookSource(String text) {
        this.text = text;
    }

    public static BookSource get(int ordinal) {
        return BookSource.values()[ordinal];
    }

    public static BookSource fromString(String string) {
       return BookSource.valueOf(string);
    }
}
