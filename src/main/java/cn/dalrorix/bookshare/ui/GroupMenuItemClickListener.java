/*
 * Acts on the group info screen's popup menu. Position 0 shares the group, position 1 joins or
 * exits depending on menuMode, and position 2 switches message notifications for the group on or
 * off. The notification list, ring record and ring DAO come from the caller and are changed in
 * place, so the caller's list reflects each switch.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.im.GroupRing;
import cn.dalrorix.bookshare.im.GroupRingDao;
import cn.dalrorix.bookshare.ui.popup.ActionClickListener;
import cn.dalrorix.bookshare.ui.popup.ActionItem;

import com.easemob.chat.EMChatManager;

import java.util.List;

class GroupMenuItemClickListener implements ActionClickListener {
    final GroupInfoActivity activity;
    /**
     * menuMode 0 allows joining and 1 allows exiting and the notification switch; any other value
     * makes positions 1 and 2 do nothing.
     */
    final int menuMode;
    final List notificationList;
    final GroupRing ringInfo;
    final GroupRingDao ringDao;

    GroupMenuItemClickListener(GroupInfoActivity activity, int menuMode, List notificationList, GroupRing ringInfo,
                                      GroupRingDao ringDao) {
        this.activity = activity;
        this.menuMode = menuMode;
        this.notificationList = notificationList;
        this.ringInfo = ringInfo;
        this.ringDao = ringDao;
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        Intent intent2 = new Intent();
        switch (position) {
            case 0://分享群
                activity.shareGroup();
                break;
            case 1://加群/退群
                if (menuMode == 0) {
                    // When getUserId_2 is "3", only the alert dialog is shown and no join or exit
                    // call is made.
                    if ("3".equals(BookShareApp.getInstance().getUserId_2())){
                        activity.showAlertDialog();
                    } else {
                        activity.joinGroup(activity.groupId);
                    }
                } else if (menuMode == 1) {
                    if ("3".equals(BookShareApp.getInstance().getUserId_2())){
                        activity.showAlertDialog();
                    }else {
                        activity.exitGroup(activity.groupId);
                    }
                }
                break;
            case 2://消息免打扰
                if (menuMode == 1) {
                    // The list holds hxGroupId values. The id is added and the ring record saved,
                    // or removed and the record deleted, and then the whole list goes to the chat
                    // options. For example, [a] with group b becomes [a, b]; a second tap returns
                    // it to [a].
                    if (!notificationList.contains(activity.hxGroupId)) {
                        ringInfo.setHxGroupId(activity.hxGroupId);
                        ringDao.saveGroupRing(ringInfo);
                        notificationList.add(activity.hxGroupId);
                        EMChatManager.getInstance().getChatOptions().setGroupsOfNotificationDisabled(notificationList);
                    } else {
                        notificationList.remove(activity.hxGroupId);
                        ringDao.deleteGroupRing(activity.hxGroupId);
                        EMChatManager.getInstance().getChatOptions().setGroupsOfNotificationDisabled(notificationList);
                    }
                }
                break;
        }
    }
}
