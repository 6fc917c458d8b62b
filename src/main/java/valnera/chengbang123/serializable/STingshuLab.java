package valnera.chengbang123.serializable;

import android.content.Context;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import valnera.chengbang123.R;

public class STingshuLab {

    /**
     * Posts the form to the URL held in string resource s_url_tingshu and waits for the answer on
     * the calling thread, so it must not be called on the main thread.
     */
    public static void get(Context context, VolleyCallback callback, String firstfenlei, String secondfenlei,
                           String threefenlei, String zhuangtai, String initcount) {
        FormBody post = new FormBody.Builder()
                .add("FIRSTFENLEI", firstfenlei)
                .add("SECONDFENLEI", secondfenlei)
                .add("THREEFENLEI", threefenlei)
                .add("ZHUANGTAI", zhuangtai)
                .add("INITCOUNT", initcount)
                .build();
        Request request = new Request.Builder().url(context.getString(R.string.s_url_tingshu)).post(post).build();
        try {
            callback.onSuccess(new OkHttpClient().newCall(request).execute().body().string());
        } catch (IOException e) {
            callback.onFail();
        }
    }

    public interface VolleyCallback {
        void onSuccess(String result);

        void onFail();
    }
}
