/*
 * Fetches the client-credentials access token and returns it to SnInputView through
 * getGJLockTokenSuccess. The request chain matches GuJiaMainPresenter.getGJLockToken. It uses the
 * fixed token URL and a transformer whose progress listener drives showLoading and hideLoading.
 * The subscription is bound to the lifecycle through autoDisposable, and getCommonObserver
 * delivers the GJLockTokenBean.
 */
package com.lorreno.demo.gujia.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.lorreno.demo.gujia.api.GuJiaLockApiService;
import com.lorreno.demo.gujia.api.NetWorkManager;
import com.lorreno.demo.gujia.base.BasePresenter;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;
import com.lorreno.demo.gujia.ui.Constant;
import com.lorreno.demo.gujia.util.RxManager;
import com.lorreno.demo.gujia.view.SnInputView;

public class SnInputPresenter extends BasePresenter {
    private final SnInputView mView;
    private final LifecycleOwner mLifecycleOwner;

    public SnInputPresenter(LifecycleOwner owner, SnInputView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * 获取认证消息的accessToken
     */
    public void getGJLockToken() {
        // The token goes only to the view and this presenter keeps no copy, so a caller that needs
        // it later must take it from the view callback.
        NetWorkManager.getInstance().createService(GuJiaLockApiService.class)
                .getToken(Constant.HOST_URL + "/gateway/oauth/token?grant_type=client_credentials")
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        mView.showLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getCommonObserver(new RxManager.ResponseCallback<GJLockTokenBean>() {
                    @Override
                    public void onSuccess(GJLockTokenBean gjLockTokenBean) {
                        mView.getGJLockTokenSuccess(gjLockTokenBean);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Failures are logged under TAG only, so the view sees no error and
                        // receives no token.
                        Log.i(TAG, "onFailed: " + e.getMessage());
                    }
                }));
    }

}
