package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

/**
 * A view binding class for the view tree rooted at {@link #getRoot()} in the layout {@link
 * R.layout#listview_search_history_item}.
 */
public final class ListviewSearchHistoryItemBinding implements ViewBinding {
  /**
   * A view binding for listview_search_history_item, holding its one required text view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryContent;

  private ListviewSearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ListviewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added, so the parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.listview_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String missingId;
    // With one lookup, the only failure this reports is a missing tv_history_content.
    missingId: {
      missingId = "tvHistoryContent";
      TextView tvHistoryContent = rootView.findViewById(R.id.tv_history_content);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewSearchHistoryItemBinding((LinearLayout) rootView, tvHistoryContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
