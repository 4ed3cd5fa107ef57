/*
 * One group of posts under a date label, held in public fields with no logic.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Bean;

import java.util.List;

/** One day of the member's own posts (or posts joined): the day's name and its posts. */
public class datas {
    public String date_name;
    public List<NeighborhoodBean> list;
}
