/*
 * Plain data holder with public fields and no logic: the month's average score, the number of
 * ratings and the count for each score, plus the member's own rating details.
 */
package com.galdarix.sunflower.main.NewSteward;

/**
 * The month's satisfaction statistics: the average score, how many members rated, and how many
 * gave each score from one to five.
 */
public class starBean {
    public float average;
    public String month;
    public int num;
    public int one;
    public int two;
    public int three;
    public int four;
    public int five;
    /** "1" when the member has rated the project this month, with the rating's author and time. */
    public String is_evaluate;
    public String head_image;
    public String nick_name;
    public String add_time;
    public String project_name;
}
