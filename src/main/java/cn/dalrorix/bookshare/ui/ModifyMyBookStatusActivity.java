/*
 * Shows three buttons that let the user pick a status for their book and returns the pick to the
 * activity that started this one. normal and out finish with RESULT_OK and a "bookStatus" extra of
 * "1" or "2". cancel finishes without setting a result, so the caller gets the default canceled
 * result. The activity registers itself with the app on create and reports page time to analytics
 * between resume and pause.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import com.umeng.analytics.MobclickAgent;

public class ModifyMyBookStatusActivity extends BaseActivity {
    @Bind(R.id.btn_normal)
    Button btnNormal;
    @Bind(R.id.btn_out)
    Button btnOut;
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_my_book_status);
        BookShareApp.getInstance().addActivity(this);

    }

    @OnClick(R.id.btn_normal)
    public void normal(){
        intentStatus("1");
    }

    @OnClick(R.id.btn_out)
    public void out(){
        intentStatus("2");
    }

    @OnClick(R.id.btn_cancel)
    public void cancel(){
        finish();
    }

    /**
     * setResult comes before finish, because a result set after finishing would not reach the
     * caller; e.g. out() returns bookStatus "2".
     */
    public void intentStatus(String bookStatus){
        Intent i = new Intent();
        i.putExtra("bookStatus", bookStatus);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ModifyMyBookStatusActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one given to onPageStart in onResume, so each visit is counted
        // as one span.
        MobclickAgent.onPageEnd("ModifyMyBookStatusActivity");
        MobclickAgent.onPause(this);
    }

}
