// Stand-in for base-rvadapter's ViewHolder: a RecyclerView holder that sets texts by view id.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * Returns nothing, unlike the library's.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
