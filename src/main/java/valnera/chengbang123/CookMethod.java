/*
 * Plain data holder with two public strings, cookText and cookImage.
 */
package valnera.chengbang123;

public class CookMethod {
    public String cookText;
    public String cookImage;
}
