/*
 * Binds the listview_chapter_content_item layout: a RelativeLayout root holding two MyTextView
 * views and a plain TextView. inflate creates the tree and hands it to bind. bind looks up the
 * three IDs in order and throws a NullPointerException naming the first absent field; otherwise it
 * stores them through the private constructor.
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
import valnera.chengbang123.custom.MyTextView;

public final class ListviewChapterContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyTextView, so the view under tv_content must be that class. Otherwise, assigning the
   * result of the generic findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final TextView tvLoadingErrorTips;

  @NonNull
  public final MyTextView tvTitle;

  private ListviewChapterContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvContent, @NonNull TextView tvLoadingErrorTips,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLoadingErrorTips = tvLoadingErrorTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChapterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChapterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds the root's layout params for that container without
    // attaching, keeping root as the layout. The later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_chapter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChapterContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error names the missing view.
    String missingId;
    // A null result breaks to the throw. For example, if tv_loading_error_tips is absent,
    // tvContent has been found, tvTitle is skipped, and the message ends in tvLoadingErrorTips.
    missingId: {
      missingId = "tvContent";
      MyTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLoadingErrorTips";
      TextView tvLoadingErrorTips = rootView.findViewById(R.id.tv_loading_error_tips);
      if (tvLoadingErrorTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MyTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a RelativeLayout root.
      return new ListviewChapterContentItemBinding((RelativeLayout) rootView, tvContent,
          tvLoadingErrorTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
