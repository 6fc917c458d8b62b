/*
 * Holds typed references to the views of the dialog_read_setting_detail layout, so callers read
 * fields instead of repeating findViewById calls. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up sixteen child views by ID and throws a
 * NullPointerException naming the first one that is absent; otherwise it builds the holder. The
 * root must be a RelativeLayout because bind casts it, and every field is final and set once in
 * the private constructor.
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

public final class DialogReadSettingDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and reached only through getRoot, which returns it
   * with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueDeepStyle;

  @NonNull
  public final ImageView ivBreenStyle;

  @NonNull
  public final ImageView ivCommonStyle;

  @NonNull
  public final ImageView ivLeatherStyle;

  @NonNull
  public final ImageView ivProtectEyeStyle;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final SeekBar sbAutoScrollProgress;

  @NonNull
  public final SeekBar sbBrightnessProgress;

  @NonNull
  public final TextView tvAutoScroll;

  @NonNull
  public final TextView tvIncreaseTextSize;

  @NonNull
  public final ImageView tvMoreTextBg;

  @NonNull
  public final TextView tvReduceTextSize;

  @NonNull
  public final TextView tvSimplifiedAndTraditional;

  @NonNull
  public final TextView tvSystemBrightness;

  @NonNull
  public final TextView tvTextFont;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before they are stored.
   */
  private DialogReadSettingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueDeepStyle, @NonNull ImageView ivBreenStyle,
      @NonNull ImageView ivCommonStyle, @NonNull ImageView ivLeatherStyle,
      @NonNull ImageView ivProtectEyeStyle, @NonNull LinearLayout llBottomView,
      @NonNull SeekBar sbAutoScrollProgress, @NonNull SeekBar sbBrightnessProgress,
      @NonNull TextView tvAutoScroll, @NonNull TextView tvIncreaseTextSize,
      @NonNull ImageView tvMoreTextBg, @NonNull TextView tvReduceTextSize,
      @NonNull TextView tvSimplifiedAndTraditional, @NonNull TextView tvSystemBrightness,
      @NonNull TextView tvTextFont, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivBlueDeepStyle = ivBlueDeepStyle;
    this.ivBreenStyle = ivBreenStyle;
    this.ivCommonStyle = ivCommonStyle;
    this.ivLeatherStyle = ivLeatherStyle;
    this.ivProtectEyeStyle = ivProtectEyeStyle;
    this.llBottomView = llBottomView;
    this.sbAutoScrollProgress = sbAutoScrollProgress;
    this.sbBrightnessProgress = sbBrightnessProgress;
    this.tvAutoScroll = tvAutoScroll;
    this.tvIncreaseTextSize = tvIncreaseTextSize;
    this.tvMoreTextBg = tvMoreTextBg;
    this.tvReduceTextSize = tvReduceTextSize;
    this.tvSimplifiedAndTraditional = tvSimplifiedAndTraditional;
    this.tvSystemBrightness = tvSystemBrightness;
    this.tvTextFont = tvTextFont;
    this.tvTextSize = tvTextSize;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use layout-specific methods without a
   * cast; this is the view to hand to a dialog or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is kept false in the inflate call because LayoutInflater returns the parent instead of
   * the new root when it attaches the view itself. Calling addView separately keeps root pointing
   * at the inflated layout, so bind receives the right view, while passing parent still lets the
   * root's layout params be built for that container. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated view, as long as it is a RelativeLayout that contains all
   * sixteen IDs. Lookups run in field order and stop at the first absent view; if an ID occurs
   * more than once, whichever view findViewById returns is kept.
   */
  @NonNull
  public static DialogReadSettingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error names the missing view.
    String missingId;
    // Any failed null check breaks out of this labeled block straight to the throw below, skipping
    // the constructor; missingId still holds the name that was set just before the failed lookup.
    missingId: {
      missingId = "ivBlueDeepStyle";
      ImageView ivBlueDeepStyle = rootView.findViewById(R.id.iv_blue_deep_style);
      if (ivBlueDeepStyle == null) {
        break missingId;
      }

      missingId = "ivBreenStyle";
      ImageView ivBreenStyle = rootView.findViewById(R.id.iv_breen_style);
      if (ivBreenStyle == null) {
        break missingId;
      }

      missingId = "ivCommonStyle";
      ImageView ivCommonStyle = rootView.findViewById(R.id.iv_common_style);
      if (ivCommonStyle == null) {
        break missingId;
      }

      missingId = "ivLeatherStyle";
      ImageView ivLeatherStyle = rootView.findViewById(R.id.iv_leather_style);
      if (ivLeatherStyle == null) {
        break missingId;
      }

      missingId = "ivProtectEyeStyle";
      ImageView ivProtectEyeStyle = rootView.findViewById(R.id.iv_protect_eye_style);
      if (ivProtectEyeStyle == null) {
        break missingId;
      }

      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "sbAutoScrollProgress";
      SeekBar sbAutoScrollProgress = rootView.findViewById(R.id.sb_auto_scroll_progress);
      if (sbAutoScrollProgress == null) {
        break missingId;
      }

      missingId = "sbBrightnessProgress";
      SeekBar sbBrightnessProgress = rootView.findViewById(R.id.sb_brightness_progress);
      if (sbBrightnessProgress == null) {
        break missingId;
      }

      missingId = "tvAutoScroll";
      TextView tvAutoScroll = rootView.findViewById(R.id.tv_auto_scroll);
      if (tvAutoScroll == null) {
        break missingId;
      }

      missingId = "tvIncreaseTextSize";
      TextView tvIncreaseTextSize = rootView.findViewById(R.id.tv_increase_text_size);
      if (tvIncreaseTextSize == null) {
        break missingId;
      }

      missingId = "tvMoreTextBg";
      ImageView tvMoreTextBg = rootView.findViewById(R.id.tv_more_text_bg);
      if (tvMoreTextBg == null) {
        break missingId;
      }

      missingId = "tvReduceTextSize";
      TextView tvReduceTextSize = rootView.findViewById(R.id.tv_reduce_text_size);
      if (tvReduceTextSize == null) {
        break missingId;
      }

      missingId = "tvSimplifiedAndTraditional";
      TextView tvSimplifiedAndTraditional = rootView.findViewById(R.id.tv_simplified_and_traditional);
      if (tvSimplifiedAndTraditional == null) {
        break missingId;
      }

      missingId = "tvSystemBrightness";
      TextView tvSystemBrightness = rootView.findViewById(R.id.tv_system_brightness);
      if (tvSystemBrightness == null) {
        break missingId;
      }

      missingId = "tvTextFont";
      TextView tvTextFont = rootView.findViewById(R.id.tv_text_font);
      if (tvTextFont == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = rootView.findViewById(R.id.tv_text_size);
      if (tvTextSize == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogReadSettingDetailBinding((RelativeLayout) rootView, ivBlueDeepStyle,
          ivBreenStyle, ivCommonStyle, ivLeatherStyle, ivProtectEyeStyle, llBottomView,
          sbAutoScrollProgress, sbBrightnessProgress, tvAutoScroll, tvIncreaseTextSize, tvMoreTextBg,
          tvReduceTextSize, tvSimplifiedAndTraditional, tvSystemBrightness, tvTextFont, tvTextSize);
    }
    // The message carries the field name, not the resource name. If tv_auto_scroll is absent, the
    // text ends in tvAutoScroll, and later lookups such as tvIncreaseTextSize are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
