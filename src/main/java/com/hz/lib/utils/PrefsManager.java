/*
 * Keeps a most-recent-first search history as a JSON string array under one SharedPreferences key,
 * using Gson to read and rewrite the whole list on each change. Adding puts the keyword at index
 * 0, reading parses the stored array, and clearing removes the key so that later reads fall back
 * to an empty array.
 */
package com.hz.lib.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PrefsManager {

	public static final String PREFS_SEARCH_HISTORY = "search_history";

	public static void addSearchKeyword(SharedPreferences pre, String keyword) {
		// 读取保存的searchList
		Type type = new TypeToken<List<String>>() {
		}.getType();
		Gson gson = new Gson();
		// A missing key yields the default "[]", so the first keyword is added to an empty list.
		List<String> searchList = gson.fromJson(
				pre.getString(PREFS_SEARCH_HISTORY, "[]"), type);
		// Membership and removal use String.equals, so adding "a" to [b, a] yields [a, b] with no
		// duplicate; remove(Object) applies because keyword is a String.
		if (!searchList.contains(keyword)) {
			searchList.add(0, keyword);// 将其添加到当前的
		} else {
			// 如果已经包含了这个关键词,那么就将这条记录移动到
			// searchList的第一个位置
			searchList.remove(keyword);
			searchList.add(0, keyword);
		}
		// 重新将searchList保存到SharedPreferences中
		SharedPreferences.Editor editor = pre.edit();
		gson = new Gson();
		String jsonData = gson.toJson(searchList);
		editor.putString(PREFS_SEARCH_HISTORY, jsonData);
		editor.apply();
	}

	public static List<String> getSearchList(SharedPreferences pre) {
		// 读取保存的searchList
		Type type = new TypeToken<List<String>>() {
		}.getType();
		Gson gson = new Gson();
		List<String> searchList = gson.fromJson(
				pre.getString(PREFS_SEARCH_HISTORY, "[]"), type);
		return searchList;
	}

	public static void clearSearchHistory(SharedPreferences pre) {
		SharedPreferences.Editor editor = pre.edit();
		// After removal, getSearchList reads the default "[]" and returns an empty list.
		editor.remove(PREFS_SEARCH_HISTORY);
		editor.apply();
	}
}
