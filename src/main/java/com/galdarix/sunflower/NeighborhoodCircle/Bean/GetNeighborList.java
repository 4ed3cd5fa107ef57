/*
 * Four public String fields for one person entry: an ID, two names and an avatar URL.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Bean;

public class GetNeighborList {
   public String associator_id;
    public String customer_name;
    public String nick_name;
    public String member_avatar_url;
}
