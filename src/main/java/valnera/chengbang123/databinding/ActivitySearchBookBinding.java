/*
 * Exposes the views of the activity_search_book layout, rooted in a RelativeLayout, as eleven
 * typed fields: an EditText, four LinearLayouts, two ListViews, a ProgressBar, a TagGroup, the
 * nested title binding and a TextView. bind walks the ids in field order and converts the title
 * view with TitleBaseBinding.bind. It then passes everything to the private constructor, and a
 * single absent view ends the walk with a NullPointerException that names it. The inflate
 * overloads only build the tree and call bind on its root.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.gujun.android.taggroup.TagGroup;

import valnera.chengbang123.R;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llHistoryView;

  @NonNull
  public final LinearLayout llRefreshSuggestBooks;

  @NonNull
  public final LinearLayout llSuggestBooksView;

  @NonNull
  public final ListView lvHistoryList;

  @NonNull
  public final ListView lvSearchBooksList;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * TagGroup comes from the me.gujun taggroup library; the view with id tg_suggest_book must be of
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final TagGroup tgSuggestBook;

  /**
   * A binding object, not a view, built from the view with id title after that view is found.
   */
  @NonNull
  public final TitleBaseBinding title;

  @NonNull
  public final TextView tvSearchConform;

  private ActivitySearchBookBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchKey, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llHistoryView, @NonNull LinearLayout llRefreshSuggestBooks,
      @NonNull LinearLayout llSuggestBooksView, @NonNull ListView lvHistoryList,
      @NonNull ListView lvSearchBooksList, @NonNull ProgressBar pbLoading,
      @NonNull TagGroup tgSuggestBook, @NonNull TitleBaseBinding title,
      @NonNull TextView tvSearchConform) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llClearHistory = llClearHistory;
    this.llHistoryView = llHistoryView;
    this.llRefreshSuggestBooks = llRefreshSuggestBooks;
    this.llSuggestBooksView = llSuggestBooksView;
    this.lvHistoryList = lvHistoryList;
    this.lvSearchBooksList = lvSearchBooksList;
    this.pbLoading = pbLoading;
    this.tgSuggestBook = tgSuggestBook;
    this.title = title;
    this.tvSearchConform = tvSearchConform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back. Attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    // Eleven lookups and one nested bind happen inside this block. Each null check jumps past the
    // return to the throw below.
    missingId: {
      missingId = "etSearchKey";
      EditText etSearchKey = rootView.findViewById(R.id.et_search_key);
      if (etSearchKey == null) {
        break missingId;
      }

      missingId = "llClearHistory";
      LinearLayout llClearHistory = rootView.findViewById(R.id.ll_clear_history);
      if (llClearHistory == null) {
        break missingId;
      }

      missingId = "llHistoryView";
      LinearLayout llHistoryView = rootView.findViewById(R.id.ll_history_view);
      if (llHistoryView == null) {
        break missingId;
      }

      missingId = "llRefreshSuggestBooks";
      LinearLayout llRefreshSuggestBooks = rootView.findViewById(R.id.ll_refresh_suggest_books);
      if (llRefreshSuggestBooks == null) {
        break missingId;
      }

      missingId = "llSuggestBooksView";
      LinearLayout llSuggestBooksView = rootView.findViewById(R.id.ll_suggest_books_view);
      if (llSuggestBooksView == null) {
        break missingId;
      }

      missingId = "lvHistoryList";
      ListView lvHistoryList = rootView.findViewById(R.id.lv_history_list);
      if (lvHistoryList == null) {
        break missingId;
      }

      missingId = "lvSearchBooksList";
      ListView lvSearchBooksList = rootView.findViewById(R.id.lv_search_books_list);
      if (lvSearchBooksList == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "tgSuggestBook";
      TagGroup tgSuggestBook = rootView.findViewById(R.id.tg_suggest_book);
      if (tgSuggestBook == null) {
        break missingId;
      }

      missingId = "title";
      // Fetched as a plain View because only TitleBaseBinding.bind consumes it. The null check
      // before that call keeps a missing title from reaching it.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      missingId = "tvSearchConform";
      TextView tvSearchConform = rootView.findViewById(R.id.tv_search_conform);
      if (tvSearchConform == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all lookups succeeded.
      return new ActivitySearchBookBinding((RelativeLayout) rootView, etSearchKey, llClearHistory,
          llHistoryView, llRefreshSuggestBooks, llSuggestBooksView, lvHistoryList,
          lvSearchBooksList, pbLoading, tgSuggestBook, binding_title, tvSearchConform);
    }
    // If both lv_history_list and tv_search_conform are missing, only the first is reported. The
    // walk stops at the sixth lookup with missingId holding "lvHistoryList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
