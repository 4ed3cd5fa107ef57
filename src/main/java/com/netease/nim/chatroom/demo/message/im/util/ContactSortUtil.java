/*
 * Sorts contacts by the key that Cn2Spell.getPinYinHeadChar derives from each alias, splits a
 * sorted contact list into groups that share that key's first character, and reorders a JSON array
 * of proxy entries by a recent flag and then a timestamp. getContactsByLetter merges only adjacent
 * contacts, so its input should first pass through sortByAlphabet.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import main.java.com.netease.nim.chatroom.demo.message.im.entity.ContactEntity;
import main.java.com.netease.nim.chatroom.demo.message.im.entity.ContactsSameLetterEntity;

public class ContactSortUtil {

    //按字母排序---正序
    public static void sortByAlphabet(List<ContactEntity> data) {
        // The list is sorted in place; contacts with an empty or null alias sort after the others.
        Collections.sort(data, new Comparator<ContactEntity>() {
            @Override
            public int compare(ContactEntity first, ContactEntity second) {
                String jpor1 = first.getAlias();
                String jpor2 = second.getAlias();
                // The derived keys are compared only when both aliases are present; a positive
                // comparison falls through to the final return, which yields 1 because neither
                // alias is empty.
                if(!TextUtils.isEmpty(jpor1) && !TextUtils.isEmpty(jpor2)) {
                    jpor1 = Cn2Spell.getPinYinHeadChar(jpor1);
                    jpor2 = Cn2Spell.getPinYinHeadChar(jpor2);
                    int flag = jpor1.compareTo(jpor2);
                    if (flag < 0) {
                        return -1;
                    } else if (flag == 0) {
                        return 0;
                    }
                }
                if (TextUtils.isEmpty(jpor1) && TextUtils.isEmpty(jpor2)) {
                    return 0;
                }
                return TextUtils.isEmpty(jpor2) && !TextUtils.isEmpty(jpor1) ? -1 : 1;
            }
        });
    }

    public static List<ContactsSameLetterEntity> getContactsByLetter(List<ContactEntity> list) {
        List<ContactsSameLetterEntity> result = new ArrayList<>();
        //保存当前最新分组字母
        String currentLetters = "";
        ContactsSameLetterEntity currentUsers = null;
        List<ContactEntity> currentFriends = null;
        for (int i = 0; i < list.size(); i++) {
            ContactEntity friend = list.get(i);
            // The group key is the first character of the derived key, so keys "AB" and "AC" land
            // in the same group "A"; an empty derived key makes substring throw.
            String letter = Cn2Spell.getPinYinHeadChar(friend.getAlias()).substring(0, 1);
            // A new group opens whenever this letter differs from the previous contact's, so
            // unsorted input with letters A, B, A yields three groups.
            if (!letter.equals(currentLetters)) {
                //创建新分组
                if (currentUsers != null) {
                    result.add(currentUsers);
                }
                currentUsers = new ContactsSameLetterEntity();
                currentUsers.setIndex(letter);
                currentFriends = new ArrayList<>();
                currentUsers.setFriends(currentFriends);
                currentLetters = letter;
            }
            if (currentFriends != null) {
                currentFriends.add(friend);
            }
        }
        // The last open group is added here because the loop adds a group only when the next one
        // starts; an empty input returns an empty list.
        if (currentUsers != null) {
            result.add(currentUsers);
        }
        return result;
    }

    public static JSONArray sortProxyAndCdn(JSONArray proxies) {
        // Round-tripping through JSON text sorts a copy, leaving the caller's array in its
        // original order.
        List<JSONObject> list = JSONArray.parseArray(proxies.toJSONString(), JSONObject.class);
        // recently used entries first, then by descending timestamp
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                // Only the lowest bit of recentTag counts, so tags 3 and 2 become 1 and 0, and the
                // entry tagged 3 sorts first.
                long recentTag1 = 1 & o1.getLong("recentTag");
                long recentTag2 = 1 & o2.getLong("recentTag");
                if ((recentTag1 - recentTag2) != 0) {
                    return recentTag1 - recentTag2 > 0 ? -1 : 1;
                }
                long timestampDesc1 = o1.getLong("timestampDesc");
                long timestampDesc2 = o2.getLong("timestampDesc");

                if ((timestampDesc1 - timestampDesc2) == 0) {
                    return 0;
                }
                return timestampDesc1 - timestampDesc2 > 0 ? -1 : 1;
            }
        });
        return JSONArray.parseArray(list.toString());
    }
}
