/*
 * Fetches a list through STingshuLab.get on a new thread and hands the parsed results to one
 * registered EntryActivityCallback. Both request methods only post a Message. networkHandler then
 * has initData parse the text with Sreadjson.getTingshuList and calls entryActivity, loadMoreData
 * or showLayout on the thread that created this object. setCallBack must come before the first
 * response. initData refills one shared dataList, so every delivery hands out the same list
 * object.
 */
package valnera.chengbang123.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.serializable.STingshuLab;
import valnera.chengbang123.serializable.Stingshulist;

public class SGetNetworkData {
    private Context mContext;
    private EntryActivityCallback mEntryActivityCallback; //回调接口

    private static final int MSG_IS_MORE = 2;
    private static final int MSG_OK = 1;
    private static final int MSG_FAIL = 0;
    /**
     * Reused for every response, and its contents are replaced each time initData runs, so a
     * caller keeping this reference sees it change on the next delivery.
     */
    private List<Stingshulist> dataList = new ArrayList<>();
    public SGetNetworkData(Context context) {
        this.mContext = context;
    }

    /**
     * Posts MSG_OK on success, so the callback gets entryActivity; any failure posts MSG_FAIL.
     */
    public void getResult(String firstfenlei, String secondfenlei, String threefenlei, String zhuangtai, String initcount) {
        // The worker thread only starts the request; results leave the callback as Messages, so
        // the callback interface is always invoked on networkHandler's thread.
        new Thread() {
            @Override
            public void run() {
                STingshuLab.get(mContext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String content) {
                        Log.d("SGetNetworkData", "onResponse: " + content);
                        Message message = Message.obtain();
                        message.what = MSG_OK;
                        message.obj = content;
                        networkHandler.sendMessage(message);
                    }

                    @Override
                    public void onFail() {
                        // A failure carries no payload, and the MSG_FAIL branch does not read obj.
                        Message message = Message.obtain();
                        message.what = MSG_FAIL;
                        networkHandler.sendMessage(message);
                    }
                }, firstfenlei, secondfenlei, threefenlei, zhuangtai, initcount);
            }
        }.start();
    }

    /**
     * Same request as getResult, but a success is posted as MSG_IS_MORE, which routes to
     * loadMoreData instead.
     */
    public void getmoreResult(String firstfenlei, String secondfenlei, String threefenlei, String zhuangtai, String initcount) {
        new Thread() {
            @Override
            public void run() {
                STingshuLab.get(mContext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String content) {
                        Log.d("SGetNetworkData", "onResponse: " + content);
                        Message message = Message.obtain();
                        message.what = MSG_IS_MORE;
                        message.obj = content;
                        networkHandler.sendMessage(message);
                    }

                    @Override
                    public void onFail() {
                        Message message = Message.obtain();
                        message.what = MSG_FAIL;
                        networkHandler.sendMessage(message);
                    }
                }, firstfenlei, secondfenlei, threefenlei, zhuangtai, initcount);
            }
        }.start();
    }

    /**
     * Created during construction with the no-argument Handler constructor, so it binds to the
     * constructing thread's Looper; creating SGetNetworkData on a thread without one throws.
     */
    public Handler networkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            switch (msg.what) {
                case MSG_OK:
                    // setCallBack must have been called before any response arrives, otherwise
                    // mEntryActivityCallback is null here.
                    mEntryActivityCallback.entryActivity(initData(obj.toString()));
                    break;
                case MSG_FAIL:
                    mEntryActivityCallback.showLayout();
                    break;
                case MSG_IS_MORE:
                    mEntryActivityCallback.loadMoreData(initData(obj.toString()));
                    break;
            }
        }
    };

    public List<Stingshulist> initData(String top) {
        // Clearing first means a further page replaces the previous batch rather than appending to
        // it, so any merging of pages happens in the loadMoreData receiver.
        dataList.clear();//清空掉原有的数据
        List<Stingshulist> tingshulists = Sreadjson.getTingshuList(top);
        for (int i = 0; i < tingshulists.size(); i++) {
            dataList.add(tingshulists.get(i));
        }
        return dataList;
    }

    //回调接口
    public interface EntryActivityCallback {
        /**
         * entryActivity receives a first load, loadMoreData a further page, and showLayout a
         * failure of either request.
         */
        void entryActivity(List<Stingshulist> data);
        void loadMoreData(List<Stingshulist> data);
        void showLayout();
    }

    public void setCallBack(EntryActivityCallback entryActivityCallback) {
        this.mEntryActivityCallback = entryActivityCallback;
    }

}
