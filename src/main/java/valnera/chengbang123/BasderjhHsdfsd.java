package valnera.chengbang123;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BasderjhHsdfsd extends RecyclerView.ViewHolder {
    public BasderjhHsdfsd(View itemView) {
        super(itemView);
    }
}
