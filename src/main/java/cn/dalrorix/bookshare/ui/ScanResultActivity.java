/*
 * Looks up a scanned ISBN with the Douban book API and shows the returned title, tags, authors,
 * version info, cover and summary. The user can then add the book to the app's server or open an
 * edit screen. onCreate reads the ISBN from the intent and starts the lookup; its success listener
 * parses the JSON into scanResult, which addBook later reads to build a form POST. scanResult
 * stays null until a lookup succeeds, so addBook depends on that lookup having finished. Both
 * requests show a progress dialog, and each of their listeners dismisses it first.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ScanResultResponse;
import cn.dalrorix.bookshare.util.HttpConstants;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UiUtil;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ScanResultActivity extends BaseActivity {

    @Bind(R.id.tv_title_left)ImageView titleLeft;
    @Bind(R.id.tv_title_center)TextView titleCenter;

    @Bind(R.id.tv_book_name)TextView bookNameTv;
    @Bind(R.id.tv_author_name)TextView authorNameTv;
    @Bind(R.id.tv_publisher)TextView publisherTv;
    @Bind(R.id.tv_tags)TextView tagsTv;
    @Bind(R.id.iv_qr_code)ImageView networkImageView;
    @Bind(R.id.tv_book_desc)TextView bookDescTv;
    @Bind(R.id.ll_search_return_book)LinearLayout layout;

    /**
     * The scanned value from the "result" extra; it is sent to the lookup and passed on to the
     * modify screen.
     */
    private String isbn;
    /**
     * Set only by a successful lookup, then read by addBook and by its getParams override.
     */
    ScanResultResponse scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_result_layout);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.selector_back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("搜索结果");

        // getExtras() is null when the intent carries no extras at all, so the caller must always
        // supply the "result" extra.
        isbn = getIntent().getExtras().getString("result");
        searchBookByIsbn();
    }

    private void searchBookByIsbn(){
        // An empty or null ISBN sends nothing and shows no dialog, so the result layout stays as
        // the layout file sets it.
        if(!TextUtils.isEmpty(isbn)){
            String url = "https://api.douban.com/v2/book/isbn/" + isbn;
            Logger.d("ScanResultActivity", url);
            showProgressDialog();

            // The ISBN is appended directly to the lookup path. A null JSON response only
            // dismisses the dialog and fills nothing.
            HttpRequests.sendJsonObjectRequest(this, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            dismissProgressDialog();
                            if (jsonObject != null) {
                                Gson g = new Gson();
                                // Gson maps the whole response object onto ScanResultResponse. The
                                // views below are then filled one by one, and the optional ones
                                // are skipped when their value is empty.
                                scanResult = g.fromJson(jsonObject.toString(), ScanResultResponse.class);
                                bookNameTv.setText(scanResult.getTitle());

                                // Each tag is prefixed with #, so tags a and b display as #a#b;
                                // with no tags the view keeps its earlier text.
                                if (scanResult.getTags().size() > 0){
                                    StringBuilder sb = new StringBuilder();
                                    for(int i = 0; i < scanResult.getTags().size(); i++){
                                        sb.append("#" + scanResult.getTags().get(i).getName());
                                    }
                                    tagsTv.setText(sb.toString());
                                }

                                if (scanResult.getAuthor().size() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < scanResult.getAuthor().size(); i++) {
                                        // Authors are joined with "/", so [X, Y] displays as X/Y.
                                        if (i > 0) {
                                            sb.append("/");
                                        }
                                        sb.append(scanResult.getAuthor().get(i));
                                    }
                                    authorNameTv.setText(sb.toString());
                                }
                                if (!TextUtils.isEmpty(scanResult.getVersionInfo())) {
                                    publisherTv.setText(scanResult.getVersionInfo());
                                }
                                if (!TextUtils.isEmpty(scanResult.getImage())) {
                                    // The cover view is made visible only when there is an image
                                    // URL, and the app's shared image loader draws it with a
                                    // simple rectangle display option.
                                    networkImageView.setVisibility(View.VISIBLE);
                                    BookShareApp.getInstance().imageLoader.displayImage(scanResult.getImage(), networkImageView, UiUtil.getSimpleRectangleImageDisplayImageOptions());
                                }

                                if(!TextUtils.isEmpty(scanResult.getSummary())) {
                                    bookDescTv.setVisibility(View.VISIBLE);
                                    // Four tab characters indent the summary's first line.
                                    bookDescTv.setText("\t\t\t\t" + scanResult.getSummary());
                                }

                                // The result layout is revealed only after a non-null response has
                                // filled the views.
                                layout.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            dismissProgressDialog();
                            // Timeouts are checked first, then other errors without a network
                            // response show the no-connection toast. Errors that carry a
                            // response show a server error toast.
                            if(volleyError instanceof TimeoutError){
                                Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_RESPONSE, Toast.LENGTH_SHORT).show();
                            }
                            else if(volleyError instanceof NoConnectionError){
                                Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
                            }
                            else if(volleyError.networkResponse == null){
                                Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
                            }
                            else{
                                Toast.makeText(BookShareApp.getInstance(), "服务器出错", Toast.LENGTH_SHORT).show();
                            }

                            volleyError.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Needs scanResult from a finished lookup. Builds the author and tag strings for the form,
     * using 无 when either list is empty, then posts the book. On success it raises refreshBook and
     * closes this screen.
     */
    private void addBook(){
        String userId = BookShareApp.getInstance().getUserId_2();
        String authors = "";
        if(scanResult.getAuthor().size() > 0){
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < scanResult.getAuthor().size(); i++){
                if (i > 0) {
                    sb.append("/");
                }
                sb.append(scanResult.getAuthor().get(i));
            }
            authors = sb.toString();
        }
        else{
            authors = "无";
        }
        String tags = "";
        if(scanResult.getTags().size() > 0){
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < scanResult.getTags().size(); i++){
                // Here # separates tags instead of prefixing them: each name is followed by #, and
                // then the last character is cut, so [a, b] becomes a#b.
                sb.append(scanResult.getTags().get(i).getName() + "#");
            }
            // size() > 0 means at least one # was appended, so length - 1 is never negative.
            tags = sb.substring(0, sb.length() - 1);
        }
        else{
            tags = "无";
        }
        showProgressDialog();
        // Copied into final locals so the anonymous request subclass can read them; scanResult,
        // being a field, is read only when Volley asks for the parameters.
        final String finalTags = tags;
        final String finalAuthors = authors;
        final String finalUserId = userId;
        // A form POST to the app's book-add path; the response arrives as a plain string and is
        // parsed into JSON by hand.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://api.example/api/v1/book/add", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws when result is missing or not a number; that lands in
                            // the catch, shows the server error toast and leaves the screen open.
                            int result = jsonObject.getInt("result");
                            // On success the server's msg is shown, if present, and the screen
                            // closes.
                            if (result == 1) {
                                String msg = jsonObject.optString("msg");
                                if (!TextUtils.isEmpty(msg)) {
                                    Toast.makeText(BookShareApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                                }
                                Logger.d("ScanResultActivity", "post add msg");
                                //通知书城刷新

                                BookShareApp.getInstance().refreshBook = true;
                                finish();
                            } else {
                                String str = jsonObject.optString("msg");
                                if (!TextUtils.isEmpty(str)) {
                                    Toast.makeText(BookShareApp.getInstance(), str, Toast.LENGTH_SHORT).show();
                                }
                            }

                        } catch (JSONException e) {
                            Toast.makeText(BookShareApp.getInstance(), "服务器出错", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Checks errors in the same order as the lookup's error listener, so the
                        // same failures give the same toasts.
                        dismissProgressDialog();
                        if(volleyError instanceof TimeoutError){
                            Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_RESPONSE, Toast.LENGTH_SHORT).show();
                        }
                        else if(volleyError instanceof NoConnectionError){
                            Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
                        }
                        else if(volleyError.networkResponse == null){
                            Toast.makeText(BookShareApp.getInstance(), HttpConstants.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(BookShareApp.getInstance(), "服务器出错", Toast.LENGTH_SHORT).show();
                        }

                        volleyError.printStackTrace();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ver", BookShareApp.getInstance().versionName);
                params.put("platform", BookShareApp.getInstance().platform);
                params.put("deviceid", BookShareApp.getInstance().deviceId);
                params.put("userId", finalUserId);
                params.put("bookName", scanResult.getTitle());
                params.put("author", finalAuthors);
                params.put("tags", finalTags);
                // cover is left out entirely when there is no image, while reviewScore always gets
                // a value, 无 when the rating digits are empty.
                if(!TextUtils.isEmpty(scanResult.getImage())) {
                    params.put("cover", scanResult.getImage());
                }
                params.put("bookDesc", scanResult.getSummary());
                params.put("bookIsbn", scanResult.getIsbn10());
                params.put("bookVersion", scanResult.getVersionInfo());
                if(!TextUtils.isEmpty(scanResult.getRating().getDigits())){
                    params.put("reviewScore", scanResult.getRating().getDigits());
                }
                else{
                    params.put("reviewScore", "无");
                }
                return params;
            }
        };

        // The app's one queue is made from the application context, so it does not hold this
        // activity.
        HttpRequests.add(this, stringRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same name so the analytics SDK can pair them; onPause calls
        // them in the reverse order.
        MobclickAgent.onPageStart("ScanResultActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ScanResultActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.tv_title_left)
    public void back() {
        // Finishes without setting any result for the caller.
        finish();
    }

    @OnClick(R.id.btn_modify)
    public void modify(){
        Intent intent = new Intent();
        // The edit screen receives only the ISBN, not the parsed scanResult, so it has to find the
        // book details on its own.
        intent.putExtra("isbn", isbn);
        intent.setClass(this, AddBookModifyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.add_btn)
    public void add(){
        addBook();
    }
}
