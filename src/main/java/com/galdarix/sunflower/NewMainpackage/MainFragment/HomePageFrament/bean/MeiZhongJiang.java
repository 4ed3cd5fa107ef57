/*
 * Plain holder for a losing draw result, with a lottery id, a miss value and a message.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

//没有中奖算法结果
public class MeiZhongJiang {

    public String lottery_id;
    public String lottery_miss;
    public String msg;
}
