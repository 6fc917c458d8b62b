/*
 * Base fragment for pager pages. onCreateView inflates the subclass's layout into rootView, calls
 * init, then marks the view as prepared. Each time the view is created or the visibility hint
 * changes, checkLoad runs lazyLoad if the page is prepared, visible and not yet loaded.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的基类：视图创建后调用init，页面第一次既准备好又可见时调用lazyLoad。
 */
public abstract class SLazyloadFragment extends Fragment {
    protected View rootView;
    private boolean isPrepared = false;
    /**
     * Never reset, so lazyLoad runs only once per fragment instance, even when the view is
     * destroyed and created again.
     */
    private boolean isLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        init();
        isPrepared = true;
        checkLoad();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Blocks loading while no view exists, because lazyLoad works on the widgets in rootView.
        isPrepared = false;
    }

    private void checkLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    public abstract int setContentView();

    public abstract void init();

    public abstract void lazyLoad();
}
