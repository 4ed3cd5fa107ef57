/*
 * Gives one lazily built RxManager and the RxJava pieces that network calls are chained through.
 * Transformers subscribe the source on the IO scheduler and deliver results on the Android main
 * thread, and an AutoDispose converter ties a subscription to a LifecycleOwner. Observers unpack
 * each response kind and route the data to a ResponseCallback. Every observer's onError goes
 * through getErrorException, which turns any Throwable into a NetErrorException before it is shown
 * as a toast or handed to the callback. A typical chain applies a transformer with compose, then
 * the converter, then subscribes one of the observers.
 */
package com.lorreno.demo.gujia.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.lorreno.demo.gujia.base.Base3DLockResponse;
import com.lorreno.demo.gujia.base.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Description:RxJava管理类
 */
public class RxManager {

    /**
     * Returns the single instance held by RxManagerHolder; the JVM creates it on the first call,
     * and class initialization makes that thread-safe without locking.
     */
    public static final RxManager getInstance() {
        return RxManagerHolder.INSTANCE;
    }

    /**
     * The first subscribeOn wins for the source, so upstream work runs on IO; the second only
     * moves the subscribe step, and thus doOnSubscribe, to the main thread.
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                });
    }

    /**
     * Threading is the same as in the no-argument version, so loading() runs on the main thread as
     * the chain is subscribed, and dismiss() runs after onComplete or onError has reached the
     * subscriber; a null listener skips both.
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer(IProgressListener listener) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (listener != null) {
                        listener.loading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (listener != null) {
                        listener.dismiss();
                    }
                });
    }

    /**
     * Pass this to the chain's to(). AndroidLifecycleScopeProvider disposes the subscription at
     * the lifecycle event matching the one it was made in, e.g. one made in onStart ends at
     * onStop.
     */
    public <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public <O> Observer<BaseResponse<O>> getObserver(ResponseCallback<O> callback) {
        return new Observer<BaseResponse<O>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<O> response) {
                // A response counts as success only when its title is exactly "success". A null
                // title falls into the else branch, which toasts the detail and leaves the
                // callback uncalled.
                if ("success".equals(response.getTitle())) {
                    //request success
                    callback.onSuccess(response.getBody());
                } else {
                    //business error
                    ToastUtils.show(response.getDetail());
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                //request failed
                NetErrorException errorException = getErrorException(e);
                // Errors here are only toasted; the callback's onFailed is not called, and a null
                // callback suppresses even the toast.
                if (errorException != null) {
                    if (callback != null) {
                        ToastUtils.show(errorException.getMessage());
                    }
                }

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public <O> Observer<Base3DLockResponse<O>> get3DLockObserver(ResponseCallback<O> callback) {
        return new Observer<Base3DLockResponse<O>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Base3DLockResponse<O> lockResponse) {
                // Code 0 is the only success value; any other code shows the response's msg, while
                // onFailed is left for errors arriving through onError.
                if (lockResponse.getCode() == 0) {
                    if (callback != null) {
                        callback.onSuccess(lockResponse.getData());
                    }
                } else {
                    ToastUtils.show(lockResponse.getMsg());
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                NetErrorException errorException = getErrorException(e);
                if (errorException != null) {
                    if (callback != null) {
                        // Unlike the other observers, this one reports failures to the caller
                        // through onFailed rather than a toast.
                        callback.onFailed(errorException);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * For responses without a wrapper: each emitted item goes straight to onSuccess with no status
     * check, and errors are toasted.
     */
    public <O> Observer<O> getCommonObserver(ResponseCallback<O> callback) {
        return new Observer<O>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.i("rxdemo", "onSubscribe: ");
            }

            @Override
            public void onNext(@NonNull O o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                NetErrorException errorException = getErrorException(e);
                if (errorException != null) {
                    ToastUtils.show(errorException.getMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Maps a Throwable to a NetErrorException whose code is chosen by its type, e.g. a
     * SocketTimeoutException becomes code 6 and a retrofit HttpException code 8, while anything
     * unmatched gets -99. A null input returns null, which every caller checks.
     */
    private NetErrorException getErrorException(Throwable e) {
        NetErrorException errorException = null;
        if (e != null) {
            if (!(e instanceof NetErrorException)) {
                if (e instanceof UnknownHostException) {
                    //域名解析异常
                    errorException = new NetErrorException(e, 1);
                } else if (e instanceof JSONException || e instanceof JsonParseException) {
                    //异常解析异常
                    errorException = new NetErrorException(e, 0);
                } else if (e instanceof SocketTimeoutException) {
                    //请求超时
                    errorException = new NetErrorException(e, 6);
                } else if (e instanceof ConnectException) {
                    //连接失败
                    errorException = new NetErrorException(e, 7);
                } else if (e instanceof HttpException) {
                    //非合乎要求的Http请求
                    errorException = new NetErrorException(e, 8);
                } else {
                    errorException = new NetErrorException(e, -99);
                }
            } else {
                // An existing NetErrorException is rebuilt from its message with code -99.
                errorException = new NetErrorException(e.getMessage(), -99);
            }
        }
        return errorException;
    }

    /**
     * Called by getDefaultTransformer(listener) around a request, both on the main thread, to show
     * and hide progress.
     */
    public interface IProgressListener {
        void loading();

        void dismiss();
    }

    private static class RxManagerHolder {
        private static final RxManager INSTANCE = new RxManager();
    }

    /**
     * onFailed is called only by get3DLockObserver in this class; the other observers toast errors
     * instead.
     */
    public interface ResponseCallback<T> {
        void onSuccess(T data);

        void onFailed(Throwable e);
    }
}
