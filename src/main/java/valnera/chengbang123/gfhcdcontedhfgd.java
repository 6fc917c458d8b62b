/*
 * Shows one essay passed in the "zuowen" extra: its title at once, its full text once SZuowenLab
 * answers, and a toggle that saves or removes it through SDetailNewsDao. The lab's answer is
 * posted to a handler, which parses it with Sreadjson and shows the first essay's content. Saved
 * essays are looked up and deleted by title, so the toggle's starting state reflects any saved
 * essay with the same title.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.List;

import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.utils.Sreadjson;

/**
 * 作文内容：标题、全文，以及收藏按钮。
 */
public class gfhcdcontedhfgd extends Activity implements View.OnClickListener {
    private static final int MSG_OK = 1;
    private SZuowen zuowen;
    private TextView contentText;
    private ToggleButton likeButton;
    private SDetailNewsDao dao;

    /**
     * Created on the main thread while the activity is built, so the messages it receives run
     * there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_OK) {
                List<SZuowen> list = Sreadjson.getZwList(msg.obj.toString());
                // An empty parse leaves the text view as it was.
                if (list.size() > 0) {
                    contentText.setText(list.get(0).getContent());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuowen_content);
        zuowen = (SZuowen) getIntent().getSerializableExtra("zuowen");
        ((TextView) findViewById(R.id.zuowen_title)).setText(zuowen.getBiaoti());
        contentText = findViewById(R.id.zuowen_text);
        likeButton = findViewById(R.id.zuowen_like);
        dao = new SDetailNewsDao(getApplicationContext());
        likeButton.setChecked(dao.findCollection(zuowen.getBiaoti()));
        likeButton.setOnClickListener(this);
        SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                handler.obtainMessage(MSG_OK, result).sendToTarget();
            }
        }, zuowen.getBiaoti(), zuowen.getNianji(), "", 0, true);
    }

    @Override
    public void onClick(View v) {
        // The button has already toggled itself: checked means the essay is to be saved.
        if (likeButton.isChecked()) {
            dao.insertDetailNews(zuowen);
        } else {
            dao.del(zuowen.getBiaoti());
        }
    }
}
