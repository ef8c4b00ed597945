/*
 * ButterKnife view binder for SettingActivity. bind looks up the back image, the title text and
 * the slide switch by resource id, casts each into the activity's fields, and hooks the back view
 * to a SettingBackClickListener. unbind clears those same three fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SettingActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.SettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout has no such view.
        view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
        target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
        view.setOnClickListener(
                new cn.dalrorix.bookshare.ui.SettingBackClickListener(this, target));
        view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
        target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
        view = finder.findRequiredView(source, 2131362001, "field 'switch_btn'");
        target.switch_btn = finder.castView(view, 2131362001, "field 'switch_btn'");
    }

    /**
     * Nulling the fields drops the activity's references to the views.
     */
    @Override public void unbind(T target) {
        target.titleLeft = null;
        target.titleCenter = null;
        target.switch_btn = null;
    }
}
