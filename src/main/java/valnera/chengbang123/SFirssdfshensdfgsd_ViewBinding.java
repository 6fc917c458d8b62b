/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. ButterKnife.bind(activity) finds this class by the activity's class name plus
 * _ViewBinding, so the two names must change together. Each field is found by its id under the
 * given root view and cast to the field's type. unbind sets all of them back to null and may run
 * only once.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valnera.chengbang123.widget.SFakeBoldTextView;
import valnera.chengbang123.widget.SFlowLayout;

public class SFirssdfshensdfgsd_ViewBinding implements Unbinder {
    private SFirssdfshensdfgsd target;

    public SFirssdfshensdfgsd_ViewBinding(SFirssdfshensdfgsd target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public SFirssdfshensdfgsd_ViewBinding(SFirssdfshensdfgsd target, View source) {
        this.target = target;

        // A view that is missing or of another type makes findRequiredViewAsType throw, with the
        // field named in the message.
        target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", LinearLayout.class);
        target.searchHeaderImage = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'searchHeaderImage'", ImageView.class);
        target.searchHeaderTv = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'searchHeaderTv'", EditText.class);
        target.headerBackImage = Utils.findRequiredViewAsType(source, R.id.header_back_image, "field 'headerBackImage'", ImageView.class);
        target.headerCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'headerCancelTv'", SFakeBoldTextView.class);
        target.searchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
        target.mSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchListLayout'", LinearLayout.class);
        target.mSearchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'mSearchHistoryFl'", SFlowLayout.class);
    }

    @Override
    public void unbind() {
        SFirssdfshensdfgsd target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstContent = null;
        target.searchHeaderImage = null;
        target.searchHeaderTv = null;
        target.headerBackImage = null;
        target.headerCancelTv = null;
        target.searchDeleteHistory = null;
        target.mSearchListLayout = null;
        target.mSearchHistoryFl = null;
    }
}
