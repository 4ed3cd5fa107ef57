/*
 * Shows one neighbourhood post that arrives as a JSON intent extra, and lets the user like or
 * unlike it, comment, reply to comments, delete their own comments, and send PingbiAPI or JubaoAPI
 * requests from the title bar. initView parses the extra into linLiNewBean, and initdata then
 * renders every view from that bean. Each network success handler edits the bean's like or comment
 * list in place and calls initdata again, so the bean is the screen's single source. Sending
 * depends on type and posi: "1" replies to the comment at posi, and any other value, including the
 * initial "", posts a top-level comment.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteLikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteTalkAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.JubaoAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.LikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.PingbiAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.TalkAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Adapter.NeighborDiscussionAdapter;
import com.galdarix.sunflower.NeighborhoodCircle.Adapter.zam_imgAdapter;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.LinLiNewBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NeighborhoodDetailsActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.img)
    CircleImageView mImg;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.item_friend_photos)
    RecyclerView mItemFriendPhotos;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.item_friend_delete)
    TextView mItemFriendDelete;
    @Bind(R.id.item_friend_zan_img)
    ImageView mItemFriendZanImg;
    @Bind(R.id.zan)
    TextView mZan;
    @Bind(R.id.Lin_zan)
    LinearLayout mLinZan;
    @Bind(R.id.talk)
    TextView mTalk;
    @Bind(R.id.talk_l)
    LinearLayout mTalkL;
    @Bind(R.id.talk_edit)
    EditText mTalkEdit;
    @Bind(R.id.talk_btn)
    Button mTalkBtn;
    @Bind(R.id.talk_lin)
    LinearLayout mTalkLin;
    @Bind(R.id.zanlist)
    TextView mZanlist;
    @Bind(R.id.zan_Img_ll)
    LinearLayout mZanlistLin;
    @Bind(R.id.tv_join_number)
    TextView tvJoinNumber;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.et_discussion)
    EditText etDiscussion;
    @Bind(R.id.ll_sofa)
    LinearLayout llSofa;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.zan_title_recycler)
    RecyclerView mzan_title_recycler;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    /**
     * Fetched again each time the keyboard is raised, and reused by the talk_btn branch to hide
     * the keyboard after sending.
     */
    private InputMethodManager mInputManager;
    /**
     * The post being shown. Every render and request reads it, and the like and comment success
     * handlers change its lists in place before re-rendering.
     */
    private LinLiNewBean linLiNewBean;
    /**
     * This is an index into the bean's comment list, naming the comment being replied to. It is
     * set only when type becomes "1", then read again when the reply is sent.
     */
    int posi;//记录选择的评论item
    /**
     * Empty until a comment box is opened. talk_l and ll_evaluate set it to "0", and tapping
     * someone else's comment sets it to "1".
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighborhood_details);
        // bind must follow setContentView because it looks views up in the inflated layout.
        // initView must run before initdata, because initdata reads linLiNewBean, which initView
        // assigns.
        ButterKnife.bind(this);
        initView();
        initdata();
    }

    private void initView() {
        Intent intent = getIntent();
        String newlist;
        // Any exception from reading the extra or parsing it is caught and printed, and setup
        // continues with the title bar.
        try {
            // The post arrives as a JSON string under the "list" key, and fastjson maps it onto
            // LinLiNewBean.
            newlist = intent.getExtras().getString("list");
            linLiNewBean = JSON.parseObject(newlist, LinLiNewBean.class);
            Log.e("sssss",newlist);
            Log.e("linLiNewBean", "" + linLiNewBean.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title bar's right button opens a bottom sheet with two actions and a cancel item. A
        // new sheet is built on every tap.
        mTitleView.getRightImageButton().setImageResource(R.mipmap.icon_dian);
        mTitleView.getRightImageButton().setVisibility(View.VISIBLE);
        mTitleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet reuses a generic dialog layout. Its delete item is relabelled and
                // recoloured, and the report item and divider are made visible.
                final Dialog bottomDialog = new Dialog(NeighborhoodDetailsActivity.this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(NeighborhoodDetailsActivity.this).inflate(R.layout.dialog_content_normal, null);
                TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
                tvDelete.setText("屏蔽");
                tvDelete.setTextColor(Color.parseColor("#3AA4F5"));
                TextView tvReport = (TextView) contentView.findViewById(R.id.tv_report);
                tvReport.setVisibility(View.VISIBLE);
                tvReport.setText("举报");
                View view = contentView.findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                tvCancel.setText("取消");
                bottomDialog.setContentView(contentView);
                // After setContentView, widening the content to the full display width and setting
                // BOTTOM gravity make the sheet span the screen along its lower edge.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
                bottomDialog.show();
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens a confirmation dialog. The bottom sheet is dismissed right after
                        // that dialog is shown, so only the confirmation stays on screen.
                        new QMUIDialog.MessageDialogBuilder(NeighborhoodDetailsActivity.this)
                                .setTitle("提示")
                                .setMessage("确定要屏蔽他吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "屏蔽", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(final QMUIDialog dialog, int index) {
                                        // Sends the author's member id. The confirmation stays
                                        // open until the request returns; success and failure both
                                        // show a toast and then dismiss it.
                                        final PingbiAPI api = new PingbiAPI(NeighborhoodDetailsActivity.this);
                                        api.shield_member_id = linLiNewBean.getMember_id();
                                        api.doHttpGet(new WebAPIListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                Toast.makeText(NeighborhoodDetailsActivity.this, "屏蔽成功", Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFail(int errCode, String errMessage) {
                                                Toast.makeText(NeighborhoodDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();

                        bottomDialog.dismiss();
                    }
                });
                tvReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(NeighborhoodDetailsActivity.this)
                                .setTitle("提示")
                                .setMessage("确定要举报他吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "举报", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(final QMUIDialog dialog, int index) {
                                        // Same flow as the first action, but the request is keyed
                                        // by the post id instead of the author's member id.
                                        JubaoAPI api = new JubaoAPI(NeighborhoodDetailsActivity.this);
                                        api.note_id = linLiNewBean.getId();
                                        api.doHttpGet(new WebAPIListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                Toast.makeText(NeighborhoodDetailsActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFail(int errCode, String errMessage) {
                                                Toast.makeText(NeighborhoodDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();

                        bottomDialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Renders the whole screen from linLiNewBean and runs again after each successful like,
     * unlike, comment or delete. Each run sets every text and icon from scratch, builds new
     * adapters and registers its listeners again rather than updating the old ones.
     */
    private void initdata() {
        // Concatenating with "" turns a null nick name into the text "null" instead of throwing.
        mName.setText("" + linLiNewBean.getNick_name());
        Glide.with(this).load(linLiNewBean.getMember_avatar()).into(mImg);
        // An empty description skips setText, so mContent keeps whatever text it already had.
        // Non-empty text is passed through AppUtils.unicode2String before display.
        if (!linLiNewBean.getNote_desc().isEmpty()) {
            mContent.setText(AppUtils.unicode2String(linLiNewBean.getNote_desc()));
        }
        // A null like list counts as zero. Otherwise the count is the list size, so a like that
        // zan adds locally shows up here on re-render.
        if (linLiNewBean.getLike_list() == null) {
            mZan.setText("0");
        } else {
            mZan.setText("" + linLiNewBean.getLike_list().size());
        }
        // The comment count appears twice: in the action row and inside the header text. For
        // example, three comments show "3" in the row and a header built around the number 3.
        if (linLiNewBean.getComment_list() == null) {
            mTalk.setText("0");
            tvJoinNumber.setText("共0条评论");
        } else {
            tvJoinNumber.setText("共" + linLiNewBean.getComment_list().size() + "条评论");
            mTalk.setText("" + linLiNewBean.getComment_list().size());
        }
        mDate.setText((linLiNewBean.getAdd_time()));
        // Any is_like value other than "0", including null, shows the liked icon in both places.
        // zan uses the same test to choose between liking and unliking.
        if ("0".equals(linLiNewBean.getIs_like())) {
            mItemFriendZanImg.setImageResource(R.mipmap.like_false);
            ivZan.setImageResource(R.mipmap.like_false);
        } else {
            mItemFriendZanImg.setImageResource(R.mipmap.like_ture);
            ivZan.setImageResource(R.mipmap.like_ture);
        }

        // Photos go into a three-column grid. When getNote_img is empty, the photo grid is left
        // untouched.
        if (!linLiNewBean.getNote_img().isEmpty()) {
            ImageAdapter adapter = new ImageAdapter(linLiNewBean.getNote_img());
            mItemFriendPhotos.setLayoutManager(new GridLayoutManager(this, 3));
            mItemFriendPhotos.setAdapter(adapter);
        }

        // The liker row is hidden for a null or empty list. The avatar adapter below is still
        // built and attached whether or not the row is hidden.
        if (linLiNewBean.getLike_list() == null || linLiNewBean.getLike_list().isEmpty()) {
            mZanlistLin.setVisibility(View.GONE);
        } else {
            mZanlistLin.setVisibility(View.VISIBLE);
        }
        zam_imgAdapter adapter = new zam_imgAdapter(linLiNewBean.getLike_list(), this);
        // Ten avatars per row. For example, twelve likers fill one row of ten and put two on a
        // second row.
        GridLayoutManager manager = new GridLayoutManager(this, 10);

        mzan_title_recycler.setLayoutManager(manager);
        mzan_title_recycler.setAdapter(adapter);

        // With no comments, the sofa placeholder is shown and etDiscussion becomes the entry
        // point. Otherwise the comment list is shown, and replies go through mTalkEdit.
        if (linLiNewBean.getComment_list() == null || linLiNewBean.getComment_list().size() == 0) {//沙发
            recyclerView.setVisibility(View.GONE);
            llSofa.setVisibility(View.VISIBLE);
            //让弹出键盘
            mInputManager = (InputMethodManager) mTalkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputManager.showSoftInput(mTalkEdit, 0);

            // Focusing the placeholder box swaps the bottom bar for the input bar mTalkLin. Losing
            // focus swaps them back.
            etDiscussion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etDiscussion.setHint(null);
                        mTalkLin.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                    } else {
                        mTalkLin.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }
            });
            etDiscussion.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Each edit copies the trimmed placeholder text into mTalkEdit, because
                    // talk_btn reads only mTalkEdit. For example, typing "  hi " leaves "hi"
                    // there.
                    mTalkEdit.setText(etDiscussion.getText().toString().trim());
                }
            });
        } else {//评论列表
            recyclerView.setVisibility(View.VISIBLE);
            llSofa.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            // The adapter gets the bean's comment list and the post id. initdata replaces this
            // adapter with a new one after each change to the list.
            final NeighborDiscussionAdapter adapter1 = new NeighborDiscussionAdapter(linLiNewBean.getComment_list(), this, linLiNewBean.getId());
            recyclerView.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new NeighborDiscussionAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position) {
                    // Tapping a comment whose member id matches the current user offers deletion;
                    // tapping anyone else's opens a reply. In both cases position is used as an
                    // index into the bean's comment list.
                    if (User.getInstance().member_id.equals(linLiNewBean.getComment_list().get(position).member_id)) {

                        DeleteTalk(position);
                    } else {
                        mTalkLin.setVisibility(View.VISIBLE);
                        // Focusability is set explicitly before requestFocus so the field can take
                        // focus from this tap handler and raise the keyboard.
                        mTalkEdit.setFocusable(true);
                        mTalkEdit.setFocusableInTouchMode(true);
                        mTalkEdit.requestFocus();
                        mInputManager = (InputMethodManager) mTalkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mInputManager.showSoftInput(mTalkEdit, 0);
                        posi = position;
                        type = "1";
                    }
                }
            });

            // In this branch, whichever code opens the box also shows mTalkLin, so gaining focus
            // only hides the bottom bar. Losing focus hides the input bar and restores the bottom
            // bar.
            mTalkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mTalkEdit.setHint(null);
                        llBottom.setVisibility(View.GONE);
                    } else {
                        mTalkLin.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Asks for confirmation, then deletes the comment at position. The local entry is removed only
     * after the server reports success, using the comment captured when the dialog was built.
     */
    private void DeleteTalk(final int position) {
        final LinLiNewBean.comment_list comment = linLiNewBean.getComment_list().get(position);
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("确定要删除当前动态吗");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeleteTalkAPI api = new DeleteTalkAPI(getApplication());
                        api.comment_id = comment.id;
                        api.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                // remove(Object) drops the first element equal to the captured
                                // comment. If that element is no longer in the list, the list
                                // stays unchanged.
                                linLiNewBean.getComment_list().remove(comment);
                                Toast.makeText(getApplication(), "删除成功", Toast.LENGTH_SHORT).show();
                                // When the last comment is removed, the view switches back to the
                                // placeholder. initdata reaches the same state through its
                                // null-or-empty test.
                                if (linLiNewBean.getComment_list().size() == 0) {
                                    llSofa.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                initdata();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {

                                Toast.makeText(getApplication(), errMessage, Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The confirmation closes as soon as the request is started, without
                        // waiting for its result.
                        dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Handles clicks from the five ids wired in the ViewBinder and dispatches on view id. Lin_zan
     * and ll_zan share the like branch; talk_l and ll_evaluate both open a top-level comment box.
     */
    @OnClick({R.id.talk_l, R.id.talk_btn, R.id.Lin_zan, R.id.ll_zan,R.id.ll_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.talk_l:
                mTalkLin.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                mTalkEdit.setFocusable(true);
                mTalkEdit.setFocusableInTouchMode(true);
                mTalkEdit.requestFocus();
                mInputManager = (InputMethodManager) mTalkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(mTalkEdit, 0);
                // Opening the box from here resets reply mode, so any earlier reply target stored
                // in posi is ignored on the next send.
                type = "0";
                break;
            case R.id.talk_btn:
                // Only a completely empty box is refused. Text made only of spaces passes this
                // check.
                if(mTalkEdit.getText().toString().isEmpty()){
                    Toast.makeText(this, "评论内容不能为空啊", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sending collapses the input bar, restores the bottom bar and hides the
                // placeholder.
                mTalkLin.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                llSofa.setVisibility(View.GONE);
                Log.e("yan", "" + posi);
                mInputManager.hideSoftInputFromWindow(mTalkEdit.getWindowToken(), 0);
                // In reply mode, the selected comment's id is sent as commentid; for example, posi
                // 2 sends the id of the third comment. Any other type sends "" and posts a
                // top-level comment.
                if (type.equals("1")) {
                    goTalk(AppUtils.stringToUnicode(mTalkEdit.getText().toString()), linLiNewBean.getComment_list().get(posi).id, linLiNewBean.getId());
                } else {
                    goTalk(AppUtils.stringToUnicode(mTalkEdit.getText().toString()), "", linLiNewBean.getId());
                }
                // The box is cleared whether or not the comment later succeeds.
                mTalkEdit.setText("");
                break;
            case R.id.ll_zan:
            case R.id.Lin_zan:
                zan();
                break;
            case R.id.ll_evaluate:
                mTalkLin.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    mTalkEdit.setFocusable(true);
                    mTalkEdit.setFocusableInTouchMode(true);
                    mTalkEdit.requestFocus();
                    mInputManager = (InputMethodManager) mTalkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputManager.showSoftInput(mTalkEdit, 0);
                    type = "0";
                break;
        }
    }

    /**
     * Posts a comment or a reply. On success it appends a matching entry, built from the current
     * user, to the bean's list and re-renders the screen.
     */
    private void goTalk(final String content, final String commentid, final String id) {
        TalkAPI api = new TalkAPI(this);
        api.comment = content;
        api.note_id = linLiNewBean.getId();
        // For a reply, the id and the name of the comment at posi are taken now, at send time.
        final String replyName = commentid.equals("") ? "" : linLiNewBean.getComment_list().get(posi).nick_name;
        // Only a reply sets api.comment_id. For a top-level comment, that field keeps whatever
        // value the API object already has.
        if (!commentid.equals("")) {
            api.comment_id = commentid;
        }
        api.project_id = User.getInstance().current_project_id;
        api.row_id = User.getInstance().current_row_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(getApplication(), "评论成功", Toast.LENGTH_SHORT).show();
                LinLiNewBean.comment_list bean = new LinLiNewBean.comment_list();
                // The server's result string becomes the new comment's id. If the user later
                // deletes this comment, DeleteTalk sends that id.
                bean.id = result;
                bean.comment = content;
                bean.member_id = User.getInstance().member_id;
                bean.nick_name = User.getInstance().nick_name;
                // comment_id is set to the post id here, not to the id of the replied comment.
                // reply_name carries the reply target's name, or "" for a top-level comment.
                bean.comment_id = linLiNewBean.getId();
                bean.steward_flag = "0";
                bean.reply_name = replyName;
                // New comments always go at the end of the list, made first when the post had none.
                if (linLiNewBean.getComment_list() == null) {
                    linLiNewBean.setComment_list(new ArrayList<LinLiNewBean.comment_list>());
                }
                linLiNewBean.getComment_list().add(bean);


                // Shows the list and hides the placeholder before initdata rebuilds the adapter
                // around the longer list.
                recyclerView.setVisibility(View.VISIBLE);
                    llSofa.setVisibility(View.GONE);
                    initdata();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

                Toast.makeText(getApplication(), errMessage, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Toggles the like. An is_like of "0" sends LikeAPI, and any other value sends DeleteLikeAPI.
     * Both success paths update the bean locally and then re-render through initdata.
     */
    private void zan() {
        if ("0".equals(linLiNewBean.getIs_like())) {
            LikeAPI api = new LikeAPI(this);
            api.project_id = User.getInstance().current_project_id;
            api.note_id = linLiNewBean.getId();
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    Log.e("yan", result);
                    // Setting is_like to "1" makes the next tap unlike the post, and makes
                    // initdata show the liked icon.
                    linLiNewBean.setIs_like("1");
                    LinLiNewBean.like_list likelist = new LinLiNewBean.like_list();
                    // The local like entry gets a fixed id of "1" plus the current user's member
                    // id and nick name.
                    likelist.id = "1";
                    likelist.member_id = User.getInstance().member_id;
                    likelist.nick_name = User.getInstance().nick_name;
                    // The like is appended to the bean's own list, so the liker avatars and count
                    // include it after initdata. A null list is replaced by an empty one.
                    if (linLiNewBean.getLike_list() == null) {
                        linLiNewBean.setLike_list(new ArrayList<LinLiNewBean.like_list>());
                    }
                    linLiNewBean.getLike_list().add(likelist);
                    // The icon and count are set directly here, then set again by initdata, which
                    // reads the same bean.
                    mItemFriendZanImg.setImageResource(R.mipmap.like_ture);
                    mZan.setText("" + linLiNewBean.getLike_list().size());

                    initdata();
                }

                @Override
                public void onFail(int errCode, String errMessage) {

                    Toast.makeText(getApplication(), errMessage, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            DeleteLikeAPI api = new DeleteLikeAPI(this);
            api.note_id = linLiNewBean.getId();
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // Entries are matched by nick name, not by member id. Each match is removed
                    // from the bean's list in place.
                    for (int i = 0; i < linLiNewBean.getLike_list().size(); i++) {
                        if (linLiNewBean.getLike_list().get(i).nick_name.equals(User.getInstance().nick_name)) {
                            linLiNewBean.getLike_list().remove(i);
                        }
                    }
                    // Resetting is_like to "0" makes the next tap send LikeAPI again.
                    linLiNewBean.setIs_like("0");
                    mItemFriendZanImg.setImageResource(R.mipmap.like_false);
                    mZan.setText("" + linLiNewBean.getLike_list().size());

                    initdata();
                }

                @Override
                public void onFail(int errCode, String errMessage) {

                    Toast.makeText(getApplication(), errMessage, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
