/*
 * Handles a failed group info request by showing a long toast with the text ErrorMessages builds
 * from the Volley error; the pending message row is not saved.
 */
package cn.dalrorix.bookshare;

import android.widget.Toast;

import cn.dalrorix.bookshare.util.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupInfoErrorListener implements Response.ErrorListener {

	final ChatNotifyListener outer;

	GroupInfoErrorListener(ChatNotifyListener outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(BookShareApp.instance,
				ErrorMessages.getMessage(error, BookShareApp.instance),
				Toast.LENGTH_LONG).show();
	}

}
