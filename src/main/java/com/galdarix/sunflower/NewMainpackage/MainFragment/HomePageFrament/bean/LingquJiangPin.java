package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

/**
 * The answer to claiming a lottery prize.
 */
public class LingquJiangPin {

}
