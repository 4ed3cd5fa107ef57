/*
 * Static builders for three NiceDialog dialogs: a centered loading box, a centered confirm/cancel
 * prompt and a bottom-anchored list. Each call sets a layout, fills its views in a
 * ViewConvertListener and shows the dialog on the activity's support fragment manager, and all
 * three close when touched outside. Button and row clicks notify an optional listener first and
 * then dismiss the dialog. Only the loading builder returns its dialog, so only that one can be
 * closed by the caller later.
 */
package com.galdarix.cysanor.base;

import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.R;
import com.lorreno.demo.gujia.base.BaseNiceDialog;
import com.lorreno.demo.gujia.dialog.NiceDialog;
import com.galdarix.nicedialog.PropertyTypeAdapter;
import com.lorreno.demo.gujia.dialog.ViewConvertListener;
import com.lorreno.demo.gujia.dialog.ViewHolder;
import com.galdarix.util.ApplicationManager;

import java.util.List;

public class BaseDialogManager {

    public static BaseNiceDialog showLoadingDialog(FragmentActivity fragmentActivity, final String loading) {
        // Width and height use COMPLEX_UNIT_PX, so applyDimension returns 170 and 115 unchanged:
        // the box is 170 by 115 raw pixels on every screen density.
        return NiceDialog.init().setLayoutId(R.layout.dialog_loading).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // The caption is the loading argument captured by the anonymous listener.
                holder.setText(R.id.tv_loading, loading);
            }
        }).setOutCancel(true)
                .setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 170,
                        ApplicationManager.get().getResources().getDisplayMetrics()))
                .setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 115,
                        ApplicationManager.get().getResources().getDisplayMetrics()))
                .setGravity(Gravity.CENTER)
                .show(fragmentActivity.getSupportFragmentManager());
    }


    /**
     * Callbacks for the two buttons of showConfirmAndCancelDialog; each runs before the dialog is
     * dismissed.
     */
    public interface IConfirmAndCancelListener {
        void confirm();

        void cancel();
    }

    /**
     * Title and button labels and colors are applied exactly as given; the listener may be null,
     * in which case both buttons only close the dialog.
     */
    public static void showConfirmAndCancelDialog(FragmentActivity context, String title, @ColorInt int titleColor, String confirm, @ColorInt int confirmColor, String cancel, @ColorInt int cancelColor, final IConfirmAndCancelListener iConfirmAndCancelListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm_and_cancel).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                holder.setText(R.id.title, title);
                holder.setTextColor(R.id.title, titleColor);
                holder.setText(R.id.tv_ok, confirm);
                holder.setTextColor(R.id.tv_ok, confirmColor);
                holder.setText(R.id.tv_cancel, cancel);
                holder.setTextColor(R.id.tv_cancel, cancelColor);
                // Both buttons follow the same order: notify the listener if present, then
                // dismiss.
                holder.setOnClickListener(R.id.tv_ok, v -> {
                    if (iConfirmAndCancelListener != null) {
                        iConfirmAndCancelListener.confirm();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel, v -> {
                    if (iConfirmAndCancelListener != null) {
                        iConfirmAndCancelListener.cancel();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true)
                .setMargin(50)
                .setGravity(Gravity.CENTER)
                .show(context.getSupportFragmentManager());

    }


    /**
     * Reports the position of the row chosen in showBottomAlertDialog.
     */
    public interface IAdapterClickListener {
        void onSelect(int position);
    }

    /**
     * height is passed straight to setHeight, and data supplies one row per string.
     */
    public static void showBottomAlertDialog(FragmentActivity fragmentActivity, String title, List<String> data, int height, final IAdapterClickListener iAdapterClickListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_bottom_alert).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, title);
                // The close icon dismisses without notifying the listener, so closing produces no
                // onSelect call.
                holder.getView(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                RecyclerView rv_select = (RecyclerView) holder.getView(R.id.rv_select);
                // Rows are laid out top to bottom in a non-reversed vertical list, separated by
                // the divder_area_code drawable.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false);
                rv_select.setLayoutManager(linearLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fragmentActivity, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.divder_area_code));
                rv_select.addItemDecoration(dividerItemDecoration);
                // PropertyTypeAdapter renders each string with item_add_property; the clicked
                // adapter position is passed unchanged to onSelect before the sheet closes.
                PropertyTypeAdapter propertyTypeAdapter = new PropertyTypeAdapter(R.layout.item_add_property, data);
                rv_select.setAdapter(propertyTypeAdapter);
                propertyTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (iAdapterClickListener != null) {
                        iAdapterClickListener.onSelect(position);
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .show(fragmentActivity.getSupportFragmentManager());

    }
}
