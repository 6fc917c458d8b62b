/*
 * Lists five reading styles, looked up by ordinal 0 to 4 in declared order or by constant name.
 */
package valnera.chengbang123.enums;

public enum ReadStyle {
    protectedEye,common,blueDeep,leather,breen;
    public static ReadStyle get(int ordinal) {
        return ReadStyle.values()[ordinal];
    }
    public static ReadStyle fromString(String string) {
        return ReadStyle.valueOf(string);
    }

}
