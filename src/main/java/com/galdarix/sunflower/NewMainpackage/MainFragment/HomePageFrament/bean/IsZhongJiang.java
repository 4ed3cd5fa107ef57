/*
 * Plain holder for a winning draw result, with a lottery id and an image.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

//是否中奖算法结果
public class IsZhongJiang {

    public String lottery_id;
    public String lottery_img;
}
