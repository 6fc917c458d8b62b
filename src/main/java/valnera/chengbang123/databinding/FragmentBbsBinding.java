/*
 * Wraps the RelativeLayout root of the fragment_bbs layout, which exposes no child views, so
 * binding only checks the root and casts it. inflate builds the tree and passes it to bind, and
 * getRoot hands it back.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class FragmentBbsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentBbsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView rather than through inflate keeps root pointing at the inflated
    // layout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a null root would be stored
    // and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBbsBinding((RelativeLayout) rootView);
  }
}
