/*
 * Lists SResultBean entries as name and phone rows, and filters them by a case-insensitive prefix
 * on either field. resultList is what the list shows. The first filter run snapshots it into
 * originalValues, and every later run filters that snapshot, never the current result.
 * publishResults then replaces resultList with the matches, so an empty prefix brings back a copy
 * of the full snapshot.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.mdoel.SResultBean;

public class SSearchResultBeanAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private List<SResultBean> resultList;
    /**
     * Filled lazily on the first filter call and never refreshed, so later changes to the list
     * given to the constructor are not seen by the filter.
     */
    private ArrayList<SResultBean> originalValues;
    /**
     * Held only while copying the snapshot in the empty-prefix branch.
     */
    private final Object lock = new Object();
    private ResultFilter customFilter;

    public SSearchResultBeanAdapter(Context context, List<SResultBean> resultList) {
        this.context = context;
        this.resultList = resultList;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so after filtering the same bean can report a different id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row keeps its ViewHolder in the view tag, which saves repeating the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_view_item, null);
            holder = new ViewHolder();
            holder.nameTv = convertView.findViewById(R.id.search_name_tv);
            holder.phoneTv = convertView.findViewById(R.id.search_phone_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(resultList.get(position).getUserName());
        holder.phoneTv.setText(resultList.get(position).getUserPhone());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A single filter instance is created on first request and reused after that.
        if (customFilter == null) {
            customFilter = new ResultFilter();
        }
        return customFilter;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView phoneTv;
    }

    class ResultFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The snapshot holds the list as it was before any filtering, so narrowing and then
            // widening the prefix can restore rows.
            if (originalValues == null) {
                originalValues = new ArrayList<SResultBean>(resultList);
            }
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<SResultBean> list = new ArrayList<SResultBean>(
                            originalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // The prefix and the stored names and phones are compared in lower case. A null
                // name or phone throws here.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<SResultBean> values = originalValues;
                int count = values.size();
                ArrayList<SResultBean> newValues = new ArrayList<SResultBean>(count);
                for (int i = 0; i < count; i++) {
                    SResultBean value = values.get(i);
                    // A bean matches if either field starts with the prefix. For prefix "Ab"
                    // (compared as "ab"), a name "ABC" matches whatever the phone is.
                    if (value.getUserPhone().toLowerCase().startsWith(prefixString)
                            || value.getUserName().toLowerCase().startsWith(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Filtering runs off the UI thread, but publishing does not, so swapping resultList
            // here is what the next getCount and getView read.
            resultList = (List<SResultBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With no matches the list is invalidated rather than just marked as changed.
                notifyDataSetInvalidated();
            }
        }

    }
}
