/*
 * Declares an empty public class with no fields or methods.
 */
package valnera.chengbang123;

public class PlaceholderClass {
}
