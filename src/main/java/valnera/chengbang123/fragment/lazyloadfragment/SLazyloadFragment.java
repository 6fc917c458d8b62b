package valnera.chengbang123.fragment.lazyloadfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的基类：视图创建后调用Siiinnit，页面第一次既准备好又可见时调用SlaaazyLoaad。
 */
public abstract class SLazyloadFragment extends Fragment {
    protected View SrrrootyView;
    private boolean isPrepared = false;
    private boolean isLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SrrrootyView = inflater.inflate(setContentView(), container, false);
        Siiinnit();
        isPrepared = true;
        checkLoad();
        return SrrrootyView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    private void checkLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            SlaaazyLoaad();
        }
    }

    public abstract int setContentView();

    public abstract void Siiinnit();

    public abstract void SlaaazyLoaad();
}
