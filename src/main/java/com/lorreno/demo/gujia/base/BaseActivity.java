/*
 * Base activity that fixes the startup order in onCreate. It inflates the layout from
 * getContentViewId, binds views with ButterKnife, creates the presenter and only then calls
 * initView, so initView can use both the views and the presenter. It also hides the keyboard on
 * each touch-down and owns at most one loading dialog, which is closed in onDestroy.
 */
package com.lorreno.demo.gujia.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorreno.demo.gujia.util.DialogManager;
import com.lorreno.demo.gujia.util.KeyboardHelper;

/**
 * Activity基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;

    private Unbinder unbinder;
    protected String TAG = getClass().getSimpleName();

    private BaseNiceDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getContentViewId());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();

        initView(savedInstanceState);
    }

    protected abstract int getContentViewId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract P initPresenter();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event triggers the hide, and every event still goes to super, so normal
        // touch handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏键盘
            KeyboardHelper.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Closes any loading dialog left open, so it does not stay on screen after the activity is
        // gone.
        dismissLoadingDialog();
    }

    /**
     * 加载显示框
     *
     * @param message 显示信息
     */
    public void showLoadingDialog(String message) {
        // A second call overwrites the reference, so dismissLoadingDialog only closes the most
        // recent dialog.
        mProgressDialog = DialogManager.showLoadingDialog(this, message);
    }

    /**
     * 加载显示框关闭
     */
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && !mProgressDialog.isDetached()) {
            // dismissAllowingStateLoss lets the dismissal go through even after the activity state
            // has been saved, for example during onDestroy.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

}
