/*
 * Looks up a grid item's network image and its title and subtitle text views once, at
 * construction; the fields are package-private, so only classes in this package, such as
 * SSubGridviewAdapter, set them.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import valnera.chengbang123.R;

public class SSubGridviewHolder extends ViewHolder {

    NetworkImageView networkImageView;
    TextView titleText;
    TextView subtitle;

    public SSubGridviewHolder(Context context, View itemView) {
        super(context, itemView);

        networkImageView = itemView.findViewById(R.id.itemImageNetworkGrid);
        titleText = itemView.findViewById(R.id.Smyteexxxt);
        subtitle = itemView.findViewById(R.id.Smmiaossu);
    }
}
