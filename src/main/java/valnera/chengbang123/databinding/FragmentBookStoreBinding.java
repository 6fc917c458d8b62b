/*
 * Gives typed access to the fragment_book_store layout: a loading ProgressBar, two RecyclerViews
 * and a SmartRefreshLayout under a RelativeLayout root. inflate creates the tree and hands it to
 * bind. bind resolves the four IDs in order and either builds the holder or throws a
 * NullPointerException naming the first field whose view is absent. Fields are final and set only
 * through the private constructor, so every instance that bind returns holds all four views.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import valnera.chengbang123.R;

public final class FragmentBookStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final SmartRefreshLayout srlBookList;

  private FragmentBookStoreBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvBookList, @NonNull RecyclerView rvTypeList,
      @NonNull SmartRefreshLayout srlBookList) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvBookList = rvBookList;
    this.rvTypeList = rvTypeList;
    this.srlBookList = srlBookList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout itself,
    // because inflate returns the parent when it does the attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error names the missing view.
    String missingId;
    // A failed check breaks out of this block to the throw below. For example, if rv_type_list is
    // absent, the lookups stop after rvBookList succeeds and the message ends in rvTypeList.
    missingId: {
      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "rvBookList";
      RecyclerView rvBookList = rootView.findViewById(R.id.rv_book_list);
      if (rvBookList == null) {
        break missingId;
      }

      missingId = "rvTypeList";
      RecyclerView rvTypeList = rootView.findViewById(R.id.rv_type_list);
      if (rvTypeList == null) {
        break missingId;
      }

      missingId = "srlBookList";
      SmartRefreshLayout srlBookList = rootView.findViewById(R.id.srl_book_list);
      if (srlBookList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here, even after all four lookups succeeded.
      return new FragmentBookStoreBinding((RelativeLayout) rootView, pbLoading, rvBookList,
          rvTypeList, srlBookList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
