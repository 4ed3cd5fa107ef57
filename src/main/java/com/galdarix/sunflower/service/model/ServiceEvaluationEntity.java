/*
 * Holds one evaluation row: member_avatar, geval_frommembername and geval_content as strings.
 */
package com.galdarix.sunflower.service.model;

public class ServiceEvaluationEntity {
    public String member_avatar;
    public String geval_frommembername;
    public String geval_content;
}
