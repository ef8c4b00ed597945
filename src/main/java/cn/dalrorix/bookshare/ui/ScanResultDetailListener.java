/*
 * Fills ScanResultActivity from a book lookup reply. It parses the JSON into a ScanResultResponse
 * stored on activity.scanResult, shows the result layout, and sets the title, author, publisher
 * and summary. It then loads the cover into networkImageView through Universal Image Loader and
 * sets the tag text. ScanResultBookRequest later reads the same scanResult to post the book, so
 * this must run before an add.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.View;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ScanResultResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Response.Listener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class ScanResultDetailListener implements Listener<JSONObject> {
  final ScanResultActivity activity;

  ScanResultDetailListener(ScanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
		/** 解析返回的数据 **/
    Logger.d("ScanResultActivity", response.toString());
    activity.dismissProgressDialog();
    // The parsed result is kept on the activity, not in a local, because the add-book request
    // reads its image, title, publisher and summary at send time.
    activity.scanResult = JsonParser.getObject(response.toString(), ScanResultResponse.class);
    // The result layout is shown only once data has arrived, before its fields are set.
    activity.layout.setVisibility(View.VISIBLE);
    activity.bookNameTv.setText(activity.scanResult.getTitle());
    StringBuilder authors = new StringBuilder();
    String authorStr = "";
    // Authors are joined with "/", and the last slash is removed by substring: ["A","B"] becomes
    // "A/B/" and then "A/B", while an empty list shows "无".
    if (activity.scanResult.getAuthor().size() > 0) {
      for (int i = 0; i < activity.scanResult.getAuthor().size(); i++)
        authors.append(activity.scanResult.getAuthor().get(i) + "/");
      authorStr = authors.substring(0, authors.length() - 1);
    } else authorStr = "无";
    activity.authorNameTv.setText(authorStr);
    activity.publisherTv.setText(activity.scanResult.getPublisher());
    activity.bookDescTv.setText(activity.scanResult.getSummary());

    /** 设置加载配置 **/
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.book_icon) //设置图片在下载期间显示的图片
        .showImageForEmptyUri(R.drawable.book_icon)//设置图片Uri为空或是错误的时候显示的图片
        .showImageOnFail(R.drawable.book_icon)  //设置图片加载/解码过程中错误时候显示的图片
        .cacheInMemory(true)//设置下载的图片是否缓存在内存中
        .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
        .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)//设置图片以如何的编码方式显示
        .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
        .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
        .displayer(new FadeInBitmapDisplayer(100))//是否图片加载好后渐入的动画时间
        .build();//构建完成

    /** 启动图片下载线程 **/
    ImageLoader.getInstance().displayImage(activity.scanResult.getImage(), activity.networkImageView, options);

    StringBuilder tags = new StringBuilder();
    String tagStr = "";
    // Tag names are joined the same way: tags named "x" and "y" give "x/y/", trimmed to "x/y"; no
    // tags gives "无".
    if (activity.scanResult.getTags().size() > 0) {
      for (int i = 0; i < activity.scanResult.getTags().size(); i++)
        tags.append(activity.scanResult.getTags().get(i).getName() + "/");
      tagStr = tags.substring(0, tags.length() - 1);
    } else tagStr = "无";
    activity.tagsTv.setText(tagStr);
  }
}
