/*
 * Shows one session's messages and sends typed text to it, with the layout built in code: a title,
 * a list backed by lines and an input bar. start packs the extras and, through its flags, lets a
 * screen already on top take the new contact in onNewIntent. refresh rebuilds the rows from
 * LocalIm for the current account on create, on each new intent and after each send. Sending goes
 * through NIMClient's MsgService as a P2P text message.
 */
package com.galdarix.sunflower.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one chat with a steward: the title names the steward, their role and project; the
 * screen lists the messages of the session and sends the typed text.
 */
public class P2PMessageManagerActivity extends AppCompatActivity {
    /**
     * Keys under which start stores its arguments and onCreate and onNewIntent read them back.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PROJECT_NAME = "project_name";

    /**
     * Contact of the shown session. It is replaced on each new intent and read at click time by
     * the send button, so a send after onNewIntent goes to the new contact.
     */
    private String account;
    private TextView title;
    /**
     * The adapter wraps this very list, so refresh must clear and refill it in place rather than
     * assign a new one.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Opens the chat with contactId; anchor, when given, is a message of the session (the list
     * shows the whole session either way).
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor,
                             String type, String name, String projectName) {
        Intent intent = new Intent(context, P2PMessageManagerActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_PROJECT_NAME, projectName);
        // With CLEAR_TOP and SINGLE_TOP, an instance already on top is reused and receives
        // onNewIntent, and activities above an existing instance are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setPadding(24, 24, 24, 24);
        // A missing extra shows as the word null, since string concatenation turns null into
        // "null"; name N, type T and project P give "N · T · P".
        title.setText(getIntent().getStringExtra(EXTRA_NAME) + " · " + getIntent().getStringExtra(EXTRA_TYPE)
                + " · " + getIntent().getStringExtra(EXTRA_PROJECT_NAME));
        root.addView(title);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take all the height the title and the input bar
        // leave.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // The text is trimmed first, so input of only spaces sends nothing and stays in
                // the field.
                if (text.isEmpty()) {
                    return;
                }
                NIMClient.getService(MsgService.class).sendMessage(
                        MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false);
                input.setText("");
                // The list is re-read from LocalIm after sending, not appended to.
                refresh();
            }
        });
        refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one the screen
        // was created with.
        setIntent(intent);
        account = intent.getStringExtra(EXTRA_ACCOUNT);
        title.setText(intent.getStringExtra(EXTRA_NAME) + " · " + intent.getStringExtra(EXTRA_TYPE)
                + " · " + intent.getStringExtra(EXTRA_PROJECT_NAME));
        refresh();
    }

    /**
     * Rebuilds all rows for the current account on every call; sender u1 with text hi gives the
     * row "u1: hi".
     */
    private void refresh() {
        lines.clear();
        for (IMMessage m : LocalIm.messages(account, SessionTypeEnum.P2P)) {
            lines.add(m.getFromAccount() + ": " + m.getContent());
        }
        adapter.notifyDataSetChanged();
    }
}
