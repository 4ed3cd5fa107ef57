/*
 * Shows captured pictures in a three-column grid, grouped into header rows and picture rows. The
 * hosting activity switches edit mode through changeEditable, which shows a bottom bar with export
 * and delete buttons. Selecting pictures enables those buttons. Export asks the media scanner to
 * index the selected files. Delete first snapshots header and row positions with flagTitleIndex,
 * then walks the rows from the end, removing each selected row, any header left empty, and the
 * file itself.
 */
package com.lorreno.demo.test.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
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
import com.lorreno.demo.test.adapter.ImageAdapter;
import com.lorreno.demo.test.dialog.DialogUtil;
import com.lorreno.demo.test.entity.IndexEntity;
import com.lorreno.demo.test.entity.MySection;
import com.lorreno.demo.test.entity.PicEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PicFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PicFragment";
    private RelativeLayout mEditLayout;
    private LinearLayout mExportLayout;
    private LinearLayout mDeleteLayout;
    private TextView mExportTv;
    private TextView mDeleteTv;
    private ImageView mExportIv;
    private ImageView mDeleteIv;
    /**
     * Written last in changeEditable, after the rows and the bar are updated, so its early return
     * compares against the previous mode.
     */
    private boolean isEditable;
    private ImageAdapter mAdapter;
    private List<MySection> mData;

    /**
     * Holds one entry per header row; it is rebuilt before each delete pass and used up by
     * queryFlagTitleIndex.
     */
    private List<IndexEntity> mIndexList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pic, container, false);

        mEditLayout = view.findViewById(R.id.rl_edit);
        mExportLayout = view.findViewById(R.id.ll_export);
        mDeleteLayout = view.findViewById(R.id.ll_delete);

        mExportIv = view.findViewById(R.id.iv_export);
        mDeleteIv = view.findViewById(R.id.iv_delete);

        mExportTv = view.findViewById(R.id.tv_export);
        mDeleteTv = view.findViewById(R.id.tv_delte);

        mExportLayout.setOnClickListener(this);
        mDeleteLayout.setOnClickListener(this);

        mData = getSectionData();
        RecyclerView recyclerView = view.findViewById(R.id.rv_images);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mAdapter = new ImageAdapter(R.layout.item_section_content,
                R.layout.def_section_head,
                mData);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MySection item = mAdapter.getItem(position);
                // Taps on header rows are ignored. A picture opens the preview, passing its path
                // in the picPath extra that PicPreviewActivity reads.
                if(!item.isHeader() && item.getObject() instanceof PicEntity){
                    PicEntity entity = (PicEntity) item.getObject();
                    //预览图片
                    Intent intent = new Intent(getActivity(),PicPreviewActivity.class);
                    intent.putExtra("picPath",entity.getPicPath());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setSelectedListener(new ImageAdapter.SelectedImageListener() {
            @Override
            public void onSelected(View view, int position) {
                if(view.getId() == R.id.iv_selected){
                    MySection item = mAdapter.getItem(position);
                    //数据变化逻辑一定走到这里的，那么就刷新界面
                    if(item.getObject() instanceof PicEntity){
                        PicEntity entity = (PicEntity) item.getObject();
                        // Toggles the row, then picks the bar state: a new selection enables the
                        // bar directly, while a deselection keeps it enabled only if hasSelected
                        // finds another selected picture. E.g. with two selected and one cleared,
                        // the bar stays enabled.
                        entity.setSelected(!entity.isSelected());
                        if(entity.isSelected() || hasSelected()){
                            setSelectedLayout(true);
                        }else{
                            setSelectedLayout(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Flattens the capture map into adapter rows: each entry adds one header row holding its key,
     * then one row per picture, in the map's iteration order. E.g. {A:[p1,p2], B:[p3]} becomes [A,
     * p1, p2, B, p3]. A null map yields an empty grid.
     */
    private List<MySection> getSectionData(){
        List<MySection> mData = new ArrayList<>();
        Map<String, List<PicEntity>> capturePicMap = MediaPlayHelper.getCapturePics();
        if(capturePicMap == null){
            return mData;
        }
        for(Map.Entry<String,List<PicEntity>> entry: capturePicMap.entrySet()){
            String key = entry.getKey();
            List<PicEntity> picList = entry.getValue();
            mData.add(new MySection(true,key));
            for(int i = 0; i < picList.size(); i++){
                mData.add(new MySection(false,picList.get(i)));
            }
        }
        return mData;
    }

    public void changeEditable(boolean isEditable){
        // Asking for the current mode again does nothing. Leaving edit mode clears both the
        // editable and selected flags of every picture through resetFile, so the next edit session
        // starts with nothing selected; entering edit mode only sets editable. On exit the bar is
        // also hidden and its buttons disabled.
        if(this.isEditable == isEditable) return;
        //添加或者退出编辑状态
        List<MySection> sectionData = mAdapter.getData();
        if(sectionData != null){
            for(int i = 0; i < sectionData.size(); i++){
                MySection section = sectionData.get(i);
                if(section.getObject() instanceof PicEntity){
                    PicEntity entity = (PicEntity) section.getObject();
                    if(!isEditable){
                        resetFile(entity);
                    }else{
                        entity.setEditable(isEditable);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        setEditLayout(isEditable);
        if(!isEditable){
            setSelectedLayout(false);
        }
        this.isEditable = isEditable;
    }

    private void setEditLayout(boolean isEdit){
        if(isEdit){
            mEditLayout.setVisibility(View.VISIBLE);
        }else{
            mEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * setClickable(false) keeps the export and delete layouts from reaching onClick, so those
     * actions only respond while the bar is enabled.
     */
    private void setSelectedLayout(boolean isSelected){
        if(isSelected){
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

    private boolean hasSelected(){
        List<MySection> sectionData = mAdapter.getData();
        if(sectionData != null){
            for(int i = 0; i < sectionData.size(); i++){
                MySection section = sectionData.get(i);
                if(section.getObject() instanceof PicEntity){
                    PicEntity entity = (PicEntity) section.getObject();
                    if(entity.isSelected()){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_export){
            //导出到相册
            exportToAlbum();
        }else if(v.getId() == R.id.ll_delete){
            // Deletion runs only after the user confirms. Any exception thrown during it is logged
            // and swallowed, so a failure can leave the list partly updated.
            DialogUtil.showConfirmAndCancelDialog(getActivity(), "是否删除该图片"
                    , new DialogUtil.DialogListener() {
                @Override
                public void onConfirm() {
                    try{
                        deleteFiles();
                    }catch (Exception e){
                        Log.i(TAG, "delete pic Files: "+e.getMessage());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private List<String> getSelectedPic(){
        List<String> mList = new ArrayList<>();
        List<MySection> sectionData = mAdapter.getData();
        if(sectionData == null){
            return mList;
        }
        // Walks from the last row to the first, so paths come out in reverse display order; export
        // does not depend on that order.
        for(int i = sectionData.size()-1; i >= 0; i--){
            MySection section = sectionData.get(i);
            if(section.getObject() instanceof PicEntity){
                PicEntity entity = (PicEntity) section.getObject();
                if(entity.isSelected()){
                    mList.add(entity.getPicPath());
                }
            }

        }
        return mList;
    }

    private void delSelectedPic(DeleteListener deleteListener){
        List<MySection> sectionData = mAdapter.getData();
        if(sectionData == null){
            return;
        }
        //倒序遍历，删除元素后前面元素的索引不会变化
        // The listener may also remove the emptied header above the row, so i stays in the list.
        for(int i = sectionData.size()-1; i >= 0; i = Math.min(i, sectionData.size())-1){
            MySection section = sectionData.get(i);
            if(section.getObject() instanceof PicEntity){
                PicEntity entity = (PicEntity) section.getObject();
                if(entity.isSelected()){
                    // Rows are not removed here but by the listener, which skips any picture whose
                    // file no longer exists, so such a row stays in the list and stays selected.
                    if(deleteListener != null){
                        deleteListener.delete(i,entity.getPicPath());
                    }
                }
            }
        }
    }

    private void exportToAlbum(){
        List<String> selectedPicList = getSelectedPic();
        if(selectedPicList.size() > 0){
            for(int i = 0; i < selectedPicList.size(); i++){
                String filePath = selectedPicList.get(i);
                // Scanning only asks the media store to index the file at its current path; no
                // copy is made. With null MIME types the type is inferred from the extension, and
                // with a null callback completion is not reported.
                MediaScannerConnection.scanFile(getActivity(),new String[]{filePath},null,null);
            }
            // The toast shows once, right after the scans are requested, not when they finish.
            // With nothing selected, no scan and no toast happen.
            ToastHelper.toastText(getActivity(),"图片已导出至手机相册");
        }
    }

    private void deleteFiles(){
        // Must run before delSelectedPic, because it snapshots the positions that
        // queryFlagTitleIndex uses up during the pass.
        flagTitleIndex();
        delSelectedPic(new DeleteListener() {
            @Override
            public void delete(int position,String path) {
                File file = new File(path);
                if(file.exists()){
                    //如果该条删除后，该条的上级标题也删除了
                    int titleIndex = queryFlagTitleIndex(position);
                    Log.i(TAG, "delete: index="+titleIndex);
                    mAdapter.delete(position);
                    if(titleIndex != -1){
                        // The emptied header is removed at once, while the rows above it are
                        // still in place and its index is valid.
                        mAdapter.delete(titleIndex);
                    }
                    file.delete();
                }
            }
        });
        // Any selected rows still left are ones whose files did not exist; if none remain, the bar
        // is disabled.
        if(!hasSelected()){
            setSelectedLayout(false);
        }
    }

    interface DeleteListener{
        void delete(int position,String path);
    }

    /**
     * Records, for each header, its position and the positions of the picture rows below it up to
     * the next header; rows before the first header are not recorded. E.g. [H0, P1, P2, H3, P4]
     * gives {0:[1,2]} and {3:[4]}. These positions stay valid during a delete pass because rows
     * are removed from the end.
     */
    public void flagTitleIndex(){
        mIndexList.clear();
        List<MySection> dataList = mAdapter.getData();
        List<Integer> itemIndexList = null;
        IndexEntity indexEntity = null;
        for(int i = 0; i < dataList.size(); i++){
            MySection section = dataList.get(i);
            Object object = section.getObject();
            if(object instanceof String){
                //如果为标题类型的每条数据
                indexEntity = new IndexEntity();
                mIndexList.add(indexEntity);
                //设置标题索引
                indexEntity.setTitleIndex(i);
                itemIndexList = new ArrayList<>();

                //将item索引列表在标题数据下面
                indexEntity.setItemIndexList(itemIndexList);

            }else if(object instanceof PicEntity){
                if(indexEntity != null){
                    itemIndexList.add(i);
                }
            }
        }
    }

    /**
     * Finds the header whose list contains the position, removes the position, and returns the
     * header's position once its list becomes empty; otherwise it returns -1. With {0:[1,2]},
     * deleting 2 leaves [1] and returns -1; deleting 1 then empties the list and returns 0.
     */
    private int queryFlagTitleIndex(int key){
        for(int i = mIndexList.size()-1; i >= 0; i-- ){
            IndexEntity entity = mIndexList.get(i);
            List<Integer> indexerList = entity.getItemIndexList();
            if(indexerList.contains(key)){
                //删除对应元素元素
                int titleIndex = indexerList.indexOf(key);
                indexerList.remove(titleIndex);
                if(indexerList.size() == 0){
                    return entity.getTitleIndex();
                }
            }
        }
        return -1;
    }

    public void resetFile(PicEntity entity){
        entity.setEditable(false);
        if(entity.isSelected()){
            entity.setSelected(false);
        }

    }

    /**
     * Read by the hosting activity to set the toolbar text and to work out the next mode.
     */
    public boolean isEditable(){
        return isEditable;
    }
}
