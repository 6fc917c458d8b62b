/*
 * Posts a form with OkHttp to the URL in string resource s_url_login and hands the raw response
 * text to a VolleyCallback. The request is sent from the private constructor, so each get call
 * that builds an instance sends one. With isContent true the form carries NIANJI and BIAOTI;
 * otherwise it carries NIANJI, the saved search term, FENLEI and INITCOUNT.
 */
package valnera.chengbang123.mdoel;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import valnera.chengbang123.R;
import valnera.chengbang123.utils.SKeys;

public class SZuowenLab {

    private SZuowen mZuowen;

    private static SZuowenLab instance;
    /**
     * Private and never assigned in this class, so it stays false.
     */
    private static boolean flag;

    public static SZuowenLab get(Context context, VolleyCallback callback, String biaoti, String nianji, String
            fenlei, int initCount, Boolean isContent) {
        // With flag false this test always holds, so every call builds a new instance and sends a
        // new request; mZuowen starts null.
        if (instance == null || !flag) {
            instance = new SZuowenLab(context, callback, biaoti, nianji, fenlei, initCount, isContent);
        }
        return instance;
    }

    private SZuowenLab(Context context, final VolleyCallback callback, String biaoti, String nianji, String fenlei,
                       int initCount, Boolean isContent) {
        final String URL = context.getString(R.string.s_url_login);
        OkHttpClient client = new OkHttpClient();

        FormBody post;
        // isContent is a Boolean, and a null value throws NullPointerException when unboxed here.
        if (isContent) {

            post = new FormBody.Builder()
                    .add("NIANJI", nianji)
                    .add("BIAOTI", biaoti)
                    .add("ISCONTENT", String.valueOf(isContent))
                    .build();
        } else {
            // INITCOUNT goes as decimal text, so 20 becomes "20"; the search term is read from
            // SKeys under cur_search at call time.
            post = new FormBody.Builder()
                    .add("NIANJI", nianji)
                    .add("SEARCH", SKeys.getsharevalue("cur_search"))
                    .add("FENLEI", fenlei)
                    .add("INITCOUNT", Integer.toString(initCount))
                    .add("ISCONTENT", String.valueOf(isContent))
                    .build();
        }
        Request request = new Request.Builder().url(URL).post(post).build();
        // enqueue returns at once and the callbacks run later on an OkHttp worker thread, not the
        // main thread, so UI work in onSuccess has to be posted back.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the callback is not told.
                Log.d("Constraints", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // There is no status check, so any HTTP response, error pages included, reaches
                // onSuccess with its body text, which can be read only once.
                String str = response.body().string();
                Log.d("SsfsdglistAsdfgs", "onResponse: " + str);
                callback.onSuccess(str);
            }
        });
    }

    public SZuowen getZuowen() {
        return mZuowen;
    }

    public void setZuowen(SZuowen zuowen) {
        mZuowen = zuowen;
    }

    public interface VolleyCallback {

        void onSuccess(String result);
    }

}
