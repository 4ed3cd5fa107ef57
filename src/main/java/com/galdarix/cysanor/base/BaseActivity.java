/*
 * Abstract activity that builds each screen from a layout id, binds views with ButterKnife,
 * creates a presenter and then hands off to the subclass's initView. It registers itself with
 * ActivityManager on creation and removes itself on destruction, and passes each touch-down to
 * KeyboardHelper.hideKeyboard. Subclasses also get shared helpers for empty-state views, swipe
 * refresh, adapter load-more and a loading dialog whose handle is kept in mProgressDialog.
 */
package com.galdarix.cysanor.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galdarix.R;
import com.lorreno.demo.gujia.base.BaseNiceDialog;
import com.galdarix.util.ActivityManager;
import com.galdarix.util.KeyboardHelper;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    protected P presenter;
    /**
     * Handle of the most recently shown loading dialog, or null when none is tracked.
     */
    private BaseNiceDialog mProgressDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind or bound fields find no views; the
        // presenter is created before initView so subclasses can use it there.
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        initView(savedInstanceState);
        ActivityManager.getManager().addActivity(this);  // 添加activity到ActivityManager集合

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is forwarded, together with the currently focused view, so each
            // gesture triggers one keyboard check.
            KeyboardHelper.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Closes any loading dialog still tracked so it does not outlive the activity.
        dismissLoadingDialog();
        ActivityManager.getManager().finishActivity(this);  // 将activity从ActivityManager集合中移除
    }

    public View getEmptyLayout(String emptyContent, int emptyResId) {
        // Inflated with a null root, so the XML root's layout params are not applied until the
        // caller attaches the view.
        View emptyLayout = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        TextView tv_empty_content = emptyLayout.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(emptyContent);
        ImageView iv_empty = emptyLayout.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(emptyResId);
        return emptyLayout;
    }

    public View getEmptyDialog(String emptyContent, int emptyResId) {
        // Same as getEmptyLayout but inflates empty_dialog, which must contain the same
        // tv_empty_content and iv_empty ids.
        View emptyLayout = LayoutInflater.from(this).inflate(R.layout.empty_dialog, null);
        TextView tv_empty_content = emptyLayout.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(emptyContent);
        ImageView iv_empty = emptyLayout.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(emptyResId);
        return emptyLayout;
    }

    /**
     * Layout resource set as the content view at the start of onCreate.
     */
    protected abstract int getContentViewId();

    /**
     * Called once in onCreate after view binding; the result is stored in presenter.
     */
    protected abstract P initPresenter();

    /**
     * Runs last in setup, after views and presenter exist, and receives the saved state unchanged.
     */
    protected abstract void initView(Bundle savedInstanceState);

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
        // The adapter must implement LoadMoreModule; any other adapter causes a RuntimeException
        // instead of silently skipping load-more.
        if (baseActivity instanceof LoadMoreModule) {
            baseActivity.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
            // Auto load calls loadMore() when scrolling reaches the end, but not while the list
            // does not fill a full page.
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

    public void showLoadingDialog(String loadingStr) {
        // Each call stores only the newest dialog, so dismissLoadingDialog closes the one shown
        // last.
        mProgressDialog = BaseDialogManager.showLoadingDialog(BaseActivity.this, loadingStr);
    }

    public void dismissLoadingDialog() {
        // Clearing the field after dismissal makes a repeated call do nothing.
        if (null != mProgressDialog && !mProgressDialog.isDetached()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
