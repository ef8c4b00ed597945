/*
 * Deletes a confirmed message from the message store by id, removes its row from the in-memory
 * list and redraws the list.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final MessageLongClickListener parent;

    ConfirmDeleteClickListener(MessageLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        // The id must be read before the list removal, because removing first would shift the next
        // row into this position.
        parent.owner.fragment.messageStore.deleteMessageItem(parent.owner.fragment.messages.get(parent.position).getId());
        parent.owner.fragment.messages.remove(parent.position);
        parent.owner.notifyDataSetChanged();
    }
}
