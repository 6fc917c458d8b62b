/*
 * Dialog that shows a layout built by the caller in the given style. Clicks on its textView_canel
 * and textview_ok views go to the one listener, which tells them apart by the view passed in.
 */
package valnera.chengbang123;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 显示给定布局的对话框，取消和确定的点击交给监听器
 */
public class LeaveMyDialog extends Dialog implements View.OnClickListener {
    private LeaveMyDialogListener listener;

    public LeaveMyDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        this.listener = listener;
        setContentView(layout);
        layout.findViewById(R.id.textView_canel).setOnClickListener(this);
        layout.findViewById(R.id.textview_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // listener is called without a null check, so it must be given at construction.
        listener.onClick(view);
    }

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }
}
