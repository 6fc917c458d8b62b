/*
 * Connects the activity_read layout, whose root is a DrawerLayout, to typed fields: a
 * DrawerLayout, a LinearLayout, an SAutoRefreshListView, a ProgressBar, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. bind resolves the eight children by id in declaration
 * order, and the first null result aborts with a NullPointerException naming the field. Otherwise
 * the private constructor stores them all. The inflate overloads only create the tree and hand its
 * root to bind.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import valnera.chengbang123.R;
import valnera.chengbang123.SAutoRefreshListView;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlReadActivity;

  @NonNull
  public final LinearLayout llChapterListView;

  /**
   * SAutoRefreshListView is the app's own list class; the view with id lv_chapter_list must be of
   * that type for the assignment in bind to succeed.
   */
  @NonNull
  public final SAutoRefreshListView lvChapterList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvBookList;

  @NonNull
  public final TextView tvChapterSort;

  private ActivityReadBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlReadActivity,
      @NonNull LinearLayout llChapterListView, @NonNull SAutoRefreshListView lvChapterList,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvBookList,
      @NonNull TextView tvChapterSort) {
    this.rootView = rootView;
    this.dlReadActivity = dlReadActivity;
    this.llChapterListView = llChapterListView;
    this.lvChapterList = lvChapterList;
    this.pbLoading = pbLoading;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvBookList = tvBookList;
    this.tvChapterSort = tvChapterSort;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    missingId: {
      missingId = "dlReadActivity";
      // findViewById tests the view it is called on before its descendants, so this lookup
      // succeeds even when the id sits on the root.
      DrawerLayout dlReadActivity = rootView.findViewById(R.id.dl_read_activity);
      if (dlReadActivity == null) {
        break missingId;
      }

      missingId = "llChapterListView";
      LinearLayout llChapterListView = rootView.findViewById(R.id.ll_chapter_list_view);
      if (llChapterListView == null) {
        break missingId;
      }

      missingId = "lvChapterList";
      SAutoRefreshListView lvChapterList = rootView.findViewById(R.id.lv_chapter_list);
      if (lvChapterList == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "srlContent";
      // The view found here must be that library's SmartRefreshLayout or a subclass, or the
      // assignment throws ClassCastException.
      SmartRefreshLayout srlContent = rootView.findViewById(R.id.srl_content);
      if (srlContent == null) {
        break missingId;
      }

      missingId = "tvBookList";
      TextView tvBookList = rootView.findViewById(R.id.tv_book_list);
      if (tvBookList == null) {
        break missingId;
      }

      missingId = "tvChapterSort";
      TextView tvChapterSort = rootView.findViewById(R.id.tv_chapter_sort);
      if (tvChapterSort == null) {
        break missingId;
      }

      // The root must be a DrawerLayout for this cast to pass.
      return new ActivityReadBinding((DrawerLayout) rootView, dlReadActivity, llChapterListView,
          lvChapterList, pbLoading, rvContent, srlContent, tvBookList, tvChapterSort);
    }
    // With only tv_chapter_sort absent, all seven earlier lookups succeed and the message names
    // tvChapterSort, the last field checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
