/*
 * Binds ChatActivity's title views, message field and message list by id, and hooks the back,
 * friend page and send clicks to listener classes that hold this binder and the target; unbind
 * nulls the fields it set.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new ChatBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'friendPage'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    view.setOnClickListener(new ChatFriendPageClickListener(this, target));
    view = finder.findRequiredView(source, 2131361910, "field 'messageEt'");
    target.messageEt = finder.castView(view, 2131361910, "field 'messageEt'");
    // The send view is only given a listener and is not stored in a field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, 2131361912, "method 'send'");
    view.setOnClickListener(new ChatSendClickListener(this, target));
    view = finder.findRequiredView(source, 2131361914, "field 'listView'");
    target.listView = finder.castView(view, 2131361914, "field 'listView'");
  }

  /**
   * Listeners stay attached after unbind; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.messageEt = null;
    target.listView = null;
  }
}
