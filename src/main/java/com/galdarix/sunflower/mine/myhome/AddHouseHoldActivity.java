/*
 * Lets the user add a family member or tenant to the current room. The sex and relationship
 * pickers store their choices as codes in the sex and identity fields. Tapping commit disables the
 * button, judge checks that name and phone are filled, and commit posts them with User's current
 * room id through AddHouseHoldAPI. On success the screen closes and QRCodeShareActivity opens with
 * the response as its url extra. Every failure path re-enables the button.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class AddHouseHoldActivity extends AppCompatActivity {

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_relationship)
    TextView tvRelationship;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_commit)
    TextView btnCommit;

    /**
     * Both defaults match each picker's first entry: identity "2" is 家属 (index 0 plus 2) and sex
     * "2" is 男. Committing without opening a picker therefore sends those codes.
     */
    private String identity = "2";
    private String sex = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_house_hold);
        ButterKnife.bind(this);
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AddHouseHoldActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_sex, R.id.tv_relationship, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showPickerSexView();
                break;
            case R.id.tv_relationship:
                showPickerRelationView();
                break;
            case R.id.btn_commit:
                // Disabled first so a second tap cannot post twice. judge turns it back on after a
                // failed check, and onSuccess and onFail turn it back on after the request.
                btnCommit.setEnabled(false);
                commit();
                break;
        }
    }

    private void commit() {
        if (judge()) {
            AddHouseHoldAPI api = new AddHouseHoldAPI(this);
            // The room comes from the User singleton, so whichever room was last made current (for
            // example by ChoiceHomeAdapter) receives the roomer.
            api.room_id = User.getInstance().current_room_id;
            api.name = etName.getText().toString().trim();
            api.phone = etPhone.getText().toString().trim();
            api.identity = identity;
            api.sex = sex;
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // The response string is forwarded unparsed as the url extra. finish() only
                    // schedules this screen to close, so starting the next activity after it still
                    // works.
                    DialogUtils.getInstance(AddHouseHoldActivity.this).showShortToast("添加成功");
                    btnCommit.setEnabled(true);
                    finish();
                    Intent intent = new Intent(AddHouseHoldActivity.this, QRCodeShareActivity.class);
                    intent.putExtra("url", result);
                    startActivity(intent);
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(AddHouseHoldActivity.this).showShortToast(errMessage);
                    btnCommit.setEnabled(true);
                }
            });
        }
    }

    /**
     * Returns true only when both trimmed fields are non-empty. It checks name first so only one
     * toast shows; for example, a name of "  " fails as empty. On failure it re-enables the commit
     * button that onViewClicked disabled.
     */
    private boolean judge() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        boolean flag = false;
        if (name.equals("")) {
            DialogUtils.getInstance(this).showShortToast("请填写住户名");
            btnCommit.setEnabled(true);
        } else if (phone.equals("")) {
            DialogUtils.getInstance(this).showShortToast("请填写住户手机号");
            btnCommit.setEnabled(true);
        } else {
            flag = true;
        }
        return flag;
    }

    private void showPickerSexView() {//选择性别
        // Final so the listener can read it; the picker's index options1 maps back into this list.
        final List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        //去掉标题的写法
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sexList.get(options1);
                tvSex.setText(tx);
                if (tx.equals("男")) {
                    // Codes: 男 gives "2", and anything else (here only 女) gives "1".
                    sex = String.valueOf(2);
                } else {
                    sex = String.valueOf(1);
                }
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // Only one level is set, so option2 and options3 in the callback are ignored.
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }

    private void showPickerRelationView() {//户主关系
        final List<String> relationList = new ArrayList<>();
        relationList.add("家属");
        relationList.add("租客");
        //去掉标题的写法
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = relationList.get(options1);
                tvRelationship.setText(tx);
                // Index plus 2 gives the code: 家属 at 0 becomes "2" and 租客 at 1 becomes "3",
                // matching the identity cases ChoiceHomeAdapter draws.
                identity = String.valueOf(options1 + 2);
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(relationList);
        pvOptions.show();
    }
}
