/*
 * Binds each ViewHolder's thirteen view fields to views under a row's root, and unbind clears them
 * in the same order. Every lookup is required and every cast must match the field's declared type,
 * so the row layout must hold each of these ids with the right view type. The holder's constructor
 * calls ButterKnife.bind to reach this wiring. The adapter then reads the cover, text fields,
 * badge and the collect and praise icon pairs from the holder.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupShareFragment$GroupShareAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.GroupShareFragment.GroupShareAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast use the same id. A view that exists but has another type therefore
    // fails at castView and is not skipped.
    view = finder.findRequiredView(source, 2131361988, "field 'networkImageView'");
    target.networkImageView = finder.castView(view, 2131361988, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131361882, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, 2131361882, "field 'bookNameTv'");
    view = finder.findRequiredView(source, 2131361883, "field 'authorNameTv'");
    target.authorNameTv = finder.castView(view, 2131361883, "field 'authorNameTv'");
    view = finder.findRequiredView(source, 2131361886, "field 'bookDescTv'");
    target.bookDescTv = finder.castView(view, 2131361886, "field 'bookDescTv'");
    // collect and noCollect are two icons that the adapter shows one at a time, and collectLayout
    // is their shared click target. praise, noPraise and praiseLayout below follow the same
    // pattern.
    view = finder.findRequiredView(source, 2131362058, "field 'collect'");
    target.collect = finder.castView(view, 2131362058, "field 'collect'");
    view = finder.findRequiredView(source, 2131362057, "field 'noCollect'");
    target.noCollect = finder.castView(view, 2131362057, "field 'noCollect'");
    view = finder.findRequiredView(source, 2131362056, "field 'collectLayout'");
    target.collectLayout = finder.castView(view, 2131362056, "field 'collectLayout'");
    view = finder.findRequiredView(source, 2131362062, "field 'praise'");
    target.praise = finder.castView(view, 2131362062, "field 'praise'");
    view = finder.findRequiredView(source, 2131362061, "field 'noPraise'");
    target.noPraise = finder.castView(view, 2131362061, "field 'noPraise'");
    view = finder.findRequiredView(source, 2131362060, "field 'praiseLayout'");
    target.praiseLayout = finder.castView(view, 2131362060, "field 'praiseLayout'");
    view = finder.findRequiredView(source, 2131362079, "field 'recommendIv'");
    target.recommendIv = finder.castView(view, 2131362079, "field 'recommendIv'");
    view = finder.findRequiredView(source, 2131362081, "field 'shareNickNameTv'");
    target.shareNickNameTv = finder.castView(view, 2131362081, "field 'shareNickNameTv'");
    view = finder.findRequiredView(source, 2131362080, "field 'shareNameTv'");
    target.shareNameTv = finder.castView(view, 2131362080, "field 'shareNameTv'");
  }

  /**
   * Drops every view reference, so the holder keeps no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.collect = null;
    target.noCollect = null;
    target.collectLayout = null;
    target.praise = null;
    target.noPraise = null;
    target.praiseLayout = null;
    target.recommendIv = null;
    target.shareNickNameTv = null;
    target.shareNameTv = null;
  }
}
