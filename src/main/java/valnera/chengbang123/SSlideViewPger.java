/*
 * ViewPager that builds its own adapter. initUI asks the listener once for a list of Stingshulist
 * entries and makes one centre-cropped NetworkImageView page for each entry, using its getTupian
 * URL and the application's shared image loader. A tap on a page reports that page's position back
 * to the same listener, so one listener object both supplies the data and handles the clicks.
 */
package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

import valnera.chengbang123.serializable.Stingshulist;

/**
 * 轮播图：每页一张封面，点击回调onclick(position)。
 */
public class SSlideViewPger extends ViewPager {
    private SlideListener lister;

    public SSlideViewPger(Context context) {
        super(context);
    }

    public SSlideViewPger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before initUI, which calls getinitimageview on the listener without a null
     * check.
     */
    public void setOnSlideListener(SlideListener lister) {
        this.lister = lister;
    }

    public void initUI() {
        // The adapter captures this list and getCount reads its current size, so any later change
        // to the list needs the adapter notified before the pager next lays out.
        final List<Stingshulist> list = lister.getinitimageview();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                NetworkImageView imageView = new NetworkImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageUrl(list.get(position).getTupian(), MyApplication.getInstance().getImageLoader());
                // position is final and captured, so each page's listener reports the index the
                // page was created for.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lister.onclick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object passed back here is the view that instantiateItem returned, so it can
                // be removed directly.
                container.removeView((View) object);
            }
        });
    }

    public interface SlideListener {
        void onclick(int position);

        List<Stingshulist> getinitimageview();
    }
}
