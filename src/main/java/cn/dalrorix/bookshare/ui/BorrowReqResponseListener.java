/*
 * Handles the reply that loads a borrow request's details. It parses the JSON into a
 * MessageResponse and stores it on the activity, where other code can read it. On code 200 it
 * loads the requesting user's head picture into the activity's image view and shows that user's
 * nickname; otherwise it toasts and logs the server message.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class BorrowReqResponseListener implements Response.Listener<JSONObject> {
    final BorrowReqActivity activity;

    BorrowReqResponseListener(BorrowReqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        Logger.d("BorrowReqActivity", response.toString());

        // The parsed object is kept on the activity even when the status is not 200.
        this.activity.messageResponse = JsonParser.getObject(response.toString(), MessageResponse.class);

        ResponseStatus status = this.activity.messageResponse.getStatus();

        // On 200 the options below show the same user placeholder while loading, for an empty path
        // and on failure; images are cached in memory and on disk, scaled to fill the view
        // exactly, decoded as RGB_565 and faded in over 100 ms.
        if (status.getCode() == 200) {

            // 图片选项
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.icon_user_head)
                    .showImageForEmptyUri(R.drawable.icon_user_head)
                    .showImageOnFail(R.drawable.icon_user_head)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100))
                    .build();

            String headPath = this.activity.messageResponse.getUser().getHeadSculpture();

            ImageLoader.getInstance().displayImage(headPath, this.activity.headIv,
                    options);

            this.activity.nickNameTv.setText(this.activity.messageResponse.getUser().getNickName());

        } else {
            ToastUtils.showLong(this.activity, status.getMessage());
            Logger.d("BorrowReqActivity", status.getMessage());
        }
    }
}
