/*
 * Holds the shared play list and filters parsed list entries by category. initMusicList loads the
 * result of SDetailTingShu.findallSelected into the static musicList, which every instance and
 * every static caller share.
 */
package valnera.chengbang123.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.SDetailTingShu;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.fragment.SMlist;
import valnera.chengbang123.serializable.Stingshulist;

public class SMusicUtils {
    public static List<Stingshulist> musicList = new ArrayList<>();
    private SDetailTingShu detailTingShu;

    public void initMusicList(Context context) {
        detailTingShu = new SDetailTingShu(context);
        setMusicList(detailTingShu.findallSelected());
    }

    /**
     * Clears and refills in place, so existing references to musicList stay valid; passing
     * musicList itself would leave it empty.
     */
    public static void setMusicList(List<Stingshulist> lists) {
        musicList.clear();
        musicList.addAll(lists);
    }

    //解析数据，只保留指定分类的条目
    public static ArrayList getAllDatas(String putstr,int flag) {
        // Returns a raw ArrayList of SMusicItem built by fromMlist, keeping only entries whose
        // getWcategory equals flag, in the order getMlist gives them.
        ArrayList alllist = new ArrayList();
        List<SMlist> allmlist = new Sreadjson().getMlist(putstr,0);
        for (int i = 0; i < allmlist.size(); i++) {
            if (allmlist.get(i).getWcategory()==flag) {
                alllist.add(SMusicItem.fromMlist(allmlist.get(i)));
            }
        }
        return alllist;
    }
}
