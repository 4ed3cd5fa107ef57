/*
 * Turns Retrofit-style Rx streams into UI-ready ones and routes their results and errors to toasts
 * and a ResponseCallback. A caller first composes a getDefaultTransformer variant. That runs the
 * request on the io scheduler and delivers results on the main thread. The caller can optionally
 * bind the stream with autoDisposable. It then subscribes with the observer that matches its
 * response wrapper: BaseResponse, Base3DLockResponse, DuoDuResponse or a raw type. Each observer
 * judges success from its wrapper's own status fields. Each one passes failures through
 * getErrorException, which wraps the Throwable in a NetErrorException carrying a numeric code.
 */
package com.galdarix.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.gson.JsonParseException;
import com.lorreno.demo.gujia.base.Base3DLockResponse;
import com.lorreno.demo.gujia.base.BaseResponse;
import com.lorreno.demo.gujia.util.NetErrorException;
import com.galdarix.cysanor.base.DuoDuResponse;
import com.hjq.toast.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 统一处理Retrofit请求时候产生的异常
 */
public class RxManager {

    /**
     * Uses the lazy holder idiom: the JVM initialises RxManagerHolder, and with it the single
     * instance, only on the first call, and class loading makes this thread-safe without locks.
     */
    public static final RxManager getInstance(){
        return RxManagerHolder.INSTANCE;
    }

    private static class RxManagerHolder{
        private static final RxManager INSTANCE = new RxManager();
    }

    /**
     * Schedules the stream the same way as the listener variant below, but its subscribe and
     * terminate hooks are empty, so it only moves work to io and delivery to the main thread.
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                        }
                );
    }

    /**
     * 在transformer中添加加载进度条的显示和隐藏接口
     * @param listener Progress回调接口
     * @param <T>       需要传递的数据类型
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer(final IProgressListener listener){
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                 // Order matters here. The subscribeOn(mainThread) below sits downstream, so
                 // subscription starts on the main thread and runs doOnSubscribe there, which lets
                 // loading() touch views. The subscribeOn(io) nearer the source then moves the
                 // request itself onto the io scheduler.
                 return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Throwable {
                                //如果需要加载进度条，则执行下面的方法
                                if(listener!=null){
                                    listener.loading();
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        //请求结束后隐藏加载框
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Throwable {
                                // This hook sits after observeOn, so dismiss() runs on the main
                                // thread after onComplete or onError has been delivered. It fires
                                // on termination only, not when the subscription is disposed.
                                if(listener!=null){
                                    listener.dismiss();
                                }
                            }
                        });
            }
        };
    }

    /*
     * 绑定LifecycleOwner的生命周期，销毁时自动取消请求
     */
    public <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner owner){
        // The scope provider watches the owner's Lifecycle and disposes the stream at the event
        // that matches the state current at subscription, e.g. a subscription made after onStart
        // ends at onStop. Apply the result with Observable.to(...).
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public <O> Observer<BaseResponse<O>> getObserver(ResponseCallback<O> callback){
        return new Observer<BaseResponse<O>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull BaseResponse<O> response) {
                // Either the title "success" or status 200 alone is enough to enter this branch.
                // Inside it, each title listed below is treated as an error: its detail text is
                // toasted and the callback is not called. Example: status 200 with title "have
                // checked" only shows the detail, while status 200 with any unlisted title reaches
                // onSuccess with the body.
                if("success".equals(response.getTitle())||200==(response.getStatus())){
                    //状态为200时，title仍可能表示错误
                    if("user.login.password_mismatch".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("user.login.user_not_register".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("user.login.sms_code.invalid".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("person.sync.error2".equals(response.getTitle())||"person.image.isnull".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("user.register.account_duplicated".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("live.anchor.no_commit_history".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else if("have checked".equals(response.getTitle())){
                        ToastUtils.show(response.getDetail());
                        return;
                    }else {
                        callback.onSuccess(response.getBody());
                    }
                }else {
                    // Neither success marker matched, so only the detail is toasted and the
                    // callback gets no call.
                    ToastUtils.show(response.getDetail());
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // getErrorException returns null only for a null Throwable, so this branch runs
                // whenever a callback was given. The raw Throwable goes to onFailed, while the
                // toast shows the wrapper's message.
                NetErrorException exception = getErrorException(e);
                if (exception != null && callback != null) {
                    callback.onFailed(e);
                    ToastUtils.show(exception.getMessage());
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
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull Base3DLockResponse<O> response) {
                //这里code为 0的时候才是请求成功的
                if (response.getCode() == 0) {
                    // Only code 0 counts as success. A null callback is tolerated here, and
                    // nothing is toasted on success.
                    if (callback != null) {
                        callback.onSuccess(response.getData());
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                NetErrorException exception = getErrorException(e);
                if (exception != null && callback != null) {
                    // This observer hands the NetErrorException wrapper itself to onFailed and
                    // shows no toast. getObserver and getDuoDuObserver instead pass the raw
                    // Throwable and toast the wrapper's message.
                    callback.onFailed(exception);
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public <O> Observer<DuoDuResponse<O>> getDuoDuObserver(ResponseCallback<O> callback){
        return new Observer<DuoDuResponse<O>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull DuoDuResponse<O> response) {
                // Success requires getCode() to equal the string "200". Any other value toasts the
                // server message and skips the callback.
                if("200".equals(response.getCode())){
                    callback.onSuccess(response.getData());
                }else {
                    ToastUtils.show(response.getMessage());
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                NetErrorException exception = getErrorException(e);
                if (exception != null && callback != null) {
                    callback.onFailed(e);
                    ToastUtils.show(exception.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public <O> Observer<O> getCommonObserver(ResponseCallback<O> callback){
        return new Observer<O>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                Log.i("RxManager","onSubscribe: ");
            }

            @Override
            public void onNext(@NonNull O response) {
                // Every emitted item counts as success, since a raw type carries no status to
                // check.
                if(callback!=null){
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures only toast the wrapper's message; this observer never calls
                // callback.onFailed.
                NetErrorException exception = getErrorException(e);
                if (exception != null ) {
                    ToastUtils.show(exception.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Maps a Throwable to a NetErrorException code by its type. UnknownHostException gives 1,
     * org.json or Gson parse failures give 0, SocketTimeoutException gives 6, ConnectException
     * gives 7, Retrofit HttpException gives 8, and anything else gives -99. The checks run top to
     * bottom and the first match wins.
     */
    private NetErrorException getErrorException(Throwable e){
        NetErrorException exception;
        if(e == null){
            return null;
        }
        if (!(e instanceof NetErrorException)) {
            if (e instanceof UnknownHostException) {
                exception = new NetErrorException(e, 1);
            } else if (e instanceof JSONException
                    || e instanceof JsonParseException) {
                exception = new NetErrorException(e, 0);
            } else if (e instanceof SocketTimeoutException) {
                exception = new NetErrorException(e, 6);
            } else if (e instanceof ConnectException) {
                exception = new NetErrorException(e, 7);
            } else if (e instanceof HttpException) {
                exception = new NetErrorException(e, 8);
            } else {
                exception = new NetErrorException(e, -99);
            }
        } else {
            // An incoming NetErrorException is not reused: a new one is built from its message
            // alone with code -99.
            exception = new NetErrorException(e.getMessage(), -99);
        }
        return exception;
    }



    /**
     * Receives the outcome from the observers above. onSuccess gets the unwrapped body or data,
     * and onFailed gets the error. Neither is called for server-side failures, which are only
     * toasted.
     */
    public interface ResponseCallback<T>{
        //需要接受的响应数据
        void onSuccess(T data);
        //请求失败后的数据回调
        void onFailed(Throwable t);
    }

    /**
     * The listener-based getDefaultTransformer calls loading() on subscribe and dismiss() after
     * termination, and both run on the main thread.
     */
    public interface IProgressListener{
        void loading();
        void dismiss();
    }
}
