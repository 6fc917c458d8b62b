/*
 * Abstract RecyclerView adapter over the shared mList. onCreateViewHolder inflates the layout
 * named by getInflaterRsID into the parent without attaching it, then hands the view and view type
 * to newViewHolder. The item count is always mList's size.
 */
package valnera.chengbang123;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over mList; subclasses name the row layout and make its holder.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<Object> mList = new ArrayList<>();

    public BaseRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public abstract int getInflaterRsID();

    public abstract VH newViewHolder(View v, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(LayoutInflater.from(mContext).inflate(getInflaterRsID(), parent, false), viewType);
    }

    /**
     * Binds nothing, so a row shows only what its inflated layout holds unless a subclass
     * overrides this.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
