/*
 * A read-only push record with a nested Data object. Both levels implement Serializable, because
 * serializing the outer object also serializes its Data.
 */
package com.jalnelix.sdk.model;

/** A push message: its data names the type and the room. */
public class PushInfoData implements java.io.Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements java.io.Serializable {
        private String type;
        /**
         * A primitive int, so an absent room id reads as 0.
         */
        private int room_id;

        public String getType() {
            return type;
        }

        public int getRoom_id() {
            return room_id;
        }
    }
}
