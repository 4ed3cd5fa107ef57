/*
 * Abstract fragment mirroring the activity base: onCreateView inflates the subclass layout, binds
 * ButterKnife to that view, creates the presenter and then calls bind. Data loading is lazy:
 * lazyInit runs on the first onResume while the fragment is not hidden, and isLoaded is reset in
 * onDestroyView so a recreated view loads again. It also supplies refresh and load-more hooks, an
 * empty-state view and a loading dialog shown on the host activity.
 */
package com.galdarix.cysanor.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galdarix.R;
import com.lorreno.demo.gujia.base.BaseNiceDialog;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    public String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    protected P presenter;
    /**
     * True once lazyInit has run for the current view; reset when the view is destroyed.
     */
    private boolean isLoaded = false;
    private BaseNiceDialog mProgressDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        bind(view);
        return view;
    }

    protected abstract int getContentViewId();

    protected abstract P initPresenter();

    /**
     * Called after binding and presenter creation, with the freshly inflated root view.
     */
    protected abstract void bind(View view);


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume--residential..");
        //在onCreateView之前，fragment已经可见的时候，isLoaded=false，接着走onCreateView，在走Resume时，已经可见了，首次可见，开始懒加载流程
        //设置了initData后isLoaded = true,切换隐藏时，返回，这时就不走initData，只执行resume，不走懒加载流程
        if (!isLoaded && !isHidden()) {
            // Example: visible at first resume, lazyInit runs and isLoaded becomes true, so later
            // resumes skip it; hidden at resume, nothing loads on that call.
            lazyInit();
            isLoaded = true;
        }
    }

    /**
     * Runs at most once per created view, from onResume, and only while the fragment is not
     * hidden.
     */
    protected abstract void lazyInit();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Resetting the flag lets the next view created for this instance load its data again on
        // resume.
        isLoaded = false;
        dismissLoadingDialog();
    }

    public void showLoadingDialog(String loading) {
        // Needs the fragment attached, because the dialog is shown on the host activity's support
        // fragment manager.
        mProgressDialog = BaseDialogManager.showLoadingDialog(getActivity(), loading);
    }

    public void dismissLoadingDialog() {
        // Clearing the field after dismissal makes a repeated call do nothing.
        if (null != mProgressDialog && !mProgressDialog.isDetached()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 下拉刷新
     */
    public void refresh() {

    }

    public void initRefreshLayout(SwipeRefreshLayout mRefreshLayout) {
        // Spinner color is RGB (47, 223, 189); each pull calls refresh(), which subclasses
        // override.
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    public void initLoadMore(BaseQuickAdapter baseActivity) {
        // The adapter must implement LoadMoreModule; any other adapter causes a RuntimeException.
        if (baseActivity instanceof LoadMoreModule) {
            baseActivity.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
            // Auto load calls loadMore() at the end of the list, but not while the list does not
            // fill a full page.
            baseActivity.getLoadMoreModule().setAutoLoadMore(true);
            baseActivity.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        } else {
            throw new RuntimeException("please make adapter implements LoadMoreModule first");
        }

    }

    /**
     * 上拉加载更多
     */
    public void loadMore() {

    }

    public View getEmptyLayout(String emptyContent, int emptyResId) {
        // Inflated with a null root against the host activity, so the caller supplies layout
        // params on attach.
        View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        TextView tv_empty_content = emptyLayout.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(emptyContent);
        ImageView iv_empty = emptyLayout.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(emptyResId);
        return emptyLayout;
    }
}
