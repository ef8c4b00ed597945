package cn.dalrorix.bookshare.ui.adapter;

import android.widget.ImageView;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class AvatarResponseListener implements Listener<JSONObject>
{
    final ChatMessageAdapter adapter;
    final ImageView avatar;
    final DisplayImageOptions options;

    AvatarResponseListener(ChatMessageAdapter adapter, ImageView avatar,
            DisplayImageOptions options)
    {
        this.adapter = adapter;
        this.avatar = avatar;
        this.options = options;
        // The avatar view is tagged with its latest request; an older reply leaves the row alone.
        avatar.setTag(this);
    }

    @Override
    public void onResponse(JSONObject response)
    {
        Logger.d("msg", response.toString());
        // The parsed response replaces adapter.friendInfo even when the status is not 200.
        adapter.friendInfo = JsonParser
                .getObject(response.toString(), MessageResponse.class);
        ResponseStatus status = adapter.friendInfo.getStatus();
        // Only code 200 loads the head sculpture URL into this avatar view with these options, and
        // only while the view still belongs to this request. Any other code toasts and logs the
        // server message, and the avatar is left as it was.
        if (status.getCode() == 200)
        {
            if (avatar.getTag() != this)
                return;
            ImageLoader.getInstance().displayImage(
                adapter.friendInfo.getUser().getHeadSculpture(),
                avatar,
                options
            );
        }
        else
        {
            ToastUtils.showLong(adapter.activity, status.getMessage());
            Logger.d("msg", status.getMessage());
        }
    }
}
