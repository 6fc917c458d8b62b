/*
 * Shows one row per distinct fenye value, each row holding a horizontal nested list of the items
 * on that page. The constructor copies the items and collects the distinct fenye values in
 * first-seen order, and getItemCount is that count. Because getItemViewType returns the position,
 * onCreateViewHolder makes an STuiJianHolder for row 1 and an SGridviewHolder otherwise.
 * onBindViewHolder fills row N with the items whose fenye equals N and hands them to
 * STuiJianAdapter or SSubGridviewAdapter.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import valnera.chengbang123.R;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SSpaceItemDecoration;

public class SExampleAdapter extends CommonAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Rebuilt on each bind; child adapters keep the list they were given, so a later bind does not
     * change rows already bound.
     */
    List<Stingshulist> fenleiList = new ArrayList<>();
    /**
     * Distinct fenye values as strings, fixed at construction; its size is the row count even if
     * datas changes later.
     */
    List<String> fenyeList = new ArrayList<>();
    /**
     * A copy of the constructor list, so later changes to the caller's list do not reach it; edits
     * to this public list change bound contents but not the row count.
     */
    public List<Stingshulist> datas = new ArrayList<>();

    /**
     * A null or empty list leaves both lists empty, giving zero rows. Example: items with fenye 2,
     * 0, 2, 1 give fenyeList ["2", "0", "1"] and three rows.
     */
    public SExampleAdapter(Context context, int layoutId, List<Stingshulist> datas) {
        super(context, layoutId, datas);

        if (datas != null && datas.size() != 0) {
            this.datas.addAll(datas);

            for (int i = 0; i < datas.size(); i++) {

                fenyeList.add(Integer.toString(datas.get(i).getFenye()));
            }

            // removeDuplicate works in place, so its return value need not be kept.
            removeDuplicate(fenyeList);
        }
    }

    /**
     * Left empty; onBindViewHolder below does not call super and binds rows itself.
     */
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {

    }

    /**
     * Row N takes the items whose fenye equals N, not the Nth entry of fenyeList. Example: fenye
     * values 0, 1 and 3 give three rows; row 2 gets an empty list and the items with fenye 3 are
     * not shown.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions at or beyond datas.size() are left unbound.
        if (position < datas.size()) {
            // A new fenleiList on every bind: each child adapter counts its rows from the list it
            // is given.
            fenleiList = new ArrayList<>();
            // Scans all items on each bind, so every bind costs one pass over datas.
            for (int i = 0; i < datas.size(); i++) {

                if (datas.get(i).getFenye() == position) {
                    fenleiList.add(datas.get(i));
                }
            }
            // Position 0 and positions 2 and up get a grid child adapter, and only position 1 gets
            // STuiJianAdapter. The instanceof checks match because the view type equals the
            // position and onCreateViewHolder makes an STuiJianHolder only for type 1.
            switch (position) {
                case 0:

                    if (holder instanceof SGridviewHolder) {

                        SGridviewHolder sGridviewHolder = (SGridviewHolder) holder;

                        // The spacing is added on the holder's first bind only, so a rebind keeps it.
                        if (sGridviewHolder.rv.getItemDecorationCount() == 0)
                            sGridviewHolder.rv.addItemDecoration(new SSpaceItemDecoration(30, 0));

                        // A new horizontal layout manager is set on every bind, using the context
                        // captured when the holder was created.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager

                                .HORIZONTAL, false);

                        sGridviewHolder.rv.setLayoutManager(linearLayoutManager);

                        // The child keeps fenleiList itself, which the next bind replaces instead
                        // of clearing.
                        sGridviewHolder.rv.setAdapter(new SSubGridviewAdapter(context, 0, fenleiList));

                    }

                    break;

                case 1:

                    if (holder instanceof STuiJianHolder) {

                        STuiJianHolder sTuiJianHolder = (STuiJianHolder) holder;

                        if (sTuiJianHolder.rv.getItemDecorationCount() == 0)
                            sTuiJianHolder.rv.addItemDecoration(new SSpaceItemDecoration(30, 0));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager

                                .HORIZONTAL, false);

                        sTuiJianHolder.rv.setLayoutManager(linearLayoutManager);

                        sTuiJianHolder.rv.setAdapter(new STuiJianAdapter(context, 0, fenleiList));

                    }

                    break;
                default:

                    if (holder instanceof SGridviewHolder) {

                        SGridviewHolder sGridviewHolder = (SGridviewHolder) holder;

                        if (sGridviewHolder.rv.getItemDecorationCount() == 0)
                            sGridviewHolder.rv.addItemDecoration(new SSpaceItemDecoration(30, 0));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager

                                .HORIZONTAL, false);

                        sGridviewHolder.rv.setLayoutManager(linearLayoutManager);

                        sGridviewHolder.rv.setAdapter(new SSubGridviewAdapter(context, 0, fenleiList));

                    }
                    break;

            }


        }

    }

    /**
     * All view types inflate the same fragment_page_item layout; only the holder class differs.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor's context is not stored, so the parent's context is taken on the first
        // creation and reused for later rows and child adapters.
        if (context == null) {
            context = parent.getContext();
        }

        if (inflater == null) {

            inflater = LayoutInflater.from(context);
        }

        View view = null;

        switch (viewType) {

            case 0:

                view = inflater.inflate(R.layout.fragment_page_item, parent, false);

                return new SGridviewHolder(context, view);

            // Only type 1, which is position 1, gets an STuiJianHolder.
            case 1:
                view = inflater.inflate(R.layout.fragment_page_item, parent, false);

                return new STuiJianHolder(context, view);

            case 2:
                view = inflater.inflate(R.layout.fragment_page_item, parent, false);

                return new SGridviewHolder(context, view);

            default:

                view = inflater.inflate(R.layout.fragment_page_item, parent, false);

                return new SGridviewHolder(context, view);

        }
    }

    /**
     * Each position is its own view type, so a holder is recycled only into the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Counts distinct pages, never more than datas.size(), so every requested position passes the
     * bind guard.
     */
    @Override
    public int getItemCount() {
        return fenyeList.size();
    }

    /**
     * Keeps the first occurrence of each value in its original order and rewrites the passed list
     * in place, returning that same list; a null list throws on addAll.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
