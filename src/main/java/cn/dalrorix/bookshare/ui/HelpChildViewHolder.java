/*
 * Holds the views of one inflated help child row, so getChildView can reuse them through the row's
 * tag.
 */
package cn.dalrorix.bookshare.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

class HelpChildViewHolder {
    LinearLayout layout;
    public TextView text;

    final HelpExpandableAdapter owner;

    HelpChildViewHolder(HelpExpandableAdapter owner) {
        this.owner = owner;
    }
}
