/*
 * Holds the views of one inflated help group row, so getGroupView can reuse them through the row's
 * tag.
 */
package cn.dalrorix.bookshare.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

class HelpGroupViewHolder {
    RelativeLayout layout;
    public TextView text;

    final HelpExpandableAdapter owner;

    HelpGroupViewHolder(HelpExpandableAdapter owner) {
        this.owner = owner;
    }
}
