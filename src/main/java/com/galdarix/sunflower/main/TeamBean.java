/*
 * Public string fields describing one team member; TeamAdapter reads nick_name, job_id, member_id
 * and project_id.
 */
package com.galdarix.sunflower.main;

public class TeamBean {
    public String member_id;
    public String member_name;
    public String member_mobile;
    public String member_avatar;
    public String is_comment;
    public String is_steward;
    public String job_info;
    public String job_place;
    public String job_id;
    public String project_id;
    public String nick_name;
    public String project_name;

}
