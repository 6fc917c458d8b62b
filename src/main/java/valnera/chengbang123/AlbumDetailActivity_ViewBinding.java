/*
 * Connects AlbumDetailActivity's view fields and click handler to its inflated layout;
 * ButterKnife.bind finds this class by the "_ViewBinding" suffix on the activity's class name. The
 * constructor resolves each required id and stores the view on the activity, wiring the back and
 * favourite views to onViewClicked. unbind reverses all of it and may run only once.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private AlbumDetailActivity target;

    /**
     * Kept only so unbind can detach the listeners it set on these two views.
     */
    private View ivBackClickView;
    private View favoriteClickView;

    public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException quoting the description string when the
        // id is absent, so every id listed here must exist in the layout.
        target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        View subviewIback = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // The view is found once and then cast, so the same instance serves as the field and as
        // the click source.
        target.ivBack = Utils.castView(subviewIback, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = subviewIback;

        // The debouncing listener ignores further clicks until the main thread has re-enabled it,
        // so a quick double tap runs onViewClicked once.
        subviewIback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
        target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
        target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
        target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
        target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
        View subviewBfavorite = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum' and method 'onViewClicked'");
        target.btnFavoriteAlbum = Utils.castView(subviewBfavorite, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
        favoriteClickView = subviewBfavorite;
        subviewBfavorite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
        // The description strings here differ from the field names, so a failure message names
        // 'subdhListView1' or 'subivAlbumImg' rather than listView or albumImage.
        target.listView = Utils.findRequiredViewAsType(source, R.id.subdhListView1, "field 'subdhListView1'", ListView.class);
        target.albumImage = Utils.findRequiredViewAsType(source, R.id.Ssssubiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.mscrollView2, "field 'mscrollView2'", ScrollView.class);
    }

    @Override
    public void unbind() {
        AlbumDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, before it reaches the already-cleared click views below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the bindings read as released before the fields are nulled.
        this.target = null;

        target.ivAlbumBackground = null;
        target.fakeStatusBar = null;
        target.ivBack = null;
        target.tvNavTitle = null;
        target.tvAlbumTitle = null;
        target.tvPlayCount = null;
        target.btnDownloadAll = null;
        target.btnPlayAll = null;
        target.tvAlbumCount = null;
        target.btnFavoriteAlbum = null;
        target.btnGroup = null;
        target.listView = null;
        target.albumImage = null;
        target.scrollView = null;

        // Detaching the listeners stops these views from holding the activity through the
        // anonymous listeners after release.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;

        favoriteClickView.setOnClickListener(null);
        favoriteClickView = null;
    }
}
