/*
 * Feeds HelpActivity's help data to an expandable list. Groups come from activity.helpItems and
 * show each item's content. Children come from activity.sections, one list per group, and show
 * each item's reply text. Both lists belong to the activity and are filled by
 * HelpResponseListener, so group index i must stay aligned with section i. The adapter must be
 * notified after either list changes.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

class HelpExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    final HelpActivity activity;

    public HelpExpandableAdapter(HelpActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.sections.get(groupPosition).get(childPosition);
    }

    /**
     * Group and child ids are 0 and hasStableIds returns false, so the list cannot use ids to
     * follow rows across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HelpChildViewHolder helpChildViewHolder;
        // A new row is inflated and its lookups cached only when there is no view to recycle. A
        // recycled row carries its holder in the tag, so every child must use the same layout or
        // the cast below fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.accordion_child_view, null);
            helpChildViewHolder = new HelpChildViewHolder(this);
            helpChildViewHolder.text = (TextView) convertView.findViewById(R.id.text_content);
            helpChildViewHolder.layout = (LinearLayout) convertView.findViewById(R.id.help_layout_child);
            convertView.setTag(helpChildViewHolder);
        } else {
            helpChildViewHolder = (HelpChildViewHolder)convertView.getTag();
        }
        // The child shows getReplay() of the item in its section. Since each section holds one
        // item, childPosition is 0 and the child shows the reply to the group's own item.
        helpChildViewHolder.text.setText(activity.sections.get(groupPosition).get(childPosition).getReplay());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With sections built as one item per help item, this returns 1 for every group. A
        // groupPosition at or past the size of sections throws.
        return activity.sections.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.helpItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activity.helpItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HelpGroupViewHolder helpGroupViewHolder;
        if (convertView == null) {
            // Group rows follow the same reuse pattern as children, with their own layout and
            // holder type in the tag.
            convertView = inflater.inflate(R.layout.accordion_group_view, null);
            helpGroupViewHolder = new HelpGroupViewHolder(this);
            helpGroupViewHolder.text = (TextView) convertView.findViewById(R.id.text);
            helpGroupViewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.help_layout_group);
            convertView.setTag(helpGroupViewHolder);
        } else {
            helpGroupViewHolder = (HelpGroupViewHolder)convertView.getTag();
        }
        helpGroupViewHolder.text.setText(activity.helpItems.get(groupPosition).getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on a reply row are not reported as child clicks.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
