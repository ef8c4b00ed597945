/*
 * Fills ReturnReqActivity's sender area from a user info JSON reply. The whole reply is parsed
 * into a MessageResponse and stored on activity.messageResponse. On status code 200 it loads the
 * user's head sculpture URL into headIv through Universal Image Loader and sets nickNameTv to the
 * nickname. Any other code shows its message as a toast and logs it.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class ReturnReqUserInfoListener implements Listener<JSONObject> {
  final ReturnReqActivity activity;

  ReturnReqUserInfoListener(ReturnReqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("ReturnReqActivity", response.toString());
    // The parsed reply is kept on the activity rather than in a local, so later activity code can
    // read it; it is replaced even when the code is not 200.
    activity.messageResponse = JsonParser.getObject(response.toString(), MessageResponse.class);
    ResponseStatus responseStatus = activity.messageResponse.getStatus();
    if (responseStatus.getCode() == 200) {
      // book_icon covers the loading, empty URI and failure cases, so headIv always shows
      // something. RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and drops alpha, and
      // the fade lasts 100 ms.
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
      // displayImage returns at once; the image arrives later on the UI thread, and
      // resetViewBeforeLoading clears headIv first.
      ImageLoader.getInstance().displayImage(activity.messageResponse.getUser().getHeadSculpture(), activity.headIv, options);
      activity.nickNameTv.setText(activity.messageResponse.getUser().getNickName());
    } else {
      ToastUtils.showLong(activity, responseStatus.getMessage());
      Logger.d("ReturnReqActivity", responseStatus.getMessage());
    }
  }
}
