/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

  final CollectBooksFragment fragment;

  DismissDialogListener(CollectBooksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
