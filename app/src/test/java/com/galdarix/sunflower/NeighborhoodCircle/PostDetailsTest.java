/*
 * Robolectric tests for a post's detail screen and for the member's own posts. addNote writes
 * posts straight into the backend's "note" table, and the screens are reached the way the app
 * reaches them: through MainActivity's neighbourhood tab or through MyPostActivity. Each action
 * (like, comment, reply, report, shield, delete) is checked on screen and again in the row or
 * table the backend changed. setUp signs in the same member every time, and tearDown stops the
 * backend.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.MainActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a post with empty like and comment arrays under the signed-in user's current project.
     * The insert fills in its "id", which the report check reads later. The returned object is the
     * row the backend later changes, so likes and comments are read straight from it.
     */
    private JSONObject addNote(String memberId, String desc) {
        JSONObject note = new JSONObject();
        note.put("member_id", memberId);
        note.put("note_desc", desc);
        note.put("note_img", new JSONArray());
        note.put("project_id", User.getInstance().current_project_id);
        note.put("add_time", "2026-12-10 09:00");
        note.put("like_list", new JSONArray());
        note.put("comment_list", new JSONArray());
        backend.server.state.insert("note", note, "id");
        return note;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.paging_list);
    }

    /** Clicks the button with the given text inside the latest dialog. */
    private static void tapInLatestDialog(String text) {
        // The search covers the dialog's whole decor view, so buttons the dialog builds itself are
        // found as well as views from its layout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // When the text appears more than once, the view last in tree order is clicked. If nothing
        // matches, get(-1) throws and the test fails here.
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void aPostFromTheListIsLikedCommentedReportedAndItsAuthorShielded() throws Exception {
        JSONObject note = addNote("2", "楼下有人捡到钥匙吗");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_btn4 opens the neighbourhood list. Each link of the wait is null-checked because the
        // list view and its adapter appear only after the tab loads and its answer arrives.
        main.findViewById(R.id.ll_btn4).performClick();
        Backend.idleUntil(() -> list(main) != null && list(main).getAdapter() != null
                && list(main).getAdapter().getItemCount() == 1);
        // Clicking row 0 starts the detail screen, and its intent carries the post as JSON under
        // "list".
        list(main).getLayoutManager().findViewByPosition(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // a post with no comments may come without its comment list: the first comment makes it
        open.putExtra("list", JSONObject.parseObject(open.getStringExtra("list")).fluentRemove("comment_list").toJSONString());
        // The screen is built from the edited intent, so it starts from a post that has no
        // "comment_list" at all.
        NeighborhoodDetailsActivity details = Robolectric.buildActivity(NeighborhoodDetailsActivity.class, open).setup().get();
        assertEquals("楼下有人捡到钥匙吗", ((TextView) details.findViewById(R.id.content)).getText().toString());

        details.findViewById(R.id.Lin_zan).performClick();
        // the count changes when the app hears the answer, after the stand-in has stored the like
        Backend.idleUntil(() -> "1".equals(((TextView) details.findViewById(R.id.zan)).getText().toString()));
        // The like was stored on the inserted row itself, whose like_list now holds one entry.
        assertEquals(1, note.getJSONArray("like_list").size());
        assertEquals("1", ((TextView) details.findViewById(R.id.zan)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        details.findViewById(R.id.talk_l).performClick();
        ((EditText) details.findViewById(R.id.talk_edit)).setText("在物业");
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.talk_btn).performClick();
        TextView count = details.findViewById(R.id.tv_join_number);
        // contentEquals compares the CharSequence from getText without converting it to a String
        // first.
        Backend.idleUntil(() -> "共1条评论".contentEquals(count.getText()));
        assertEquals("共1条评论", count.getText().toString());
        // The comment is stored under member "1", the member who posted it, not under the post's
        // author "2".
        assertEquals("1", note.getJSONArray("comment_list").getJSONObject(0).getString("member_id"));

        ((MineTitleView) details.findViewById(R.id.titleView)).getRightImageButton().performClick();
        // The title's right button opens a menu dialog. tv_report opens a second dialog, whose
        // button text "举报" is then tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        tapInLatestDialog("举报");
        // The wait reads this list on every round, so it must be the table's live list for the
        // check to end.
        List<JSONObject> reports = backend.server.state.table("note_report");
        Backend.idleUntil(() -> !reports.isEmpty());
        assertEquals(note.getString("id"), reports.get(0).getString("note_id"));

        ((MineTitleView) details.findViewById(R.id.titleView)).getRightImageButton().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        tapInLatestDialog("屏蔽");
        List<JSONObject> shields = backend.server.state.table("note_shield");
        Backend.idleUntil(() -> !shields.isEmpty());
        // Shielding records the post's author ("2") as shield_member_id, not the post itself.
        assertEquals("2", shields.get(0).getString("shield_member_id"));
    }

    @Test
    public void aReplyToANeighboursCommentAnswersThatComment() throws Exception {
        JSONObject note = addNote("2", "周末一起打球");
        // A neighbour's comment "c1" is preloaded, so a reply has something to answer.
        note.getJSONArray("comment_list").add(new JSONObject().fluentPut("id", "c1").fluentPut("member_id", "2")
                .fluentPut("comment", "好啊").fluentPut("add_time", "2026-12-10 09:05"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_btn4).performClick();
        Backend.idleUntil(() -> list(main) != null && list(main).getAdapter() != null
                && list(main).getAdapter().getItemCount() == 1);
        list(main).getLayoutManager().findViewByPosition(0).performClick();
        NeighborhoodDetailsActivity details = Robolectric.buildActivity(NeighborhoodDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView comments = details.findViewById(R.id.recyclerView);
        // Laying the comment list out creates its rows. Clicking row 0 picks comment "c1" as the
        // one the next text answers.
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 1000);
        comments.getChildAt(0).performClick();
        ((EditText) details.findViewById(R.id.talk_edit)).setText("几点？");
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        details.findViewById(R.id.talk_btn).performClick();
        Backend.idleUntil(() -> note.getJSONArray("comment_list").size() == 2);
        // The reply becomes the second entry, and its comment_id links it back to "c1".
        assertEquals("c1", note.getJSONArray("comment_list").getJSONObject(1).getString("comment_id"));
    }

    @Test
    public void ownPostIsDeletedFromMyPosts() throws Exception {
        // The post is added as member "1", the signed-in member, which is why its row shows a
        // delete button.
        addNote("1", "出售旧自行车");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyPostActivity.IntentTo(from);
        MyPostActivity mine = Robolectric.buildActivity(MyPostActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        mine.findViewById(R.id.tuoguan).performClick();
        // The wait is on a laid-out row for position 0, not on the item count, because the delete
        // button is read from that row.
        Backend.idleUntil(() -> list(mine) != null && list(mine).getLayoutManager() != null
                && list(mine).getLayoutManager().findViewByPosition(0) != null);
        View delete = list(mine).getLayoutManager().findViewByPosition(0).findViewById(R.id.item_friend_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        List<JSONObject> notes = backend.server.state.table("note");
        // Confirming the dialog sends the delete. The wait ends when the list's adapter shows no
        // rows, and the table is then expected to be empty too.
        Backend.idleUntil(() -> list(mine).getAdapter().getItemCount() == 0);
        assertTrue(notes.isEmpty());
        assertEquals(0, list(mine).getAdapter().getItemCount());
    }
}
