/*
 * Plain holder of fifteen public string fields for one news record, with every value kept as text,
 * including ids, times and flags.
 */
package com.galdarix.sunflower.api.index;

public class NewNewsBean {
	 public String id;
	 public String project_id;
	 public String sort;
	 public String add_time;
	 public String update_time;
	 public String dalete_time;
	 public String is_delete;
	 public String is_read;
	 public String title;
	 public String images;
	 public String content;
	 public String is_editor;
	 public String is_hide;
	 public String url;
	 public String emergency_flag;
}
