/*
 * Sends a new book's details to the server as a Volley string request whose form fields come from
 * the add-book screen. The constructor keeps the activity and three fixed values. getParams merges
 * them with the app-wide platform, version name and device id, with the scan result's image, and
 * with the current text of the screen's name, publisher and description fields.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.BookShareApp;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddBookRequest extends StringRequest {
    final AddBookModifyActivity activity;
    final String userId;
    final String authorName;
    final String tags;

    AddBookRequest(AddBookModifyActivity activity, int method, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener,
                          String userId, String authorName, String tags) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
        this.authorName = authorName;
        this.tags = tags;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookCover", activity.scanResult.getImage());
        params.put("bookName", activity.bookNameEt.getText().toString());
        params.put("authorName", authorName);
        params.put("publisher", activity.publisherEt.getText().toString());
        params.put("bookDesc", activity.bookDescEt.getText().toString());
        params.put("tags", tags);
        return params;
    }
}
