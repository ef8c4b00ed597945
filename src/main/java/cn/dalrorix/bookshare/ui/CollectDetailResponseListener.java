/*
 * Fills CollectDetailActivity from the detail reply. The JSON is parsed into
 * FriendsBooksDetailResponse and kept in activity.bookDetail. On status code 200 this starts the
 * comment load, loads the cover, sets the text fields, turns flag strings into view visibility and
 * joins the tag names. Any other code only toasts and logs the server message.
 * ShareUserClickListener reads bookDetail back through this listener's activity field, so that
 * field must be set before the click handler is registered.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.View;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookTag;
import cn.dalrorix.bookshare.model.FriendsBooksDetailResponse;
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

class CollectDetailResponseListener implements Response.Listener<JSONObject>  {
    final CollectDetailActivity activity;

    CollectDetailResponseListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d(CollectDetailActivity.class.getSimpleName(), jsonObject.toString());
        activity.dismissProgressDialog();
        // bookDetail is written before the status check, so a non-200 reply also replaces the
        // detail the activity held.
        activity.bookDetail = JsonParser.getObject(jsonObject.toString(), FriendsBooksDetailResponse.class);
        ResponseStatus responseStatus = activity.bookDetail.getStatus();
        // Only code 200 counts as success, but the server's message is toasted in both branches.
        if (responseStatus.getCode() == 200) {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            // 加载评论列表
            activity.loadComments();
            // The default book icon is shown while loading, for an empty URL and on failure.
            // Images are cached in memory and on disk and scaled to the view's exact size. They
            // are decoded as RGB_565, which uses 2 bytes per pixel instead of 4. The view is
            // cleared before loading, and the image fades in over 100 ms.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.img_default_book_icon)
                    .showImageForEmptyUri(R.drawable.img_default_book_icon)
                    .showImageOnFail(R.drawable.img_default_book_icon)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100))
                    .build();
            ImageLoader.getInstance().displayImage(activity.bookDetail.getBook().getBookCover(), activity.bookCoverIv, options);
            //填充详情内容
            activity.bookTitleTv.setText(activity.bookDetail.getBook().getBookName());
            activity.bookAuthorTv.setText(activity.bookDetail.getBook().getAuthorName());
            activity.bookPublisherTv.setText(activity.bookDetail.getBook().getPublisher());
            activity.bookPriceTv.setText(activity.bookDetail.getBook().getBookDesc());
            // bookStatus "1", "2" and "3" set the labels normal, lent out and borrowed-in book.
            // Any other value, null included, leaves bookPagesTv showing its previous text.
            if ("1".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.bookPagesTv.setText("正常");
            } else if ("2".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.bookPagesTv.setText("已借出");
            } else if ("3".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.bookPagesTv.setText("借入书籍");
            }
            // recommendFlag "0" removes bookImageIv from the layout (GONE) and "1" shows it. Any
            // other value keeps its current visibility.
            if ("0".equals(activity.bookDetail.getBook().getRecommendFlag())) {
                activity.bookImageIv.setVisibility(View.GONE);
            } else if ("1".equals(activity.bookDetail.getBook().getRecommendFlag())) {
                activity.bookImageIv.setVisibility(View.VISIBLE);
            }
            // collectFlag and praiseFlag each switch a pair of views. INVISIBLE keeps the hidden
            // view's space, so the layout does not shift. Values other than "0" and "1" change
            // nothing.
            if ("0".equals(activity.bookDetail.getBook().getCollectFlag())) {
                activity.ownerAvatarIv.setVisibility(View.INVISIBLE);
                activity.commentIv.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.bookDetail.getBook().getCollectFlag())) {
                activity.ownerAvatarIv.setVisibility(View.VISIBLE);
                activity.commentIv.setVisibility(View.INVISIBLE);
            }
            if ("0".equals(activity.bookDetail.getBook().getPraiseFlag())) {
                activity.praiseIv.setVisibility(View.INVISIBLE);
                activity.collectIv.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.bookDetail.getBook().getPraiseFlag())) {
                activity.praiseIv.setVisibility(View.VISIBLE);
                activity.collectIv.setVisibility(View.INVISIBLE);
            }
            activity.ownerNameTv.setText(activity.bookDetail.getBook().getShareUserName());
            activity.ownerNameTv.setOnClickListener(new ShareUserClickListener(this));
            //收藏数
            activity.pageTotal = Integer.parseInt(activity.bookDetail.getBook().getCollectNum());
            activity.setCollectCount(activity.pageTotal);
            //标签
            StringBuilder sb = new StringBuilder();
            // Each tag name is followed by "/" and the last slash is cut off. For example, tags A
            // and B give "A/B/" and then "A/B"; no tags give an empty string.
            for (int i = 0; i < activity.bookDetail.getTags().size(); i++) {
                sb.append(((BookTag) activity.bookDetail.getTags().get(i)).getName() + "/");
            }
            String strTags = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
            activity.bookIntroTv.setText(strTags);

        } else {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d(CollectDetailActivity.class.getSimpleName(), responseStatus.getMessage());
        }
    }
}
