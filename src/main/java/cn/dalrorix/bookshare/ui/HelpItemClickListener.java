/*
 * Item-click listener for the help list. It reads the tapped Comment from helpItems only when the
 * position lies inside that list, so out-of-range positions are ignored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dalrorix.bookshare.model.Comment;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
    final HelpActivity activity;

    HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < activity.helpItems.size()) {
            Comment item = activity.helpItems.get(position);
        }
    }
}
