/*
 * Tab label view: white 16 sp text with horizontal padding by default. setSelectedState(1)
 * switches to black text with the title_selected drawable drawn beneath, and any other value
 * restores white text with no drawable. index stores a position that callers assign.
 */
package valnera.chengbang123;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

public class TabTextView extends AppCompatTextView {

    private int index;
    private Context context;


    public TabTextView(Context context) {
        super(context);

        this.context=context;
        initView();
    }

    private void initView(){
        this.setTextColor(Color.WHITE);

        // The single-argument setTextSize uses sp units.
        this.setTextSize(16);

        // Pixel padding of 20 on both sides and 2 at the bottom, none at the top.
        this.setPadding(20, 0, 20, 2);
    }

    public void setSelectedState(int state){
        if(state==1){
            this.setTextColor(Color.BLACK);
            // The drawable goes in the bottom slot at its intrinsic size, so it draws under the
            // text as a marker.
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null,context.getResources().getDrawable(R.drawable.title_selected));
        }else{
            this.setTextColor(Color.WHITE);
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


}
