/*
 * Shows a delete confirmation dialog on a long press of a message row. Its positive button only
 * dismisses the dialog, and its negative button deletes the row at the stored position.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.util.AlertDialogBuilder;

class MessageLongClickListener implements View.OnLongClickListener {
    final MessageAdapter owner;
    final int position;

    MessageLongClickListener(MessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder(owner.fragment.getActivity());
        builder.setMessage("确认删除么？");
        builder.setPositiveButton("取消", new CancelDeleteClickListener(this));
        builder.setNegativeButton("确认", new ConfirmDeleteClickListener(this));
        builder.create().show();
        // Returning false leaves the long press unconsumed, so the view's click handler may also
        // run when the press ends.
        return false;
    }
}
