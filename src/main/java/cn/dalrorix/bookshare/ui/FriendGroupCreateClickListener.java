/*
 * Reads the name and description fields from the view it was given, and calls createGroup only
 * when both are non-empty. When a field is missing it instead shows a toast for the first missing
 * one.
 */
package cn.dalrorix.bookshare.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.ToastUtils;

class FriendGroupCreateClickListener implements View.OnClickListener {
  final FriendGroupActivity activity;
  final View view;

  FriendGroupCreateClickListener(FriendGroupActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    EditText nameEt = (EditText) view.findViewById(R.id.et_create_book_list_name);
    EditText descEt = (EditText) view.findViewById(R.id.et_create_book_list_desc);
    String name = nameEt.getText().toString();
    String desc = descEt.getText().toString();
    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(desc)) {
      activity.createGroup(name,desc);
    }
    // These checks run after the create step. An empty name shows only the name prompt, whatever
    // the description holds, and the description prompt appears only when a name was entered.
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showLong(activity, "请输入群名称");
    } else if (TextUtils.isEmpty(desc)) {
      ToastUtils.showLong(activity, "请输入群描述");
    }
  }
}
