package com.jalnelix.sdk.model;

import java.util.List;

/**
 * Holds rooms and topic strings, and both getters return the held lists themselves.
 */
public class RoomListInfo {
    private List<Room> list;
    private List<String> topic;

    public List<Room> getList() {
        return list;
    }

    public List<String> getTopic() {
        return topic;
    }
}
