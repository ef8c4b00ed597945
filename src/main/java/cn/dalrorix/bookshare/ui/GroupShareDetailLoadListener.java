/*
 * Fills the detail activity from the book-detail reply. The parsed response is stored on the
 * activity, the comment load is started, and the views are set from the book and its tags.
 * ShareUserClickListener3 later reads the stored bookDetail through this listener's activity
 * field. A non-200 status only shows and logs the server message.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap.Config;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookTag;
import cn.dalrorix.bookshare.model.FriendsBooksDetailResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

class GroupShareDetailLoadListener implements Response.Listener<JSONObject> {
    final GroupShareDetailActivity activity;

    GroupShareDetailLoadListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareDetail", response.toString());
        this.activity.dismissProgressDialog();
        // Assigned before the status check, so a failed reply still replaces the activity's
        // bookDetail.
        this.activity.bookDetail = JsonParser.getObject(response.toString(), FriendsBooksDetailResponse.class);
        ResponseStatus status = this.activity.bookDetail.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(this.activity, status.getMessage());
            // Comments are requested as soon as the status is 200, before any view is filled.
            this.activity.loadComments();
            // book_logo is shown while loading, for an empty URI and on failure. Bitmaps are
            // cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel, no alpha),
            // stretched to the view and faded in over 100 ms.
            DisplayImageOptions options = new Builder().showImageOnLoading(R.drawable.book_logo).showImageForEmptyUri(R.drawable.book_logo).showImageOnFail(R.drawable.book_logo).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Config.RGB_565).resetViewBeforeLoading(true).displayer(new FadeInBitmapDisplayer(100)).build();
            ImageLoader.getInstance().displayImage(this.activity.bookDetail.getBook().getBookCover(), this.activity.coverImage, options);
            this.activity.ownerNameTv.setText(this.activity.bookDetail.getBook().getBookName());
            this.activity.bookTitleTv.setText(this.activity.bookDetail.getBook().getAuthorName());
            this.activity.authorTv.setText(this.activity.bookDetail.getBook().getPublisher());
            this.activity.timeTv.setText(this.activity.bookDetail.getBook().getBookDesc());
            // Status "1", "2" and "3" each pick one of three labels; any other value, null
            // included, leaves statusTv as it was.
            if ("1".equals(this.activity.bookDetail.getBook().getBookStatus())) {
                this.activity.statusTv.setText("正常");
            } else if ("2".equals(this.activity.bookDetail.getBook().getBookStatus())) {
                this.activity.statusTv.setText("已借出");
            } else if ("3".equals(this.activity.bookDetail.getBook().getBookStatus())) {
                this.activity.statusTv.setText("借入书籍");
            }
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. Each flag is compared with "0" and
            // "1" only, so any other value leaves the views untouched.
            if ("0".equals(this.activity.bookDetail.getBook().getRecommendFlag())) {
                this.activity.avatarImage.setVisibility(8);
            } else if ("1".equals(this.activity.bookDetail.getBook().getRecommendFlag())) {
                this.activity.avatarImage.setVisibility(0);
            }
            // For "0" or "1" exactly one of the two icons is visible; CollectToggleClickListener2
            // reads that pair as the collect state.
            if ("0".equals(this.activity.bookDetail.getBook().getCollectFlag())) {
                this.activity.shareIcon.setVisibility(4);
                this.activity.commentIcon.setVisibility(0);
            } else if ("1".equals(this.activity.bookDetail.getBook().getCollectFlag())) {
                this.activity.shareIcon.setVisibility(0);
                this.activity.commentIcon.setVisibility(4);
            }
            if ("0".equals(this.activity.bookDetail.getBook().getPraiseFlag())) {
                this.activity.praiseIcon.setVisibility(4);
                this.activity.collectIcon.setVisibility(0);
            } else if ("1".equals(this.activity.bookDetail.getBook().getPraiseFlag())) {
                this.activity.praiseIcon.setVisibility(0);
                this.activity.collectIcon.setVisibility(4);
            }
            this.activity.pagesTv.setText(this.activity.bookDetail.getBook().getShareUserName());
            this.activity.pagesTv.setOnClickListener(new ShareUserClickListener3(this));
            // collectNum must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException and the rest of the method does not run.
            this.activity.totalComments = Integer.parseInt(this.activity.bookDetail.getBook().getCollectNum());
            this.activity.setCountText(this.activity.totalComments);
            StringBuilder stringBuilder = new StringBuilder();
            // Each name is followed by "/": tags "A" and "B" give "A/B/", which is trimmed below
            // to "A/B".
            for (int i = 0; i < this.activity.bookDetail.getTags().size(); i++) {
                stringBuilder.append(((BookTag) this.activity.bookDetail.getTags().get(i)).getName() + "/");
            }
            // drop the trailing separator; a book without tags shows an empty text
            this.activity.publisherTv.setText(stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "");
            this.activity.descriptionTv.setText(this.activity.bookDetail.getBook().getGroupName());
            return;
        }
        ToastUtils.showLong(this.activity, status.getMessage());
        Logger.d("GroupShareDetail", status.getMessage());
    }
}
