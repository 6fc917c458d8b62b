package valnera.chengbang123.circle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 圆形封面，播放时旋转。
 */
public class Srotatecircleimageview extends ImageView {
    private ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);

    public Srotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(20000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void setroteiamge5(String url) {
        Glide.with(this).load(url).circleCrop().into(this);
    }

    public void staarttttrotate5() {
        if (animator.isStarted()) {
            animator.resume();
        } else {
            animator.start();
        }
    }

    public void stooprottate5() {
        animator.pause();
    }
}
