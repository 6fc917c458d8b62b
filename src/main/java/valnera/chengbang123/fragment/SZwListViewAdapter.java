/*
 * List adapter over a list of SZuowen objects. When no view is recycled, it inflates
 * item_listview, then fills five text views from the getters of the essay at that position.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.mdoel.SZuowen;

/**
 * Essay rows: the title with the essay's topic, word count, text and grade under it.
 */
public class SZwListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held, not copied. A caller that changes it must call notifyDataSetChanged before
     * the list is next drawn.
     */
    private List<SZuowen> zuowenList;

    public SZwListViewAdapter(Context context, List<SZuowen> zuowenList, int category) {
        this.context = context;
        this.zuowenList = zuowenList;
    }

    @Override
    public int getCount() {
        return zuowenList.size();
    }

    @Override
    public Object getItem(int position) {
        return zuowenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, and all five text views are set on every call, so no text from an
        // earlier essay remains.
        if (convertView == null) {
            // Inflated with no parent, so the inflater does not apply the root layout parameters
            // from the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview, null);
        }
        SZuowen zuowen = zuowenList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(zuowen.getBiaoti());
        ((TextView) convertView.findViewById(R.id.mfenlei)).setText(zuowen.getFenlei());
        ((TextView) convertView.findViewById(R.id.mzishu)).setText(zuowen.getZishu());
        ((TextView) convertView.findViewById(R.id.Smzzzuowwen)).setText(zuowen.getZuowen());
        ((TextView) convertView.findViewById(R.id.mnianji)).setText(zuowen.getNianji());
        return convertView;
    }
}
