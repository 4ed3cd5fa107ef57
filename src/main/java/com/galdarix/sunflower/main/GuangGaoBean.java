/*
 * Plain holder for a name and two content strings, each with a getter and setter and no checks, so
 * every field stays null until set.
 */
package com.galdarix.sunflower.main;

public class GuangGaoBean {
    private String bp_name;
    private String default_content ;
    private String new_default_content ;

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getNew_default_content() {
        return new_default_content;
    }

    public void setNew_default_content(String new_default_content) {
        this.new_default_content = new_default_content;
    }

    public String getDefault_content() {
        return default_content;
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }
}
