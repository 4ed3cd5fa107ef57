/*
 * Dialog fragment that offers an app update and drives it through DownloadService. onStart starts
 * and binds the service; once it is connected, tapping update checks for Wi-Fi, asks for
 * confirmation otherwise, and calls downloadAPK. downloadAPK enqueues the APK and starts a thread
 * that polls the binder once a second. The polled percentage travels to progressHandler as the
 * message code, and the handler turns the update button into an install button at 100 or
 * re-enables it on failure. The button label is the state: when it reads 安装, the next tap installs
 * through the service instead of downloading again.
 */
package com.galdarix.sunflower.download;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.NetUtils;
import com.hz.lib.utils.StringUtils;

import org.xutils.common.util.DensityUtil;

/**
 * 使用系统DownloadManager下载，ProgressBar更新
 * 使用service和广播判断apk是否下载成功，成功了就安装
 */
public class UpdateDialog extends DialogFragment {
    @Bind(R.id.btn_update)
    Button btnUpdate;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.ll_download)
    LinearLayout llDownload;
    @Bind(R.id.pb_small)
    ProgressBar pbSmall;
    @Bind(R.id.tv_download)
    TextView tvDownload;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_market)
    TextView tvMarket;
    private String apkUrl;
    private String marketUrl;
    private long downloadId;
    private String updateDesc;

    private boolean forceUpdate = false;
    /**
     * This flag is written on the main thread and read by the polling thread. Cancelling clears
     * it, which ends the polling loop and makes the handler ignore any message still queued.
     */
    private volatile boolean isDownloading = false;
    private OnBtnCancelClickListener onBtnCancelClickListener;

    /**
     * 绑定service
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the service returns its own DownloadBinder from onBind. Until
            // this runs, mDownloadBinder is null and downloadAPK does nothing.
            mDownloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownloadBinder = null;
        }
    };

    public void setOnBtnCancelClickListener(OnBtnCancelClickListener onBtnCancelClickListener) {
        this.onBtnCancelClickListener = onBtnCancelClickListener;
    }

    public interface OnBtnCancelClickListener {
        void onBtnCancel();
    }

    /*定义Handler对象*/
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // progressBar is null after onDestroyView unbinds the views, so late messages from the
            // polling thread are dropped.
            if (isDownloading && progressBar != null) {
                progressBar.setProgress(msg.what);
                if (msg.what == 100) {
                    pbSmall.setVisibility(View.GONE);
                    tvDownload.setText("下载完成");
                    btnUpdate.setText("安装");
                    btnUpdate.setEnabled(true);
                } else if (msg.what < 0) {
                    tvDownload.setText("下载失败");
                    btnUpdate.setEnabled(true);
                } else {
                    tvDownload.setText("正在下载..." + msg.what + "%");
                }
            }
        }
    };
    private DownloadService.DownloadBinder mDownloadBinder;

    public static UpdateDialog newInstance(String apkUrl, String marketUrl, String updateDesc,
                                           boolean forceUpdate) {
        // All four values must be set here before the dialog is shown, because onCreateView reads
        // them to decide which controls appear.
        UpdateDialog dialog = new UpdateDialog();
        dialog.apkUrl = apkUrl;
        dialog.marketUrl = marketUrl;
        dialog.forceUpdate = forceUpdate;
        dialog.updateDesc = updateDesc;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ButterKnife.bind(this, view);
        // Combined with setCancelable(false) in onStart, a forced update leaves only the update
        // button and the market link.
        if (forceUpdate) {
            btnCancel.setVisibility(View.GONE);
        }

        llDownload.setVisibility(View.GONE);

        if (StringUtils.isEmpty(apkUrl)) {
            btnUpdate.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(marketUrl)) {
            tvMarket.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(updateDesc)) {
            tvDesc.setText(updateDesc);
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives a dialog 918 pixels wide.
        params.width = (int) (DensityUtil.getScreenWidth() * 0.85);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);


        //启动并绑定服务
        Intent intent = new Intent(getContext(), DownloadService.class);
        // Starting as well as binding keeps the service, and its completion receiver, alive after
        // onStop unbinds. A download that finishes after the dialog stops can therefore still be
        // installed.
        getContext().startService(intent);
        getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the bindService call in each onStart.
        getContext().unbindService(mConnection);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_update, R.id.tv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                isDownloading = false;
                if (mDownloadBinder != null) {
                    mDownloadBinder.stopDownload(downloadId);
                }
                if (onBtnCancelClickListener != null) {
                    onBtnCancelClickListener.onBtnCancel();
                }
                dismiss();
                break;
            case R.id.btn_update:
                // The label that progressHandler sets at 100% selects the install branch; any
                // other label starts a download.
                if (btnUpdate.getText().toString().equals("安装")) {
                    //如果文件已经下载好了，就用service安装apk
                    mDownloadBinder.startSetup(downloadId);
                    dismiss();
                } else {
                    if (NetUtils.isWifi(getContext())) {
                        downloadAPK();
                    } else {
                        //弹出对话框
                        new AlertDialog.Builder(getContext())
                                .setMessage("当前不在wifi环境下，是否更新？")
                                .setNegativeButton("否", null)
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        downloadAPK();
                                    }
                                })
                                .create()
                                .show();
                    }
                }
                break;
            case R.id.tv_market:
                IntentUtils.showWebPage(getActivity(), marketUrl);
                break;
        }
    }

    /**
     * 下载APK
     */
    private void downloadAPK() {
        if (mDownloadBinder != null) {
            btnUpdate.setEnabled(false);
            isDownloading = true;
            llDownload.setVisibility(View.VISIBLE);
            downloadId = mDownloadBinder.startDownload(apkUrl);
            // The thread keeps this reference, so a later onServiceDisconnected that clears
            // mDownloadBinder does not affect polling.
            final DownloadService.DownloadBinder binder = mDownloadBinder;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Starting from 0 makes the first message show 0% right away, before the first
                    // query.
                    int progress = 0;

                    // 每秒轮询一次下载进度并通知界面, until done, failed (-1) or cancelled
                    while (isDownloading) {
                        progressHandler.sendEmptyMessage(progress);
                        // The check comes after the send, so the final 100 or -1 reaches the
                        // handler before the loop ends. For example, when getProgress returns 100,
                        // the next pass sends 100 and then breaks.
                        if (progress >= 100 || progress < 0) {
                            break;
                        }
                        try {
                            // The thread polls once a second, and an interrupt only skips the rest
                            // of the wait.
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progress = binder.getProgress(downloadId);
                    }
                }
            }.start();
        }
    }
}
