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
 * R.layout#title_base}.
 */
public final class TitleBaseBinding implements ViewBinding {
  /**
   * A view binding for title_base; the back area, the title container and the title text must all
   * be present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitleText;

  private TitleBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleBack,
      @NonNull LinearLayout title, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llTitleBack = llTitleBack;
    this.title = title;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, keeping the parent's layout
    // params.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String missingId;
    // The lookups run in field order, so a layout lacking several ids reports only the first one.
    missingId: {
      missingId = "llTitleBack";
      LinearLayout llTitleBack = rootView.findViewById(R.id.ll_title_back);
      if (llTitleBack == null) {
        break missingId;
      }

      missingId = "title";
      // The field "title" is looked up by R.id.title.
      LinearLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TitleBaseBinding((LinearLayout) rootView, llTitleBack, title, tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
