package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.LoadingDialog;
import cn.dalrorix.bookshare.util.ToastUtils;

/**
 * Base of the app's screens: binds the views of X$$ViewBinder as soon as the layout is set, and
 * holds the loading dialog.
 */
public class BaseActivity extends FragmentActivity {

    LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingDialog(this, R.style.loadingDialog);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public void closeProgressDialog() {
        dismissProgressDialog();
    }

    public void showMessage(String message) {
        ToastUtils.showLong(this, message);
    }
}
