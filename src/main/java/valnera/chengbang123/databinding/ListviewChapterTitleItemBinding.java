/*
 * Binds the listview_chapter_title_item layout, a LinearLayout root with one TextView. inflate
 * builds the tree and passes it to bind, which looks up that ID. It then either stores the view
 * with the root or throws a NullPointerException naming the field.
 */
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

public final class ListviewChapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterTitle;

  private ListviewChapterTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than inflate keeps root as the inflated layout instead of
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_chapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChapterTitleItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The single lookup; when tv_chapter_title is absent, the break skips the constructor and the
    // message ends in tvChapterTitle.
    missingId: {
      missingId = "tvChapterTitle";
      TextView tvChapterTitle = rootView.findViewById(R.id.tv_chapter_title);
      if (tvChapterTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ListviewChapterTitleItemBinding((LinearLayout) rootView, tvChapterTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
