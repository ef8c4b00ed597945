/*
 * Groups the views of one chat message row; classes in this package such as RefreshStatusTask read
 * its package-private fields directly.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MessageViewHolder
{
    ImageView avatar, statusImage;
    TextView nameText, dateText, contentText;
    TextView timeText;
    ProgressBar progress;
}
