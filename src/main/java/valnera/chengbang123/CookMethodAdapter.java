/*
 * Binds a list of CookMethod items to rows of the cook-method layout, numbering each row's text
 * and loading its image through ImageUtil.
 */
package valnera.chengbang123;

import android.content.Context;
import android.view.View;

public class CookMethodAdapter extends BaseRecyclerAdapter<CookMethodViewHolder> {
    public CookMethodAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getInflaterRsID() {
        return R.layout.adapter_food_detail_cook_method;
    }

    @Override
    public CookMethodViewHolder newViewHolder(View v, int viewType) {
        return new CookMethodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CookMethodViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The list items must be CookMethod instances, or this cast throws.
        final CookMethod vo = (CookMethod) mList.get(position);
        // Numbering starts at one: position 0 with text "Wash" shows "1.Wash".
        holder.tvCookText.setText((position + 1) + "." + vo.cookText);
        ImageUtil.display(mContext, holder.ivCookImage,vo.cookImage);


    }
}
