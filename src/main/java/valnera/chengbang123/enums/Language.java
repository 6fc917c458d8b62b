/*
 * Names two script variants: get(0) gives simplified, get(1) gives traditional, and other ordinals
 * throw.
 */
package valnera.chengbang123.enums;

public enum Language {
    simplified,traditional;
    public static Language get(int ordinal) {
        return Language.values()[ordinal];
    }
    public static Language fromString(String string) {
        return Language.valueOf(string);
    }
}
