/*
 * Carries one request record: owner, room, planned start and end, a note, status, review type, a
 * signature, the request time and a list of monthly meter records. Every value is a string, stored
 * and returned as given with no parsing or checks. The class and its nested MeterBean both
 * implement Serializable, so a whole KzfBean, meter list included, can be written as one object.
 * Neither class declares serialVersionUID, so the default is computed from the class's shape and
 * changes when its fields change.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Writing this object also writes each element of meter, so the list's own class must be
 * serializable too, as ArrayList is.
 */
public class KzfBean implements Serializable {

    /**
     * id
     */
    private String id;
    /**
     * 业主姓名
     */
    private String member_name;
    /**
     *  房屋id
     */
    private String room_id;
    /**
     *  房屋地址
     */
    private String room_name;
    /**
     *  业主手机号
     */
    private String member_phone;
    /**
     * 空置房计划开始时间
     */
    private String vacancy_start;
    /**
     *  空置房计划结束时间
     */
    private String vacancy_end;
    /**
     * 说明
     */
    private String vacancy_msg;
    /**
     * 状态
     */
    private String status;
    /**
     * 审核类型
     */
    private String type;
    /**
     * 签名
     */
    private String signature_picture;
    /**
     * 申请时间
     */
    private String vacancy_time;
    /**
     * 类型
     */
    private String type_name;
    /**
     * 表计记录
     */
    private List<MeterBean> meter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }


    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }


    /**
     * Start and end are plain strings, and no order between them is checked here, so an end
     * earlier than the start passes through unchanged.
     */
    public String getVacancy_start() {
        return vacancy_start;
    }

    public void setVacancy_start(String vacancy_start) {
        this.vacancy_start = vacancy_start;
    }

    public String getVacancy_end() {
        return vacancy_end;
    }

    public void setVacancy_end(String vacancy_end) {
        this.vacancy_end = vacancy_end;
    }

    public String getVacancy_msg() {
        return vacancy_msg;
    }

    public void setVacancy_msg(String vacancy_msg) {
        this.vacancy_msg = vacancy_msg;
    }


    /**
     * status and type are separate strings, and no link between them is enforced; any mapping to
     * labels happens outside this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Stores the signature as text, not image data; its form is decided wherever it is set.
     */
    public String getSignature_picture() {
        return signature_picture;
    }

    public void setSignature_picture(String signature_picture) {
        this.signature_picture = signature_picture;
    }

    public String getVacancy_time() {
        return vacancy_time;
    }

    public void setVacancy_time(String vacancy_time) {
        this.vacancy_time = vacancy_time;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set. Callers should
     * check for null before iterating, and any change they make shows through in this object.
     */
    public List<MeterBean> getMeter() {
        return meter;
    }

    public void setMeter(List<MeterBean> meter) {
        this.meter = meter;
    }

    /**
     * Because it is static, it holds no reference to an enclosing KzfBean, so it can be created
     * and serialized on its own.
     */
    public static class MeterBean implements Serializable {

        /**
         * 错误信息
         */
        private String error_msg;
        /**
         * 上传的月份
         */
        private String month;
        /**
         *  水表照片
         */
        private String water_meter;
        /**
         * 电表照片
         */
        private String electric_meter;
        /**
         * 燃气表照片
         */
        private String gas_meter;
        /**
         * 审核人
         */
        private String reviewer;
        /**
         *  审核时间
         */
        private String reviewer_time;
        /**
         * 是否合格
         */
        private String is_conform;
        /**
         * 是否是初始化月
         */
        private String is_initial;

        public String getError_msg() {
            return error_msg;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        /**
         * month is free text, and no format is enforced here.
         */
        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getWater_meter() {
            return water_meter;
        }

        public void setWater_meter(String water_meter) {
            this.water_meter = water_meter;
        }

        public String getElectric_meter() {
            return electric_meter;
        }

        public void setElectric_meter(String electric_meter) {
            this.electric_meter = electric_meter;
        }

        public String getGas_meter() {
            return gas_meter;
        }

        public void setGas_meter(String gas_meter) {
            this.gas_meter = gas_meter;
        }

        public String getReviewer() {
            return reviewer;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public String getReviewer_time() {
            return reviewer_time;
        }

        public void setReviewer_time(String reviewer_time) {
            this.reviewer_time = reviewer_time;
        }

        /**
         * is_conform and is_initial are strings, not booleans, so callers must compare text
         * values; nothing here restricts which values are allowed.
         */
        public String getIs_conform() {
            return is_conform;
        }

        public void setIs_conform(String is_conform) {
            this.is_conform = is_conform;
        }

        public String getIs_initial() {
            return is_initial;
        }

        public void setIs_initial(String is_initial) {
            this.is_initial = is_initial;
        }
    }
}
