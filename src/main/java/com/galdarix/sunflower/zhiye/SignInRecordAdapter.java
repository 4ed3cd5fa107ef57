/*
 * Shows a list of clock-in records, one row each with time, arrival or leave status and place
 * name. Tapping a row's photo starts a new thread that builds a download URL from the host, member
 * id, file name and file id, then fetches and decodes the image. The thread hands the bitmap to
 * messageHandler, which builds and shows a photo dialog on the handler's thread. showPhoto is a
 * separate static path that loads an image through Glide into the same dialog layout.
 */
package com.galdarix.sunflower.zhiye;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.zhiye.RecordAPI;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.zhiye.model.Record;
import com.netease.nim.uikit.business.session.api.User;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class SignInRecordAdapter extends RecyclerView.Adapter<SignInRecordAdapter.ViewHolder> {
    Context context;
    List<Record> recordList;
    /**
     * This static field is never assigned in the shown code; the runnable declares its own local
     * bitmap.
     */
    private static Bitmap mBitmap;
    String fileId,fileName;
    public SignInRecordAdapter(Context context, List<Record> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Record record = recordList.get(position);
        // Drops the first 11 characters, so a "yyyy-MM-dd HH:mm:ss" value shows as "HH:mm:ss"; a
        // shorter string throws StringIndexOutOfBoundsException.
        holder.tvTime.setText(record.clockTime.substring(11, record.clockTime.length()));
        // Only "0" shows arrival; every other value, including an unknown code, shows leave, and a
        // null clockType throws NullPointerException.
        if(record.clockType.equals("0")){
            holder.tvStatus.setText("到达");
        }else {
            holder.tvStatus.setText("离开");
        }
        holder.tvAddress.setText(record.positionName);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileId = record.fileId;
                fileName = record.fileName;
                holder.ivPhoto.setEnabled(false);
                // Network I/O is kept off the main thread, which Android rejects with
                // NetworkOnMainThreadException; start() returns at once without waiting for the
                // download.
                new Thread(saveFileRunnable(record.fileId, record.fileName)).start();
                holder.ivPhoto.setEnabled(true);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind( this,itemView);
        }
    }

    // Downloads the clock-in photo in the background, then shows it via messageHandler
    private Runnable saveFileRunnable(final String fileId, final String fileName) {
        return new Runnable(){
        @Override
        public void run() {
            Bitmap mBitmap = null;
            // Each query value is URL-encoded as UTF-8, and try-with-resources closes the stream
            // once decoding ends or fails.
            try (InputStream in = getImageStream( new RecordAPI(context).getHostname() + "/sales/security/attachFileUploadBySwf!download.do?cusAppId=" + URLEncoder.encode(String.valueOf(User.getInstance().member_id), "UTF-8") + "&fileName="+URLEncoder.encode(String.valueOf(fileName), "UTF-8")+"&id="+URLEncoder.encode(String.valueOf(fileId), "UTF-8"))) {
                mBitmap = BitmapFactory.decodeStream(in);
                Log.e("mBitmap", "" + mBitmap);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("mBitmap IOException", "" + e);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("mBitmap Exception", "" + e);
            }
            // The message is sent even when the download or decode failed, so msg.obj may be null
            // and the dialog still opens.
            messageHandler.sendMessage(messageHandler.obtainMessage(0, mBitmap));
        }
        };
    }

    /**
     * Created with no Looper argument, it binds to the thread that constructs the adapter, so
     * handleMessage and the dialog run there and not on the download thread.
     */
    private  Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Dialog dialog = new Dialog(context);
            // A color of 0 makes the window background fully transparent, so only the inflated
            // photo layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The window feature has to be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = View.inflate(context, R.layout.dialog_photo, null);
            ImageView iv = (ImageView) view.findViewById(R.id.dp_iv_photo);
            iv.setImageBitmap((Bitmap) msg.obj);
            dialog.setContentView(view);
            dialog.show();
        }
    };

    /**
     * Returns the body stream only for HTTP 200 and null for any other status; only the connect
     * timeout is set, at 10 seconds.
     */
    public static InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return conn.getInputStream();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The adapter reads the caller's list directly, so the caller must notify the adapter
        // after changing it.
        return recordList.size();
    }

    /**
     * Hides v when image is null or empty and opens no dialog; otherwise shows v and opens the
     * dialog, with Glide center-cropping and rounding the image and caching the decoded resource
     * on disk.
     */
    public static void showPhoto(View v, final Context context, final String image) {
        if (image == null || "".equals(image)) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            Dialog dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = View.inflate(context, R.layout.dialog_photo, null);
            ImageView iv = (ImageView) view.findViewById(R.id.dp_iv_photo);
            Glide.with(context)
                    .load( image)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .transform(new GlideRoundTransform(context))//圆角
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))//缓存
                    .into(iv);
            dialog.setContentView(view);
            dialog.show();
        }

    }

}
