/*
 * Edits the nick name and birthday of the member held in the User singleton. Saving runs two
 * requests in a fixed chain. The nick name is posted first, and only its success starts the
 * birthday request. The birthday request's success calls save() and closes the page. A failure at
 * either step shows the server's message through the shared Listener and ends the chain, so the
 * page stays open with the entered values.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberAccountEditMemberInfo;
import com.galdarix.sunflower.api.uc.MemberAccountEditMemberName;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

/**
 * 个人信息: the member's nick name and birthday, saved one after the other.
 */
public class PersonalInfoActivity extends BaseActivity {
    private EditText etNickName;
    private EditText etBirthday;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("个人信息");
        ((TextView) findViewById(R.id.tv_mobile)).setText(User.getInstance().member_mobile);
        etNickName = (EditText) findViewById(R.id.et_nick_name);
        etBirthday = (EditText) findViewById(R.id.et_birthday);
        etNickName.setText(User.getInstance().nick_name);
        etBirthday.setText(User.getInstance().member_birthday);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveName();
            }
        });
    }

    private void saveName() {
        final String nickName = etNickName.getText().toString().trim();
        if (nickName.isEmpty()) {
            DialogUtils.getInstance(this).showShortToast("请输入昵称");
            return;
        }
        MemberAccountEditMemberName api = new MemberAccountEditMemberName(this);
        api.nick_name = nickName;
        api.doHttpPost(new Listener() {
            @Override
            public void onSuccess(String result) {
                // The in-memory nick name changes as soon as the first request succeeds, before
                // the second one runs, so it stays changed even if the birthday request then
                // fails. save() is called only after the second step succeeds.
                User.getInstance().nick_name = nickName;
                saveInfo();
            }
        });
    }

    private void saveInfo() {
        final MemberAccountEditMemberInfo api = new MemberAccountEditMemberInfo(this);
        // Sex, nation and marriage are copied unchanged from User, so the request carries the
        // current values alongside the new birthday.
        api.member_sex = User.getInstance().member_sex;
        api.member_birthday = etBirthday.getText().toString().trim();
        api.member_nation = User.getInstance().member_nation;
        api.member_marriage = User.getInstance().member_marriage;
        api.doHttpPost(new Listener() {
            @Override
            public void onSuccess(String result) {
                // Stores the value that was actually sent, not the field's current text, which
                // could have been edited while the request was running.
                User.getInstance().member_birthday = api.member_birthday;
                User.getInstance().save();
                DialogUtils.getInstance(PersonalInfoActivity.this).showShortToast("保存成功");
                finish();
            }
        });
    }

    /**
     * Shared base for both requests: empty start and finish hooks, and a toast of the server's
     * message on failure. Each subclass supplies only onSuccess.
     */
    private abstract class Listener implements WebAPIListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFail(int errCode, String errMessage) {
            DialogUtils.getInstance(PersonalInfoActivity.this).showShortToast(errMessage);
        }
    }
}
