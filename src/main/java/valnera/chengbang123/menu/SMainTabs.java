/*
 * Fixes the main screen's six bottom tabs, each pairing a label, an icon drawable and the fragment
 * class to show. Declaration order is the order values() returns them in. The tests address tabs
 * and their fragments by these labels.
 */
package valnera.chengbang123.menu;

import valnera.chengbang123.R;
import valnera.chengbang123.fragment.SBaobeikanTabFragment;
import valnera.chengbang123.fragment.SBaobeitingTabFragment;
import valnera.chengbang123.fragment.SLFLTabFragment;
import valnera.chengbang123.fragment.SLHomeTabFragment;
import valnera.chengbang123.fragment.SMyTabFragment;
import valnera.chengbang123.fragment.SQimengTabFragment;

/**
 * 主界面底部的tab
 */
public enum SMainTabs {
    HOME("首页", R.drawable.tab_home, SLHomeTabFragment.class),
    FENLEI("分类", R.drawable.tab_fenlei, SLFLTabFragment.class),
    BAOBEITING("宝贝听", R.drawable.tab_ting, SBaobeitingTabFragment.class),
    BAOBEIKAN("宝贝看", R.drawable.tab_kan, SBaobeikanTabFragment.class),
    QIMENG("启蒙", R.drawable.tab_qimeng, SQimengTabFragment.class),
    ME("我的", R.drawable.tab_me, SMyTabFragment.class);

    private final String name;
    private final int icon;
    /**
     * Any class may be stored here; the type does not check that it is a fragment.
     */
    private final Class<?> cla;

    SMainTabs(String name, int icon, Class<?> cla) {
        this.name = name;
        this.icon = icon;
        this.cla = cla;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getCla() {
        return cla;
    }
}
