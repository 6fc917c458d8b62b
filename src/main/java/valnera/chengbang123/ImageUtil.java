/*
 * Loads an image from a string source into an ImageView with Glide and fades it in with a
 * cross-fade.
 */
package valnera.chengbang123;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageUtil {
    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
