/*
 * Collects a form with a contact name, phone, chosen room, reason and agreement checkbox, and
 * posts it through KongzfTuoguanAPI. onCreate binds views and points the title button at the
 * record list. It then calls initdate to load the user's rooms and initClick to attach listeners.
 * The load fills mList, which the address picker reads each time it opens. Choosing an entry
 * stores its build id, room id and full room name, and the commit handler copies these into the
 * request. A successful post replaces this screen with KongzfTgListActivity.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.KongzfTuoguanAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.login.AgreementActivity;
import com.galdarix.sunflower.mine.myhome.MyHomeList;
import com.galdarix.sunflower.mine.myhome.MyHomeListAPI;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class KongzfTuoguanActivity extends AppCompatActivity {

    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.content)
    EditText mContent;
    @Bind(R.id.check_box)
    CheckBox mCheckBox;
    @Bind(R.id.xieyi)
    TextView mXieyi;
    @Bind(R.id.commit_btn)
    Button mCommitBtn;
    @Bind(R.id.title)
    MineTitleView mTitle;

    /**
     * Rooms offered in the picker. The list is empty until the MyHomeListAPI load succeeds, so
     * opening the picker earlier shows an empty sheet.
     */
    private List<MyHomeList> mList = new ArrayList<>();

    /**
     * Room id and full name of the picked entry. Both are null until a pick is made, and
     * submission is gated on mBuild_id rather than on these.
     */
    private String mMRoom_id;
    private String mRoom_name_full;
    /**
     * An empty string marks that no room has been picked, and the commit check tests for it. Every
     * pick overwrites it together with the two fields above.
     */
    private String mBuild_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzf_tuoguan);
        ButterKnife.bind(this);
        mTitle.getBtnRight().setText("托管记录");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(KongzfTuoguanActivity.this, KongzfTgListActivity.class);
                finish();
                startActivity(intent);
            }
        });
        // The picker reads mList when it is clicked, not here, so it uses whatever the load in
        // initdate has stored by that time.
        initdate();
        initClick();
    }

    private void initClick() {
        mAddress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The sheet is rebuilt on every click from the current mList. This keeps item
                // position i lined up with mList.get(i), which the click handler relies on.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(KongzfTuoguanActivity.this);
                for (int i = 0; i < mList.size(); i++) {
                    builder.addItem(mList.get(i).project_name + "-" + mList.get(i).room_name_full);
                }
                builder.setTitle("请选择房产").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override

                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Shows the same project-room text as the sheet item. For example, picking
                        // position 1 stores the build_id, room_id and room_name_full of
                        // mList.get(1).
                        mAddress.setText(mList.get(position).project_name + "-" + mList.get(position).room_name_full);
                        mBuild_id = mList.get(position).build_id;
                        mMRoom_id = mList.get(position).room_id;
                        mRoom_name_full = mList.get(position).room_name_full;
                    }
                }).build().show();
            }
        });

        mXieyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens AgreementActivity with a fixed agreement key. Submission itself checks
                // only the checkbox, not whether this page was opened.
                AgreementActivity.intentTo(KongzfTuoguanActivity.this, null, "vacant_house_trusteeship_agreement");
            }
        });

        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in a fixed order and stop at the first failure with a single
                // toast: name, room, phone, reason, then the agreement box. Emptiness is tested on
                // the raw text. Name and phone are trimmed when copied into the request, while the
                // reason is sent exactly as typed.
                if (mName.getText().toString().equals("")) {
                    DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast("请输入姓名");
                } else if(mBuild_id.equals("")){
                    DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast("请选择房间");
                } else if(mMobile.getText().toString().equals("")){
                    DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast("请输入联系电话");
                } else if(mContent.getText().toString().equals("")){
                    DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast("请输入空置原因");
                } else if(!mCheckBox.isChecked()){
                    DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast("请同意空置房协议");
                } else {
                    // A new request object is built for each submission and filled from the picked
                    // room fields and the form text.
                    KongzfTuoguanAPI api = new KongzfTuoguanAPI(KongzfTuoguanActivity.this);
                    api.build_id = mBuild_id;
                    api.member_name = mName.getText().toString().trim();
                    api.member_phone = mMobile.getText().toString().trim();
                    api.room_id = mMRoom_id;
                    api.room_name = mRoom_name_full;
                    api.vacancy_msg = mContent.getText().toString();
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String msg) {
                            // Finishing first takes the form off the back stack, so going back
                            // from the record list does not reopen it.
                            Intent intent = new Intent(KongzfTuoguanActivity.this, KongzfTgListActivity.class);
                            finish();
                            startActivity(intent);
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            // On failure the screen stays open with its input intact, and only the
                            // error message is shown.
                            DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast(errMessage);
                        }
                    });
                }
            }
        });

    }

    private void initdate() {
        // The load starts once per onCreate and is not retried. If it fails, the picker stays
        // empty for the rest of this screen's life.
        MyHomeListAPI api = new MyHomeListAPI(KongzfTuoguanActivity.this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String msg) {
                // Replaces mList with the list held by the API object. The msg text itself is not
                // read.
                mList = api.myHomeList;
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(KongzfTuoguanActivity.this).showShortToast(errMessage);
            }
        });
    }
}
