/*
 * Screen for commenting on one activity: the activity id arrives as an intent extra, a fragment
 * placed in the frame layout lists the comments, and the box at the bottom posts a new comment.
 * intentTo is the way in, since initView and discussion both read the same "activity_id" extra.
 * After a successful post, initView runs again and replaces the list fragment with a fresh
 * instance for the same id. The box is then emptied and the keyboard hidden.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.api.ActiveDiscussionAPI;
import com.galdarix.sunflower.owner.fragment.ActiveDiscussionListFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActiveDiscussionListActivity extends BaseActivity {

    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.et_discussion)
    EditText etDiscussion;
    @Bind(R.id.btn_send)
    Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_discussion_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Caps the comment at 50 characters; the filter also shows a toast whenever typed or
        // pasted text has to be cut.
        etDiscussion.setFilters(new InputFilter[]{new MaxTextLengthFilter(50)});
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discussion();
            }
        });
        // Shows the logged-in member's avatar from the shared User instance, with a placeholder
        // image while it loads.
        Glide.with(this).load(User.getInstance().member_avatar).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.home_default)).into(ivHead);
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // which matters because initView is also called from the network callback.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, ActiveDiscussionListFragment.getInstance(this, getIntent().getStringExtra("activity_id")))
                .commitAllowingStateLoss();

    }

    /**
     * Puts the activity id in the extra that both the list fragment and the post request read.
     */
    public static void intentTo(Context context, String activity_id) {
        Intent intent = new Intent(context, ActiveDiscussionListActivity.class);
        intent.putExtra("activity_id", activity_id);
        context.startActivity(intent);
    }

    private void discussion() {
        // The text is trimmed first, so input made only of spaces counts as empty and no request
        // is sent.
        if (etDiscussion.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入评论内容");
        } else {
            ActiveDiscussionAPI activeDiscussionAPI = new ActiveDiscussionAPI(this);
            activeDiscussionAPI.activity_id = getIntent().getStringExtra("activity_id");
            activeDiscussionAPI.contents = etDiscussion.getText().toString().trim();
            activeDiscussionAPI.comment_to = "1";
            activeDiscussionAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(final String serviceData) {
                    // Calling initView again puts a new list fragment for the same activity id in
                    // place and sets the filter and click listener again.
                    initView();
                    etDiscussion.setText("");

                    InputMethodManager imm = (InputMethodManager) ActiveDiscussionListActivity.this.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService can return null, so the keyboard is only hidden when a
                    // manager is returned.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etDiscussion.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(ActiveDiscussionListActivity.this).showShortToast(errMessage);
                }
            });
        }
    }

    public class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // keep is the room left once the replaced span is taken out of dest. With 48
            // characters present, nothing selected and 5 typed, keep = 50 - (48 - 0) = 2; 2 < 5
            // shows the toast, and only the first 2 typed characters are inserted.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            if (keep < end - start) {
                DialogUtils.getInstance(ActiveDiscussionListActivity.this).showShortToast("您最多能输入50个字");
            }
            // Returning an empty string rejects the whole input, and returning null accepts it as
            // typed.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }

    }

}
