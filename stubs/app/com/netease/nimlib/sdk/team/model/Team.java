// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Here this is a class with an open member list, whereas the SDK's Team is an interface that
 * exposes no member list.
 */
public class Team {
    private final String id;
    private final String name;
    private final TeamTypeEnum type;
    public final List<String> members = new ArrayList<>();

    public Team(String id, String name, TeamTypeEnum type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The team's picture; the local IM keeps none, so the app shows its default. */
    public String getIcon() {
        return null;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public int getMemberCount() {
        return members.size();
    }
}
