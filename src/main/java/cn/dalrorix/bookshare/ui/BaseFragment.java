/*
 * Creates the loading dialog in onCreate with the hosting activity as context. showProgressDialog
 * and dismissProgressDialog therefore work only after onCreate has run; before that progressDialog
 * is null.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.LoadingDialog;

/**
 * Base of fragments that are not tabs: holds the loading dialog.
 */
public class BaseFragment extends Fragment {

    LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingDialog(getActivity(), R.style.loadingDialog);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }
}
