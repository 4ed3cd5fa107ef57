/*
 * Holds one user's detail record as returned by DuoDuService.getUserInfo inside a DuoDuResponse,
 * and delivered to the view by DuoDuPresenter.getUserInfo. It is a plain mutable holder: each
 * private field has exactly one getter and one setter, and there is no other logic. Values come in
 * through the setters or through whatever deserializer fills the fields. Every field is a String,
 * Long or Integer reference, so a value that was never set reads as null.
 */
package com.cysanor.duoduplugin.entity;

/**
 * 主要功能：用户详细信息
 */
public class UserInfoOpenBean {

    // 申请时间
    private String appAuthBeginTime;

    // 申请结束时间
    private String appAuthEndTime;

    // 籍贯
    private String birthPlace;

    // 园区id
    private Long buildingId;

    // 图像库图片表
    private String cardIco;

    // 证件号码
    private String cardNo;

    // 人员类型
    private String careType;

    // 职业
    private String career;

    // 组织id
    private Integer depId;

    // 文化程度
    private String eduBg;

    // 文化程度名称
    private String eduBgName;

    // 人脸申请时间
    private String faceAuthBeginTime;

    // 人脸申请结束时间
    private String faceAuthEndTime;

    // 人脸有效期
    private Integer faceTimeValid;

    // 户口
    private String hukou;

    // 婚育状况代码
    private String hyzkdm;

    // 服务器图片地址
    private String imageObject;

    private String jzcs;

    private String jzsy;

    // 手机号
    private String mobileNo;

    // 民族
    private String nation;

    // 产权类型
    private String ownerType;

    // 党支部
    private String party;

    // 房号
    private String roomNumber;

    // 房号编码
    private Long roomNumberId;

    // 性别
    private String sex;

    // 单元id
    private Long unitId;

    // 用户人脸标识
    private Integer userFaceFlag;

    // 姓名
    private String userName;

    /**
     * Times are kept as raw strings with no parsing here, so their format is whatever was stored.
     * The registration call also takes its begin and end times as strings.
     */
    public String getAppAuthBeginTime() {
        return appAuthBeginTime;
    }

    /**
     * Every setter in this class stores the argument as given, with no null check, trimming or
     * range validation.
     */
    public void setAppAuthBeginTime(String appAuthBeginTime) {
        this.appAuthBeginTime = appAuthBeginTime;
    }

    public String getAppAuthEndTime() {
        return appAuthEndTime;
    }

    public void setAppAuthEndTime(String appAuthEndTime) {
        this.appAuthEndTime = appAuthEndTime;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Boxed Long, so it is null until set. Unboxing it to long in that state throws
     * NullPointerException.
     */
    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Same String type as the cardIco field of DuoDuService.userRegisterThird, so it can be passed
     * there without conversion.
     */
    public String getCardIco() {
        return cardIco;
    }

    public void setCardIco(String cardIco) {
        this.cardIco = cardIco;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCareType() {
        return careType;
    }

    public void setCareType(String careType) {
        this.careType = careType;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    /**
     * Integer here matches the Integer depId query of getUserInfo. getUserList and
     * userRegisterThird take depId as a String, however. String.valueOf on a null Integer resolves
     * to the Object overload and yields the text "null".
     */
    public Integer getDepId() {
        return depId;
    }

    public void setDepId(Integer depId) {
        this.depId = depId;
    }

    public String getEduBg() {
        return eduBg;
    }

    public void setEduBg(String eduBg) {
        this.eduBg = eduBg;
    }

    public String getEduBgName() {
        return eduBgName;
    }

    public void setEduBgName(String eduBgName) {
        this.eduBgName = eduBgName;
    }

    public String getFaceAuthBeginTime() {
        return faceAuthBeginTime;
    }

    public void setFaceAuthBeginTime(String faceAuthBeginTime) {
        this.faceAuthBeginTime = faceAuthBeginTime;
    }

    public String getFaceAuthEndTime() {
        return faceAuthEndTime;
    }

    public void setFaceAuthEndTime(String faceAuthEndTime) {
        this.faceAuthEndTime = faceAuthEndTime;
    }

    /**
     * Unboxing this to int when it is unset throws NullPointerException, so check for null first.
     */
    public Integer getFaceTimeValid() {
        return faceTimeValid;
    }

    public void setFaceTimeValid(Integer faceTimeValid) {
        this.faceTimeValid = faceTimeValid;
    }

    public String getHukou() {
        return hukou;
    }

    public void setHukou(String hukou) {
        this.hukou = hukou;
    }

    public String getHyzkdm() {
        return hyzkdm;
    }

    public void setHyzkdm(String hyzkdm) {
        this.hyzkdm = hyzkdm;
    }

    public String getImageObject() {
        return imageObject;
    }

    public void setImageObject(String imageObject) {
        this.imageObject = imageObject;
    }

    /**
     * Returned exactly as stored, with no conversion.
     */
    public String getJzcs() {
        return jzcs;
    }

    public void setJzcs(String jzcs) {
        this.jzcs = jzcs;
    }

    public String getJzsy() {
        return jzsy;
    }

    public void setJzsy(String jzsy) {
        this.jzsy = jzsy;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    /**
     * Held as Long, but getUserInfo takes roomNumberId as Integer, and faceAuthOpen and
     * userRegisterThird take it as String. Narrowing with intValue() wraps any value above
     * 2147483647; for example, 2147483648 becomes -2147483648.
     */
    public Long getRoomNumberId() {
        return roomNumberId;
    }

    public void setRoomNumberId(Long roomNumberId) {
        this.roomNumberId = roomNumberId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Long here, whereas userRegisterThird expects unitId as a String, so a caller must convert it
     * and handle null.
     */
    public Long getUnitId() {
        return unitId;
    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;
    }

    /**
     * Integer, the same type as the userFaceFlag field that userRegisterThird sends, so it passes
     * through unchanged.
     */
    public Integer getUserFaceFlag() {
        return userFaceFlag;
    }

    public void setUserFaceFlag(Integer userFaceFlag) {
        this.userFaceFlag = userFaceFlag;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Last setter; like the others, it replaces the previous value and returns nothing.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
