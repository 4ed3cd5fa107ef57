/*
 * Stand-in for the NetEase IM SDK's TeamService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Here TeamService is a class that answers from LocalServer's maps, whereas the SDK's TeamService
 * is an interface obtained through NIMClient.getService.
 */
public class TeamService {

    private final LocalServer server = LocalServer.get();

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                        String postscript, List<String> members) {
        String me = server.account();
        if (me == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        Team team = new Team(String.valueOf(server.nextId()), type, me);
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            set(team, e.getKey(), e.getValue());
        }
        server.teams.put(team.getId(), team);
        server.membersOf(team.getId()).put(me, new TeamMember(team.getId(), me, TeamMemberType.Owner));
        add(team, members);
        return InvocationFuture.success(new CreateTeamResult(team));
    }

    private void set(Team team, TeamFieldEnum field, Serializable value) {
        String text = value == null ? null : value.toString();
        switch (field) {
            case Name: team.setName(text); break;
            case Introduce: team.setIntroduce(text); break;
            case ICON: team.setIcon(text); break;
            default: break;
        }
    }

    private List<String> add(Team team, List<String> accounts) {
        List<String> added = new ArrayList<>();
        for (String account : accounts) {
            if (server.known(account) && !server.membersOf(team.getId()).containsKey(account)) {
                server.membersOf(team.getId()).put(account, new TeamMember(team.getId(), account, TeamMemberType.Normal));
                added.add(account);
            }
        }
        team.setMemberCount(server.membersOf(team.getId()).size());
        return added;
    }

    public Team queryTeamBlock(String teamId) {
        return server.teams.get(teamId);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = server.teams.get(teamId);
        return team == null ? InvocationFuture.failed(LocalServer.NOT_FOUND) : InvocationFuture.success(team);
    }

    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return server.membersOf(teamId).get(account);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        if (!server.teams.containsKey(teamId)) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        return InvocationFuture.success(new ArrayList<>(server.membersOf(teamId).values()));
    }

    private boolean manages(String teamId) {
        TeamMember me = server.membersOf(teamId).get(server.account());
        return me != null && (me.getType() == TeamMemberType.Owner || me.getType() == TeamMemberType.Manager);
    }

    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        Team team = server.teams.get(teamId);
        if (team == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (team.getType() == TeamTypeEnum.Advanced && !manages(teamId)) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        set(team, field, value);
        return InvocationFuture.success(null);
    }

    /** Members set their own nick; owner and managers set anyone's. */
    public InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
        TeamMember member = server.membersOf(teamId).get(account);
        if (member == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (!account.equals(server.account()) && !manages(teamId)) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        member.setTeamNick(nick);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        Team team = server.teams.get(teamId);
        Map<String, TeamMember> members = server.membersOf(teamId);
        String me = server.account();
        if (team == null || !members.containsKey(account)) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (!me.equals(team.getCreator())) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        members.get(account).setType(TeamMemberType.Owner);
        team.setCreator(account);
        if (quit) {
            members.remove(me);
        } else {
            members.get(me).setType(TeamMemberType.Normal);
        }
        team.setMemberCount(members.size());
        List<TeamMember> changed = new ArrayList<>();
        changed.add(members.get(account));
        if (!quit) {
            changed.add(members.get(me));
        }
        return InvocationFuture.success(changed);
    }

    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        Team team = server.teams.get(teamId);
        if (team == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (!server.membersOf(teamId).containsKey(server.account())) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        return InvocationFuture.success(add(team, accounts));
    }

    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        Team team = server.teams.get(teamId);
        if (team == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (!manages(teamId) || accounts.contains(team.getCreator())) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        for (String account : accounts) {
            server.membersOf(teamId).remove(account);
        }
        team.setMemberCount(server.membersOf(teamId).size());
        return InvocationFuture.success(null);
    }

    /** The owner hands the team on before leaving it. */
    public InvocationFuture<Void> quitTeam(String teamId) {
        Team team = server.teams.get(teamId);
        String me = server.account();
        if (team == null || !server.membersOf(teamId).containsKey(me)) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (me.equals(team.getCreator())) {
            return InvocationFuture.failed(LocalServer.NO_PERMISSION);
        }
        server.membersOf(teamId).remove(me);
        team.setMemberCount(server.membersOf(teamId).size());
        return InvocationFuture.success(null);
    }
}
