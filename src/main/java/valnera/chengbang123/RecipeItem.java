/*
 * Serializable holder for one recipe's display fields, all stored as strings, so a whole item can
 * be placed in an Intent or Bundle.
 */
package valnera.chengbang123;

import java.io.Serializable;

public class RecipeItem implements Serializable {
	public String foodName;
	public String caipuCode;
	public String colleatCount;
	public String scanCount;
	public String imageUrl;
	public String healthTips;
}
