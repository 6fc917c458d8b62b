/*
 * ListView that registers itself as its own scroll listener. When scrolling stops with the last
 * row visible, it sets the loading flag and calls the callback. Further requests are held off
 * until loadComplete clears the flag.
 */
package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks its callback for more rows when scrolled to its last row, once until
 * loadComplete().
 */
public class SAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private RefreshCallBack callBack;
    private boolean loading = false;

    public SAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            // callBack is called without a null check, so it must be set before the list can reach
            // its end. If loadComplete is never called, no later request is made.
            callBack.onRefreshing();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface RefreshCallBack {
        void onRefreshing();
    }
}
