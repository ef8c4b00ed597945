/*
 * Fills a borrow request row once its friend-info request answers. The JSON is parsed into the
 * fragment's shared messageResponse field. On status code 200 the row gets the requester's avatar,
 * nickname and a tap handler that opens the borrow request screen. Other codes leave the row as
 * bound and toast the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class FriendBorrowResponseListener implements Response.Listener<JSONObject> {
    final MessageAdapter owner;
    final MessageViewHolder holder;
    final DisplayImageOptions options;
    final int position;

    FriendBorrowResponseListener(MessageAdapter owner, MessageViewHolder holder, DisplayImageOptions options, int position) {
        this.owner = owner;
        this.holder = holder;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MessageFragment", response.toString());

        owner.fragment.messageResponse = JsonUtils.getObject(response.toString(), MessageResponse.class);
        ResponseStatus status = owner.fragment.messageResponse.getStatus();

        // The 200 checked here is the code inside the parsed body's status object, not the HTTP
        // result that brought the response to this listener.
        if (status.getCode() == 200) {
            ImageLoader.getInstance().displayImage(owner.fragment.messageResponse.getUser().getHeadSculpture(), holder.avatarView, options);
            holder.nickNameView.setText(owner.fragment.messageResponse.getUser().getNickName());
            holder.container.setOnClickListener(new BorrowRequestClickListener(this));
        } else {
            ToastUtils.showLong(owner.fragment.getActivity(), status.getMessage());
            Logger.d("MessageFragment", status.getMessage());
        }
    }

}
