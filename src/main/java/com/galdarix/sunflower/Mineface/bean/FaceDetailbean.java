/*
 * Plain data holder for one face record, with five string fields: create_time, f_id, p_id,
 * pic_name and pic_type. Each field has a getter and setter pair that stores the value as given,
 * null included, with no checks.
 */
package com.galdarix.sunflower.Mineface.bean;

public class FaceDetailbean {
    /**
     * The creation time is kept as a raw string, so no date parsing or formatting happens in this
     * class.
     */
    private String create_time;
    private String f_id;
    private String p_id;
    private String pic_name;
    private String pic_type;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getPic_type() {
        return pic_type;
    }

    public void setPic_type(String pic_type) {
        this.pic_type = pic_type;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }
}
