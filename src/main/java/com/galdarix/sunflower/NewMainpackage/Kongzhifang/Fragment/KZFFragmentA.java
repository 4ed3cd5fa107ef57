/*
 * Drives the vacancy form from view creation to submission. onCreateView binds the fields, fills
 * both dates with today and starts loadRooms, whose answer fills mList for the room picker. The
 * picker stores the chosen room in mRoom, and commit checks the fields in order before posting.
 * mList and mRoom are the state that the picker and commit share.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.KZFshenqing;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfResultActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myhome.MyHomeList;
import com.galdarix.sunflower.mine.myhome.MyHomeListAPI;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The vacancy application form: status "1" for a house, "2" for a parking space. The member picks
 * one of their rooms, gives the vacancy period and reason, and the application is posted through
 * KZFshenqing; the application records open after.
 */
public class KZFFragmentA extends Fragment {

    private EditText mName;
    private EditText mMobile;
    private TextView mAddress;
    private EditText mStartDate;
    private EditText mEndDate;
    private EditText mContent;
    /**
     * Starts empty and is replaced by the room request's list. Until that answers, or if it fails,
     * the picker opens with no items.
     */
    private List<MyHomeList> mList = new ArrayList<>();
    /**
     * Null until the member picks a room, and commit refuses to post while it is null.
     */
    private MyHomeList mRoom;

    /**
     * Lets the system recreate the fragment. The status then comes back from the arguments it
     * saved.
     */
    public KZFFragmentA() {
    }

    /**
     * Keeps the status in the arguments rather than a field, so it survives recreation and commit
     * can read it there.
     */
    public KZFFragmentA(String status) {
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kzf_a, container, false);
        mName = (EditText) view.findViewById(R.id.name);
        mMobile = (EditText) view.findViewById(R.id.mobile);
        mAddress = (TextView) view.findViewById(R.id.address);
        mStartDate = (EditText) view.findViewById(R.id.start_date);
        mEndDate = (EditText) view.findViewById(R.id.end_date);
        mContent = (EditText) view.findViewById(R.id.content);
        // Uses the yyyy-MM-dd pattern: a four-digit year, then a two-digit month and day. Both
        // dates start as today, and commit sends whatever text the fields hold.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        mStartDate.setText(today);
        mEndDate.setText(today);
        mAddress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                // Adds the items in mList order, so a sheet position is also the index into mList.
                // A project "A" with room "1-101" is labelled "A-1-101".
                for (int i = 0; i < mList.size(); i++) {
                    builder.addItem(mList.get(i).project_name + "-" + mList.get(i).room_name_full);
                }
                builder.setTitle("请选择房产").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Relies on positions matching mList as it was when the sheet was built.
                        mRoom = mList.get(position);
                        // Shows the same label the sheet used, so the member sees the choice they
                        // tapped.
                        mAddress.setText(mRoom.project_name + "-" + mRoom.room_name_full);
                    }
                }).build().show();
            }
        });
        view.findViewById(R.id.commit_btn).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
        // Runs each time the view is created, so a recreated form asks for the rooms again.
        loadRooms();
        return view;
    }

    private void loadRooms() {
        final MyHomeListAPI api = new MyHomeListAPI(getContext());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Replaces the list the picker reads. A sheet that is already open keeps its old
                // items.
                mList = api.myHomeList;
            }

            // A failure shows nothing and leaves mList as it was, so the picker stays empty on a
            // first load.
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    private void commit() {
        // The checks run in this order, and only the first missing field shows its toast. With a
        // name given but no phone, the member sees "请输入联系电话" and nothing is posted.
        if (mName.getText().toString().equals("")) {
            DialogUtils.getInstance(getContext()).showShortToast("请输入姓名");
        } else if (mMobile.getText().toString().equals("")) {
            DialogUtils.getInstance(getContext()).showShortToast("请输入联系电话");
        } else if (mRoom == null) {
            DialogUtils.getInstance(getContext()).showShortToast("请选择房产");
        } else if (mContent.getText().toString().equals("")) {
            DialogUtils.getInstance(getContext()).showShortToast("请输入空置原因");
        } else {
            KZFshenqing api = new KZFshenqing(getContext());
            // Both ids come from the picked room, so the application names exactly the room chosen
            // in the sheet.
            api.project_id = mRoom.project_id;
            api.room_id = mRoom.room_id;
            api.member_name = mName.getText().toString().trim();
            api.member_phone = mMobile.getText().toString().trim();
            api.vacancy_start = mStartDate.getText().toString();
            api.vacancy_end = mEndDate.getText().toString();
            api.vacancy_msg = mContent.getText().toString();
            // Read back from the arguments that the status constructor wrote.
            api.status = getArguments().getString("status");
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(String result) {
                    // Confirms the post, then opens the application records.
                    DialogUtils.getInstance(getContext()).showShortToast("提交成功");
                    startActivity(new Intent(getContext(), KongzfResultActivity.class));
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // Shows the server's message and leaves the form filled, so the member can
                    // correct it and send again.
                    DialogUtils.getInstance(getContext()).showShortToast(errMessage);
                }
            });
        }
    }
}
