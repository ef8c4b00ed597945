/*
 * Fills the book detail screen from the server's reply and starts the comment load. The parsed
 * reply is kept in activity.bookDetail, which ShareUserClickListener2 reads later when the
 * sharer's name is tapped. On status 200 it asks the activity for comments, loads the cover
 * through Universal Image Loader and maps the book's string flags onto text and icon visibility;
 * on any other status it stops the refresh spinner, steps the page counter back and shows the
 * server's message.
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

class BookDetailResponseListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    BookDetailResponseListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        // Stored on the activity rather than in a local, so later click handlers see the most
        // recent detail.
        activity.bookDetail = JsonParser.getObject(response.toString(), FriendsBooksDetailResponse.class);
        ResponseStatus status = activity.bookDetail.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, status.getMessage());
            // Only a 200 reply leads on to the comment load; a failed detail load leaves the
            // comment list as it was.
            activity.loadComments();

            // The placeholder temp_64 is shown while loading, for an empty URI and on failure;
            // images are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
            // instead of four.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.temp_64)
                    .showImageForEmptyUri(R.drawable.temp_64)
                    .showImageOnFail(R.drawable.temp_64)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100))
                    .build();
            ImageLoader.getInstance().displayImage(activity.bookDetail.getBook().getBookCover(), activity.avatarImage, options);
            activity.titleText.setText(activity.bookDetail.getBook().getBookName());
            activity.authorText.setText(activity.bookDetail.getBook().getAuthorName());
            activity.publisherText.setText(activity.bookDetail.getBook().getPublisher());
            activity.priceText.setText(activity.bookDetail.getBook().getBookDesc());
            // Book status "1", "2" and "3" each choose one fixed label; any other value leaves the
            // view's previous text unchanged.
            if ("1".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.isbnText.setText("正常");
            } else if ("2".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.isbnText.setText("已借出");
            } else if ("3".equals(activity.bookDetail.getBook().getBookStatus())) {
                activity.isbnText.setText("借入书籍");
            }
            // Each flag is checked for "0" and "1" only, so another value leaves the icons as they
            // were; GONE also frees the recommend icon's space.
            if ("0".equals(activity.bookDetail.getBook().getRecommendFlag())) {
                activity.bookCoverImage.setVisibility(View.GONE);
            } else if ("1".equals(activity.bookDetail.getBook().getRecommendFlag())) {
                activity.bookCoverImage.setVisibility(View.VISIBLE);
            }
            // The collect and praise icons work as pairs with one of each visible, and
            // CollectToggleClickListener reads moreImage's visibility to decide whether the next
            // tap collects or cancels.
            if ("0".equals(activity.bookDetail.getBook().getCollectFlag())) {
                activity.collectImage.setVisibility(View.INVISIBLE);
                activity.moreImage.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.bookDetail.getBook().getCollectFlag())) {
                activity.collectImage.setVisibility(View.VISIBLE);
                activity.moreImage.setVisibility(View.INVISIBLE);
            }
            if ("0".equals(activity.bookDetail.getBook().getPraiseFlag())) {
                activity.praiseImage.setVisibility(View.INVISIBLE);
                activity.notPraisedImage.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.bookDetail.getBook().getPraiseFlag())) {
                activity.praiseImage.setVisibility(View.VISIBLE);
                activity.notPraisedImage.setVisibility(View.INVISIBLE);
            }
            activity.descriptionText.setText(activity.bookDetail.getBook().getShareUserName());
            activity.descriptionText.setOnClickListener(new ShareUserClickListener2(this));
            // Integer.parseInt throws NumberFormatException if the collect count is null or not a
            // whole number, which stops the rest of this method.
            activity.totalCount = Integer.parseInt(activity.bookDetail.getBook().getCollectNum());
            activity.setCountText(activity.totalCount);
            String tags2="";
            StringBuilder tags3=new StringBuilder();
             // Tag names are joined with "/" and the trailing slash is cut: tags A and B build
             // "A/B/" and become "A/B"; with no tags the text is 无.
             if(activity.bookDetail.getTags().size()>0)
             {
                 for(int i=0;i<activity.bookDetail.getTags().size();i++)
                 {
                     tags3.append(((BookTag) activity.bookDetail.getTags().get(i)).getName()+"/");
                 }
                 tags2= tags3.substring(0, tags3.length()-1);
             }
            else
                 tags2="无";
            activity.pagesText.setText(tags2);
        } else {
            // The load ends here, so the refresh spinner is stopped.
            activity.swipyRefreshLayout.setRefreshing(false);
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.page > 1) {
                activity.page--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
