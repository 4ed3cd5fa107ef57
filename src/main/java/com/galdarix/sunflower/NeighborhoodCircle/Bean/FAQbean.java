/*
 * Plain data holder for one question and its list of answers, with every value kept as a String in
 * a public field.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Bean;

import java.util.List;

public class FAQbean {
    /**
     * project_id :
     * id :
     * question :
     * is_delete :
     * sort :
     * add_time :
     * answer_list : [{"a_id":"","question_id":"","answer":"","sort":"","add_time":""}]
     */

    public String project_id;
    public String id;
    public String question;
    public String is_delete;
    public String sort;
    public String add_time;
    public List<AnswerListBean> answer_list;

    public static class AnswerListBean {
        /**
         * a_id :
         * question_id :
         * answer :
         * sort :
         * add_time :
         */

        public String a_id;
        public String question_id;
        public String answer;
        /**
         * The answer's sort and time fields are named sortX and add_timeX, unlike the question's
         * sort and add_time.
         */
        public String sortX;
        public String add_timeX;
    }
}
