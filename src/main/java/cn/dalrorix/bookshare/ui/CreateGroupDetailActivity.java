/*
 * Collects a group name, a description and, for type "2", a school, then sends a create-group
 * request. The 'groupType' intent extra drives both halves: onCreate uses it to set the title and
 * to show or hide the school row, and createBtn uses it to choose which fields are required and
 * whether createGroup or createSchoolGroup sends the request. Both senders URL-encode the text as
 * UTF-8, fill a map of platform, version, device, user and group values, show a progress dialog
 * and hand the request to HttpRequests with listeners built around this activity.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class CreateGroupDetailActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.group_name_et)
    EditText groupNameEt;
    @Bind(R.id.group_desc_et)
    EditText groupDescEt;
    @Bind(R.id.school_et)
    EditText schoolEt;
    @Bind(R.id.school_layout)
    LinearLayout schoolLayout;

    /**
     * Read from the intent; "1" and "2" are the only values handled, and any other value leaves
     * the title unset and makes createBtn do nothing.
     */
    private String groupType;
    private String groupName, groupDesc;
    private String school = "";

    @OnClick(R.id.title_left)
    public void back(){
        finish();
    }

    @OnClick(R.id.create_btn)
    public void createBtn(){
        // Checks stop at the first empty field in the order name, description, school, so one
        // toast names one missing field; with name and description both empty, only the name
        // prompt appears. Text made only of spaces counts as filled.
        if ("1".equals(groupType)) {
            groupName = groupNameEt.getText().toString();
            groupDesc = groupDescEt.getText().toString();
            if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupDesc)) {
                createGroup(groupName, groupDesc);
            } else if (TextUtils.isEmpty(groupName)) {
                ToastUtils.showLong(this, "请输入群名称");
            } else if (TextUtils.isEmpty(groupDesc)) {
                ToastUtils.showLong(this, "请输入群描述");
            }
        } else if ("2".equals(groupType)) {
            groupName = groupNameEt.getText().toString();
            groupDesc = groupDescEt.getText().toString();
            school = schoolEt.getText().toString();
            if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupDesc) && !TextUtils.isEmpty(school)) {
                createSchoolGroup(groupName, groupDesc, school);
            } else if (TextUtils.isEmpty(groupName)) {
                ToastUtils.showLong(this, "请输入群名称");
            } else if (TextUtils.isEmpty(groupDesc)) {
                ToastUtils.showLong(this, "请输入群描述");
            } else if (TextUtils.isEmpty(school)) {
                ToastUtils.showLong(this, "请输入学校");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_detail);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        groupType = intent.getStringExtra("groupType");
        // equals is called on the extra itself, so a missing extra throws NullPointerException
        // here, while the "1".equals form in createBtn tolerates null.
        if (groupType.equals("1")) {
            titleCenter.setText("普通群");
            schoolLayout.setVisibility(View.GONE);
        } else if (groupType.equals("2")) {
            titleCenter.setText("学生群");
            schoolLayout.setVisibility(View.VISIBLE);
        }
    }

    private void createGroup(String groupName, String groupDesc) {

        // The user id is put in the map without an emptiness check.
        final String userId = BookShareApp.getInstance().getUserId_2();
        String name = "";
        String desc = "";
        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run; if it did, any value not yet encoded would be sent as an empty string.
        try {
            name = URLEncoder.encode(groupName, "utf-8");
            desc = URLEncoder.encode(groupDesc, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        // The raw type string is sent; createBtn calls this method only when that string is "1".
        params.put("groupType", groupType);
        params.put("groupName", name);
        params.put("groupDesc", desc);

        String url = UrlBuilder.getUrl("/api/v1/group/create", params);

        Logger.d("CreateGroupDetail", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null, new CreateGroupResponseListener(this), new CreateGroupErrorListener(this));

    }

    /**
     * Uses the same path and parameters as createGroup plus the encoded school; createBtn calls it
     * only for type "2" with all three fields non-empty.
     */
    private void createSchoolGroup(String groupName, String groupDesc, String school) {

        final String userId = BookShareApp.getInstance().getUserId_2();
        String name = "";
        String s = "";
        String desc = "";
        try {
            name = URLEncoder.encode(groupName, "utf-8");
            desc = URLEncoder.encode(groupDesc, "utf-8");
            s = URLEncoder.encode(school, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupType", groupType);
        params.put("groupName", name);
        params.put("groupDesc", desc);
        params.put("school", s);

        String url = UrlBuilder.getUrl("/api/v1/group/create", params);

        Logger.d("CreateGroupDetail", url);

        showProgressDialog();

        // Answered by its own listener pair, separate from the pair used by createGroup.
        HttpRequests.sendJsonObjectRequest(this, url,
                null, new CreateGroupAltResponseListener(this), new CreateGroupAltErrorListener(this));

    }

    /**
     * Page timing starts here and ends in onPause under the same name 'CreateGroupDetail', so the
     * two must match.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CreateGroupDetail");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CreateGroupDetail");
        MobclickAgent.onPause(this);
    }
}
