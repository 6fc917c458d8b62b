/*
 * Gives typed, non-null access to the views of the activity_book_info layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by resource id in a fixed order, wraps the title view in a TitleBaseBinding, and only
 * then calls the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException, so a caller never receives an instance with a missing view.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBookcase;

  @NonNull
  public final Button btnReadBook;

  @NonNull
  public final ImageView ivBookImg;

  /**
   * A nested binding rather than a plain view, built in bind from the view with id title once that
   * view is found.
   */
  @NonNull
  public final TitleBaseBinding title;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  private ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBookcase,
      @NonNull Button btnReadBook, @NonNull ImageView ivBookImg, @NonNull TitleBaseBinding title,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc, @NonNull TextView tvBookName,
      @NonNull TextView tvBookType) {
    this.rootView = rootView;
    this.btnAddBookcase = btnAddBookcase;
    this.btnReadBook = btnReadBook;
    this.ivBookImg = ivBookImg;
    this.title = title;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root rather than the
    // parent, which is what bind expects. The parent still supplies layout parameters, and addView
    // below does the attaching. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    missingId: {
      missingId = "btnAddBookcase";
      Button btnAddBookcase = rootView.findViewById(R.id.btn_add_bookcase);
      if (btnAddBookcase == null) {
        break missingId;
      }

      missingId = "btnReadBook";
      Button btnReadBook = rootView.findViewById(R.id.btn_read_book);
      if (btnReadBook == null) {
        break missingId;
      }

      missingId = "ivBookImg";
      ImageView ivBookImg = rootView.findViewById(R.id.iv_book_img);
      if (ivBookImg == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      missingId = "tvBookAuthor";
      TextView tvBookAuthor = rootView.findViewById(R.id.tv_book_author);
      if (tvBookAuthor == null) {
        break missingId;
      }

      missingId = "tvBookDesc";
      TextView tvBookDesc = rootView.findViewById(R.id.tv_book_desc);
      if (tvBookDesc == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingId = "tvBookType";
      TextView tvBookType = rootView.findViewById(R.id.tv_book_type);
      if (tvBookType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails here with
      // ClassCastException after every lookup has passed.
      return new ActivityBookInfoBinding((LinearLayout) rootView, btnAddBookcase, btnReadBook,
          ivBookImg, binding_title, tvBookAuthor, tvBookDesc, tvBookName, tvBookType);
    }
    // Reached only through a break. If tv_book_desc is absent, the first five lookups succeed,
    // missingId holds "tvBookDesc", the rest are skipped, and the message reads "Missing required
    // view with ID: tvBookDesc", which is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
