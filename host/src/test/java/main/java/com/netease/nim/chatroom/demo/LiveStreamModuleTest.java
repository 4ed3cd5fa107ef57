/*
 * Tests the chat module LiveStreamModule on one page where accounts take turns, so a single test
 * can act as both sender and receiver. login logs out, logs in with a token derived from the
 * account, and idles the looper. call sends one method with a fresh Answers and waits for its
 * latest answer, while listeners registered through add…Listener keep receiving across logins.
 * Each test uses its own account names (bob1, amy1, and so on), so no test reuses another's
 * accounts.
 */
package main.java.com.netease.nim.chatroom.demo;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrevex.app.testing.Host;
import com.velrevex.app.testing.Host.Answers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import main.java.com.netease.nim.chatroom.demo.entertainment.activity.AudienceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamModuleTest {

    private static final String M = "LiveStreamModule";
    private Activity page;

    @Before
    public void startPage() {
        page = Host.start();
        // initSdk with hasAgree true runs before every test, and its answer is discarded.
        Host.call(page, M, "initSdk", "{\"hasAgree\":true}", new Answers());
    }

    private void login(String account) throws InterruptedException {
        // Logging out first lets the next login switch accounts on the same page.
        Host.call(page, M, "logoutNIM", "{}", new Answers());
        Host.call(page, M, "loginNIM", "{\"accid\":\"" + account + "\",\"token\":\"t-" + account + "\"}", new Answers());
        // The condition is always true, so this idles the main looper once to let the login's
        // posted work run.
        Host.idleUntil(() -> true);
    }

    private JSONObject answer(Answers answers) throws InterruptedException {
        // Waits for the latest answer; after the ten-second limit it returns null, and the
        // caller's getter then fails.
        Host.idleUntil(() -> answers.last() != null);
        return (JSONObject) answers.last();
    }

    private JSONObject call(String method, String json) throws InterruptedException {
        Answers answers = new Answers();
        Host.call(page, M, method, json, answers);
        return answer(answers);
    }

    @Test
    public void textReachesTheOtherAccountAndShowsInSessions() throws InterruptedException {
        // the page starts the SDK a second time
        Host.call(page, M, "initSdk", "{\"hasAgree\":true}", new Answers());
        login("bob1");
        login("amy1");
        Answers sent = new Answers();
        Host.call(page, M, "addSendMessageProgressListener", "{}", sent);
        Host.call(page, M, "go2Session", "{\"uniqueId\":\"bob1\",\"type\":\"0\"}", new Answers());
        Host.call(page, M, "sendText", "{\"uniqueId\":\"bob1\",\"text\":\"hi\"}");
        // The send-progress answer must carry code "1" for the text sent to bob1.
        assertEquals("1", answer(sent).getString("code"));
        Answers sessions = new Answers();
        Host.call(page, M, "addSessionsListener", "{}", sessions);
        Host.call(page, M, "getSessions", "{}");
        // The first session's lastMessage is the text just sent.
        assertEquals("hi", answer(sessions).getJSONArray("sessions").getJSONObject(0).getString("lastMessage"));

        // bob opens the session with amy, then logs in: the message that waited reaches him
        Host.call(page, M, "logoutNIM", "{}", new Answers());
        Answers received = new Answers();
        Host.call(page, M, "addRecvMessageListener", "{}", received);
        Host.call(page, M, "go2Session", "{\"uniqueId\":\"amy1\",\"type\":\"0\"}", new Answers());
        // The message left for bob1 while he was logged out arrives at his login, and
        // received.answers.size() confirms it is delivered exactly once.
        Host.call(page, M, "loginNIM", "{\"accid\":\"bob1\",\"token\":\"t-bob1\"}", new Answers());
        JSONArray messages = answer(received).getJSONArray("messages");
        assertEquals("hi", messages.getJSONObject(0).getString("text"));
        assertEquals(1, received.answers.size());
    }

    @Test
    public void friendRequestIsAnsweredAndBlackListStopsMessages() throws InterruptedException {
        login("bob2");
        login("amy2");
        // amy2 sends the request, and bob2 must log in to receive it.
        assertEquals("1", call("addFriend", "{\"accid\":\"bob2\",\"msg\":\"me\"}").getString("code"));
        Answers contacts = new Answers();
        Host.call(page, M, "addContactListener", "{}", contacts);
        login("bob2");
        // the request that came while bob was away reaches the page at his login
        JSONObject request = answer(contacts).getJSONArray("notifications").getJSONObject(0);
        assertEquals("amy2", request.getString("accid"));
        // The notificationId from the received request is passed back as a JSON number, together
        // with operation "3".
        assertEquals("1", call("verifyFriend", "{\"accid\":\"amy2\",\"operation\":\"3\",\"notificationId\":"
                + request.getLong("notificationId") + "}").getString("code"));
        JSONObject group = call("myFriends", "{}").getJSONArray("friends").getJSONObject(0);
        // Friends come back grouped under an index letter, and amy2 is filed under A.
        assertEquals("A", group.getString("index"));
        // a friend without an alias goes by the account
        assertEquals("amy2", group.getJSONArray("friends").getJSONObject(0).getString("alias"));
        assertEquals("1", call("addToBlckList", "{\"accid\":\"amy2\"}").getString("code"));

        login("amy2");
        Answers sent = new Answers();
        Host.call(page, M, "addSendMessageProgressListener", "{}", sent);
        Host.call(page, M, "go2Session", "{\"uniqueId\":\"bob2\",\"type\":\"0\"}", new Answers());
        Host.call(page, M, "sendText", "{\"uniqueId\":\"bob2\",\"text\":\"hi\"}");
        // Once bob2 has blacklisted amy2, her send fails and the answer carries the reason text
        // asserted here.
        assertEquals("在对方黑名单中", answer(sent).getString("reason"));
    }

    @Test
    public void teamIsManagedByItsOwnerOnly() throws InterruptedException {
        login("bob3");
        login("amy3");
        String teamId = call("createTeam", "{\"name\":\"t\",\"accids\":[\"bob3\"]}").getString("teamId");
        JSONObject team = call("teamInfo", "{\"teamId\":\"" + teamId + "\"}");
        // The creator is listed as the first member under the fixed name 你.
        assertEquals("你", team.getJSONArray("members").getJSONObject(0).getString("name"));
        // The owner's quit answers -1. After switching to bob3, a rename answers -1 while a quit
        // answers 1.
        assertEquals("-1", call("quitTeam", "{\"teamId\":\"" + teamId + "\"}").getString("code"));
        login("bob3");
        assertEquals("-1", call("updateTeamName", "{\"teamId\":\"" + teamId + "\",\"name\":\"x\"}").getString("code"));
        assertEquals("1", call("quitTeam", "{\"teamId\":\"" + teamId + "\"}").getString("code"));
    }

    @Test
    public void revokedMessageLeavesATip() throws InterruptedException {
        login("bob4");
        login("amy4");
        Answers sent = new Answers();
        Answers revoked = new Answers();
        Host.call(page, M, "addSendMessageProgressListener", "{}", sent);
        Host.call(page, M, "addRevokeMessageListener", "{}", revoked);
        Host.call(page, M, "go2Session", "{\"uniqueId\":\"bob4\",\"type\":\"0\"}", new Answers());
        Host.call(page, M, "sendText", "{\"uniqueId\":\"bob4\",\"text\":\"oops\"}");
        // The id comes from the send-progress answer's message object; revoking by that id must
        // fire the revoke listener with the same id.
        String id = answer(sent).getJSONObject("message").getString("messageId");
        Host.call(page, M, "revokeMessage", "{\"messageId\":\"" + id + "\"}");
        assertEquals(id, answer(revoked).getString("messageId"));
        // Reopening the session returns history in which the revoked message is replaced by a tip
        // text.
        JSONObject history = call("go2Session", "{\"uniqueId\":\"bob4\",\"type\":\"0\"}");
        assertEquals("你撤回了一条消息", history.getJSONArray("messages").getJSONObject(0).getString("text"));
    }

    @Test
    public void audienceLiveOpensTheRoom() {
        // startAudienceLive opens AudienceActivity straight from the page, without a prior login,
        // and the title passed in must appear in its live_title view.
        Host.call(page, M, "startAudienceLive", "{\"hlsPullUrl\":\"http://127.0.0.1/live.m3u8\",\"liveTitle\":\"Talk\",\"accid\":\"amy5\",\"token\":\"t\"}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AudienceActivity.class.getName(), next.getComponent().getClassName());
        Activity room = org.robolectric.Robolectric.buildActivity(AudienceActivity.class, next).setup().get();
        assertTrue(((TextView) room.findViewById(com.netease.nim.chatroom.demo.R.id.live_title)).getText().toString().contains("Talk"));
    }
}
