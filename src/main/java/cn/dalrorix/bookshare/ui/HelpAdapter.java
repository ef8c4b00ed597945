/*
 * RecyclerView adapter that inflates item_help rows and gives each holder the entry and the reply
 * found at the same index of the activity's two lists.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;

/**
 * One row per feedback entry: its text and the team's reply, read from the activity's lists.
 */
class HelpAdapter extends RecyclerView.Adapter<HelpNewActivity$CountItemViewHolder> {
    final HelpNewActivity activity;

    HelpAdapter(HelpNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public HelpNewActivity$CountItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpNewActivity$CountItemViewHolder(activity,
                LayoutInflater.from(activity).inflate(R.layout.item_help, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpNewActivity$CountItemViewHolder holder, int position) {
        // replies is read at the same index as contents, so it needs at least as many entries; the
        // holder also receives the row count and this position.
        holder.render(activity.contents.get(position), activity.replies.get(position), getItemCount(), position);
    }

    @Override
    public int getItemCount() {
        return activity.contents.size();
    }
}
