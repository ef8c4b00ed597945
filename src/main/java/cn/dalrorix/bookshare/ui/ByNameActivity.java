/*
 * Lets the user edit the remark name shown for another user. onCreate reads destUserId and the
 * current name from the launching Intent and shows the name in an edit box. Tapping the right
 * title view sends the box's text to /api/v1/friend/byname. On a successful reply the activity
 * returns RESULT_OK with the new name under "byname" and closes. A failed status shows a toast and
 * keeps the screen open.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.utils.JsonParseUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class ByNameActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.by_name_et)
    EditText byNameEt;

    /**
     * Both values come from Intent extras and are null if the caller left an extra out;
     * setText(null) then shows an empty box.
     */
    public String destUserId;
    public String byName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_by_name);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.title_back_black_selector);

        titleCenter.setText("添加备注");
        titleCenter.setVisibility(View.VISIBLE);

        destUserId = getIntent().getStringExtra("destUserId");
        byName = getIntent().getStringExtra("byName");

        byNameEt.setText(byName);
    }

    @OnClick(R.id.title_left)
    public void back(){
        finish();
    }

    @OnClick(R.id.title_right)
    public void complete(){
        sendByNameRequest(destUserId);
    }

    /**
     * Sends the app's platform, version and device id together with both user ids. It shows a
     * progress dialog, and both the success listener and the error listener close it.
     */
    private void sendByNameRequest(final String destUserId){
        String userId = BookShareApp.getInstance().getUserId_2();
        // bName is final so the response listener returns exactly the text that was sent, not
        // whatever the box holds when the reply arrives.
        final String bName = byNameEt.getText().toString();
        String byNameEncoded = "";
        try {
            // The text is form-encoded as UTF-8 before it goes into the params, so "my friend"
            // becomes "my+friend". If encoding throws, the empty string set above is sent.
            byNameEncoded = URLEncoder.encode(bName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HashMap<String,String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver",BookShareApp.getInstance().versionName);
        params.put("deviceid",BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("destUserId", destUserId);
        params.put("byname", byNameEncoded);
        String url = UrlBuilder.getUrl("/api/v1/friend/byname", params);
        Logger.d("ByNameActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                closeProgressDialog();
                // If parsing returns null, the dialog closes and the screen stays as it is, with
                // no toast.
                BaseResponse baseResponse = JsonParseUtils.parse(response, BaseResponse.class);
                if(baseResponse != null){
                    if(baseResponse.ok()){
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("byname", bName);
                        intent.putExtras(bundle);
                        // -1 is Activity.RESULT_OK; the caller receives the raw text bName under
                        // the key "byname", not the encoded form.
                        setResult(-1,intent);
                        finish();
                    }else{
                        ToastUtils.showLong(ByNameActivity.this, "备注失败");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure closes the dialog and shows the generic network error
                // toast; the screen stays open, so the user can tap again.
                closeProgressDialog();
                ToastUtils.showNetErrorLong(ByNameActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start and resume calls here pair with the page end and pause calls in onPause,
        // so the analytics library can time the visit to this screen.
        MobclickAgent.onPageStart("ByNameActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ByNameActivity");
        MobclickAgent.onPause(this);
    }
}
