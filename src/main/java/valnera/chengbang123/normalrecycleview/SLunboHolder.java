/*
 * Row holder that looks up an SSlideViewPger once, at construction, and exposes it as a public
 * field for binders to configure.
 */
package valnera.chengbang123.normalrecycleview;

import android.content.Context;
import android.view.View;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import valnera.chengbang123.R;
import valnera.chengbang123.SSlideViewPger;

public class SLunboHolder extends ViewHolder implements View.OnClickListener{

    public SSlideViewPger slideViewPager;

    public SLunboHolder(Context context, View itemView) {
        super(context, itemView);

        // If the inflated layout has no view with this id, the field stays null.
        slideViewPager = itemView.findViewById(R.id.Smmmsslideviewpaper);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            default:

                break;

        }

    }
}
