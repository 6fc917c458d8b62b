/*
 * Holds the nested RecyclerView found by id recyclerview; SExampleAdapter uses this holder for row
 * 1, giving it a horizontal layout and an STuiJianAdapter.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import valnera.chengbang123.R;

//推荐列表 holder
public class STuiJianHolder extends ViewHolder {

    public RecyclerView rv;

    public STuiJianHolder(Context context, View itemView) {
        super(context, itemView);

        rv = itemView.findViewById(R.id.recyclerview);

    }
}
