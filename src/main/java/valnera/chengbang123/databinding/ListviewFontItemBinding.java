package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

/**
 * A view binding class for the view tree rooted at {@link #getRoot()} in the layout {@link
 * R.layout#listview_font_item}.
 */
public final class ListviewFontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFontUse;

  @NonNull
  public final TextView tvFontExample;

  @NonNull
  public final TextView tvFontName;

  private ListviewFontItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnFontUse,
      @NonNull TextView tvFontExample, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.btnFontUse = btnFontUse;
    this.tvFontExample = tvFontExample;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ListviewFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so layout params still come from the
    // parent when one is given.
    View root = inflater.inflate(R.layout.listview_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFontItemBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String missingId;
    // The lookups run in field order and stop at the first absent view, so the exception names
    // only that one field.
    missingId: {
      missingId = "btnFontUse";
      Button btnFontUse = rootView.findViewById(R.id.btn_font_use);
      if (btnFontUse == null) {
        break missingId;
      }

      missingId = "tvFontExample";
      TextView tvFontExample = rootView.findViewById(R.id.tv_font_example);
      if (tvFontExample == null) {
        break missingId;
      }

      missingId = "tvFontName";
      TextView tvFontName = rootView.findViewById(R.id.tv_font_name);
      if (tvFontName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewFontItemBinding((LinearLayout) rootView, btnFontUse, tvFontExample,
          tvFontName);
    }
    // This is reached only through a break, with missingId holding the field whose view
    // findViewById returned null for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
