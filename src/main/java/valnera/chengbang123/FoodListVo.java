/*
 * An empty class with no fields, constructors or methods declared.
 */
package valnera.chengbang123;

public class FoodListVo {
}
