/*
 * Gives typed access to the fifteen views of the dialog_read_setting layout under a RelativeLayout
 * root: three ImageViews, six LinearLayouts, a nested RelativeLayout, a SeekBar and four
 * TextViews. Callers obtain an instance through inflate, which builds the tree and passes its root
 * to bind, or by calling bind on a tree they already hold. bind checks the ids one by one in field
 * order and builds the object only when every one resolved. The first gap throws a
 * NullPointerException carrying that field's name.
 */
package valnera.chengbang123.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnera.chengbang123.R;

public final class DialogReadSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNightAndDay;

  @NonNull
  public final ImageView ivVoiceRead;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llChapterList;

  @NonNull
  public final LinearLayout llDownloadCache;

  @NonNull
  public final LinearLayout llNightAndDay;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTitleBack;

  /**
   * A RelativeLayout inside the root, distinct from rootView unless the root itself carries the
   * rl_title_view id, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final SeekBar sbReadChapterProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvNightAndDay;

  private DialogReadSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivNightAndDay, @NonNull ImageView ivVoiceRead,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llChapterList,
      @NonNull LinearLayout llDownloadCache, @NonNull LinearLayout llNightAndDay,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTitleBack,
      @NonNull RelativeLayout rlTitleView, @NonNull SeekBar sbReadChapterProgress,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvLastChapter,
      @NonNull TextView tvNextChapter, @NonNull TextView tvNightAndDay) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivNightAndDay = ivNightAndDay;
    this.ivVoiceRead = ivVoiceRead;
    this.llBottomView = llBottomView;
    this.llChapterList = llChapterList;
    this.llDownloadCache = llDownloadCache;
    this.llNightAndDay = llNightAndDay;
    this.llSetting = llSetting;
    this.llTitleBack = llTitleBack;
    this.rlTitleView = rlTitleView;
    this.sbReadChapterProgress = sbReadChapterProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvLastChapter = tvLastChapter;
    this.tvNextChapter = tvNextChapter;
    this.tvNightAndDay = tvNightAndDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root receives no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog layout's own root. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the missing-view message.
    String missingId;
    // Fifteen sequential lookups, none retried. The root is not cast until all of them have
    // passed.
    missingId: {
      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivNightAndDay";
      ImageView ivNightAndDay = rootView.findViewById(R.id.iv_night_and_day);
      if (ivNightAndDay == null) {
        break missingId;
      }

      missingId = "ivVoiceRead";
      ImageView ivVoiceRead = rootView.findViewById(R.id.iv_voice_read);
      if (ivVoiceRead == null) {
        break missingId;
      }

      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "llChapterList";
      LinearLayout llChapterList = rootView.findViewById(R.id.ll_chapter_list);
      if (llChapterList == null) {
        break missingId;
      }

      missingId = "llDownloadCache";
      LinearLayout llDownloadCache = rootView.findViewById(R.id.ll_download_cache);
      if (llDownloadCache == null) {
        break missingId;
      }

      missingId = "llNightAndDay";
      // ll_night_and_day, iv_night_and_day and tv_night_and_day are three separate ids, each
      // checked on its own, so any one of them missing fails the whole bind.
      LinearLayout llNightAndDay = rootView.findViewById(R.id.ll_night_and_day);
      if (llNightAndDay == null) {
        break missingId;
      }

      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "llTitleBack";
      LinearLayout llTitleBack = rootView.findViewById(R.id.ll_title_back);
      if (llTitleBack == null) {
        break missingId;
      }

      missingId = "rlTitleView";
      RelativeLayout rlTitleView = rootView.findViewById(R.id.rl_title_view);
      if (rlTitleView == null) {
        break missingId;
      }

      missingId = "sbReadChapterProgress";
      // The assignment to SeekBar throws ClassCastException if the view with this id is of another
      // class; that exception is not turned into the missing-view message.
      SeekBar sbReadChapterProgress = rootView.findViewById(R.id.sb_read_chapter_progress);
      if (sbReadChapterProgress == null) {
        break missingId;
      }

      missingId = "tvDownloadProgress";
      TextView tvDownloadProgress = rootView.findViewById(R.id.tv_download_progress);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      missingId = "tvLastChapter";
      TextView tvLastChapter = rootView.findViewById(R.id.tv_last_chapter);
      if (tvLastChapter == null) {
        break missingId;
      }

      missingId = "tvNextChapter";
      TextView tvNextChapter = rootView.findViewById(R.id.tv_next_chapter);
      if (tvNextChapter == null) {
        break missingId;
      }

      missingId = "tvNightAndDay";
      TextView tvNightAndDay = rootView.findViewById(R.id.tv_night_and_day);
      if (tvNightAndDay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type fails this cast with ClassCastException.
      return new DialogReadSettingBinding((RelativeLayout) rootView, ivMore, ivNightAndDay,
          ivVoiceRead, llBottomView, llChapterList, llDownloadCache, llNightAndDay, llSetting,
          llTitleBack, rlTitleView, sbReadChapterProgress, tvDownloadProgress, tvLastChapter,
          tvNextChapter, tvNightAndDay);
    }
    // For a tree lacking only tv_last_chapter, twelve lookups succeed and the thirteenth sets
    // missingId to "tvLastChapter" and finds null. The exception message then ends with that field
    // name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
