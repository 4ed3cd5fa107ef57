package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

/**
 * One function of the project's home page, as wyGetProjectPowerHome lists it.
 */
public class IndexFragmentHideBean {

}
