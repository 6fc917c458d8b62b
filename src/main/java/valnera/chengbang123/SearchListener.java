/*
 * Controls a page's search bar. A click toggles an edit box between shown with the keyboard and
 * hidden, and a search action from that box opens the results activity with the typed text. The
 * searchOpen flag ties onClick and hideEditSearch together: whichever hides the box also resets
 * the flag, so the next click reopens it.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import valnera.chengbang123.utils.SKeys;

/**
 * 搜索EditView所在页面的 导航栏控制器
 *
 */
public class SearchListener implements View.OnClickListener, TextView.OnEditorActionListener {
    private Context context;
    private ImageView searchIcon;
    private EditText searchEdit;
    private boolean searchOpen = false;// 搜索编辑界面是否被打开

    /**
     * Only the title text is set here; the tvTitle view itself is not kept.
     */
    public SearchListener(Context context, ImageView searchIcon, EditText searchEdit, TextView tvTitle, String title) {
        this.searchIcon = searchIcon;
        this.searchEdit = searchEdit;
        this.context = context;

        tvTitle.setText(title);
    }

    /**
     * 隐藏输入栏
     */
    public void hideEditSearch() {
        // Hides the box and resets the flag in the same way as a closing click, but makes no
        // keyboard call.
        searchEdit.setVisibility(View.GONE);
        searchOpen = false;
        searchEdit.clearFocus();
    }

    @Override
    public void onClick(View v) {
        if (!searchOpen) {// 如果搜索条目被关闭
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.setBackgroundResource(R.color.white);
            searchOpen = true;
            //强制获取焦点
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            //强制使键盘打开
            InputMethodManager inputManager = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested just above because the input method serves the focused view; flag
            // 0 asks for no special option.
            inputManager.showSoftInput(searchEdit, 0);
        } else {// 如果搜索条目没有被关闭
            // Closing casts context to Activity to get the window token, so the listener must be
            // built with an Activity as its context.
            searchEdit.setVisibility(View.GONE);
            searchOpen = false;
            searchEdit.clearFocus();
            //强制隐藏键盘
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 0);

        }//end if
    }//end onClick()

    /**
     * 当搜索完成后，进行跳转
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Acts on the unspecified or search action only when a key event comes with it; an action
        // delivered with a null event starts nothing.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null) {
                Intent intent = new Intent(context.getApplicationContext(), adolisfgtadfhfgjnf.class);
                intent.putExtra("neirong", v.getText().toString());
                //当前搜索的状态
                SKeys.putStrsharevalue("cur_search","1");
                context.startActivity(intent);
            }
        }//end if

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the launch.
        return false;
    }//end onEditorAction()


}
