/*
 * Builds and shows a full-screen popup holding a four-column RecyclerView of VoicePopBean rows
 * plus cancel, record and help buttons, and passes what the user does there to the caller through
 * four listener interfaces. Each handler calls its listener without a null check, so the setters
 * must run before the matching control can fire. Init may run more than once: each call makes a
 * fresh PopupWindow, while the VoicePopAdapter is built on the first call and reused after that.
 * OnResult and notifyadapter do nothing until Init has created the adapter.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.PopView;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.VoiceAbout;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.VoicePopAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.bean.VoicePopBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PopView extends PopupWindow {
    VoicePopAdapter adapter;
    /**
     * Every window that Init creates is appended here; this class never removes any of them.
     */
    public  List<PopupWindow> popupWindows =new ArrayList<>();
    public interface AudioTask {
        void click();
    }

    public interface AudioTaskCancle {
        void click();
    }
    public interface PostTi {
        void click(String voice_id, String context, List<String> list_url);
    }
    public interface PopTiaozhuan{
        void Click(String cond_id);
    }
    PostTi postTi;
    AudioTask audioTask;
    AudioTaskCancle cancle;
    PopTiaozhuan popTiaozhuan;

    /**
     * The context must be an Activity, because the adapter's picker and preview launches throw for
     * any other context.
     */
    public void Init(Context context, List<VoicePopBean> list, View rootview, int AnimType) {
        final View popview = LayoutInflater.from(context).inflate(R.layout.popwindow_hainer_voice, null);
        final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindows.add(popupWindow);
        // An empty ColorDrawable is transparent, so the layout's own backgrounds show through the
        // full-screen window.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(popview);
        // With input method needed and adjust-resize, the keyboard can open over the popup and the
        // window shrinks to stay above it; turning clipping off lets the window extend past the
        // screen bounds.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final RecyclerView rv =popview.findViewById(R.id.rv);
        final ImageView iv_cancel =popview.findViewById(R.id.iv_cancel);
        final ImageView iv_read =popview.findViewById(R.id.iv_read);
        final ImageView iv_question =popview.findViewById(R.id.iv_question);
        //布局初始化
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        // Rows of type "2" take one of the four spans, so four of them share a row, while any
        // other type fills a whole row; types 1,2,2,2,2,2 lay out as one full row, a row of four,
        // then a row with a single cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return list.get(position).getType().equals("2") ? 1 : 4;
            }
        });
        // Only the first Init creates the adapter, so it keeps that call's context and list, while
        // the span lookup reads the list passed to the current call.
        if (adapter==null){
            adapter=new VoicePopAdapter(context,list,123);
        }
        adapter.notifyDataSetChanged();
        adapter.SetItemclick(new VoicePopAdapter.Itemcklick() {
            @Override
            public void click(String voice_id, String content) {
                // Passes the uploaded image paths as they stand at tap time, so uploads still in
                // progress are not included.
                postTi.click(voice_id,content,adapter.getImages());

            }
        });
        adapter.setTiaozhuan(new VoicePopAdapter.Tiaozhuan() {
            @Override
            public void click(String voice_id) {
                popTiaozhuan.Click(voice_id);
            }
        });
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        //取消
        iv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                popupWindow.dismiss();
                cancle.click();

            }
        });
        //录音
        iv_read.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    audioTask.click();
                break
                        ;
            }
            // Recording starts only on ACTION_DOWN, and returning true consumes every event, so
            // the rest of the gesture stays with this view.
            return true;
        });
        //问号
        iv_question.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(context, VoiceAbout.class);
                context.startActivity(intent);
            }
        });

        if (AnimType == 1) {
            popupWindow.setAnimationStyle(R.style.pop_animation_down_to_up);

        } else {
            popupWindow.setAnimationStyle(R.style.pop_animation_right_to_left);

        }
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
    /**
     * The host's onActivityResult must call this so the adapter receives picker and preview
     * results.
     */
    public void OnResult(int requestCodr, int resultCode, Intent data){
        if (adapter!=null){
            adapter.OnResult(requestCodr,resultCode,data);
        }

    }
    public void notifyadapter(){
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    public void setAudioTask(AudioTask audioTask) {
        this.audioTask = audioTask;
    }
    public void setcancel(AudioTaskCancle cancel){
        this.cancle=cancel;
    }
    public void setPostTi(PostTi postTi) {
        this.postTi = postTi;
    }

    /**
     * Unlike the other adapter calls this has no null check, so Init must have run first.
     */
    public List<String> getImageList(){
      return  adapter.getImages();
    }

    public void setPopTiaozhuan(PopTiaozhuan popTiaozhuan) {
        this.popTiaozhuan = popTiaozhuan;
    }
}
