/*
 * Holds one questionnaire question and its options as a data bean with getters and setters. Every
 * value is a String, counts included, so consumers such as HuoDongQuestionInfoView parse the
 * numbers themselves. Each OptionsListBean carries one option's text, vote count and selection
 * flag, and the question keeps them in options_list.
 */
package com.galdarix.sunflower.main.Huodong.Bean;

import java.util.List;

public class HuoDongQuestionBean {
    public String id;
    public String title;
    public String choose_type;
    public String option_id;
    /**
     * Stored as text; turning it into a number is left to whoever reads it.
     */
    public String sum_option_count;
    public List<OptionsListBean> options_list;
    public String answer_list;

    public String getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(String answer_list) {
        this.answer_list = answer_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChoose_type() {
        return choose_type;
    }

    public void setChoose_type(String choose_type) {
        this.choose_type = choose_type;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getSum_option_count() {
        return sum_option_count;
    }

    public void setSum_option_count(String sum_option_count) {
        this.sum_option_count = sum_option_count;
    }

    public List<OptionsListBean> getOptions_list() {
        return options_list;
    }

    public void setOptions_list(List<OptionsListBean> options_list) {
        this.options_list = options_list;
    }

    /**
     * Per-option data read by HuoDongQuestionInfoView.setData, which shows its answer_text and
     * option_count and picks an icon from is_select.
     */
    public static class OptionsListBean{
        public String id;
        public String answer_text;
        /**
         * Must hold a decimal integer when passed to setData, because the view runs
         * Integer.parseInt on it.
         */
        public String option_count;
        /**
         * Must be non-null before setData is called, since the view calls equals on it directly;
         * "0" means unselected and any other value selected.
         */
        public String is_select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnswer_text() {
            return answer_text;
        }

        public void setAnswer_text(String answer_text) {
            this.answer_text = answer_text;
        }

        public String getOption_count() {
            return option_count;
        }

        public void setOption_count(String option_count) {
            this.option_count = option_count;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }
    }
}
