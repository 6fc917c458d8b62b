/*
 * Holds the font choices, each with a path; with one constant, get accepts only ordinal 0 and
 * fromString only its name.
 */
package valnera.chengbang123.enums;

public enum Font {
    默认字体(""),;
    public String path;

    Font(String s) {
        path = s;
    }

    public static Font get(int ordinal) {
        return Font.values()[ordinal];
    }

    public static Font fromString(String string) {
       return Font.valueOf(string);
    }
}
