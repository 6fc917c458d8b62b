/*
 * Holds a row's two text views, found once by id when the holder is built, so binding can set them
 * without repeated lookups.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.TextView;

public class MaterialViewHolder extends BaseViewHolder {
    public TextView tvMaterialseKey;
    public TextView tvMaterialseValue;

    public MaterialViewHolder(View itemView) {
        super(itemView);
        tvMaterialseKey = itemView.findViewById(R.id.materialseKey);
        tvMaterialseValue = itemView.findViewById(R.id.materialseValue);
    }
}
