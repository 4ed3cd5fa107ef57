/*
 * Plain holder of one feedback type's id, mark and content strings.
 */
package com.galdarix.sunflower.mine.help.model;

public class FeedBackTypeClass {
	public String content_type_id;

	public String mark;

	public String content;


}
