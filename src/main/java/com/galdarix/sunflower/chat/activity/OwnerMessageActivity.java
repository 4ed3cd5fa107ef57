/*
 * Adds only a start helper to TeamListActivity. It copies any caller extras first and then sets
 * the item-type extra, so that value wins over a same-named one passed in.
 */
package com.galdarix.sunflower.chat.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The member's group chats of the community (the neighbourhood's chat button): the team list of
 * advanced teams, whose items open the team's session.
 */
public class OwnerMessageActivity extends TeamListActivity {

    /** extras, when given, are handed on to the screen. */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, OwnerMessageActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // the contact provider's item type of advanced teams, as the neighbourhood page counts them
        intent.putExtra("EXTRA_DATA_ITEM_TYPES", 131074);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context needs to be an Activity.
        context.startActivity(intent);
    }
}
