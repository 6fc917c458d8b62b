/*
 * Holds the views of one gridview_book_item cell: two ImageViews and two TextViews inside a
 * RelativeLayout root. inflate builds a new cell and passes it to bind; bind can also be called on
 * an already inflated view. bind resolves the four IDs in order and throws a NullPointerException
 * naming the first absent field. The private constructor only stores what bind found, so each
 * holder refers to the views of the one tree it was bound to.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class GridviewBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNoReadNum;

  private GridviewBookItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBookImg,
      @NonNull ImageView ivDelete, @NonNull TextView tvBookName, @NonNull TextView tvNoReadNum) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.ivDelete = ivDelete;
    this.tvBookName = tvBookName;
    this.tvNoReadNum = tvNoReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that container
    // without attaching it. The separate addView runs only when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gridview_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error names the missing view.
    String missingId;
    // Any null check jumps to the throw after the block, and missingId names the lookup that
    // failed. For example, when tv_book_name is absent the message ends in tvBookName and
    // tvNoReadNum is never looked up.
    missingId: {
      missingId = "ivBookImg";
      ImageView ivBookImg = rootView.findViewById(R.id.iv_book_img);
      if (ivBookImg == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingId = "tvNoReadNum";
      TextView tvNoReadNum = rootView.findViewById(R.id.tv_no_read_num);
      if (tvNoReadNum == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a RelativeLayout root or throws
      // ClassCastException.
      return new GridviewBookItemBinding((RelativeLayout) rootView, ivBookImg, ivDelete, tvBookName,
          tvNoReadNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
