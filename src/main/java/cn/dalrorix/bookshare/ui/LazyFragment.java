/*
 * Base for tabs that load only when shown. setUserVisibleHint records visibility in userVisible,
 * then calls loadData through lazyLoad when visible and onHidden when not. Subclasses check in
 * loadData whether their view is ready. The class also owns a loading dialog and a toast helper.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.LoadingDialog;
import cn.dalrorix.bookshare.util.ToastUtils;

public abstract class LazyFragment extends Fragment {

    /**
     * Read by subclasses' loadData; it can change before the view exists.
     */
    protected boolean userVisible;

    protected abstract void loadData();

    LoadingDialog progressDialog;

    protected void lazyLoad() {
        loadData();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so showProgressDialog and dismissProgressDialog need onCreate to have run.
        progressDialog = new LoadingDialog(getActivity(), R.style.loadingDialog);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void showMessage(String message) {
        ToastUtils.showLong(getActivity(), message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
            onHidden();
        }
    }

    /**
     * Empty hook for subclasses, called each time the tab loses visibility.
     */
    protected void onHidden() {

    }
}
