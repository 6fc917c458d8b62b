/*
 * Holds typed references to the views of the activity_main_book layout under a LinearLayout root:
 * a CircleImageView, an ImageView, two RelativeLayouts, a TabLayout, a TextView and a ViewPager.
 * The inflate overloads create that tree and pass its root to bind. bind resolves the seven
 * children by id in field order and calls the private constructor only when all were found. The
 * first missing child ends the lookups and raises a NullPointerException that names its field.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import valnera.chengbang123.R;
import valnera.chengbang123.custom.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so the view with id civ_avatar must be of that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final RelativeLayout rlEditTitile;

  @NonNull
  public final TabLayout tlTabMenu;

  @NonNull
  public final TextView tvEditFinish;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlCommonTitle,
      @NonNull RelativeLayout rlEditTitile, @NonNull TabLayout tlTabMenu,
      @NonNull TextView tvEditFinish, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivSearch = ivSearch;
    this.rlCommonTitle = rlCommonTitle;
    this.rlEditTitile = rlEditTitile;
    this.tlTabMenu = tlTabMenu;
    this.tvEditFinish = tvEditFinish;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_main_book. With attachToRoot false, the returned view is
    // that layout's root, which is the view bind checks and casts.
    View root = inflater.inflate(R.layout.activity_main_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    missingId: {
      missingId = "civAvatar";
      CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "rlCommonTitle";
      RelativeLayout rlCommonTitle = rootView.findViewById(R.id.rl_common_title);
      if (rlCommonTitle == null) {
        break missingId;
      }

      missingId = "rlEditTitile";
      RelativeLayout rlEditTitile = rootView.findViewById(R.id.rl_edit_titile);
      if (rlEditTitile == null) {
        break missingId;
      }

      missingId = "tlTabMenu";
      TabLayout tlTabMenu = rootView.findViewById(R.id.tl_tab_menu);
      if (tlTabMenu == null) {
        break missingId;
      }

      missingId = "tvEditFinish";
      TextView tvEditFinish = rootView.findViewById(R.id.tv_edit_finish);
      if (tvEditFinish == null) {
        break missingId;
      }

      missingId = "vpContent";
      // Last lookup; once it passes, all seven locals are non-null and the constructor call below
      // can run.
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, civAvatar, ivSearch, rlCommonTitle,
          rlEditTitile, tlTabMenu, tvEditFinish, vpContent);
    }
    // If only tl_tab_menu is missing, the walk stops at the fifth lookup. tv_edit_finish and
    // vp_content are never searched, and the message ends with "tlTabMenu".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
