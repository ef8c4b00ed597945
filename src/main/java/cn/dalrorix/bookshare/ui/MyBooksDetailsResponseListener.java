/*
 * Renders the book-details reply on MyBooksDetailsActivity. After the progress dialog closes, the
 * reply is parsed into a MyBooksDetailsResponse stored on the activity. Status 200 toasts the
 * server message, loads comments, and copies the cover, text fields, status label, recommend icons
 * and a joined tag string into the activity's views. Any other status stops the refresh spinner,
 * steps the page counter back and toasts the message.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.View;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.MyBooksDetailsResponse;
import cn.dalrorix.bookshare.model.MyBookTag;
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

class MyBooksDetailsResponseListener implements Response.Listener<JSONObject> {
    final MyBooksDetailsActivity activity;

    MyBooksDetailsResponseListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();
        activity.bookDetails = JsonParser.getObject(response.toString(), MyBooksDetailsResponse.class);
        ResponseStatus status = activity.bookDetails.getStatus();
        // Only code 200 counts as success; any other code, including other 2xx values, takes the
        // else branch.
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, status.getMessage());
            // Comments are loaded once per successful details reply, before any view is filled.
            activity.loadComments();
            // Options are rebuilt on every reply; the same default drawable stands in while
            // loading, for an empty URI and on failure, and a 100 ms fade-in runs once the bitmap
            // is shown.
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                    /* 设置图片下载期间显示的图片 */
                    .showImageOnLoading(R.drawable.img_default)
                    /* 设置图片Uri为空或是错误的时候显示的图片 */
                    .showImageForEmptyUri(R.drawable.img_default)
                    /* 设置图片加载/解码过程中错误时候显示的图片 */
                    .showImageOnFail(R.drawable.img_default)
                    /* 设置下载的图片是否缓存在内存中 */
                    .cacheInMemory(true)
                    /* 设置下载的图片是否缓存在SD卡中 */
                    .cacheOnDisc(true)
                    /* 设置是否考虑JPEG图像EXIF参数（旋转，翻转） */
                    .considerExifParams(true)
                    /* 设置图片的缩放方式 */
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    /* 设置图片的解码类型 */
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100)).build();
            ImageLoader.getInstance().displayImage(activity.bookDetails.getBook().getBookCover(), activity.coverImage, displayOptions);
            activity.titleText.setText(activity.bookDetails.getBook().getBookName());
            activity.authorText.setText(activity.bookDetails.getBook().getAuthorName());
            activity.publisherText.setText(activity.bookDetails.getBook().getPublisher());
            // priceText is given the book description, not a price.
            activity.priceText.setText(activity.bookDetails.getBook().getBookDesc());
            // Codes "1" and "2" each set a label and attach a different click handler to
            // statusText, while "3" sets a label and shows titleRight instead. Any other value,
            // null included, leaves the label and handler unchanged.
            if ("1".equals(activity.bookDetails.getBook().getBookStatus())) {
                activity.statusText.setText("正常");
                activity.statusText.setOnClickListener(new ModifyBookStatusClickListener(this));
            }
            else if ("2".equals(activity.bookDetails.getBook().getBookStatus())) {
                activity.statusText.setText("借出");
                activity.statusText.setOnClickListener(new ModifyBookStatusSecondClickListener(this));
            }
            else if ("3".equals(activity.bookDetails.getBook().getBookStatus())) {
                activity.statusText.setText("借入");
                activity.titleRight.setVisibility(View.VISIBLE);
            }
            // The recommend flag switches three views together: "0" hides the avatar and status
            // icon and shows the share icon, and "1" does the reverse. MyBooksToggleClickListener
            // later reads shareIcon visibility to tell which state is on screen. Other values
            // change nothing.
            if ("0".equals(activity.bookDetails.getBook().getRecommendFlag())) {
                activity.avatarImage.setVisibility(View.GONE);
                activity.statusIcon.setVisibility(View.INVISIBLE);
                activity.shareIcon.setVisibility(View.VISIBLE);
            }
            else if ("1".equals(activity.bookDetails.getBook().getRecommendFlag())) {
                activity.avatarImage.setVisibility(View.VISIBLE);
                activity.statusIcon.setVisibility(View.VISIBLE);
                activity.shareIcon.setVisibility(View.INVISIBLE);
            }

            // dateText shows the collect count.
            activity.dateText.setText(activity.bookDetails.getBook().getCollectNum());
            // Tags are joined with "/" and the trailing slash is cut off, so tags A and B give
            // "A/B/" and then "A/B". With no tags the fixed placeholder string is kept.
            String tagStr = "无";
            StringBuilder tagBuilder = new StringBuilder();
            if (activity.bookDetails.getTags().size() > 0) {
                for (int i = 0; i < activity.bookDetails.getTags().size(); i++) {
                    tagBuilder.append(((MyBookTag) activity.bookDetails.getTags().get(i)).getName() + "/");
                }
                // The size check ensures at least one "/" was appended before the last character
                // is dropped.
                tagStr = tagBuilder.substring(0, tagBuilder.length() - 1);
            }

            activity.isbnText.setText(tagStr);
        } else {
            // The load ends here, so the refresh spinner is stopped.
            activity.swipyRefreshLayout.setRefreshing(false);
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.currentPage > 1) {
                activity.currentPage--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyBooksDetailsActivity", status.getMessage());
        }
    }
}
