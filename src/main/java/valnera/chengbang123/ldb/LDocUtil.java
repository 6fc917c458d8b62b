/*
 * Keeps a fixed array of topic labels and hands out a list copy of it in array order.
 */
package valnera.chengbang123.ldb;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LDocUtil {
    private Context context;

    public LDocUtil(Context context) {
        this.context = context;
    }

    /**
     * 22 entries, and several labels appear twice, so the returned list holds duplicates.
     */
    private String[] topics = new String[]{"童话", "知识", "历史", "成语", "寓言", "健康",
            "英语", "故事", "旅游", "生活", "诗歌", "读书", "童话", "文学", "寓言",
            "唐诗", "知识", "国学", "成语", "童谣", "文化", "历史",};

    /**
     * Builds a new list on each call, so callers may change it without touching the array.
     */
    public List<String> getTopics() {
        List<String> data = new ArrayList<>();

        for (int i = 0; i < topics.length; i++) {

            data.add(topics[i]);
        }
        return data;
    }
}
