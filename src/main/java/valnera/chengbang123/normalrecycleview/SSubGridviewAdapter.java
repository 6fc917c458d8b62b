/*
 * Binds each Stingshulist to a row inflated from tuijiangriditeminfo. The item's tupian URL loads
 * into a NetworkImageView through the shared Volley ImageLoader, and its secondfenlei becomes the
 * title. Tapping the image opens ThreeListActivity. SExampleAdapter creates one for each grid row,
 * passing the items of one page.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.ThreeListActivity;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.serializable.Stingshulist;

public class SSubGridviewAdapter extends CommonAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public List<Stingshulist> datas = new ArrayList<>();

    /**
     * datas is the caller's list itself, so rows added to it later are bound as well.
     */
    public SSubGridviewAdapter(Context context, int layoutId, List<Stingshulist> dataList) {
        // getItemCount delegates to the superclass, which receives this same list.
        super(context, layoutId, dataList);

        // A null dataList leaves datas null, and the first bind then throws on size().
        this.datas = dataList;
        // The image loader comes from the shared MyApplication instance.
        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (position < datas.size()) {

            // The cast holds because onCreateViewHolder makes only SSubGridviewHolder.
            SSubGridviewHolder sSubGridviewHolder = (SSubGridviewHolder) holder;

            sSubGridviewHolder.networkImageView.setImageUrl(datas.get(position).getTupian(), imageLoader);
            sSubGridviewHolder.titleText.setText(datas.get(position).getSecondfenlei());

            // position is captured as final. The click opens ThreeListActivity with the item's
            // secondfenlei as "data" and its tupian as "tupian".
            sSubGridviewHolder.networkImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ThreeListActivity.class);
                    // datas and position are read at click time, so if the list changed after
                    // binding, the item now at that index is sent, and an index past the end
                    // throws.
                    intent.putExtra("data", datas.get(position).getSecondfenlei());
                    intent.putExtra("tupian", datas.get(position).getTupian());
                    context.startActivity(intent);

                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor's context is not stored, so the first parent's context is used to
        // inflate rows and to start activities.
        if (context == null) {

            context = parent.getContext();
        }

        if (inflater == null) {

            inflater = LayoutInflater.from(context);

        }
        // false keeps the view unattached so that RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.tuijiangriditeminfo, parent, false);

        return new SSubGridviewHolder(context, view);
    }

    /**
     * This override and the two below only delegate to the superclass.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
