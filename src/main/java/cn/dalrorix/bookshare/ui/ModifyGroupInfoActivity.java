/*
 * Lets the user edit a group's name, description and, for one group type, its school. onCreate
 * reads the hxGroupId extra, and loadGroupInfo fetches the group, keeping the parsed response in
 * groupInfo and its groupId and groupType in fields that the update calls send back. Tapping the
 * title-right view runs updateBtn, which checks the inputs for the current type and calls
 * updateGroupInfo or updateSchoolGroupInfo. Both post to the same update endpoint. On success they
 * copy the new values into groupInfo, return it as the "groupInfo" result extra and finish. Until
 * a load succeeds groupType is null, so tapping does nothing.
 */
package cn.dalrorix.bookshare.ui;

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
import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class ModifyGroupInfoActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    TextView titleRight;

    @Bind(R.id.group_name_et)
    EditText groupNameEt;
    @Bind(R.id.group_desc_et)
    EditText groupDescEt;
    @Bind(R.id.school_et)
    EditText schoolEt;
    @Bind(R.id.school_ll)
    LinearLayout schoolLayout;

    /**
     * Set only by a successful load. groupType chooses the update path ("1" plain, "2" with
     * school), and both values are sent as request params.
     */
    String groupType, groupId;

    /**
     * Hold the last values read from the inputs by updateBtn. Only school has an initializer;
     * groupName and groupDesc start as null.
     */
    private String groupName, groupDesc, school = "";

    /**
     * Parsed load response. The update success callbacks change its resultObj in place and send it
     * back as the activity result.
     */
    GroupInfoResponse groupInfo;


    /**
     * Builds the info URL from the common device params plus userId and hxGroupId, then sends it
     * with no body. If no user id is stored, nothing is requested, so the form stays blank and
     * groupType stays null.
     */
    private void loadGroupInfo(String hxGroupId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("hxGroupId", hxGroupId);

            final String url = UrlBuilder.getUrl("/api/v1/group/info", params);
            Logger.d("ModifyGroupInfoActivity", url);

            // The progress dialog is dismissed in both the response and the error callback, so it
            // closes either way.
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    dismissProgressDialog();

                    Gson gson = new GsonBuilder().create();
                    groupInfo = gson.fromJson(response.toString(),
                            GroupInfoResponse.class);

                    // If the response is not a success, no field or view is changed.
                    if (groupInfo.isSuccess()) {
                        ModifyGroupInfoActivity.this.groupId = groupInfo.resultObj.groupId;
                        groupType = groupInfo.resultObj.groupType;

                        groupNameEt.setText(groupInfo.resultObj.groupName);
                        groupDescEt.setText(groupInfo.resultObj.groupDesc);

                        // "1" hides the school row; "2" shows it and fills the school. Any other
                        // type leaves the row's visibility as the layout sets it.
                        if ("1".equals(groupType)) {
                            schoolLayout.setVisibility(View.GONE);

                        } else if ("2".equals(groupType)) {
                            schoolLayout.setVisibility(View.VISIBLE);
                            schoolEt.setText(groupInfo.resultObj.school);
                        }
                    }
                }
            }, new ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissProgressDialog();
                    ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改失败");
                }
            });
        }
    }

    /**
     * Encodes name and description as UTF-8 before they go into the map, so "My group" becomes
     * "My+group". Every Java platform supports UTF-8, so the catch is not expected to run; if it
     * did, the empty defaults would be sent. This request also carries latitude and longitude.
     */
    private void updateGroupInfo(final String groupName, final String groupDesc) {
        String userId = BookShareApp.getInstance().getUserId_2();
        String newGroupName = "", newGroupDesc = "";
        try {
            newGroupName = URLEncoder.encode(groupName, "utf-8");
            newGroupDesc = URLEncoder.encode(groupDesc, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("latitude", BookShareApp.getInstance().getLatitude());// 纬度
        params.put("longitude", BookShareApp.getInstance().getLongitude());// 经度

        // Both values come from the earlier load response and are sent back as they were received.
        params.put("groupType", groupType);
        params.put("groupId", groupId);
        params.put("groupName", newGroupName);
        params.put("groupDesc", newGroupDesc);

        final String url = UrlBuilder.getUrl("/api/v1/group/update", params);
        Logger.d("ModifyGroupInfoActivity", url);

        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                dismissProgressDialog();

                Gson gson = new GsonBuilder().create();
                BaseResponse baseReponse = gson.fromJson(response.toString(),
                        BaseResponse.class);

                // The plain final parameters are stored, not the encoded ones, so the caller gets
                // the text as typed.
                if (baseReponse.isSuccess()) {
                    ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改成功");
                    groupInfo.resultObj.groupName = groupName;
                    groupInfo.resultObj.groupDesc = groupDesc;

                    // putExtra returns the same intent, so the starting intent, now carrying
                    // groupInfo, becomes the result data with result code 0.
                    setResult(0, getIntent().putExtra("groupInfo", groupInfo));
                    finish();

                } else {
                    ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改失败");
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改失败");
            }
        });
    }

    /**
     * Same flow as updateGroupInfo, with the school also encoded and sent. This request carries no
     * latitude or longitude params.
     */
    private void updateSchoolGroupInfo(final String groupName, final String groupDesc,
                                       final String school) {
        String userId = BookShareApp.getInstance().getUserId_2();
        String newGroupName = "", newGroupDesc = "", newSchool = "";
        try {
            newGroupName = URLEncoder.encode(groupName, "utf-8");
            newGroupDesc = URLEncoder.encode(groupDesc, "utf-8");
            newSchool = URLEncoder.encode(school, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupType", groupType);
        params.put("groupId", groupId);
        params.put("groupName", newGroupName);
        params.put("groupDesc", newGroupDesc);
        params.put("school", newSchool);

        final String url = UrlBuilder.getUrl("/api/v1/group/update", params);
        Logger.d("ModifyGroupInfoActivity", url);

        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                dismissProgressDialog();

                Gson gson = new GsonBuilder().create();
                BaseResponse baseResponse = gson.fromJson(response.toString(),
                        BaseResponse.class);

                if (baseResponse.isSuccess()) {
                    ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改成功");

                    // The school is updated together with name and description so the returned
                    // groupInfo matches what was sent.
                    groupInfo.resultObj.groupName = groupName;
                    groupInfo.resultObj.groupDesc = groupDesc;
                    groupInfo.resultObj.school = school;

                    setResult(0, getIntent().putExtra(
                            "groupInfo", groupInfo));
                    finish();

                } else {
                    ToastUtils.showLong(ModifyGroupInfoActivity.this,
                            "修改失败");
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                ToastUtils.showLong(ModifyGroupInfoActivity.this, "修改失败");
            }
        });
    }

    /**
     * Registers the activity with the app instance and sets the title bar before loading. If the
     * hxGroupId extra is absent, null is put into the load params.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group);
        BookShareApp.getInstance().addActivity(this);
        String hxGroupId = getIntent().getStringExtra("hxGroupId");

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.selector_back_gray);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("修改群信息");

        loadGroupInfo(hxGroupId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page span opened in onResume, using the same page name so the two
        // calls pair up.
        MobclickAgent.onPageEnd("ModifyGroupInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page span that onPause closes, so each visible period is recorded once.
        MobclickAgent.onPageStart("ModifyGroupInfoActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Reads the fields for the current type and sends an update only if every required one is
     * non-empty. The else-if chain reports only the first empty field, in the order name,
     * description, school. For example, type "1" with name "A" and an empty description shows the
     * description prompt and sends nothing. isEmpty checks only for length zero, so input made
     * only of spaces passes.
     */
    @OnClick(R.id.title_right)
    public void updateBtn() {
        if ("1".equals(groupType)) {
            groupName = groupNameEt.getText().toString();
            groupDesc = groupDescEt.getText().toString();
            if (!TextUtils.isEmpty(groupName)
                    && !TextUtils.isEmpty(groupDesc)) {
                updateGroupInfo(groupName, groupDesc);

            } else {
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils
                            .showLong(ModifyGroupInfoActivity.this, "请输入群名称");

                } else if (TextUtils.isEmpty(groupDesc)) {
                    ToastUtils
                            .showLong(ModifyGroupInfoActivity.this, "请输入群描述");
                }
            }

        } else if ("2".equals(groupType)) {
            groupName = groupNameEt.getText().toString();
            groupDesc = groupDescEt.getText().toString();
            // The school is read only for type "2"; for type "1" the field keeps its earlier
            // value.
            school = schoolEt.getText().toString();
            if (!TextUtils.isEmpty(groupName)
                    && !TextUtils.isEmpty(groupDesc)
                    && !TextUtils.isEmpty(school)) {
                updateSchoolGroupInfo(groupName, groupDesc, school);

            } else {
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils
                            .showLong(ModifyGroupInfoActivity.this, "请输入群名称");

                } else if (TextUtils.isEmpty(groupDesc)) {
                    ToastUtils
                            .showLong(ModifyGroupInfoActivity.this, "请输入群描述");

                } else if (TextUtils.isEmpty(school)) {
                    ToastUtils.showLong(ModifyGroupInfoActivity.this, "请输入学校");
                }
            }
        }
    }
}
