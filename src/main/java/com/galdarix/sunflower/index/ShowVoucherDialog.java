/*
 * Shows one voucher picture in a dialog built from its fragment arguments. A tap opens the
 * voucher's link in whatever app handles it when the link starts with http, and it always closes
 * the dialog.
 */
package com.galdarix.sunflower.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdarix.sunflower.R;

import org.xutils.x;

/**
 * Shows a voucher that was handed out (after login, an order or a payment) as its picture;
 * tapping it opens its page when it has one, else closes the dialog.
 */
public class ShowVoucherDialog extends DialogFragment {

    /**
     * The values go into the arguments bundle so that they come back when the system recreates the
     * fragment; type is stored but this class never reads it.
     */
    public static ShowVoucherDialog newInstance(String type, String img, String url) {
        ShowVoucherDialog dialog = new ShowVoucherDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("img", img);
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_voucher, container, false);
        ImageView ivVoucher = (ImageView) view.findViewById(R.id.iv_voucher);
        // xUtils loads the picture from the img argument into the image view.
        x.image().bind(ivVoucher, getArguments().getString("img"));
        final String url = getArguments().getString("url");
        ivVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null url, or one that does not start with http, only dismisses the dialog.
                if (url != null && url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                dismiss();
            }
        });
        return view;
    }
}
