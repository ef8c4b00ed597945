/*
 * Fills one message row with the sender's details once a user-info request answers. The reply is
 * parsed into a MessageResponse stored on the adapter's fragment. On status 200 the avatar and
 * nickname go into the row's view holder and the row container gets a click handler; any other
 * status is toasted and logged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class MessageInfoResponseListener implements Response.Listener<JSONObject> {
    /**
     * Row index captured at creation; ReturnRequestClickListener reads it later to pick this row's
     * message from the fragment's list.
     */
    final int position;
    final MessageAdapter fragment;
    final MessageViewHolder holder;
    final DisplayImageOptions displayOptions;

    MessageInfoResponseListener(MessageAdapter fragment, MessageViewHolder holder, DisplayImageOptions displayOptions, int position) {
        this.fragment = fragment;
        this.holder = holder;
        this.displayOptions = displayOptions;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MessageFragment", response.toString());
        // The field is shared by every row's listener, so the fragment holds whichever reply was
        // parsed last.
        fragment.fragment.messageResponse = JsonParser.getObject(response.toString(), MessageResponse.class);
        ResponseStatus status = fragment.fragment.messageResponse.getStatus();
        if (status.getCode() == 200) {
            ImageLoader.getInstance().displayImage(fragment.fragment.messageResponse.getUser().getHeadSculpture(), holder.avatarView, displayOptions);
            holder.nickNameView.setText(fragment.fragment.messageResponse.getUser().getNickName());
            // The handler receives this listener so it can reach both the position and the
            // fragment.
            holder.container.setOnClickListener(new ReturnRequestClickListener(this));
        } else {
            ToastUtils.showLong(fragment.fragment.getActivity(), status.getMessage());
            Logger.d("MessageFragment", status.getMessage());
        }
    }
}
