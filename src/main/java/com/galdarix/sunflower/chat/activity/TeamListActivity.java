/*
 * Lists the user's teams of one type, chosen by an int in the launching intent, and opens a team
 * chat when a team row is tapped. When the activity is launched with share details (title,
 * content, image, url and related fields), a tap first shows a centred popup that previews the
 * share. On confirm, the popup sends a custom share message plus an optional typed note to that
 * team, then opens the session. Rows come from a ContactDataAdapter fed by a ContactDataProvider
 * for the same type and are placed under a single label by GroupStrategy. A team-change observer
 * is registered in onCreate and removed in onDestroy, and it reloads the adapter whenever teams
 * are updated or removed.
 */
package com.galdarix.sunflower.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.session.extension.ShareUrlAttachment;
import com.galdarix.sunflower.chat.viewholder.SessionHelper;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 全部群/讨论组列表
 */
public class TeamListActivity extends UI implements AdapterView.OnItemClickListener {

    /**
     * Intent key for the int that picks which team type is listed; onCreate reads it and uses
     * 131074 as the default.
     */
    private static final String EXTRA_DATA_ITEM_TYPES = "EXTRA_DATA_ITEM_TYPES";

    /**
     * Built in onCreate and then used by onItemClick to look up tapped rows and by the team
     * observer to reload, so it must exist before either of them runs.
     */
    private ContactDataAdapter adapter;

    private ListView lvContacts;
    /**
     * 131074 lists Advanced teams under the advanced_team title; any other value lists Normal
     * teams under the normal_team title.
     */
    private int itemType;
    /**
     * These share fields are copied from intent extras in onCreate. They stay null when the
     * activity is opened through the two-argument start, and a null url makes a row tap open the
     * session directly.
     */
    private String mcontent;
    private String title;
    private String img;
    private String url;
    private String activity_id;
    private String is_editor;
    private String activity_content;

    /**
     * Opens the list with no share details, so every team tap goes straight to that team's
     * session.
     */
    public static final void start(Context context, int teamItemTypes) {
        Intent intent = new Intent();
        intent.setClass(context, TeamListActivity.class);
        intent.putExtra(EXTRA_DATA_ITEM_TYPES, teamItemTypes);
        context.startActivity(intent);
    }

    /**
     * Opens the list in share mode. Each string is stored as an extra under its own name and is
     * later packed into a ShareUrlAttachment; a non-null url is what turns on the share popup.
     */
    public static void start(Context context, int teamItemTypes, String title, String content, String img, String url, String activity_id, String is_editor, String activity_content) {
        Intent intent = new Intent();
        intent.setClass(context, TeamListActivity.class);
        intent.putExtra(EXTRA_DATA_ITEM_TYPES, teamItemTypes);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("img", img);
        intent.putExtra("url", url);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("is_editor", is_editor);
        intent.putExtra("activity_content", activity_content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 131074, which gives the Advanced team list.
        itemType = getIntent().getIntExtra(EXTRA_DATA_ITEM_TYPES, 131074);
        // An exception while reading the extras is printed and skipped, so the field being read
        // and all later share fields stay null.
        try {
            title = getIntent().getExtras().getString("title");
            mcontent = getIntent().getExtras().getString("content");
            img = getIntent().getExtras().getString("img");
            url = getIntent().getExtras().getString("url");
            activity_id = getIntent().getExtras().getString("activity_id");
            is_editor = getIntent().getExtras().getString("is_editor");
            activity_content = getIntent().getExtras().getString("activity_content");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.group_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleId = itemType == 131074 ? R.string.advanced_team : R.string.normal_team;
        setToolBar(R.id.toolbar, options);
        lvContacts = (ListView) findViewById(R.id.group_list);
        GroupStrategy groupStrategy = new GroupStrategy();
        IContactDataProvider dataProvider = new ContactDataProvider(itemType);
        // The anonymous adapter supplies no extra non-data rows and leaves the hooks before and
        // after loading empty.
        adapter = new ContactDataAdapter(this, groupStrategy, dataProvider) {
            @Override
            protected List<AbsContactItem> onNonDataItems() {
                return null;
            }

            @Override
            protected void onPreReady() {

            }

            @Override
            protected void onPostLoad(boolean empty, String queryText, boolean all) {

            }
        };
        // Type -1 rows are section labels and type 2 rows are teams; only type 2 is handled by
        // onItemClick and by GroupStrategy.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(2, ContactHolder.class);
        lvContacts.setAdapter(adapter);
        lvContacts.setOnItemClickListener(this);
        lvContacts.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the soft keyboard on every change of scroll state, which includes both
                // when scrolling starts and when it stops.
                showKeyboard(false);

            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // This count of teams of the same type only decides whether a toast is shown; the list
        // itself is filled by adapter.load below.
        int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(itemType == 131074 ? TeamTypeEnum.Advanced : TeamTypeEnum.Normal);
        // A zero count shows a "no groups yet" toast for 131074 or a "no discussion groups yet"
        // toast for 131073; any other type gets no message, and the empty list still loads.
        if (count == 0) {
            if (itemType == 131074) {
                DialogUtils.getInstance(this).showShortToast("您还没有群");
            } else if (itemType == 131073) {
                DialogUtils.getInstance(this).showShortToast("您还没有讨论组");
            }
        }
        adapter.load(true);
        // This registration is paired with the unregistration in onDestroy, so the observer stops
        // reloading the adapter once the activity is gone.
        registerTeamUpdateObserver(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    /**
     * 列表条目点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts label rows too, so the item can be a label; only type 2 items are
        // acted on and all others are ignored.
        final AbsContactItem item = (AbsContactItem) adapter.getItem(position);
        // listview条目，根据type类型，启动群会话
        switch (item.getItemType()) {
            case 2:
                // A non-null url means share mode. The method returns once the popup is set up, so
                // in this mode the session is opened only from the confirm button.
                if (url != null) {
                    View popview = LayoutInflater.from(this).inflate(R.layout.popwindow_sharurl, null);
                    // The popup is focusable, full width and content height, so the note field can
                    // take input. INPUT_METHOD_NEEDED and ADJUST_RESIZE below let the soft
                    // keyboard open for it.
                    final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setContentView(popview);
                    popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    View rootview = LayoutInflater.from(this).inflate(R.layout.group_list_activity, null);

                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    TextView tv_share = (TextView) popview.findViewById(R.id.tv_share);
                    TextView content = (TextView) popview.findViewById(R.id.content);
                    TextView tv_no = (TextView) popview.findViewById(R.id.tv_no);
                    HeadImageView image = (HeadImageView) popview.findViewById(R.id.image);
                    // The team is looked up by the tapped row's contact id so that its icon can be
                    // shown; only the share title is previewed as text.
                    Team team = NimUIKit.getTeamProvider().getTeamById(((ContactItem) item).getContact().getContactId());
                    image.loadTeamIconByTeam(team);
                    final AppCompatEditText et_news = (AppCompatEditText) popview.findViewById(R.id.et_news);
                    content.setText(title);
                    tv_share.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            SessionTypeEnum sessionType = SessionTypeEnum.Team;
                            ShareUrlAttachment shareUrlAttachment = new ShareUrlAttachment();
                            shareUrlAttachment.setShareYrl(title, mcontent, url, img, activity_id, is_editor, activity_content);
                            // The attachment carries all seven share fields, while the message
                            // content is a fixed share label that also serves as the forced push
                            // text below.
                            IMMessage message = MessageBuilder.createCustomMessage(((ContactItem) item).getContact().getContactId(), sessionType, "[分享]", shareUrlAttachment);
                            MemberPushOption memberPushOption = new MemberPushOption();
                            // Forced push is turned on, with the push text copied from the share
                            // message; the same option object is reused for the optional note.
                            memberPushOption.setForcePush(true);
                            memberPushOption.setForcePushContent(message.getContent());
                            memberPushOption.setForcePushList(null);
                            message.setMemberPushOption(memberPushOption);
                            //发送消息
                            NIMClient.getService(MsgService.class).sendMessage(message, false);
                            // The note is sent only when its trimmed text is non-empty, but the
                            // untrimmed text is what goes out, after the share message.
                            if (!et_news.getText().toString().trim().equals("")) {
                                IMMessage message1 = MessageBuilder.createTextMessage(((ContactItem) item).getContact().getContactId(), sessionType, et_news.getText().toString());
                                message1.setMemberPushOption(memberPushOption);
                                //发送消息
                                NIMClient.getService(MsgService.class).sendMessage(message1, false);
                            }

                            // Dismissing fires the dismiss listener, which restores the window
                            // alpha before the team session opens.
                            popupWindow.dismiss();
                            SessionHelper.startTeamSession(TeamListActivity.this, ((ContactItem) item).getContact().getContactId());
                        }
                    });
                    tv_no.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    // The activity window is dimmed to alpha 0.7 while the popup shows. The
                    // dismiss listener sets it back to 1.0 after the confirm button, the cancel
                    // button or any other dismissal.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().setAttributes(lp);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                        }
                    });
                    return;
                }
                // Not in share mode, so the tapped team's session opens at once.
                SessionHelper.startTeamSession(this, ((ContactItem) item).getContact().getContactId());
                break;
        }
    }

    /**
     * 内部类
     */
    private static class GroupStrategy extends ContactGroupStrategy {

        /**
         * Registers one group under the key "?", which is the only key that belongs returns, so
         * every team row falls into a single section.
         */
        GroupStrategy() {
            add("?", 0, "");
        }

        @Override
        public String belongs(AbsContactItem item) {
            // Items that are not type 2 return null and get no group.
            String group = null;
            switch (item.getItemType()) {
                case 2:
                    group = "?";
                    break;
            }

            return group;
        }
    }

    /**
     * 注册/注销群信息更新监听
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    /**
     * Created along with the activity instance, so it already exists when onCreate registers it.
     * Both callbacks reload the whole list rather than updating single rows.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            adapter.load(true);
        }

        @Override
        public void onRemoveTeam(Team team) {
            adapter.load(true);
        }
    };

}
