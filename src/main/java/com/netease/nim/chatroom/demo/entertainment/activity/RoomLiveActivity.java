/*
 * The anchor's counterpart of the viewer screen, on the same layout. start stores the room's
 * details as extras and opens the screen, and onCreate shows the title, the push address and the
 * chat room id.
 */
package main.java.com.netease.nim.chatroom.demo.entertainment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.chatroom.demo.R;

/**
 * The anchor's live room: pushes the camera to pushUrl while viewers watch hlsPullUrl. The camera
 * and the stream pusher are a device here: the screen shows the room and the addresses it uses.
 */
public class RoomLiveActivity extends Activity {

    public static void start(Context context, boolean isCreator, String pushUrl, String chatroomId, String headImgUrl,
                             String hlsPullUrl, String liveTitle, String liveConverUrl, String studioId) {
        Intent intent = new Intent(context, RoomLiveActivity.class);
        intent.putExtra("isCreator", isCreator);
        intent.putExtra("pushUrl", pushUrl);
        intent.putExtra("chatroomId", chatroomId);
        intent.putExtra("headImgUrl", headImgUrl);
        intent.putExtra("hlsPullUrl", hlsPullUrl);
        intent.putExtra("liveTitle", liveTitle);
        intent.putExtra("liveConverUrl", liveConverUrl);
        intent.putExtra("studioId", studioId);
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
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.live_title)).setText(intent.getStringExtra("liveTitle"));
        ((TextView) findViewById(R.id.live_stream_url)).setText(intent.getStringExtra("pushUrl"));
        ((TextView) findViewById(R.id.live_chatroom)).setText(intent.getStringExtra("chatroomId"));
    }
}
