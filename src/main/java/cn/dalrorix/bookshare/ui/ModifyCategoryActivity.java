/*
 * Lets the user change the category of one book. onCreate reads the book id and current category
 * from the Intent, puts the category in an edit box, and fetches the user's categories from
 * /api/v1/book/category/list into a plain ListView of names. Pressing OK sends the edited name to
 * /api/v1/book/category/update. On success the activity returns result code 665 with the name
 * under "cateName" and closes. Both requests are skipped when the app has no user id.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.Category;
import cn.dalrorix.bookshare.model.CategoryListResponse;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyCategoryActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.cate_et)
    EditText cateEt;
    @Bind(R.id.btn_ok)
    TextView btnOk;
    @Bind(R.id.my_list)
    ListView mListView;

    String category;
    /**
     * Starts as an empty list but is replaced by the list from the reply, which may be null.
     */
    List<Category> categories = new ArrayList<Category>();
    private String bookId;
    List<String> categoryNames;
    /**
     * The latest parsed category list reply; categories and categoryNames are both taken from it
     * in loadCategories.
     */
    CategoryListResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_category);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.title_back_black_selector);
        titleCenter.setText("修改分类");
        titleCenter.setVisibility(View.VISIBLE);

        // Either extra may be missing. Without bookId, every OK press shows the name prompt
        // instead of sending a request.
        category = getIntent().getStringExtra("category");
        bookId = getIntent().getStringExtra("bookId");

        cateEt.setText(category);

        loadCategories();
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        String cateName = cateEt.getText().toString();
        // Both checks must pass, and TextUtils.isEmpty treats null as empty. If either the box or
        // bookId is empty, no request is sent and the name prompt toast appears.
        if (!TextUtils.isEmpty(bookId)&&!TextUtils.isEmpty(cateName)) {
            updateCategory(bookId, cateName);
        }else{
            ToastUtils.showLong(this,"请输入分类名称");
        }
    }

    private void loadCategories() {
        String userId = BookShareApp.getInstance().getUserId_2();
        // Without a user id nothing is sent and no message is shown, so the list stays empty.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            String url = UrlBuilder.getUrl("/api/v1/book/category/list", params);
            Logger.d("ModifyCategoryActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    closeProgressDialog();
                    ModifyCategoryActivity.this.response = JsonParseUtils.parse(response,CategoryListResponse.class);
                    if(ModifyCategoryActivity.this.response != null){
                        categories = ModifyCategoryActivity.this.response.getCats();
                        // A null or empty category list leaves the ListView without an adapter, so
                        // it shows nothing.
                        if(categories != null && categories.size() > 0){
                            categoryNames = new ArrayList<>();
                            for(Category cat : categories){
                                // Only the getCat() name of each entry goes into the rows, in
                                // server order; entries A and B give two rows, A then B.
                                categoryNames.add(cat.getCat());
                            }
                            mListView.setAdapter(new ArrayAdapter<String>(ModifyCategoryActivity.this,
                                    android.R.layout.simple_list_item_1, categoryNames));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    closeProgressDialog();
                    ToastUtils.showNetErrorLong(ModifyCategoryActivity.this);
                }
            });
        }
    }

    /**
     * cateName is final so the success listener returns exactly the name that was sent, not the
     * encoded form.
     */
    private void updateCategory(String bookId, final String cateName) {
        String userId = BookShareApp.getInstance().getUserId_2();

        String cateNameEncode="";
        try {
            // The name is form-encoded as UTF-8, so "my books" becomes "my+books". If encoding
            // throws, an empty catName is sent.
            cateNameEncode = URLEncoder.encode(cateName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A missing user id ends the call silently: no dialog is shown and no toast appears.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            params.put("catName",cateNameEncode);
            String url = UrlBuilder.getUrl("/api/v1/book/category/update", params);
            Logger.d("ModifyCategoryActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    closeProgressDialog();
                    BaseResponse baseResponse = JsonParseUtils.parse(response, BaseResponse.class);
                    // A null parse result closes the dialog with no toast, and the screen stays
                    // open.
                    if (baseResponse != null) {
                        if(baseResponse.ok()) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("cateName", cateName);
                            intent.putExtras(bundle);
                            // 665 is a custom result code, not RESULT_OK, so the launching screen
                            // must check for 665 to read the new name from "cateName".
                            setResult(665, intent);
                            finish();
                        }else{
                            ToastUtils.showLong(ModifyCategoryActivity.this, "修改分类失败");
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any network or HTTP failure closes the dialog and shows the generic network
                    // error toast; the screen stays open, so the user can press OK again.
                    closeProgressDialog();
                    ToastUtils.showNetErrorLong(ModifyCategoryActivity.this);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ModifyCategoryActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ModifyCategoryActivity");
        MobclickAgent.onPause(this);
    }
}
