/*
 * Plain holder for the prize-claim response: status and message, draw outcome fields, the prize's
 * id, count, name and image, and the lottery id.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

//领取奖品返回体
public class LingquJiangPin_New {

    public String status;
    public String msg;
    public String lottery_success;
    public String lottery_miss;
    public String prize_id;
    public String prize_num;
    public String prize_name;
    public String prize_img;

    public String lottery_id;
}
