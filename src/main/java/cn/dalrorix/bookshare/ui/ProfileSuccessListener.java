/*
 * Handles a successful profile reply. It first stops both progress indicators, then parses the
 * JSON into a ProfileResponse held on the activity. On status 200 it fills the avatar, nickname,
 * id, description and the four count views from that object. Any other code shows and logs the
 * server's message and leaves the views as they were.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * Reply of /user/index: keeps the profile (the share panel reads it) and fills the header and the
 * four counts, as loadProfile does from the cache.
 */
class ProfileSuccessListener implements Response.Listener<JSONObject> {
	final ProfileActivity activity;

	ProfileSuccessListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("ProfileActivity", response.toString());
		// Both the pull spinner and the dialog are cleared before parsing, so they end whether or
		// not the status is 200.
		activity.swipyRefreshLayout.setRefreshing(false);
		activity.dismissProgressDialog();
		// The parsed reply is stored on the activity whatever its status, so a non-200 reply also
		// replaces the previous profile.
		activity.profileResponse = JsonParser.getObject(response.toString(), ProfileResponse.class);
		ResponseStatus status = activity.profileResponse.getStatus();
		if (status.getCode() == 200) {
			ProfileResponse profile = activity.profileResponse;
			// The default head image covers three cases: while the image loads, when the URL is
			// empty, and when loading fails.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.default_profile_head)
					.showImageForEmptyUri(R.drawable.default_profile_head)
					.showImageOnFail(R.drawable.default_profile_head)
					.build();
			ImageLoader.getInstance().displayImage(profile.getUser().getHeadSculpture(), activity.userHeadIv, options);
			activity.nickNameTv.setText(profile.getUser().getNickName());
			// user_bookshare_id is a format string, and the show id fills its placeholder through
			// getString's format arguments.
			activity.userIdTv.setText(activity.getString(R.string.user_bookshare_id, profile.getUser().getShowId()));
			activity.userDescTv.setText(profile.getUser().getUserDesc());
			activity.shareNumTv.setText(profile.getShareNum());
			activity.outNumTv.setText(profile.getOutNum());
			activity.collectNumTv.setText(profile.getCollectNum());
			activity.inNumTv.setText(profile.getInNum());
		} else {
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("ProfileActivity", status.getMessage());
		}
	}
}
