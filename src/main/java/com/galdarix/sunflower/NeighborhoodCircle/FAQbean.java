/*
 * Holds one FAQ question and its answers. FAQAdapter reads question and answer_list, and
 * FAQitemAdapter shows each answer's text.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import java.util.List;

public class FAQbean {

    public String id;
    public String question;
    public String sort;
    public String project_id;
    public String is_delete;
    public String add_time;
    public List<AnswerListBean> answer_list;

    public static class AnswerListBean {

        public String a_id;
        public String question_id;
        public String answer;
        public String sortX;
        public String add_timeX;
    }
}
