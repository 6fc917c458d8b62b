/*
 * Row holder that looks up the nested RecyclerView and the title TextView once, at construction,
 * so binders such as SExampleAdapter reach them through public fields.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import valnera.chengbang123.R;

//公用Gridview holder
public class SGridviewHolder extends ViewHolder {

    public RecyclerView rv;
    public TextView titleText;

    public SGridviewHolder(Context context, View itemView) {
        super(context, itemView);

        rv = itemView.findViewById(R.id.recyclerview);
        titleText = itemView.findViewById(R.id.Smgggirdvieewtitle);
    }
}
