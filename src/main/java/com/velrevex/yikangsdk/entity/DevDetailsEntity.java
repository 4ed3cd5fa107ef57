/*
 * Holds a device's settings and state as int fields plus one text field. Each field is written
 * through its own setter with no checks. Being Serializable, the whole object is written and read
 * as one unit by Java serialization.
 */
package com.velrevex.yikangsdk.entity;

import java.io.Serializable;

/**
 * 设备镜像数据: the device's settings and state blocks, handed to the call screen.
 */
public class DevDetailsEntity implements Serializable {

    /**
     * A fixed version id keeps stored objects readable across builds while it stays 1: fields
     * added later read as 0 or null, and removed ones are dropped.
     */
    private static final long serialVersionUID = 1L;

    // settings
    private int pir_stat;
    private int alm_dly;
    private int alm_sens;
    private int alm_mod;
    private int alm_tone;
    private int alm_vol;
    private int ring_tone;
    private int ring_vol;
    private int ring_led;
    private int resol;
    private int alm_pic_num;
    private int linger_alm_time;
    private int lcd_lum;
    private int lcd_timeout;
    private int wifi_save_power;
    private int daynight_switch;
    private int lock_off_remind;
    /**
     * The camera size is two separate ints, so until both setters run either one may still be 0.
     */
    private int camera_width;
    private int camera_height;

    // state
    private String rev;
    /**
     * Every int field, here and among the settings, is 0 until its setter runs, so an unset value
     * looks the same as a real 0.
     */
    private int framerate;
    private int vnum;
    private int bat_lvl;
    private int chg_stat;
    private int sig_lvl;
    private int sd_stat;
    /**
     * These are plain ints like the other fields, so neither can hold more than 2147483647.
     */
    private int sd_total;
    private int sd_rem;
    private int lock_state;
    private int main_bolt_state;
    private int back_lock_state;
    private int battery;

    /**
     * Each setter stores the value exactly as given, with no range check, so negative or
     * out-of-range numbers are kept unchanged.
     */
    public void setPir_stat(int pir_stat) {
        this.pir_stat = pir_stat;
    }

    public void setAlm_dly(int alm_dly) {
        this.alm_dly = alm_dly;
    }

    public void setAlm_sens(int alm_sens) {
        this.alm_sens = alm_sens;
    }

    public void setAlm_mod(int alm_mod) {
        this.alm_mod = alm_mod;
    }

    public void setAlm_tone(int alm_tone) {
        this.alm_tone = alm_tone;
    }

    public void setAlm_vol(int alm_vol) {
        this.alm_vol = alm_vol;
    }

    public void setRing_tone(int ring_tone) {
        this.ring_tone = ring_tone;
    }

    public void setRing_vol(int ring_vol) {
        this.ring_vol = ring_vol;
    }

    public void setRing_led(int ring_led) {
        this.ring_led = ring_led;
    }

    public void setResol(int resol) {
        this.resol = resol;
    }

    public void setAlm_pic_num(int alm_pic_num) {
        this.alm_pic_num = alm_pic_num;
    }

    public void setLinger_alm_time(int linger_alm_time) {
        this.linger_alm_time = linger_alm_time;
    }

    public void setLcd_lum(int lcd_lum) {
        this.lcd_lum = lcd_lum;
    }

    public void setLcd_timeout(int lcd_timeout) {
        this.lcd_timeout = lcd_timeout;
    }

    public void setWifi_save_power(int wifi_save_power) {
        this.wifi_save_power = wifi_save_power;
    }

    public void setDaynight_switch(int daynight_switch) {
        this.daynight_switch = daynight_switch;
    }

    public void setLock_off_remind(int lock_off_remind) {
        this.lock_off_remind = lock_off_remind;
    }

    public void setCamera_width(int camera_width) {
        this.camera_width = camera_width;
    }

    public void setCamera_height(int camera_height) {
        this.camera_height = camera_height;
    }

    /**
     * This is the only text field: it stays null until set, and a null passed in is stored as
     * null.
     */
    public void setRev(String rev) {
        this.rev = rev;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setVnum(int vnum) {
        this.vnum = vnum;
    }

    public void setBat_lvl(int bat_lvl) {
        this.bat_lvl = bat_lvl;
    }

    public void setChg_stat(int chg_stat) {
        this.chg_stat = chg_stat;
    }

    public void setSig_lvl(int sig_lvl) {
        this.sig_lvl = sig_lvl;
    }

    public void setSd_stat(int sd_stat) {
        this.sd_stat = sd_stat;
    }

    public void setSd_total(int sd_total) {
        this.sd_total = sd_total;
    }

    public void setSd_rem(int sd_rem) {
        this.sd_rem = sd_rem;
    }

    public void setLock_state(int lock_state) {
        this.lock_state = lock_state;
    }

    public void setMain_bolt_state(int main_bolt_state) {
        this.main_bolt_state = main_bolt_state;
    }

    public void setBack_lock_state(int back_lock_state) {
        this.back_lock_state = back_lock_state;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
