/*
 * Starts a friend search from the keyboard. On any editor action it hides the soft keyboard, then
 * calls searchFriends only for the search action or an Enter key event that is not a fast repeat
 * per ClickUtils.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.dalrorix.bookshare.util.ClickUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchActivity activity;

  SearchEditorActionListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    InputMethodManager manager = ((InputMethodManager) activity.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    // The keyboard is hidden before actionId is checked, so any editor action closes it, even one
    // that starts no search.
    manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    // Soft keyboard actions can pass a null event, so actionId is checked first and the key event
    // only when present.
    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      if (!ClickUtils.isFastDoubleClick()) {
        activity.searchFriends();
      } else {
        // Returning false for a fast repeat leaves the action unconsumed; true is returned only
        // after a search has started.
        return false;
      }
      return true;
    }
    return false;
  }
}
