package valnera.chengbang123.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
对象SP工具类
 */
public class SStorageListSPUtils{
    /**
     * Static field: every new instance replaces the file used by all existing instances.
     */
    private static SharedPreferences sharedPreferences;

    public SStorageListSPUtils(Context context, String SPFileName) {
        sharedPreferences = context.getSharedPreferences(SPFileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存List
     *
     * @param tag  List标识
     * @param data 要保存的List
     */
    public <T> void saveDataList(String tag, List<T> data) {
        // A null or empty list is ignored, so an empty list cannot be saved to clear earlier data;
        // use removeDataList.
        if (null == data || data.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String json = gson.toJson(data);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() wipes every key in the file, not just tag, so the file holds only one list at a
        // time.
        editor.clear();
        editor.putString(tag, json);
        editor.apply();
    }

    /**
     * 获取保存的数据List
     *
     * @param tag
     * @param cls  List元素的类型
     * @return dataList 返回数据集合
     */
    public  <T> List<T> loadDataList(String tag, Class<T> cls) {
        List<T> dataList = new ArrayList<>();
        String strJson = sharedPreferences.getString(tag, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        // T is erased, so the element class tells Gson what to build.
        dataList = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        return dataList;

    }

    /**
     * 删除保存的List数据
     *
     * @param tag
     */
    public <T> void removeDataList(String tag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(tag);
        editor.apply();
    }
}
