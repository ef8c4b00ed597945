// Stand-in for the Easemob chat SDK's notification click listener: gives the Intent a click starts.
package com.easemob.chat;

import android.content.Intent;

public interface OnNotificationClickListener {
	Intent onNotificationClick(EMMessage message);
}
