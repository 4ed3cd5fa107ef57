/*
 * Binds a list of face-image entries to a grid of tiles. An entry whose backup field equals "End"
 * becomes a camera tile that opens an image picker; every other entry shows its image, a delete
 * button and a bottom bar for choosing a label. Picking and previewing use startActivityForResult
 * on the host Activity, so results return there keyed by REQUEST_SELECT or REQUEST_PREVIEW. The
 * list is shared with the caller and edited in place by delete and label clicks, and pass runs
 * last in each bind so it can override the listeners set before it.
 */
package com.galdarix.sunflower.Mineface.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Mineface.bean.FaceAddBean;
import com.galdarix.sunflower.Mineface.holder.FaceAddHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.ImageViewPagerActivity;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class FaceAddAdapter extends RecyclerView.Adapter {
    public List<FaceAddBean> faceAddBeanList;
    /**
     * Upper bound on images, compared against size minus one and against the row position to
     * decide when the last tile is hidden.
     */
    int maximage;
    /**
     * When false, pass hides the delete button and turns label and picker clicks into a no-op or a
     * preview, giving a read-only view.
     */
    public boolean deleteandadd;
    /**
     * The host Activity matches these in onActivityResult to tell picker results from preview
     * results.
     */
    public static final int REQUEST_SELECT = 3666;
    public static final int REQUEST_PREVIEW = 4666;

    public FaceAddAdapter(List<FaceAddBean> faceAddBeanList, int maximage, boolean deleteandadd) {
        this.faceAddBeanList = faceAddBeanList;
        this.maximage = maximage;
        this.deleteandadd = deleteandadd;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_delete_view, parent, false);
        return new FaceAddHolder(view);
    }

    /**
     * Holds the most recently opened label popup so its option listeners can dismiss it; one field
     * is shared by all rows.
     */
    PopupWindow popupWindow;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FaceAddHolder faceAddHolder = (FaceAddHolder) holder;
        // 标记为 "End" 的项作为添加图片的按钮
        if (faceAddBeanList.get(position).getImageBeiyong() != null && faceAddBeanList.get(position).getImageBeiyong().equals("End")) {
            // The else branch sets these views back to VISIBLE, which a holder recycled from a
            // camera tile needs because it would otherwise keep them hidden.
            faceAddHolder.delete_image.setVisibility(View.GONE);
            faceAddHolder.ll_bottom.setVisibility(View.GONE);
            faceAddHolder.add_image.setImageResource(R.mipmap.face_xiang_ji);
            faceAddHolder.add_image.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // If any one of the three permissions is missing, all three are requested
                    // together and the picker is not opened on this tap, so the user must tap
                    // again after granting.
                    if ((ContextCompat.checkSelfPermission(v.getContext(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                            (ContextCompat.checkSelfPermission(v.getContext(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                            (ContextCompat.checkSelfPermission(v.getContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) { //如果 没有获取权限，那么可以在这里进行获取
                        // The cast requires the view's context to be an Activity; that Activity
                        // receives the permission result under this request code.
                        ActivityCompat.requestPermissions((Activity) v.getContext(),
                                new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1001);
                    } else {
                        // The picker opens with the camera shown and a limit of one image; its
                        // result reaches the host's onActivityResult under REQUEST_SELECT.
                        Intent intent = new Intent(v.getContext(), MultiImageSelectorActivity.class);
                        // 是否显示相机
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", 1);
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        // startActivityForResult exists only on Activity, so with any other
                        // context the tap does nothing.
                        if (v.getContext() instanceof Activity) {
                            ((Activity) v.getContext()).startActivityForResult(intent, REQUEST_SELECT);
                        }
                    }
                }
            });


        } else {
            faceAddHolder.delete_image.setVisibility(View.VISIBLE);
            faceAddHolder.add_image.setVisibility(View.VISIBLE);
            faceAddHolder.ll_bottom.setVisibility(View.VISIBLE);
            // Glide is given the application context rather than the row's Activity.
            Glide.with(SunflowerApplication.getContext()).load(faceAddBeanList.get(position).getImageurl()).into(faceAddHolder.add_image);
            faceAddHolder.add_image.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(v.getContext(), ImageViewPagerActivity.class);
                    intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, false);
                    // Every entry with a non-null URL goes into the preview list; entries with a
                    // null URL are left out.
                    ArrayList<String> imagelist = new ArrayList<>();
                    for (int i = 0; i < faceAddBeanList.size(); i++) {
                        String imageurl = faceAddBeanList.get(i).getImageurl();
                        if (imageurl != null)
                            imagelist.add(imageurl);
                    }
                    intent.putStringArrayListExtra("images", imagelist);
                    intent.putExtra("index", position);
                    if (v.getContext() instanceof Activity)
                        ((Activity) v.getContext()).startActivityForResult(intent, REQUEST_PREVIEW);
                }
            });
        }
        // 达到最大数量时隐藏添加按钮
        if ((faceAddBeanList.size() - 1) < maximage) {
            // With fewer than maximage + 1 entries, each tile's image view is shown.
            faceAddHolder.add_image.setVisibility(View.VISIBLE);
        } else if (position == maximage) {
            // Example: with maximage 3 and four entries, 3 < 3 fails, so the row at position 3
            // hides its image, delete button and label bar, while other rows keep what the
            // branches above set.
            faceAddHolder.delete_image.setVisibility(View.GONE);
            faceAddHolder.add_image.setVisibility(View.GONE);
            faceAddHolder.ll_bottom.setVisibility(View.GONE);
        }
        faceAddHolder.delete_image.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Removes the entry at the position captured at bind time, then redraws the whole
                // list so every row rebinds with fresh positions.
                faceAddBeanList.remove(position);
                notifyDataSetChanged();
            }
        });
        faceAddHolder.ll_bottom.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.pop_workstate, null, false);
                TextView tv_yezhu = (TextView) view.findViewById(R.id.tv_yezhu);
                TextView tv_qinshu = (TextView) view.findViewById(R.id.tv_qinshu);
                TextView tv_zuke = (TextView) view.findViewById(R.id.tv_zuke);
                // Each tap inflates a fresh layout with three option views; the last argument
                // makes the popup focusable.
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                tv_yezhu.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Each option writes its fixed label to both the name view and the entry,
                        // so the choice survives rebinding.
                        faceAddHolder.name.setText("业主");
                        faceAddBeanList.get(position).setImageName("业主");
                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                });
                tv_qinshu.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        faceAddHolder.name.setText("家属");
                        faceAddBeanList.get(position).setImageName("家属");
                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                });
                tv_zuke.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        faceAddHolder.name.setText("租客");
                        faceAddBeanList.get(position).setImageName("租客");
                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                });
                popupWindow.setContentView(view);
                popupWindow.showAsDropDown(faceAddHolder.ll_bottom);
            }
        });
        // Set on every bind so a recycled holder shows this entry's label, not the previous
        // entry's.
        faceAddHolder.name.setText(faceAddBeanList.get(position).getImageName());
        // Must run after all listeners above are attached, because in read-only mode it replaces
        // them.
        pass(position, faceAddHolder);
    }

    private void pass(final int position, final FaceAddHolder faceAddHolder) {
        // In read-only mode the label bar gets an empty listener, which replaces the popup
        // handler.
        if (!deleteandadd) {
            faceAddHolder.delete_image.setVisibility(View.GONE);
            faceAddHolder.ll_bottom.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                }
            });
            // Every row, including a camera tile, gets the preview launch here instead of the
            // picker, so nothing can be added.
            faceAddHolder.add_image.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(v.getContext(), ImageViewPagerActivity.class);
                    intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, false);
                    ArrayList<String> imagelist = new ArrayList<>();
                    for (int i = 0; i < faceAddBeanList.size(); i++) {
                        String imageurl = faceAddBeanList.get(i).getImageurl();
                        if (imageurl != null)
                            imagelist.add(imageurl);
                    }
                    intent.putStringArrayListExtra("images", imagelist);
                    intent.putExtra("index", position);
                    if (v.getContext() instanceof Activity)
                        ((Activity) v.getContext()).startActivityForResult(intent, REQUEST_PREVIEW);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return faceAddBeanList.size();
    }
}
