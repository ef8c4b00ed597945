/*
 * Orders chat conversations newest first by the time of each one's last message.
 */
package cn.dalrorix.bookshare.ui;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.Comparator;

class ConversationTimeComparator implements Comparator<EMConversation> {
	final MessageActivity activity;
	ConversationTimeComparator(MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(EMConversation first, EMConversation second) {
		// The arguments are swapped to reverse the order: with first at 100 and second at 200,
		// this returns 1 and places first after second.
		EMMessage msg0 = second.getLastMessage();
		EMMessage msg1 = first.getLastMessage();

		if (msg0.getMsgTime() == msg1.getMsgTime()) {
			return 0;
		} else if (msg0.getMsgTime() > msg1.getMsgTime()) {
			return 1;
		} else {
			return -1;
		}
	}
}
