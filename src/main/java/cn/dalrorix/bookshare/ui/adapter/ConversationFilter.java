/*
 * Filters the conversation list by name. A conversation's name is its group's name when its
 * username matches a group, and its username otherwise. A conversation matches when the whole
 * name, or any space-separated word of it, starts with the typed text. The search runs over
 * adapter.shownConversations, and the result replaces adapter.conversations.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.widget.Filter;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;

import java.util.ArrayList;
import java.util.List;

class ConversationFilter extends Filter {
	final ConversationListAdapter adapter;

	public ConversationFilter(ConversationListAdapter adapter, List conversations) {
		super();
		this.adapter = adapter;
		sourceConversations = conversations;
	}

	List<EMConversation> sourceConversations = null;

	@Override
	protected FilterResults performFiltering(CharSequence prefix) {
		FilterResults results = new FilterResults();

		// A null source counts as empty.
		if (sourceConversations == null) {
			sourceConversations = new ArrayList<EMConversation>();
		}
		// An empty or null prefix returns the snapshot list itself, which restores every row.
		if (prefix == null || prefix.length() == 0) {
			results.values = adapter.shownConversations;
			results.count = adapter.shownConversations.size();
		} else {
			String filterString = prefix.toString();
			// Iterates over a copy, because notifyDataSetChanged can clear and refill the snapshot
			// on the UI thread while this runs on the filter's worker thread.
			List<EMConversation> source = new ArrayList<EMConversation>(adapter.shownConversations);
			int count = source.size();
			List<EMConversation> newValues = new ArrayList<EMConversation>();

			for (int i = 0; i < count; i++) {
				EMConversation conversaiton = source.get(i);
				String conversationName = conversaiton.getUserName();
				EMGroup group = EMGroupManager.getInstance().getGroup(conversationName);
				if (group != null)
					conversationName = group.getGroupName();
				// Example: for the name "Reading Club", the prefix "Club" fails on the whole name
				// but matches the second word, so the conversation is added once thanks to the
				// break. The prefix "club" matches nothing, because startsWith is case-sensitive.
				if (!conversationName.startsWith(filterString)) {
					String[] strs = conversationName.split(" ");
					for (String str : strs) {
						if (str.startsWith(filterString)) {
							newValues.add(conversaiton);
							break;
						}
					}
					continue;
				}
				newValues.add(conversaiton);
			}

			results.values = newValues;
			results.count = newValues.size();
		}

		return results;
	}

	/**
	 * Searches run over a copy of the snapshot, so this does not change what the next search runs over.
	 * The empty-prefix case restores rows from the snapshot.
	 */
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.conversations.clear();
		adapter.conversations.addAll((List<EMConversation>) results.values);
		// A nonzero count sets filtering, so the adapter's notifyDataSetChanged keeps the snapshot
		// instead of copying the filtered rows into it. Zero results invalidate the list without
		// touching the flag.
		if (results.count > 0) {
			adapter.filtering = true;
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
