/*
 * Binds each Stingshulist to a row inflated from tujfirstriditeminfo, loading its tupian URL
 * through the shared Volley ImageLoader and showing its secondfenlei as the title. Tapping the
 * image opens SecFlActivity. SExampleAdapter creates one for row 1, passing the items of that
 * page.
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
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.SecFlActivity;
import valnera.chengbang123.serializable.Stingshulist;

public class STuiJianAdapter extends CommonAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public List<Stingshulist> datas = new ArrayList<>();

    public STuiJianAdapter(Context context, int layoutId, List<Stingshulist> datas) {
        // The superclass gets datas even when it is null, while this.datas then keeps its own
        // empty list.
        super(context, layoutId, datas);

        // imageLoader is still null here, so it is always taken from the MyApplication instance
        // when the adapter is built.
        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }

        // datas is the caller's list itself, so rows added to it later are bound as well; a null
        // list leaves datas empty.
        if (datas != null) {
            this.datas = datas;
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // There is no bounds check, so position must be below datas.size() or get throws.
        STuijianGridHolder sTuijianGridHolder = (STuijianGridHolder) holder;

        sTuijianGridHolder.networkImageView.setImageUrl(datas.get(position).getTupian(), imageLoader);
        sTuijianGridHolder.titleText.setText(datas.get(position).getSecondfenlei());

        sTuijianGridHolder.networkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SecFlActivity with "data" as a one-name array, as SecFlActivity reads it.
                Intent intent = new Intent(context, SecFlActivity.class);
                intent.putExtra("data", new String[]{datas.get(position).getSecondfenlei()});
                // tupian goes as a plain string, unlike data.
                intent.putExtra("tupian", datas.get(position).getTupian());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor's context is not stored, so the first parent's context is used to
        // inflate rows and to start SecFlActivity.
        if (context == null) {

            context = parent.getContext();

        }

        if (inflater == null) {

            inflater = LayoutInflater.from(context);

        }
        // A different item layout from SSubGridviewAdapter's; false lets RecyclerView attach the
        // view.
        View view = inflater.inflate(R.layout.tujfirstriditeminfo, parent, false);

        return new STuijianGridHolder(context, view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Delegates to the superclass, which holds the list the constructor received.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
