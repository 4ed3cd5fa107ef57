/*
 * Resolves a readable name for an account inside a team and orders team members by role. Names
 * fall back in turn: "你" for the logged-in account, then the team nick or user name from
 * getTeamNick for advanced teams, then the friend alias, then the user info name, and finally the
 * raw account. teamMemberLevelMap supplies the ranks that teamMemberComparator compares.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import main.java.com.netease.nim.chatroom.demo.message.im.manager.AVChatKit;
import main.java.com.netease.nim.chatroom.demo.message.im.manager.ImManager;

public class TeamHelper {
    /**
     * Lower numbers rank earlier, so Owner 0 sorts before Manager 1, Normal 2 and Apply 3.
     */
    private static Map<TeamMemberType,Integer> teamMemberLevelMap = new HashMap<>(4);

    static {
        teamMemberLevelMap.put(TeamMemberType.Owner,0);
        teamMemberLevelMap.put(TeamMemberType.Manager,1);
        teamMemberLevelMap.put(TeamMemberType.Normal,2);
        teamMemberLevelMap.put(TeamMemberType.Apply,3);
    }


    public static String getTeamMemberDisplayNameYou(String teamId, String account) {
        if (account.equals(AVChatKit.getAccount())) {
            return "你";
        }
        return getDisplayNameWithoutMe(teamId, account);
    }

    public static String getDisplayNameWithoutMe(String teamId, String account) {
        String nickInTeam = getTeamNick(teamId, account);
        // getTeamNick already falls back to the user info name in advanced teams. A friend alias
        // is therefore reached only for other team types, or when neither name exists.
        return !TextUtils.isEmpty(nickInTeam)?nickInTeam:getUserName(account);
    }

    public static String getUserName(String account) {
        if (ImManager.isMyFriend(account) && !TextUtils.isEmpty(ImManager.getFriend(account).getAlias())) {
            return ImManager.getFriend(account).getAlias();
        }
        NimUserInfo userInfo =  ImManager.getUserInfo(account);
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            return userInfo.getName();
        }else {
            // With no friend alias and no named user info, the account id itself is returned.
            return account;
        }
    }

    public static String getTeamNick(String tid, String account) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        // Non-advanced or unknown teams return null, so callers fall back to getUserName.
        if (team != null && team.getType() == TeamTypeEnum.Advanced) {
            TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
            NimUserInfo userInfo =  ImManager.getUserInfo(account);
            if(userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                return userInfo.getName();
            }
        }
        return null;
    }


    public static Comparator<TeamMember> teamMemberComparator = new Comparator<TeamMember>() {
        public int compare(TeamMember m1, TeamMember m2) {
            // Null members sort after all others. Otherwise the difference of levels orders them
            // ascending: for example, Owner against Normal gives 0 - 2 = -2.
            if (m1 == null) {
                return 1;
            } else if (m2 == null) {
                return -1;
            } else {
                t1 = teamMemberLevelMap.get(m1.getType());
                t2 = teamMemberLevelMap.get(m2.getType());
                return t1-t2;
            }
        }

        int t1,t2;
    };


}
