package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

/**
 * One third-party service of the service list.
 */
public class ThirdServiceModel {

}
