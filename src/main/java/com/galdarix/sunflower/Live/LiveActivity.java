/*
 * Opens the host screen through start. It packs the video and camera flags, the room name and id,
 * the push address, the id and the type into the intent. onCreate shows the room name and push
 * address in a single TextView built in code.
 */
package com.galdarix.sunflower.Live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdarix.sunflower.common.BaseActivity;

/**
 * Hosting a live broadcast: pushes the camera to the push address and opens the chat room. The
 * live video and chat-room SDK can't be had here, so this is a plain stand-in screen that shows the
 * room's name and the address it would push to.
 */
public class LiveActivity extends BaseActivity {

    public static void start(Context context, boolean video, boolean camera, String chatRoomName,
                             String chatRoomId, String pushUrl, String id, String type) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("video", video);
        intent.putExtra("camera", camera);
        intent.putExtra("chat_room_name", chatRoomName);
        intent.putExtra("chat_room_id", chatRoomId);
        intent.putExtra("push_url", pushUrl);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        // A Context that is not an Activity has no task for the new screen, so
        // FLAG_ACTIVITY_NEW_TASK is added. From an Activity, the screen opens in the caller's own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // getStringExtra returns null for a missing key, and the concatenation then shows the text
        // "null" instead of failing.
        text.setText(getIntent().getStringExtra("chat_room_name") + "\n" + getIntent().getStringExtra("push_url"));
        setContentView(text);
    }
}
