/*
 * Binds the activity_fonts layout, rooted in a RelativeLayout, to three typed fields: a ListView,
 * a ProgressBar and the nested title binding. inflate builds the tree and delegates to bind, which
 * looks each child up by id and throws a NullPointerException naming the first one it cannot find.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class ActivityFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFonts;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TitleBaseBinding title;

  private ActivityFontsBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFonts,
      @NonNull ProgressBar pbLoading, @NonNull TitleBaseBinding title) {
    this.rootView = rootView;
    this.lvFonts = lvFonts;
    this.pbLoading = pbLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. When attaching is asked
    // for, it happens through addView on the given parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    missingId: {
      missingId = "lvFonts";
      ListView lvFonts = rootView.findViewById(R.id.lv_fonts);
      if (lvFonts == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Runs only after lv_fonts and pb_loading were found. Any exception from
      // TitleBaseBinding.bind is not caught here and reaches the caller as is.
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      // Needs the root to be a RelativeLayout; any other root type fails this cast.
      return new ActivityFontsBinding((RelativeLayout) rootView, lvFonts, pbLoading,
          binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
