/*
 * Shows a no-title dialog with a name, an address, optional content text and an optional image URL
 * loaded through Glide, plus a call button and a close area. getInstance stores the four strings
 * in the arguments Bundle, and onCreate reads them back. The custom show overload attaches the two
 * click listeners before onCreateDialog builds the view. The listeners live only in fields, so
 * they are wired only when the dialog is shown through that overload.
 */
package com.galdarix.sunflower.main;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;

public class IndexCallStewardDialogFragment extends DialogFragment {
    private static final String Name = "name";
    private static final String Address = "address";
    private static final String Content = "content";
    private static final String IMG = "img";

    private String name;
    private String address;
    private String content;
    private String img;
    private View.OnClickListener closebtn;

    private View.OnClickListener positiveCallback;

    /**
     * Building through this factory is what gives the fragment arguments; any of the four strings
     * may be null.
     */
    public static IndexCallStewardDialogFragment getInstance(
            String name,
            String address,
            String content,
            String img) {
        Bundle args = new Bundle();
        args.putString(Name, name);
        args.putString(Address, address);
        args.putString(Content, content);
        args.putString(IMG, img);
        IndexCallStewardDialogFragment fragment = new IndexCallStewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInstance; with none, args is null and the reads below
        // throw.
        Bundle args = getArguments();
        name = args.getString(Name);
        address = args.getString(Address);
        content = args.getString(Content);
        img = args.getString(IMG);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);//无标题
    }

    /**
     * The listeners are stored before show because onCreateDialog, which runs after the fragment
     * is added, reads them. The tag is fixed, so every shown instance is registered under the same
     * name.
     */
    public void show(FragmentManager manager, View.OnClickListener callback,View.OnClickListener close) {
        this.positiveCallback = callback;
        this.closebtn = close;
        show(manager, "VersionDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        /* 使用layout加载器实例化视图  */
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_callsteward, null);

        TextView txtName = (TextView) view.findViewById(R.id.name);
        TextView txtContent = (TextView) view.findViewById(R.id.content);
        TextView txtAddress = (TextView) view.findViewById(R.id.address);
        Button btnCall = (Button) view.findViewById(R.id.btn);
        LinearLayout close = (LinearLayout) view.findViewById(R.id.close);
        ImageView screen = (ImageView) view.findViewById(R.id.img);

        txtName.setText(name);
        txtAddress.setText(address);
        // Without a content text or an image the layout's own text and picture stay.
        if (content != null) {
            txtContent.setText(content);
        }
        if (img != null) {
            Glide.with(getActivity()).load(img).into(screen);
        }

        // A null listener just leaves the button or close area without a click action.
        btnCall.setOnClickListener(positiveCallback);
        close.setOnClickListener(closebtn);
        builder.setView(view);
        builder.setCancelable(true);
        // The fragment's false is applied to the dialog after this method returns, overriding the
        // builder's true, so back presses and outside taps do not dismiss it.
        this.setCancelable(false);
        return builder.create();
    }
}
