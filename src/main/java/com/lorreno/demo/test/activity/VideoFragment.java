/*
 * Shows recorded videos in a three-column grid, grouped under header rows, and lets the user
 * select videos to export to the gallery or delete. onCreateView builds the row list from
 * MediaPlayHelper. It also wires the adapter's item tap (play) and selection-icon tap (toggle),
 * plus the export and delete buttons in the bottom bar. The public changeEditable switches edit
 * mode. Selection flags live on each VideoEntity, and hasSelected and getSelectedVideo scan the
 * adapter data for them. Deletion first snapshots header and row positions with flagTitleIndex. It
 * then walks the rows backwards, removing each selected row, its file and any header left without
 * rows.
 */
package com.lorreno.demo.test.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevex.util.ToastHelper;
import com.lorreno.demo.R;
import com.lorreno.demo.business.util.MediaPlayHelper;
import com.lorreno.demo.test.adapter.VideoAdapter;
import com.lorreno.demo.test.dialog.DialogUtil;
import com.lorreno.demo.test.entity.IndexEntity;
import com.lorreno.demo.test.entity.MySection;
import com.lorreno.demo.test.entity.VideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoFragment extends Fragment implements View.OnClickListener {
    private String TAG = "VideoFragment";
    private VideoAdapter mAdapter;
    private List<MySection> mData;
    private RelativeLayout mEditLayout;
    private LinearLayout mExportLayout;
    private LinearLayout mDeleteLayout;
    private ImageView mExportIv;
    private ImageView mDeleteIv;
    private TextView mExportTv;
    private TextView mDeleteTv;
    /**
     * Mirrors the last mode applied by changeEditable; it starts false, so a first call with false
     * does nothing.
     */
    private boolean isEditable;//当前是否处于编辑状态
    /**
     * Rebuilt by flagTitleIndex before every delete: one entry per header row, holding the
     * header's position and the positions of its video rows as they were before any removal.
     */
    private List<IndexEntity> mIndexList = new ArrayList<>();//保存标题的信息


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        mEditLayout = (RelativeLayout) view.findViewById(R.id.rl_edit);
        mExportLayout = (LinearLayout) view.findViewById(R.id.ll_export);
        mDeleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
        mExportIv = (ImageView) view.findViewById(R.id.iv_export);
        mDeleteIv = (ImageView) view.findViewById(R.id.iv_delete);
        mExportTv = (TextView) view.findViewById(R.id.tv_export);
        mDeleteTv = (TextView) view.findViewById(R.id.tv_delte);
        mExportLayout.setOnClickListener(this);
        mDeleteLayout.setOnClickListener(this);
        // mData is the list the adapter is built with, and the item-tap handler reads positions
        // from it.
        mData = getSectionData(MediaPlayHelper.getRecordVideos("yyyy-MM-dd HH:mm:ss"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_videos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new VideoAdapter(R.layout.item_section_video, R.layout.def_section_head, mData);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MySection mySection = mData.get(position);
                // Header rows are skipped; only a row holding a VideoEntity launches a viewer.
                if (!mySection.isHeader() && mySection.getObject() instanceof VideoEntity) {
                    VideoEntity entity = (VideoEntity) mySection.getObject();
                    Intent intent = new Intent();
                    // The entity's getPicPath value is used as the video location and is handed to
                    // any app that accepts ACTION_VIEW for video/mp4.
                    intent.setAction(Intent.ACTION_VIEW);
                    String videoPath = entity.getPicPath();
                    intent.setDataAndType(Uri.parse(videoPath), "video/mp4");
                    startActivity(intent);
                }
            }
        });
        mAdapter.setSelectedListener(new VideoAdapter.SelectedImageListener() {
            @Override
            public void onSelected(View view, int position) {
                // Only taps on the selection icon toggle; the flag lives on the entity, so it
                // survives rebinding.
                if (view.getId() == R.id.iv_selected) {
                    MySection mySection = mAdapter.getItem(position);
                    if(mySection.getObject() instanceof VideoEntity){
                        VideoEntity entity = (VideoEntity) mySection.getObject();
                        entity.setSelected(!entity.isSelected());
                        // The bar stays active while this or any other video is selected, and is
                        // disabled only when the last selection is cleared.
                        if(entity.isSelected() || hasSelected()){
                            setSelectedLayout(true);
                        }else{
                            setSelectedLayout(false);
                        }
                        // A full refresh so the tapped row redraws its checked or unchecked icon.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Entering edit mode marks every video editable; leaving it also clears every selection, hides
     * the bar and disables export and delete.
     */
    public void changeEditable(boolean editable){
        if(isEditable == editable){
            return;//之前的状态与当前状态一致则不必改变状态
        }
        List<MySection> data = mAdapter.getData();
        if(data != null){
            for (int i = 0; i < data.size(); i++) {
                MySection section = data.get(i);
                if(section.getObject() instanceof VideoEntity){
                    VideoEntity entity = (VideoEntity) section.getObject();
                    if(!editable){//当退出编辑的时
                        resetFile(entity);//所有文件的编辑状态都置为false
                    }else{
                        entity.setEditable(editable);
                    }
                }
            }
            // Rebinds every row so the selection icons appear or vanish.
            mAdapter.notifyDataSetChanged();
        }
        setEditLayout(editable);//重设编辑布局
        if(!editable){//当退出编辑的时
            setSelectedLayout(false);//选中布局的导出、删除选项也应该不可点击
        }
        // Stored last, so the early return above compares against the mode actually applied.
        isEditable = editable;
    }

   /**
    * Stops at the first selected VideoEntity; header rows and a null data list give false.
    */
   private boolean hasSelected(){
        boolean result = false;
        List<MySection> data = mAdapter.getData();
        if(data != null){
            for (int i = 0; i < data.size(); i++) {
                MySection section = data.get(i);
                if(section.getObject() instanceof VideoEntity){
                    VideoEntity entity = (VideoEntity) section.getObject();
                    if(entity.isSelected()){
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
   }

    /**
     * Sections follow the map's iteration order, and a null map yields an empty list. Example:
     * {"d1":[a,b],"d2":[c]} gives header d1, a, b, header d2, c.
     */
    private List<MySection> getSectionData(Map<String,List<VideoEntity>> data){
        List<MySection> recyclerViewList = new ArrayList<>();
        if(data == null){
            return recyclerViewList;
        }
        for (Map.Entry<String, List<VideoEntity>> listEntry : data.entrySet()) {
            List<VideoEntity> value = listEntry.getValue();
            recyclerViewList.add(new MySection(true,listEntry.getKey()));
            for (int j = 0; j < value.size(); j++) {
                recyclerViewList.add(new MySection(false,value.get(j)));
            }
        }
        return recyclerViewList;
    }


    /**
     * Clears both the edit flag and the selection, so a video chosen before leaving edit mode is
     * not still selected when edit mode is entered again.
     */
    public void resetFile(VideoEntity entity){
        entity.setEditable(false);
        if(entity.isSelected()){
            entity.setSelected(false);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no space outside edit mode.
     */
    private void setEditLayout(boolean editable){
        if(editable){
            mEditLayout.setVisibility(View.VISIBLE);
        }else{
            mEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches both buttons together, between clickable with the active icons and colours, and not
     * clickable with the disabled icons and grey text.
     */
    private void setSelectedLayout(boolean selected){
        if(selected) {
            mExportLayout.setClickable(true);
            mDeleteLayout.setClickable(true);
            mExportIv.setImageResource(R.drawable.wj_dc);
            mDeleteIv.setImageResource(R.drawable.wj_sc);
            mExportTv.setTextColor(Color.parseColor("#fb9a1e"));
            mDeleteTv.setTextColor(Color.parseColor("#ed4f44"));
        }else{
            mExportLayout.setClickable(false);
            mDeleteLayout.setClickable(false);
            mExportIv.setImageResource(R.drawable.wj_dc_jy);
            mDeleteIv.setImageResource(R.drawable.wj_sc_jy);
            mExportTv.setTextColor(Color.parseColor("#dcdcdc"));
            mDeleteTv.setTextColor(Color.parseColor("#dcdcdc"));
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_export){//导出文件到手机相册
            exportToAlbum();
        }else if(v.getId() == R.id.ll_delete){//删除视频
            // Deletion runs only after the user confirms; any exception from deleteFiles is
            // logged, and the rest of the batch is abandoned.
            DialogUtil.showConfirmAndCancelDialog(getActivity(), "是否删除该录像",new DialogUtil.DialogListener() {
                @Override
                public void onConfirm() {
                    try{
                        deleteFiles();
                    }catch (Exception e){
                        Log.i(TAG, "delete video Files: "+e.getMessage());
                    }
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }

    /**
     * Asks the media scanner to index each selected path so it shows up in gallery apps; no file
     * is copied. When nothing is selected, nothing happens, not even the toast.
     */
    private void exportToAlbum() {
        List<String> selectedVideo = getSelectedVideo();
        if(selectedVideo.size() > 0){
            for (int i = 0; i < selectedVideo.size(); i++) {
                String path = selectedVideo.get(i);
                MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, null);
            }
            ToastHelper.toastText(getActivity(),"录像已导出至手机相册");
        }
    }

    /**
     * Walks backwards, so paths come out in reverse display order; only selected VideoEntity rows
     * count.
     */
    private List<String> getSelectedVideo(){
        List<String> list = new ArrayList<>();
        List<MySection> data = mAdapter.getData();
        if(data != null){
            for (int i = data.size()-1; i >= 0; i--) {
                MySection section = data.get(i);
                if(section.getObject() instanceof VideoEntity){
                    VideoEntity entity = (VideoEntity) section.getObject();
                    if(entity.isSelected()){
                        list.add(entity.getPicPath());
                    }
                }
            }
        }
        return list;
    }

    /**
     * flagTitleIndex must run first, because it records positions from the untouched list. The
     * backward walk can keep relying on them, since each removal only touches the current row and
     * an emptied header above it. A row whose file no longer exists is left in the list and stays
     * selected, so the bar remains enabled afterwards.
     */
    private void deleteFiles(){
        flagTitleIndex();
        delSelectedPic(new DeleteListener() {
            @Override
            public void delete(int position, String path) {
                File file = new File(path);
                // When the file is missing, the row's index stays in its header's list, which
                // keeps that header from ever being reported empty.
                if (file.exists()) {
                    // Must be asked before the row is removed, since it also drops this position
                    // from its header's list.
                    int index = queryFlagTitleIndex(position);
                    Log.i(TAG, "delete: index="+index);
                    mAdapter.delete(position);
                    if(index != -1){
                        // The emptied header is removed at once, while the rows above it are
                        // still in place and its index is valid.
                        mAdapter.delete(index);
                    }
                    // The file is removed after the rows, and its boolean result is not checked.
                    file.delete();
                }
            }
        });
        // After the batch, the bar is disabled if no selection is left.
        if(!hasSelected()){
            setSelectedLayout(false);
        }
    }

    /**
     * Walks backwards so a reported position is still valid when the listener removes that row.
     * The listener may also remove the emptied header above it, so i is kept in the list.
     */
    private void delSelectedPic(DeleteListener listener){
        List<MySection> data = mAdapter.getData();
        if(data != null){
            // Math.min(i, data.size()) pulls i back when the listener shrank the list. Example:
            // with rows [H0,V1,V2,H3,V4] and V2 and V4 selected, at i=4 both V4 and H3 go and size
            // becomes 3, so next i=min(4,3)-1=2. There V2 goes, size is 2, next i=1, then 0.
            for (int i = data.size()-1; i >= 0; i = Math.min(i, data.size())-1) {
                MySection section = data.get(i);
                if(section.getObject() instanceof VideoEntity){
                    VideoEntity entity = (VideoEntity) section.getObject();
                    // A null listener makes the walk a no-op.
                    if(entity.isSelected() && listener != null){
                        listener.delete(i,entity.getPicPath());
                    }
                }
            }
        }
    }

    //给每个标题做标记，记录它下面条目的位置下标
    public void flagTitleIndex(){
        mIndexList.clear();
        List<MySection> data = mAdapter.getData();
        IndexEntity indexEntity = null;
        List<Integer> itemIndexList = null;
        // Header rows are recognised by a String object, and video rows met before any header are
        // not recorded. Example: [H0,V1,V2,H3,V4] gives title 0 with [1,2] and title 3 with [4].
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i).getObject();
            if(object instanceof String){
                indexEntity = new IndexEntity();
                mIndexList.add(indexEntity);
                indexEntity.setTitleIndex(i);
                itemIndexList = new ArrayList<>();
                indexEntity.setItemIndexList(itemIndexList);
            }else if(object instanceof VideoEntity){
                if(indexEntity != null)
                    itemIndexList.add(i);
            }
        }
    }

    //查询该位置的标题
    private int queryFlagTitleIndex(int position){
        // Consumes position from its header's list and returns the header's position only when
        // that was its last recorded row, otherwise -1. Continuing the example, querying 4 returns
        // 3, then querying 2 leaves [1] under header 0 and returns -1.
        for (int i = mIndexList.size()-1; i >= 0 ; i--) {
            IndexEntity entity = mIndexList.get(i);
            List<Integer> itemIndexList = entity.getItemIndexList();
            if(itemIndexList.contains(position)){
                // Removing via indexOf makes List.remove(int) take a list index, not the position
                // value itself.
                itemIndexList.remove(itemIndexList.indexOf(position));
                if(itemIndexList.size() == 0)
                    return entity.getTitleIndex();
            }
        }
        return -1;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Called by delSelectedPic: position is the row's current adapter index and path is the
     * entity's getPicPath value.
     */
    interface DeleteListener{
        void delete(int position,String path);
    }
}
