/*
 * Handles a profile-detail reply for ProfileDetailActivity by parsing the JSON into a
 * ProfileDetailResponse stored on the activity, then filling its avatar and editable text fields.
 * The status code decides the path: only code 200 fills the form, and both paths show the server's
 * message as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ProfileDetailResponse;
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

class ProfileDetailResponseListener implements Response.Listener<JSONObject> {

    private static final String TAG = "ProfileDetailActivity";

    final ProfileDetailActivity activity;

    ProfileDetailResponseListener(ProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d(TAG, response.toString());
        activity.dismissProgressDialog();
        // The field is replaced before the status check, so it holds the latest reply even when
        // that reply reports a failure.
        activity.profileResponse = JsonParser.getObject(response.toString(), ProfileDetailResponse.class);
        ResponseStatus status = activity.profileResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, status.getMessage());
            // Avatar options: the stub drawable shows while loading, for an empty URI and on
            // failure, and memory and disk caches are on. RGB_565 stores 2 bytes per pixel instead
            // of 4, so a 200x200 avatar takes 80,000 bytes rather than 160,000. The rounded
            // displayer clips the corners to a 50-pixel radius.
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
                    .displayer(new RoundedBitmapDisplayer(50))
                    .build();
            ImageLoader.getInstance().displayImage(activity.profileResponse.getUser().getHeadSculpture(), activity.headViewIv, options);
            // Name, show id and description come from getUser(), while school, class and company
            // are read from the response object itself.
            activity.nickNameEt.setText(activity.profileResponse.getUser().getNickName());
            activity.userIdTv.setText(activity.profileResponse.getUser().getShowId());
            activity.userDescEt.setText(activity.profileResponse.getUser().getUserDesc());
            activity.schoolEt.setText(activity.profileResponse.getSchool());
            activity.schoolClassEt.setText(activity.profileResponse.getSchoolClass());
            activity.companyEt.setText(activity.profileResponse.getCompany());
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
