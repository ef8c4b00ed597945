/*
 * Handles a profile-summary reply for ProfileFragment by parsing the JSON into a ProfileResponse
 * kept on the fragment. On status 200 it fills the header with avatar, name, id and description,
 * fills the four counters, and shows the title's right-hand message icon. Any other code only
 * shows and logs the server's message and leaves the views as they were.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.View;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.json.JSONObject;

class ProfileFragmentResponseListener implements Response.Listener<JSONObject> {

    private static final String TAG = "ProfileFragment";

    final ProfileFragment fragment;

    ProfileFragmentResponseListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Suppresses the deprecation warning raised by cacheOnDisc in the image options below.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onResponse(JSONObject response) {
        Logger.d(TAG, response.toString());
        fragment.dismissProgressDialog();
        fragment.profileResponse = JsonParser.getObject(response.toString(), ProfileResponse.class);
        ResponseStatus status = fragment.profileResponse.getStatus();
        if (status.getCode() == 200) {
            // These match the profile-detail avatar options except for the 20-pixel corner radius.
            // resetViewBeforeLoading clears the ImageView before the new image arrives, and
            // EXACTLY_STRETCHED scales the bitmap to fill the view's size exactly.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_stub)
                    .showImageForEmptyUri(R.drawable.ic_stub)
                    .showImageOnFail(R.drawable.ic_stub)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .build();
            ImageLoader.getInstance().displayImage(fragment.profileResponse.getUser().getHeadSculpture(), fragment.userHeadIv, options);
            fragment.nickNameTv.setText(fragment.profileResponse.getUser().getNickName());
            // The show id is inserted into the label_user_id format string rather than shown on
            // its own.
            fragment.userIdTv.setText(fragment.getString(R.string.label_user_id, fragment.profileResponse.getUser().getShowId()));
            fragment.userDescTv.setText(fragment.profileResponse.getUser().getUserDesc());
            fragment.shareNumTv.setText(fragment.profileResponse.getShareNum());
            fragment.outNumTv.setText(fragment.profileResponse.getOutNum());
            fragment.collectNumTv.setText(fragment.profileResponse.getCollectNum());
            fragment.inNumTv.setText(fragment.profileResponse.getInNum());
            // The icon is set and made visible only in the success branch, so it appears only
            // after a reply with code 200.
            fragment.titleRight.setImageResource(R.drawable.badge_message_box);
            fragment.titleRight.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
