/*
 * Covers the search screen and the store page reached from a service detail, against a backend
 * started for each test. Lists are checked by laying out their rows at a fixed size and searching
 * the rows' text. Clicks idle the main looper so that handlers and toasts land before the checks.
 * The first test checks the empty-word toast, the results for a word, and the history a later
 * visit shows; the second follows the detail's store link into the store page.
 */
package com.galdarix.sunflower.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.index.ServerDetailActivity;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The garden tab's search, and a store's page opened from one of its services. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndStoreTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView results(Activity a) {
        // The results list is looked up inside fl_container, the part that an empty search leaves
        // GONE.
        return a.findViewById(R.id.fl_container).findViewById(R.id.paging_list);
    }

    private static boolean lists(RecyclerView rv, String name) {
        // A missing list, an unset adapter or an empty adapter counts as not listing the name, so
        // callers can poll before the results arrive.
        if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        // The list is measured at exactly 1000 wide and at most 4000 high. The layout then
        // attaches only the rows that fit, so a name further down is not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        // Only attached children are checked, not every item of the adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (has(rv.getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void searchWantsAWordThenListsTheMatchingServicesAndKeepsTheWord() throws Exception {
        // GardenFragment's search box opens the screen without a class.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        click(search.findViewById(R.id.btn_search));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty word shows a toast and leaves the results container hidden.
        assertEquals(View.GONE, search.findViewById(R.id.fl_container).getVisibility());

        ((TextView) search.findViewById(R.id.et_search)).setText("保洁");
        click(search.findViewById(R.id.btn_search));
        Backend.idleUntil(() -> lists(results(search), "日常保洁两小时"));
        assertTrue(lists(results(search), "日常保洁两小时"));
        // The word must not match every service: 小学数学 stays out of the results.
        assertTrue(!lists(results(search), "小学数学"));
        // The word is kept for the next visit's history.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A fresh SearchActivity started with no intent lists the previous word in rv_history.
        assertTrue(lists(again.findViewById(R.id.rv_history), "保洁"));
    }

    @Test
    public void aServicesStoreOpensTheStorePageWithItsNameAndServices() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.newIntent(from, "2001")).setup().get();
        // Waiting on btn_order alone passes at once, as the comment below says. The next wait is
        // the one that ensures the detail's answer has arrived.
        Backend.idleUntil(() -> detail.findViewById(R.id.btn_order).isEnabled());
        // btn_order is enabled from the start: the store's id comes with the detail's answer, which fills 收藏
        Backend.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_collect)).getText().length() > 0);
        // Discards any intent started before the tap, so the next one read is the store link's.
        shadowOf(detail).getNextStartedActivity();
        click(detail.findViewById(R.id.ll_store));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServerDetailActivity.class.getName(), next.getComponent().getClassName());
        ServerDetailActivity store = Robolectric.buildActivity(ServerDetailActivity.class, next).setup().get();
        // The header's name (the bound one; the services below have a tv_name too).
        java.lang.reflect.Field bound = ServerDetailActivity.class.getDeclaredField("tvName");
        // tvName is private. Reading the field gets the header's own view rather than the first
        // tv_name found by id.
        bound.setAccessible(true);
        TextView name = (TextView) bound.get(store);
        // Both the name and the services arrive asynchronously, so the wait covers both.
        Backend.idleUntil(() -> name.getText().length() > 0 && lists(results(store), "日常保洁两小时"));
        assertEquals("阳光家政", name.getText().toString());
        assertTrue(lists(results(store), "日常保洁两小时"));
    }
}
