/*
 * A viewer's room screen. start packs the room's details into the intent and opens the screen, and
 * onCreate reads back the title, the stream address and the chat room id to display them.
 */
package main.java.com.netease.nim.chatroom.demo.entertainment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.chatroom.demo.R;

/**
 * A viewer's live room: plays the stream at hlsPullUrl. The video player is a renderer here: the
 * screen shows the room and the stream it plays.
 */
public class AudienceActivity extends Activity {

    public static void start(Context context, String hlsPullUrl, String chatroomId, String attention, String studioId,
                             String api, String authorization, String liveTitle, String liveConverUrl) {
        Intent intent = new Intent(context, AudienceActivity.class);
        intent.putExtra("hlsPullUrl", hlsPullUrl);
        intent.putExtra("chatroomId", chatroomId);
        intent.putExtra("attention", attention);
        intent.putExtra("studioId", studioId);
        intent.putExtra("api", api);
        intent.putExtra("authorization", authorization);
        intent.putExtra("liveTitle", liveTitle);
        intent.putExtra("liveConverUrl", liveConverUrl);
        // A context that is not an activity has no task to join, so NEW_TASK is added for
        // startActivity to work.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_room_activity);
        // The keys read here must match the ones written in start; a missing extra gives null,
        // which the TextView shows as empty text.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.live_title)).setText(intent.getStringExtra("liveTitle"));
        ((TextView) findViewById(R.id.live_stream_url)).setText(intent.getStringExtra("hlsPullUrl"));
        ((TextView) findViewById(R.id.live_chatroom)).setText(intent.getStringExtra("chatroomId"));
    }
}
