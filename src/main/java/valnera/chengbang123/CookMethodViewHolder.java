/*
 * Caches the image and text views of one cook-method item layout, so binding a row does not search
 * its view tree again.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CookMethodViewHolder extends BaseViewHolder {
    public ImageView ivCookImage;
    public TextView tvCookText;

    public CookMethodViewHolder(View itemLayoutView) {
        super(itemLayoutView);
        ivCookImage = itemLayoutView.findViewById(R.id.ivCookMethodImage);
        tvCookText = itemLayoutView.findViewById(R.id.tvCookMethodText);
    }

}
