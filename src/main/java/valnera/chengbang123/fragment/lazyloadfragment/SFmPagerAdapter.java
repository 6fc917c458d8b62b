/*
 * Fragment pager adapter that serves the caller's list of fragments by position, with the list
 * size as the page count. The list is held, not copied, so its order sets the page order.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SFmPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public SFmPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
