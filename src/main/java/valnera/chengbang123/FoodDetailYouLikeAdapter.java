/*
 * Class whose constructor takes a context but keeps nothing.
 */
package valnera.chengbang123;

import android.content.Context;

public class FoodDetailYouLikeAdapter {
    public FoodDetailYouLikeAdapter(Context context) {
    }
}
