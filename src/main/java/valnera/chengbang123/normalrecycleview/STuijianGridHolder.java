/*
 * Looks up a grid item's network image and title text once, at construction; both fields are
 * package-private, and STuiJianAdapter sets the image URL, the title and the image click on each
 * bind.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import valnera.chengbang123.R;

public class STuijianGridHolder extends ViewHolder {

    NetworkImageView networkImageView;
    TextView titleText;

    public STuijianGridHolder(Context context, View itemView) {
        super(context, itemView);

        networkImageView = itemView.findViewById(R.id.itemImageNetworkGrid);
        titleText = itemView.findViewById(R.id.Smyteexxxt);

    }
}
