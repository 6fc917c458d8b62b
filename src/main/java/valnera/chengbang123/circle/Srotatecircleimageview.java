/*
 * Image view that loads a URL with Glide, cropped to a circle. While rotating, a runnable that
 * posts itself again turns the view by one degree.
 */
package valnera.chengbang123.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 圆形封面，播放时旋转。
 */
public class Srotatecircleimageview extends ImageView {
    private Runnable rotate = new Runnable() {
        @Override
        public void run() {
            setRotation(getRotation() + 1);
            // One degree every 50 ms is 20 degrees a second, or one full turn in 18 seconds.
            postDelayed(this, 50);
        }
    };

    public Srotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotateImage(String url) {
        Glide.with(this).load(url).circleCrop().into(this);
    }

    public void startRotate() {
        // Removing pending callbacks first keeps repeated startRotate calls from running two loops
        // at double speed.
        removeCallbacks(rotate);
        post(rotate);
    }

    public void stopRotate() {
        removeCallbacks(rotate);
    }
}
