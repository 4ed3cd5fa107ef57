/*
 * Opens the audience screen through start, which packs the room id, pull address and room name
 * into the intent. onCreate reads the name and address back and shows them in a single TextView
 * built in code.
 */
package com.galdarix.sunflower.Live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdarix.sunflower.common.BaseActivity;

/**
 * Watching a live broadcast: joins its chat room and plays its pull address. The live video and
 * chat-room SDK can't be had here, so this is a plain stand-in screen that shows the room's name
 * and the address it would play.
 */
public class AudienceActivity extends BaseActivity {

    public static void start(Context context, String chatRoomId, String pullUrl, String chatRoomName) {
        Intent intent = new Intent(context, AudienceActivity.class);
        intent.putExtra("chat_room_id", chatRoomId);
        intent.putExtra("pull_url", pullUrl);
        intent.putExtra("chat_room_name", chatRoomName);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, because there is no caller task for it to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Name on the first line, address on the second. getStringExtra gives null for a missing
        // key, which the concatenation prints as the text "null".
        text.setText(getIntent().getStringExtra("chat_room_name") + "\n" + getIntent().getStringExtra("pull_url"));
        setContentView(text);
    }
}
