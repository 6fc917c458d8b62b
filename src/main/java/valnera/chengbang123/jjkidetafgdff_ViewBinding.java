/*
 * Wires jjkidetafgdff's views and click handlers to its layout. The constructor looks up each id
 * under a source view, stores the result in the activity's fields, and attaches debouncing click
 * listeners that call collect, doBack and ding. The clickable views are also kept here so unbind
 * can detach their listeners. unbind clears the target and every field it set, and can succeed
 * only once.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class jjkidetafgdff_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings are already
   * cleared.
   */
  private jjkidetafgdff target;

  private View view2131296464;

  private View view2131296495;

  private View view2131296562;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found.
   */
  public jjkidetafgdff_ViewBinding(jjkidetafgdff target) {
    this(target, target.getWindow().getDecorView());
  }

  public jjkidetafgdff_ViewBinding(final jjkidetafgdff target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException naming the field if the id is missing or has the
    // wrong view type, so the layout and the fields must match.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'flContainer'", FrameLayout.class);
    // ivCollect is both a bound field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view2131296562 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls collect once instead of flipping the flag straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.ivFoodThumb = Utils.findRequiredViewAsType(source, R.id.ivFoodThumb, "field 'ivFoodThumb'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.yongliaomiaosu = Utils.findRequiredViewAsType(source, R.id.yongliaomiaosu, "field 'yongliaomiaosu'", TextView.class);
    target.zuofa = Utils.findRequiredViewAsType(source, R.id.zuofa, "field 'zuofa'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
    target.tvFoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tvFoodIntroduce, "field 'tvFoodIntroduce'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tvScanCount, "field 'tvScanCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.youLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.youLikeRecyclerView, "field 'youLikeRecyclerView'", RecyclerView.class);
    // flBack and ding are only click targets: they get no field in the activity, just a reference
    // held here.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'doBack'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ding, "method 'ding'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ding();
      }
    });
  }

  @Override
  public void unbind() {
    jjkidetafgdff target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be released
    // together with the layout.
    target.flContainer = null;
    target.ivCollect = null;
    target.ivFoodThumb = null;
    target.ivShare = null;
    target.scrollView = null;
    target.yongliaomiaosu = null;
    target.zuofa = null;
    target.tvCollectCount = null;
    target.tvFoodIntroduce = null;
    target.tvFoodName = null;
    target.tvScanCount = null;
    target.tvTitle = null;
    target.youLikeRecyclerView = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target activity.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
