/*
 * Converts SDK messages, recent contacts, teams, users and notices into fastjson objects for the
 * pages, and runs the friend, user and team calls. Every reply goes through a Weex JSCallback with
 * invokeAndKeepAlive, so one page callback can receive later answers too. Most asynchronous calls
 * share answer(); createTeam and queryTeam build their own replies with the same code values.
 * Session types are written back with the same "1" and "0" strings ImManager.sessionType reads.
 * Display names come from TeamHelper, and team data from queryTeamBlock.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.taobao.weex.bridge.JSCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import main.java.com.netease.nim.chatroom.demo.message.im.entity.ContactEntity;
import main.java.com.netease.nim.chatroom.demo.message.im.entity.ContactsSameLetterEntity;

/**
 * Turns IM data into the JSON the uni-app pages read, and runs the friend, user and team calls
 * that answer with {"code":"1"} or {"code":"-1","reason":...}.
 */
public class IMMessageHelper {

    /**
     * Every type other than Team becomes "0", which sessionType reads back as P2P.
     */
    private static String type(SessionTypeEnum type) {
        return type == SessionTypeEnum.Team ? "1" : "0";
    }

    /**
     * msgType and status are the enum constant names, time is passed on as the SDK gives it, and
     * isMine is true only for outgoing messages.
     */
    public static JSONObject toJSON(IMMessage message) {
        JSONObject j = new JSONObject();
        j.put("messageId", message.getUuid());
        j.put("session", message.getSessionId());
        j.put("type", type(message.getSessionType()));
        j.put("from", message.getFromAccount());
        j.put("isMine", message.getDirect() == MsgDirectionEnum.Out);
        j.put("msgType", message.getMsgType().name());
        j.put("text", message.getContent());
        j.put("time", message.getTime());
        j.put("status", message.getStatus().name());
        // The two attachment checks are independent, so an attachment of both kinds gets url and
        // duration.
        if (message.getAttachment() instanceof FileAttachment) {
            j.put("url", ((FileAttachment) message.getAttachment()).getUrl());
        }
        if (message.getAttachment() instanceof AudioAttachment) {
            j.put("duration", ((AudioAttachment) message.getAttachment()).getDuration());
        }
        return j;
    }

    /**
     * Keeps the list's order. An empty list gives {"messages":[]}, and a null list throws.
     */
    public static JSONObject buildJSONObjectByIMMessageList(List<IMMessage> messages) {
        JSONArray list = new JSONArray();
        for (IMMessage message : messages) {
            list.add(toJSON(message));
        }
        JSONObject j = new JSONObject();
        j.put("messages", list);
        return j;
    }

    /**
     * Differs from the failure reply only in code: "1" with the message object, where failure
     * gives "-1" with a reason.
     */
    public static JSONObject buildJSONObjectWithSendMessageSuccess(IMMessage message) {
        JSONObject j = new JSONObject();
        j.put("code", "1");
        j.put("message", toJSON(message));
        return j;
    }

    /**
     * queryTeam also uses this for its failure reply, passing the SDK code as reason.
     */
    public static JSONObject buildJSONObjectWithSendMessageFailed(String reason) {
        JSONObject j = new JSONObject();
        j.put("code", "-1");
        j.put("reason", reason);
        return j;
    }

    /** The sessions, sticky ones first, each with its last message and unread number. */
    public static JSONObject getJSONObjectByRecentContact(List<RecentContact> recents) {
        // Sorts a copy so the caller's list keeps its order, and reads null as no sessions.
        List<RecentContact> sorted = recents == null ? new ArrayList<>() : new ArrayList<>(recents);
        // Sticky sessions come first, then newer before older within each group. A sticky at time
        // 100, B at 300 and C at 200 (neither sticky) sort as A, B, C.
        Collections.sort(sorted, (a, b) -> {
            boolean sa = CommonUtil.isStickyTagSet(a), sb = CommonUtil.isStickyTagSet(b);
            return sa != sb ? (sa ? -1 : 1) : Long.compare(b.getTime(), a.getTime());
        });
        JSONArray list = new JSONArray();
        for (RecentContact recent : sorted) {
            JSONObject j = new JSONObject();
            j.put("uniqueId", recent.getContactId());
            j.put("type", type(recent.getSessionType()));
            // The name is looked up once for each session.
            j.put("name", sessionName(recent));
            j.put("lastMessage", recent.getContent());
            j.put("from", recent.getFromAccount());
            j.put("time", recent.getTime());
            j.put("unreadCount", recent.getUnreadCount());
            j.put("isStickTop", CommonUtil.isStickyTagSet(recent));
            list.add(j);
        }
        JSONObject j = new JSONObject();
        j.put("sessions", list);
        return j;
    }

    /**
     * A team's name comes from queryTeamBlock, falling back to its id when the team is not found;
     * a person's name comes from TeamHelper.getUserName.
     */
    private static String sessionName(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
            return team == null ? recent.getContactId() : team.getName();
        }
        return TeamHelper.getUserName(recent.getContactId());
    }

    /** The teams among the recent sessions. */
    public static JSONObject getMyTeamList(List<RecentContact> recents) {
        // Lists only team sessions whose team lookup succeeds. A null list gives {"teams":[]}.
        JSONArray list = new JSONArray();
        if (recents != null) {
            for (RecentContact recent : recents) {
                if (recent.getSessionType() != SessionTypeEnum.Team) {
                    continue;
                }
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
                if (team != null) {
                    list.add(teamJSON(team));
                }
            }
        }
        JSONObject j = new JSONObject();
        j.put("teams", list);
        return j;
    }

    /**
     * Shared by getMyTeamList and queryTeam; owner holds the account returned by getCreator.
     */
    private static JSONObject teamJSON(Team team) {
        JSONObject j = new JSONObject();
        j.put("teamId", team.getId());
        j.put("name", team.getName());
        j.put("intro", team.getIntroduce());
        j.put("owner", team.getCreator());
        j.put("memberCount", team.getMemberCount());
        return j;
    }

    /**
     * user must not be null.
     */
    public static JSONObject getJSONObjectByUserInfo(NimUserInfo user) {
        FriendService friends = NIMClient.getService(FriendService.class);
        JSONObject j = new JSONObject();
        j.put("accid", user.getAccount());
        j.put("name", user.getName());
        j.put("avatar", user.getAvatar());
        j.put("signature", user.getSignature());
        j.put("mobile", user.getMobile());
        // Friendship and black-list state are read at call time, the black list by a linear
        // contains over all its accounts.
        j.put("isFriend", friends.isMyFriend(user.getAccount()));
        j.put("isInBlackList", friends.getBlackList().contains(user.getAccount()));
        return j;
    }

    /** The friends grouped under the first letter of their names, in alphabetical order. */
    public static void getFriends(String key, JSCallback jsCallback) {
        // Builds one ContactEntity per friend account, then sorts them before grouping. The groups
        // come out in the order getContactsByLetter returns them.
        List<ContactEntity> contacts = contacts(NIMClient.getService(FriendService.class).getFriendAccounts());
        ContactSortUtil.sortByAlphabet(contacts);
        JSONArray groups = new JSONArray();
        for (ContactsSameLetterEntity group : ContactSortUtil.getContactsByLetter(contacts)) {
            JSONObject g = new JSONObject();
            g.put("index", group.getIndex());
            // Each friend becomes an object with accid, alias and avatar, by fastjson's conversion
            // of ContactEntity's getters.
            g.put("friends", JSONArray.toJSON(group.getFriends()));
            groups.add(g);
        }
        JSONObject j = new JSONObject();
        // The caller picks the key the groups are stored under.
        j.put(key, groups);
        jsCallback.invokeAndKeepAlive(j);
    }

    public static void getBlackList(String key, JSCallback jsCallback) {
        JSONObject j = new JSONObject();
        // Black-listed accounts keep the list's own order and are not sorted or grouped.
        j.put(key, JSONArray.toJSON(contacts(NIMClient.getService(FriendService.class).getBlackList())));
        jsCallback.invokeAndKeepAlive(j);
    }

    /**
     * Makes one ContactEntity per account, in the same order.
     */
    private static List<ContactEntity> contacts(List<String> accounts) {
        List<ContactEntity> contacts = new ArrayList<>();
        for (String account : accounts) {
            ContactEntity contact = new ContactEntity();
            contact.setAccid(account);
            contact.setAlias(TeamHelper.getUserName(account));
            // Reads only user info that is already known locally, so avatar is null for a user not
            // yet fetched.
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
            contact.setAvatar(user == null ? null : user.getAvatar());
            contacts.add(contact);
        }
        return contacts;
    }

    /** The friend requests, newest first, with what became of them. */
    public static void fetchNewFriends(JSCallback jsCallback) {
        SystemMessageService service = NIMClient.getService(SystemMessageService.class);
        // Queries only AddFriend notices, both for the list and for the unread count.
        List<SystemMessageType> types = Collections.singletonList(SystemMessageType.AddFriend);
        JSONArray list = new JSONArray();
        // Reads at most 100 notices, starting at 0, and waits for them.
        for (SystemMessage m : service.querySystemMessageByTypeBlock(types, 0, 100)) {
            JSONObject j = new JSONObject();
            j.put("notificationId", m.getMessageId());
            j.put("accid", m.getFromAccount());
            j.put("name", TeamHelper.getUserName(m.getFromAccount()));
            j.put("content", m.getContent());
            // status is the enum name, such as passed or declined once
            // ImManager.updateSystemMessageStatus has set it.
            j.put("status", m.getStatus().name());
            j.put("time", m.getTime());
            list.add(j);
        }
        JSONObject j = new JSONObject();
        j.put("notifications", list);
        j.put("unreadCount", service.querySystemMessageUnreadCountByType(types));
        jsCallback.invokeAndKeepAlive(j);
    }

    /**
     * Attaches a callback that answers the page once the SDK finishes. On 200 the reply is code
     * "1", and if key is given it also holds value, or the SDK result when value is null.
     * Otherwise the reason is the exception message or else the code as text, so 408 with no
     * exception gives "408".
     */
    private static <T> void answer(InvocationFuture<T> future, JSCallback jsCallback, String key, Object value) {
        future.setCallback(new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T result, Throwable exception) {
                JSONObject j = new JSONObject();
                if (code == 200) {
                    j.put("code", "1");
                    if (key != null) {
                        j.put(key, value != null ? value : result);
                    }
                } else {
                    j.put("code", "-1");
                    j.put("reason", exception != null ? exception.getMessage() : code + "");
                }
                jsCallback.invokeAndKeepAlive(j);
            }
        });
    }

    /** Asks accid to be a friend with the words of msg; "verify" false adds at once. */
    public static void addFriend(JSONObject json, JSCallback jsCallback) {
        // Only an explicit false gives DIRECT_ADD. A missing or true verify sends a verification
        // request.
        VerifyType verify = Boolean.FALSE.equals(json.getBoolean("verify")) ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        answer(NIMClient.getService(FriendService.class).addFriend(
                new AddFriendData(json.getString("accid"), verify, json.getString("msg"))), jsCallback, null, null);
    }

    public static void deleteFriend(JSONObject json, JSCallback jsCallback) {
        answer(NIMClient.getService(FriendService.class).deleteFriend(json.getString("accid")), jsCallback, null, null);
    }

    /**
     * Sends only the fields present in the JSON. {"signature":"hi"} changes the signature and
     * leaves name and avatar alone, and a key present with null sends null.
     */
    public static void updateUser(JSONObject json, JSCallback jsCallback) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        if (json.containsKey("name")) fields.put(UserInfoFieldEnum.Name, json.getString("name"));
        if (json.containsKey("avatar")) fields.put(UserInfoFieldEnum.AVATAR, json.getString("avatar"));
        if (json.containsKey("signature")) fields.put(UserInfoFieldEnum.SIGNATURE, json.getString("signature"));
        answer(NIMClient.getService(UserService.class).updateUserInfo(fields), jsCallback, null, null);
    }

    /**
     * A missing accids array gives an empty list.
     */
    private static List<String> accids(JSONObject json) {
        JSONArray array = json.getJSONArray("accids");
        return array == null ? new ArrayList<>() : array.toJavaList(String.class);
    }

    public static void createTeam(JSONObject json, JSCallback jsCallback) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, json.getString("name"));
        if (json.containsKey("intro")) fields.put(TeamFieldEnum.Introduce, json.getString("intro"));
        // Creates an Advanced team from name, an optional intro and the accids as its member list.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, null, accids(json))
                .setCallback(new RequestCallbackWrapper<com.netease.nimlib.sdk.team.model.CreateTeamResult>() {
                    @Override
                    public void onResult(int code, com.netease.nimlib.sdk.team.model.CreateTeamResult result, Throwable exception) {
                        JSONObject j = new JSONObject();
                        // Failures carry only the code as reason, not the exception message that
                        // answer() would use.
                        j.put("code", code == 200 ? "1" : "-1");
                        if (code == 200) {
                            j.put("teamId", result.getTeam().getId());
                        } else {
                            j.put("reason", code + "");
                        }
                        jsCallback.invokeAndKeepAlive(j);
                    }
                });
    }

    /** The team and its members, owner first, each under the name shown in the team. */
    public static void queryTeam(JSONObject json, JSCallback jsCallback) {
        String teamId = json.getString("teamId");
        TeamService service = NIMClient.getService(TeamService.class);
        service.queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                // On failure the reply is code "-1" with the SDK code as reason, through
                // buildJSONObjectWithSendMessageFailed.
                if (code != 200) {
                    jsCallback.invokeAndKeepAlive(buildJSONObjectWithSendMessageFailed(code + ""));
                    return;
                }
                // Sorts the SDK's member list in place with TeamHelper's comparator before
                // building the reply.
                Collections.sort(members, TeamHelper.teamMemberComparator);
                // Team fields come from queryTeamBlock, and members and code are then added to
                // that same object.
                JSONObject j = teamJSON(service.queryTeamBlock(teamId));
                JSONArray list = new JSONArray();
                for (TeamMember member : members) {
                    JSONObject m = new JSONObject();
                    m.put("accid", member.getAccount());
                    m.put("memberType", member.getType().name());
                    m.put("nickName", member.getTeamNick());
                    // name is the display name TeamHelper gives for this member in this team,
                    // alongside the raw team nick.
                    m.put("name", TeamHelper.getTeamMemberDisplayNameYou(teamId, member.getAccount()));
                    list.add(m);
                }
                j.put("members", list);
                j.put("code", "1");
                jsCallback.invokeAndKeepAlive(j);
            }
        });
    }

    public static void updateTeamName(JSONObject json, JSCallback jsCallback) {
        answer(NIMClient.getService(TeamService.class).updateTeam(json.getString("teamId"), TeamFieldEnum.Name,
                json.getString("name")), jsCallback, null, null);
    }

    public static void updateTeamIntro(JSONObject json, JSCallback jsCallback) {
        answer(NIMClient.getService(TeamService.class).updateTeam(json.getString("teamId"), TeamFieldEnum.Introduce,
                json.getString("intro")), jsCallback, null, null);
    }

    public static void updateTeamMemberNickName(JSONObject json, JSCallback jsCallback) {
        answer(NIMClient.getService(TeamService.class).updateMemberNick(json.getString("teamId"), json.getString("accid"),
                json.getString("nickName")), jsCallback, null, null);
    }

    public static void transferManager(JSONObject json, JSCallback jsCallback) {
        // Only an explicit true is passed as true; a missing quit passes false.
        answer(NIMClient.getService(TeamService.class).transferTeam(json.getString("teamId"), json.getString("accid"),
                Boolean.TRUE.equals(json.getBoolean("quit"))), jsCallback, null, null);
    }

    public static void addMembers(JSONObject json, JSCallback jsCallback) {
        // No value is given, so on success the reply carries the SDK's result under accids.
        answer(NIMClient.getService(TeamService.class).addMembers(json.getString("teamId"), accids(json)),
                jsCallback, "accids", null);
    }

    public static void kickUsers(JSONObject json, JSCallback jsCallback) {
        answer(NIMClient.getService(TeamService.class).removeMembers(json.getString("teamId"), accids(json)),
                jsCallback, null, null);
    }

    /**
     * Takes the team id as an argument, not from JSON.
     */
    public static void quitTeam(String teamId, JSCallback jsCallback) {
        answer(NIMClient.getService(TeamService.class).quitTeam(teamId), jsCallback, null, null);
    }
}
