/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing the given items in a
 * RecyclerView. Tapping an item passes its name and id to the listener, but the dialog stays open
 * until the cancel view is tapped, which dismisses it.
 */
package com.cysanor.base.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanor.base.R;
import com.cysanor.base.adapter.BottomDialogAdapter;
import com.cysanor.base.adapter.decoration.MyItemDecoration;
import com.cysanor.base.entity.BottomDialogItemBean;
import com.cysanor.base.interfaces.OnBottomDialogClickListener;

import java.util.List;

public class DialogUtils {


    public static void showBottomDialog(Context context, List<BottomDialogItemBean>list, final OnBottomDialogClickListener onBottomDialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View v = View.inflate(context, R.layout.dialog_bottom, null);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(manager);
        BottomDialogAdapter bottomDialogAdapter = new BottomDialogAdapter(context,R.layout.item_bottom_dialog_select,list);

        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(bottomDialogAdapter);

        // The adapter hands back the tapped bean, and only its name and id are forwarded, so the
        // listener never sees the bean itself.
        bottomDialogAdapter.setOnItemClickLisenter(bottomDialogItemBean ->
                onBottomDialogClickListener.onItemClick(bottomDialogItemBean.getName(),bottomDialogItemBean.getId()));
        bottomDialogAdapter.notifyDataSetChanged();
        dialog.setContentView(v);
        // 获取Window 显示在底部
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The size is set on the window after setContentView, so the dialog spans the screen width
        // and its height follows the list.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The cancel view belongs to the inflated layout, so it can be found through the dialog
        // once the content is set.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
