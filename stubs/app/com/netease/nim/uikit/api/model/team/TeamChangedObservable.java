// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    /**
     * This list only takes in and lets go of observers, and this stub never calls onUpdateTeams or
     * onRemoveTeam. The kit's observable calls its registered observers when team data changes.
     */
    private final List<TeamDataChangedObserver> observers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
