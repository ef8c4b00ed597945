/*
 * Holds the views of one feedback row in a RecyclerView list; the constructor binds the row's two
 * text views, and render() fills them with the feedback text and its reply.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

public class HelpNewActivity$CountItemViewHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.count_item_content_tv)
    TextView contentTv;
    @Bind(R.id.count_item_reply_tv)
    TextView replayTv;

    final HelpNewActivity activity;

    /**
     * ButterKnife.bind must run here, after super(itemView), because render dereferences contentTv
     * and replayTv.
     */
    public HelpNewActivity$CountItemViewHolder(HelpNewActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    public void render(String content, String reply, int count, int position){
        contentTv.setText(content);
        replayTv.setText(reply);
    }
}
