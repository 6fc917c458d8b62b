package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks its callback for more rows when scrolled to its last row, once until
 * loaaddComplete().
 */
public class SAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private RefreeeshCaallBack callBack;
    private boolean loading = false;

    public SAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setttCallBaack(RefreeeshCaallBack callBack) {
        this.callBack = callBack;
    }

    public void loaaddComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            callBack.onnnnRefreeshing();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface RefreeeshCaallBack {
        void onnnnRefreeshing();
    }
}
