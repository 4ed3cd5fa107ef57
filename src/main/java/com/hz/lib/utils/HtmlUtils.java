/*
 * Rewrites HTML snippets for display: one method forces every img tag to full width and appends
 * body styling only when an image is present, while the other wraps any snippet in a page with an
 * image rule.
 */
package com.hz.lib.utils;

public class HtmlUtils {

	/**
	 * 添加图片缩放auto
	 */
	public static String addWrapScreenImageStyle(String html) {
		// Both methods return null input unchanged.
		if (html == null)
			return html;

		if (html.contains("<img")) {
			String wrap = "<style>body{margin:10px;background-color:transparent;line-height:150%;text-align:justify; text-justify:inter-ideograph}</style>";
			String t = html.replace("<img",
					"<img style=\"width:100%;height:auto;\"");
			return t + wrap;
		}

		return html;
	}

	public static String addWrap(String html) {
		if (html == null)
			return html;
		return "<html><body>" +
				"<style> img{ width:100%; height:auto;}</style>" +
				html +
				"</body></html>";
	}
}
