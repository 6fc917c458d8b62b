/*
 * Binds the gridview_suggestion_item layout, a RelativeLayout root with a single TextView. inflate
 * creates the tree and passes it to bind, which looks up that one ID. It then either stores the
 * view together with the root or throws a NullPointerException naming the field.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class GridviewSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSuggestionBook;

  private GridviewSuggestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSuggestionBook) {
    this.rootView = rootView;
    this.tvSuggestionBook = tvSuggestionBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than inflate keeps root as the inflated layout instead of
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gridview_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewSuggestionItemBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, the only failure possible is a message ending in tvSuggestionBook, thrown
    // when tv_suggestion_book is absent from the tree.
    missingId: {
      missingId = "tvSuggestionBook";
      TextView tvSuggestionBook = rootView.findViewById(R.id.tv_suggestion_book);
      if (tvSuggestionBook == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GridviewSuggestionItemBinding((RelativeLayout) rootView, tvSuggestionBook);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
