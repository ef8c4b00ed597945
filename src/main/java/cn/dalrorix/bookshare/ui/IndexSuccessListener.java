/*
 * Success callback for the profile load. The parsed reply is stored on the fragment before its
 * status is checked, so profileResponse is replaced even when the server reports an error. Status
 * 200 loads the user's avatar into titleLeft with Universal Image Loader; other codes are toasted
 * and logged.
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
 * Reply of /user/index: keeps the profile (the share panel reads it) and shows the avatar in the
 * title bar.
 */
class IndexSuccessListener implements Response.Listener<JSONObject> {
    final MyBooksFragmentNew fragment;

    IndexSuccessListener(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksFragmentNew", response.toString());
        fragment.dismissProgressDialog();
        fragment.profileResponse = JsonParser.getObject(response.toString(), ProfileResponse.class);
        ResponseStatus status = fragment.profileResponse.getStatus();
        if (status.getCode() == 200) {
            // The head drawable fills in while the avatar loads, when its URI is empty and when
            // loading fails.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.head)
                    .showImageForEmptyUri(R.drawable.head)
                    .showImageOnFail(R.drawable.head)
                    .build();
            // displayImage loads asynchronously; the placeholder shows until it finishes.
            ImageLoader.getInstance().displayImage(fragment.profileResponse.getUser().getHeadSculpture(), fragment.titleLeft, options);
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("MyBooksFragmentNew", status.getMessage());
        }
    }
}
