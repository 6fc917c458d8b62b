/*
 * Runs the main screen: a search header above a FragmentTabHost whose tabs come from SMainTabs,
 * plus a flow of recent search terms. searchMode switches the header between the home look (0) and
 * an expanded search look (1) with back and cancel buttons and the history list. showSearchView
 * makes every switch, and it changes nothing when the network is down. A search trims the text,
 * moves it to the newest end of a history of at most ten terms kept through SStorageListSPUtils,
 * redraws the history chips and opens uyihgearchgjhgj with the term. Back first leaves search
 * mode, then needs two presses within two seconds to quit.
 */
package valnera.chengbang123;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.menu.SMainTabs;
import valnera.chengbang123.utils.SKeyBoardUtil;
import valnera.chengbang123.utils.SNetworkUtils;
import valnera.chengbang123.utils.SStorageListSPUtils;
import valnera.chengbang123.widget.SFakeBoldTextView;
import valnera.chengbang123.widget.SFlowLayout;

public class SFirssdfshensdfgsd extends BasePlayActivity implements TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Also serves as the name of the store that holds the search history (see init), so renaming
     * the class starts with an empty history.
     */
    private static final String TAG = SFirssdfshensdfgsd.class.getSimpleName();

    /**
     * The key under which the history list is saved and loaded in that store.
     */
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    /**
     * The most terms the history keeps. When a new term arrives at this size, processAction drops
     * the oldest one.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;


    @BindView(R.id.first_content)
    LinearLayout firstContent;
    @BindView(R.id.search_header_image)
    ImageView searchHeaderImage;
    @BindView(R.id.search_header_tv)
    EditText searchHeaderTv;
    @BindView(R.id.header_back_image)
    ImageView headerBackImage;
    @BindView(R.id.header_cancel_tv)
    SFakeBoldTextView headerCancelTv;
    @BindView(R.id.search_delete_history)
    ImageView searchDeleteHistory;
    @BindView(R.id.search_history_fl)
    SFlowLayout mSearchHistoryFl;
    @BindView(R.id.search_history_layout)
    LinearLayout mSearchListLayout;
    private int searchMode = 0;//0表示首页搜索样式，1表示点击顶部搜索框后的搜索样式
    private SStorageListSPUtils mStorageListSPUtils;
    /**
     * 用来存搜索历史
     */
    private List<String> mSearchHistoryList;
    /**
     * Static, so every instance of the activity shares it. The first back press sets it and
     * exitHandler clears it.
     */
    private static boolean isExit = false;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    FragmentTabHost tabHost;
    LeaveMyDialog mDialog;
    private int dialogOn = 1;


    /**
     * Any message clears isExit. exit posts one 2000 ms after the first back press, and that delay
     * is the window for the second press.
     */
    private static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        if (searchMode == 1) {
            // showSearchView sets the mode itself, and only when it can change the view.
            showSearchView(0);
        } else {
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
                exitHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                // Stops the service and the activity before asking SExitApplication to end the
                // rest.
                stopService(intent);
                finish();
                SExitApplication.getInstance().exit();

            }
        }
    }

    /**
     * Back is always consumed here, so the default finish never runs. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        // Must run before the listeners below are set, because it fills the view fields they are
        // attached to.
        ButterKnife.bind(this);
        searchHeaderTv.setOnClickListener(this);
        headerBackImage.setOnClickListener(this);
        headerCancelTv.setOnClickListener(this);
        mSearchListLayout.setOnClickListener(this);
        searchDeleteHistory.setOnClickListener(this);
        searchHeaderImage.setOnClickListener(this);
        searchHeaderTv.setOnEditorActionListener(this);

        // init must come first, because initHistoryView reads through mStorageListSPUtils, which
        // init creates.
        init();
        initHistoryView();
        // searchMode is still 0 here, so this sets the home look. Without network, the views stay
        // as the layout declares them.
        showSearchView(searchMode);
        //把当前的activity加入到所有activity list中
        SExitApplication.getInstance().addActivity(this);

        pref = getSharedPreferences("data", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString("password", "111");
        editor.commit();
        //设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4以上设置透明状态栏
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //初始化FragmentTabHost
        initFragmentTabHost();


    }


    /**
     * Writes "0" under the name key of its own preferences file. Only the OK button of
     * showExitDialog calls it.
     */
    public void saveDialogState() {
        SharedPreferences prefs = getSharedPreferences("SamSarah",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("name", "0");
        editor.commit();
    }

    /**
     * setCancelable(false) means neither back nor an outside tap can close the dialog, so one of
     * its two buttons must be pressed. Both buttons cancel it and restore the window alpha, but
     * only OK records the choice.
     */
    private void showExitDialog() {
        // 自定义对话框获取布局
        View outerView = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null); // 自定义的布局文件
        // 可对布局控件进行处理
        mDialog = new LeaveMyDialog(this,
                0,
                0, outerView,
                R.style.MyUsualDialog, new LeaveMyDialog.LeaveMyDialogListener() {

            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.textView_canel:
                        mDialog.cancel();
                        closePopupWindow();
                        //取消操作
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();

                        break;
                    case R.id.textview_ok:
                        mDialog.cancel();
                        closePopupWindow();
                        //确定后的操作
                        saveDialogState();
                        break;
                }
            }
        });
        mDialog.setCancelable(false);
        mDialog.show();
    }


    //处理弹窗显示时的背景色
    protected void initPopupWindow() {
        // Lowers the window to 60% opacity and dims what lies behind it. closePopupWindow sets the
        // alpha back to 1.
        WindowManager.LayoutParams lp = SFirssdfshensdfgsd.this.getWindow().getAttributes();
        lp.alpha = 0.6f;
        SFirssdfshensdfgsd.this.getWindow().setAttributes(lp);
        SFirssdfshensdfgsd.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow() {
        WindowManager.LayoutParams lp = SFirssdfshensdfgsd.this.getWindow().getAttributes();
        lp.alpha = 1f;
        SFirssdfshensdfgsd.this.getWindow().setAttributes(lp);
    }

    private void init() {
        // Starts with an empty list so the field is never null before initHistoryView replaces it
        // with the stored list.
        mSearchHistoryList = new ArrayList<>();
        mStorageListSPUtils = new SStorageListSPUtils(this, TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化历史搜索记录的相关View
     */
    private void initHistoryView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        //从SP中取出搜索历史记录
        mSearchHistoryList = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY, String.class);
        // When no terms are stored, the layout's visibility is left as it was.
        if (mSearchHistoryList.size() != 0) {//历史记录不为空时
            mSearchListLayout.setVisibility(View.VISIBLE);
            //为历史记录搜索的内容生成相应的字段
            for (int i = mSearchHistoryList.size() - 1; i >= 0; i--) {//每一个历史搜索记录生成一个textView
                TextView mSearchTv = (TextView) inflater.inflate(R.layout.search_history_tv, mSearchHistoryFl, false);
                final String historyStr = mSearchHistoryList.get(i);
                mSearchTv.setText(historyStr);
                mSearchTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only fills the box and puts the cursor at the end. The search
                        // still needs the keyboard's search key or the search icon.
                        searchHeaderTv.setText(historyStr);
                        searchHeaderTv.setSelection(historyStr.length());
                    }
                });
                mSearchHistoryFl.addView(mSearchTv);
            }
        }
    }

    /**
     * 根据模式来显示相应的搜索界面
     */
    private void showSearchView(int mode) {
        // With no network, only a toast appears: no view changes and searchMode keeps its old
        // value.
        boolean isNetAvailable = SNetworkUtils.isNetworkAvailable(this);
        if (!isNetAvailable) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        } else {
            if (mode == 1) {//点击顶部搜索框后的搜索界面
                //焦点锁定在搜索输入框的位置
                searchHeaderTv.setFocusableInTouchMode(true);
                searchHeaderTv.requestFocus();
                //显示软键盘
                InputMethodManager imm = (InputMethodManager) searchHeaderTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchHeaderTv, 0);
                //显示搜索框后的布局
                searchHeaderTv.setVisibility(View.VISIBLE);
                headerBackImage.setVisibility(View.VISIBLE);
                headerCancelTv.setVisibility(View.VISIBLE);
                mSearchListLayout.setVisibility(View.VISIBLE);
                //不显示搜索框前的布局
                firstContent.setVisibility(View.GONE);
                // Set only after the views change, so the mode always matches what is on screen.
                searchMode = 1;
            } else {
                //不需要锁定搜索输入框的focus
                searchHeaderTv.setFocusableInTouchMode(false);
                searchHeaderTv.setClickable(true);
                searchHeaderTv.clearFocus();
                //隐藏软键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard through the decor view's window token, whichever view
                // currently holds focus.
                imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                //不显示搜索框后的布局
                headerBackImage.setVisibility(View.GONE);
                headerCancelTv.setVisibility(View.GONE);
                mSearchListLayout.setVisibility(View.GONE);
                //显示搜索框前的布局
                firstContent.setVisibility(View.VISIBLE);
                searchMode = 0;
            }
        }
    }

    /**
     * 设置当前显示的tab
     */
    public void  setTab(int x){
        // x indexes the tabs in the order initFragmentTabHost added them. TabHost ignores an index
        // outside that range.
        tabHost.setCurrentTab(x);
    }


    /**
     * 初始化FragmentTabHost
     */
    private void initFragmentTabHost() {
        tabHost = findViewById(R.id.tabbHost);
        // fl_content is the container that holds the tab fragments, and setup must run before any
        // addTab.
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.fl_content);
        // LinearLayout has setShowDividers only from API 11 on, which is why the version is
        // checked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        SMainTabs[] values = SMainTabs.values();
        for (int i = 0; i < values.length; i++) {
            SMainTabs tab = values[i];
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getName());
            // 添加自定义的布局
            View mTabIndicator = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView mTextView = mTabIndicator.findViewById(R.id.tv_indicator);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                    getApplicationContext().getResources().getDrawable(tab.getIcon()), null, null);
            mTextView.setText(tab.getName());
            tabSpec.setIndicator(mTabIndicator);
            // Tabs follow the enum's declaration order, so index 0 in setTab is the first
            // constant of SMainTabs.
            tabHost.addTab(tabSpec, tab.getCla(), null);
        }
        //默认显示首页
        setTab(0);
    }

    /**
     * 点击软键盘的搜索键时执行搜索
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search box's search action is handled here. Anything else returns false, so the
        // default editor handling goes on.
        if (v.getId() == R.id.search_header_tv) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索并收起软键盘
                processAction();
                if(getCurrentFocus()!=null){
                    // processAction leaves the keyboard open, so it is closed here.
                    // getCurrentFocus returns null when no view has focus.
                    SKeyBoardUtil.hideKeyboard(getCurrentFocus(),this);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 做相应的搜索动作：保存搜索内容，打开搜索结果页面
     */
    private void processAction() {
        //获得输入的内容
        String searchStr = searchHeaderTv.getText().toString().trim();
        //根据输入的内容做相应的处理
        if (TextUtils.isEmpty(searchStr)) {//搜索栏为空时不做操作，提示用户输入内容
            // Because the text is trimmed, input of only spaces counts as empty, so nothing is
            // saved and no page opens.
            Toast.makeText(this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
        } else {//正常输入搜索栏时
            //获得输入内容的历史记录
            List<String> storedHistoryList = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY, String.class);
            // The stored list takes priority over the copy in memory. When the store is empty, the
            // copy in memory is kept as it is.
            if (storedHistoryList.size() != 0) {
                mSearchHistoryList.clear();
                mSearchHistoryList.addAll(storedHistoryList);
            }
            //判断输入的搜索内容是否已经存在历史记录中
            if (!mSearchHistoryList.contains(searchStr)) {//搜索历史记录中没有输入的搜索字段
                // For example, [h0 … h9] plus x gives [h1 … h9, x], so the list still holds ten
                // terms.
                if (mSearchHistoryList.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {//数量大于默认数量时，移除第一个存放在尾部
                    mSearchHistoryList.remove(0);
                    mSearchHistoryList.add(mSearchHistoryList.size(), searchStr);
                } else {//当数量小于10时，直接添加在尾部
                    mSearchHistoryList.add(searchStr);
                }
            } else {//当前字段已包含在每历史搜索记录中，将此搜索字段移至最后面
                // For example, searching b in [a, b, c] gives [a, c, b]. A term is only added when
                // it is absent, so the list holds no duplicates, the loop finds exactly one index,
                // and remove never receives -1.
                int index = -1;
                for (int i = 0; i < mSearchHistoryList.size(); i++) {
                    if (searchStr.equals(mSearchHistoryList.get(i))) {
                        index = i;
                    }
                }
                mSearchHistoryList.remove(index);
                mSearchHistoryList.add(mSearchHistoryList.size(), searchStr);
            }
            //将搜索结果存入SharedPreference
            mStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, mSearchHistoryList);
            // The chips are cleared first because initHistoryView only adds chips; they are then
            // rebuilt from the list just saved.
            mSearchHistoryFl.removeAllViews();
            initHistoryView();
            // initHistoryView shows the history whenever terms exist, so in the home look it is
            // hidden again here.
            if (searchMode == 0) mSearchListLayout.setVisibility(View.GONE); // 首页样式不显示历史


            // The results page receives the trimmed term under the "data" extra.
            Intent intent = new Intent(this, uyihgearchgjhgj.class);
            intent.putExtra("data", searchStr);
            startActivity(intent);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back_image://返回搜索前的样式
                // The back arrow and the cancel text both return to the home look.
                showSearchView(0);
                break;
            case R.id.header_cancel_tv://返回搜索前的样式
                showSearchView(0);
                break;
            case R.id.search_delete_history://删除所有的搜索历史记录
                // The dialog cannot be dismissed without a button. Confirming clears the stored
                // list, the list in memory and the chips together, so all three stay in step.
                new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.app_commit_delete_history))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mStorageListSPUtils.removeDataList(TAG_SEARCH_HISTORY);
                                mSearchHistoryList.clear();
                                mSearchHistoryFl.removeAllViews();
                                mSearchListLayout.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.search_header_tv:
                // The box is not focusable in touch mode, so a tap arrives here as a click and
                // switches to the search look.
                showSearchView(1);
                break;
            case R.id.search_header_image:
                // Runs the same search as the keyboard's search key but leaves the keyboard as it
                // is.
                processAction();
                break;
        }
    }
}
