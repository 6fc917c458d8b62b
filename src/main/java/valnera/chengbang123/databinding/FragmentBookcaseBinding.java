/*
 * Binds the fragment_bookcase layout, whose root is a SmartRefreshLayout, to typed fields for a
 * DragSortGridView, a LinearLayout and a SmartRefreshLayout. inflate creates the tree and passes
 * it to bind. bind looks up the three IDs in order and throws a NullPointerException naming the
 * first missing field; otherwise it calls the private constructor. getRoot returns the root with
 * its SmartRefreshLayout type.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import valnera.chengbang123.R;
import valnera.chengbang123.custom.DragSortGridView;

public final class FragmentBookcaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DragSortGridView gvBook;

  @NonNull
  public final LinearLayout llNoDataTips;

  /**
   * Found by findViewById, which also tests the view it is called on, so if the root itself
   * carries srl_content this field is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  private FragmentBookcaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DragSortGridView gvBook, @NonNull LinearLayout llNoDataTips,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.gvBook = gvBook;
    this.llNoDataTips = llNoDataTips;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView instead of through inflate keeps root pointing at the layout rather
    // than at parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookcaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error names the missing view.
    String missingId;
    // A null result jumps to the throw after the block. If ll_no_data_tips is absent, gvBook has
    // already been found, srlContent is never looked up, and the message ends in llNoDataTips.
    missingId: {
      missingId = "gvBook";
      DragSortGridView gvBook = rootView.findViewById(R.id.gv_book);
      if (gvBook == null) {
        break missingId;
      }

      missingId = "llNoDataTips";
      LinearLayout llNoDataTips = rootView.findViewById(R.id.ll_no_data_tips);
      if (llNoDataTips == null) {
        break missingId;
      }

      missingId = "srlContent";
      SmartRefreshLayout srlContent = rootView.findViewById(R.id.srl_content);
      if (srlContent == null) {
        break missingId;
      }

      // The cast requires a SmartRefreshLayout root; a root of any other type throws
      // ClassCastException even though all three children were found.
      return new FragmentBookcaseBinding((SmartRefreshLayout) rootView, gvBook, llNoDataTips,
          srlContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
