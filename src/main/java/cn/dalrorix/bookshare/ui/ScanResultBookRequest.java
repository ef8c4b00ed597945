/*
 * Volley string request that sends a scanned book to the server as form parameters. The user id,
 * author and tag strings are fixed at construction. Volley calls getParams when it builds the body
 * of a request that has one. getParams then adds the platform, version and device id from
 * BookShareApp, plus the cover, title, publisher and summary from activity.scanResult.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.BookShareApp;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ScanResultBookRequest extends StringRequest {
  final ScanResultActivity activity;
  final String userId;
  final String authorName;
  final String tags;

  ScanResultBookRequest(ScanResultActivity activity, int method, String url, Listener<String> stringListener, ErrorListener errorListener, String userId, String authorName, String tags) {
    super(method, url, stringListener, errorListener);
    this.activity = activity;
    this.userId = userId;
    this.authorName = authorName;
    this.tags = tags;
  }

  @Override
  protected Map<String, String> getParams() {
    // A new map is built on each call, so every body Volley builds reflects the current values.
    Map<String, String> paramsMap = new HashMap<String, String>();
    paramsMap.put("platform", BookShareApp.getInstance().platform);
    paramsMap.put("ver", BookShareApp.getInstance().versionName);
    paramsMap.put("deviceid", BookShareApp.getInstance().deviceId);
    paramsMap.put("userId", userId);
    // scanResult is read when the body is built, not in the constructor, so it must already be
    // filled by the detail listener before the request is sent.
    paramsMap.put("bookCover", activity.scanResult.getImage());
    paramsMap.put("bookName", activity.scanResult.getTitle());
    paramsMap.put("authorName", authorName);
    paramsMap.put("publisher", activity.scanResult.getPublisher());
    paramsMap.put("bookDesc", activity.scanResult.getSummary());
    paramsMap.put("tags", tags);
    return paramsMap;
  }
}
