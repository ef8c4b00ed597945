/*
 * Fills the add/modify book form from a scanned-book lookup. Volley delivers the JSON object,
 * which is re-parsed into a ScanResultResponse kept on the activity, and each field is then copied
 * into the activity's views. Author names and tag names are joined with "/", and the "无" text is
 * shown when a list is empty. The cover image loads asynchronously through the shared ImageLoader.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookTag2;
import cn.dalrorix.bookshare.model.ScanResultResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class AddBookModifyScanResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final AddBookModifyActivity activity;

  AddBookModifyScanResponseListener(AddBookModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("AddBookModifyActivity",jsonObject.toString());
    // The dialog is closed before parsing, so it is already gone if a later step throws.
    activity.dismissProgressDialog();
    // The result is stored on the activity rather than in a local, and every later line reads it
    // from there.
    activity.scanResult = JsonParser.getObject(jsonObject.toString(), ScanResultResponse.class);
    activity.bookNameEt.setText(activity.scanResult.getTitle());
    //显示作者姓名 多个名字用/分割
    StringBuilder author = new StringBuilder();
    // Each name gets a trailing slash and the last character is then cut off, so ["A","B"] builds
    // "A/B/" and the view shows "A/B". The size check keeps substring away from an empty builder,
    // where length()-1 would be -1.
    if (activity.scanResult.getAuthor().size()>0) {
      for (int i=0;i<activity.scanResult.getAuthor().size();i++) {
        author.append(activity.scanResult.getAuthor().get(i)+"/");
      }
      activity.authorNameTv.setText(author.substring(0,author.length()-1));
    } else {
      activity.authorNameTv.setText("无");
    }
    activity.publisherEt.setText(activity.scanResult.getPublisher());
    activity.bookDescEt.setText(activity.scanResult.getSummary());
    // A new options object is built on each response. The same group icon covers loading, an empty
    // URI and a failed load, and the view is reset first, so the previous cover is never left
    // showing.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.groupicon)
            .showImageForEmptyUri(R.drawable.groupicon)
            .showImageOnFail(R.drawable.groupicon)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .resetViewBeforeLoading(true)
            .displayer(new FadeInBitmapDisplayer(100))
            .build();
    // Load and display image asynchronously
    ImageLoader.getInstance().displayImage(activity.scanResult.getImage(), activity.networkImageView, options);
    //标签
    StringBuilder tags = new StringBuilder();
    if (activity.scanResult.getTags().size()>0) {
      for (int i=0;i<activity.scanResult.getTags().size();i++) {
        // Each entry is cast to BookTag2 to read its name and is joined like the authors, so tags
        // "x" and "y" give "x/y".
        tags.append(((BookTag2) activity.scanResult.getTags().get(i)).getName()+"/");
      }
      activity.tagsTv.setText(tags.substring(0,tags.length()-1));
    } else {
      activity.tagsTv.setText("无");
    }
  }
}
