/*
 * Shows VoicePopBean rows as left or right message bubbles, tappable content entries and post rows
 * that each hold a nested image grid, and turns the images picked there into uploaded paths. Each
 * bean's type string picks its layout, and taps on content entries and post buttons go out through
 * Tiaozhuan and Itemcklick. Picking and previewing launch activities with request codes offset by
 * tag, and the host must pass their results to OnResult. That method updates images, the local
 * paths the nested ImageAdapter shows, then rebuilds ivList by compressing each image with Luban
 * and uploading it through CommitImageAPI, adding each returned path as its upload succeeds.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.bean.VoicePopBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder.Voice_ContentHolder;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder.Voice_LeftHolder;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder.Voice_RightHolder;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder.Voice_RightPostHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.api.CommitImageAPI;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.ImageViewPagerActivity;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import com.hz.lib.views.FullyGridLayoutManager;

import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VoicePopAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes; onCreateViewHolder gives MESSAGELEFT and MESSLEFTOK the same left layout.
     */
    private final static int MESSAGELEFT = 1;//左侧小icon
    private final static int Gride = 2;//中间带图片
    private final static int MESSAGERIGHT = 3;//右侧发送消息样式
    private final static int MESSRightPost = 4;//右侧发送语音消息样式
    private final static int MESSLEFTOK = 5;//左侧小icon
    private List<VoicePopBean> list;
    Context context;
    /**
     * Added to REQUEST_SELECT and REQUEST_PREVIEW to form the request codes; with the tag 123 that
     * PopView passes, picking uses 3123 and preview uses 4123.
     */
    private int tag;
    public static final int REQUEST_SELECT = 3000;
    public static final int REQUEST_PREVIEW = 4000;
    Itemcklick itemonclickt;
    Tiaozhuan tiaozhuan;
    /**
     * Upper bound on images across all picks; each picker launch allows only maxCount minus the
     * number already held.
     */
    private int maxCount = 4;
    private boolean showCamera = true;
    private boolean multi = true;

    /**
     * images holds the local paths shown in the nested grid, and ivList holds the paths recorded
     * after each successful upload, filled asynchronously.
     */
    List<String> images = new ArrayList<>();
    /**
     * One ImageAdapter serves the nested grid of every post row, so all such rows show the same
     * images.
     */
    ImageAdapter adapter;
    List<String>ivList=new ArrayList<>();
    //跳转
    public interface Tiaozhuan {
        void click(String voice_id);
    }

    //点击
    public interface Itemcklick {
        void click(String voice_id, String content);
    }

    public VoicePopAdapter(Context context, List<VoicePopBean> list, int tag) {
        this.list = list;
        this.context = context;
        this.tag=tag;
        adapter = new ImageAdapter();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        // Any other code, including Gride, falls through to the content layout.
        if (type == MESSAGELEFT || type == MESSLEFTOK) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.voice_message, viewGroup, false);
            viewHolder = new Voice_LeftHolder(view);
        } else if (type == MESSAGERIGHT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.voice_message_right, viewGroup, false);
            viewHolder = new Voice_RightHolder(view);
        } else if (type == MESSRightPost) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.voice_message_right_post, viewGroup, false);
            viewHolder = new Voice_RightPostHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.voice_message_conten, viewGroup, false);
            viewHolder = new Voice_ContentHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder ho, int i) {
        VoicePopBean bean = list.get(i);
        if (ho instanceof Voice_LeftHolder) {
            ((Voice_LeftHolder) ho).tv_left.setText(bean.getContext());
        } else if (ho instanceof Voice_RightHolder) {
            ((Voice_RightHolder) ho).tv_right.setText(bean.getContext());
        } else if (ho instanceof Voice_ContentHolder) {
            ((Voice_ContentHolder) ho).tv_content.setText(bean.getVoice_name());
            ((Voice_ContentHolder) ho).rl_content.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {

                    Log.e("ssss",bean.getVoice_id());
                    // tiaozhuan must be set before any content row is tapped, since it is called
                    // without a null check.
                    tiaozhuan.click(bean.getVoice_id());
                }
            });
        } else if (ho instanceof Voice_RightPostHolder) {
            ((Voice_RightPostHolder) ho).tv_right.setText(bean.getContext());
            // The post row's nested grid gets a new four-column manager on every bind but always
            // shares the single ImageAdapter.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4);
            ((Voice_RightPostHolder) ho).tv_post.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Sends the bean's voice_id with the trimmed text currently shown in tv_right;
                    // itemonclickt must be set first.
                    itemonclickt.click(bean.getVoice_id(), ((Voice_RightPostHolder) ho).tv_right.getText().toString().trim());

                }
            });
            ((Voice_RightPostHolder) ho).rv.setLayoutManager(manager);
            ((Voice_RightPostHolder) ho).rv.setAdapter(adapter);
        }

    }

    public void setTiaozhuan(Tiaozhuan tiaozhuan) {
        this.tiaozhuan = tiaozhuan;
    }

    @Override
    public int getItemViewType(int position) {
        VoicePopBean bean = list.get(position);
        // Types "1" and "5" map to MESSAGELEFT, "3" to MESSAGERIGHT, "4" to MESSRightPost and
        // anything else to Gride; a null type throws.
        return bean.getType().equals("1")
                ? MESSAGELEFT : list.get(position).getType().equals("3")
                ? MESSAGERIGHT : list.get(position).getType().equals("4")
                ? MESSRightPost : list.get(position).getType().equals("5") ? MESSAGELEFT : Gride;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void SetItemclick(Itemcklick itemclick) {
        itemonclickt = itemclick;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * 设置可选取的图片数量
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 是否显示拍摄图片按钮
     */
    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * 是否多选
     */
    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    /**
     * Returns the live ivList; because OnResult swaps in a new list, a reference kept from before
     * a pick goes stale, so callers should fetch it again each time.
     */
    public List<String> getImages() {
        return ivList;
    }

    public void OnResult(int requestCodr, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCodr == tag + REQUEST_SELECT) {
                List<String> pathList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // An overflowing batch is rejected whole: with 3 images held and 2 picked, 5 > 4,
                // so a toast shows, nothing is added and ivList is not rebuilt.
                if (pathList.size() + images.size() > maxCount) {
                    Toast.makeText(context, "您最多可选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                images.addAll(pathList);
                adapter.notifyDataSetChanged();

            } else if (requestCodr == tag + REQUEST_PREVIEW) {
                List<String> pathList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The preview returns the full list it kept, so it replaces images rather than
                // appending to them.
                images.clear();
                images.addAll(pathList);
                adapter.notifyDataSetChanged();
            }
            // Every OK result reaches this point, and all images are compressed and uploaded
            // again, not only the new ones. Assigning a fresh list instead of calling clear() lets
            // callbacks from the earlier round see that their captured list is no longer ivList.
            ivList = new ArrayList<>();
            for (int i = 0; i<images.size(); i++){
                LUban(images.get(i));
            }

        }
    }

    private void LUban(String files) {

        // Luban leaves files under 100 KB uncompressed. A compression error is told with a toast,
        // and that image never reaches ivList.
        final List<String> target = ivList;
        Luban.with(context)
                .load(files)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (target == ivList) commitImage(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }
    private void commitImage(String file) {
        // A new API object is made for each upload; default_pic is set to the compressed file, and
        // file_path is read back once the upload succeeds.
        CommitImageAPI commitImageAPI=new CommitImageAPI(context);
        // Captured at call time, so an upload that finishes after OnResult has started a new round
        // adds to the old list and leaves the current one untouched.
        final List<String> target = ivList;
        commitImageAPI.default_pic = file;
        commitImageAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // Paths arrive in completion order, so ivList can differ from images in order and,
                // after failures, in length.
                target.add(commitImageAPI.file_path);
                Log.e("List","Size="+ivList.size());
            }
            @Override
            public void onFail(int i, String s) {
                Log.e("imageCommit", "onFail: "+s );
                // A failed upload is only reported and is never retried, so its path is missing
                // from ivList.
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }
        });
    }
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * Shows one cell per local image plus a trailing add cell.
     */
    class ImageAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            final ImageViewHolder holder = (ImageViewHolder) viewHolder;
            // Position images.size() is the add cell, which is hidden once maxCount is reached: 4
            // images with maxCount 4 give five items, with the last one GONE.
            if (i == images.size()) {
                //选择添加
                if (images.size() >= maxCount) {
                    //选满了
                    holder.imageView.setVisibility(View.GONE);
                } else {
                    //继续添加
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(R.mipmap.ic_add);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All three permissions must be granted before the picker opens;
                            // otherwise they are requested with code 1001 and this tap ends, so
                            // the user has to tap again after granting.
                            boolean permissionCamera = ContextCompat.checkSelfPermission(v.getContext(),
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                            boolean permissionReadExternal = ContextCompat.checkSelfPermission(v.getContext(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                            boolean permissionWriteExternal = ContextCompat.checkSelfPermission(v.getContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                            if (permissionCamera && permissionReadExternal && permissionWriteExternal) {
                                // The picker's limit is what is left, so with 1 image and maxCount
                                // 4 it allows 3 more.
                                Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                                // 是否显示拍摄图片
                                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
                                // 最大可选择图片数量
                                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount - images.size());
                                // 选择模式
                                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, multi ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
                                // Launching for a result needs an Activity; any other context
                                // throws here, and the same check guards the preview below.
                                if (!(context instanceof Activity)) {
                                    throw new UnsupportedOperationException("请先调用register注册source和tag");
                                }
                                Activity act = (Activity) context;
                                act.startActivityForResult(intent, tag + REQUEST_SELECT);
                            } else {
                                ActivityCompat.requestPermissions((Activity) v.getContext(), new
                                        String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
                            }
                        }
                    });
                }
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                // xUtils' image loader binds the local path into the cell.
                x.image().bind(holder.imageView, images.get(i));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, ImageViewPagerActivity.class);
                        intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, true);
                        // The cast holds because images is created as an ArrayList and is never
                        // reassigned.
                        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
                        // The preview opens at the tapped image with delete enabled, and the list
                        // it keeps comes back through OnResult under the preview code.
                        intent.putExtra("index", i);
                        if (!(context instanceof Activity)) {
                            throw new UnsupportedOperationException("请先调用register注册source和tag");
                        }
                        Activity act = (Activity) context;
                        act.startActivityForResult(intent, tag + REQUEST_PREVIEW);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the add cell, so an empty images list still shows one cell.
            return images.size() + 1;
        }
    }
}
