/*
 * Runs the search screen: a stored keyword history is shown in a scroll view, and a search swaps
 * it for a results container holding one ServiceUniversalListFragment. A search can start from the
 * button, the keyboard's search action, or a tap on a history row. The adapter calls back through
 * the SearchHistoryAdapter.Search interface this activity implements. Each search stores the
 * keyword through PrefsManager, hands it to the fragment and hides the keyboard. The first search
 * attaches the fragment; later searches only refresh it.
 */
package com.galdarix.sunflower.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.ServiceUniversalListFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.KeyboardUtils;
import com.hz.lib.utils.PrefsManager;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchHistoryAdapter.Search {
    /**
     * Created once in onCreate and reused for every search, so its keyword and data carry over
     * between searches.
     */
    ServiceUniversalListFragment fragment;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The gc_id extra is read in onCreate; when the one-argument overload is used, getStringExtra
     * returns null there.
     */
    public static void intentTo(Context context, String gc_id) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("gc_id", gc_id);
        context.startActivity(intent);
    }

    @Bind(R.id.ibtn_back)
    ImageButton ibtnBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.tv_title_search_history)
    TextView tvTitleSearchHistory;
    @Bind(R.id.layout_clear_history)
    RelativeLayout layoutClearHistory;

    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SharedPreferences mPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come before any use of the bound fields below; until then they are null.
        ButterKnife.bind(this);

        // The fragment is only constructed here; it is not attached until the first search.
        fragment = ServiceUniversalListFragment.newInstance4Search(this, null, getIntent().getStringExtra("gc_id"), null);
        // Starting state: the history panel is visible and the results container is hidden.
        flContainer.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);

        init();
    }

    private void init() {
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        mSearchHistoryAdapter.setSearch(this);
        rvHistory.setAdapter(mSearchHistoryAdapter);
        // Disabling nested scrolling lets the list scroll together with the enclosing
        // NestedScrollView instead of on its own.
        rvHistory.setNestedScrollingEnabled(false);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This depends on mPreferences and the adapter being set on the lines above.
        getSearchHistory();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchLocal();
                    KeyboardUtils.closeKeybord(SearchActivity.this);
                    handled = true;
                }
                return handled;
            }
        });
    }

    @OnClick({R.id.ibtn_back, R.id.btn_search, R.id.layout_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.btn_search:
                searchLocal();
                break;
            // Wipes both the stored history and the on-screen rows, then hides the history title
            // and this button.
            case R.id.layout_clear_history:
                PrefsManager.clearSearchHistory(mPreferences);
                mSearchHistoryAdapter.clear();

                tvTitleSearchHistory.setVisibility(View.GONE);
                layoutClearHistory.setVisibility(View.GONE);
                DialogUtils.getInstance(this).showShortToast("搜索记录已删除");
                break;
        }
    }

    /**
     * Invoked by the adapter when a history row is tapped. Unlike searchLocal, it does no empty
     * check and stores the keyword untrimmed. Putting the keyword into the field means a later
     * button press repeats the same search.
     */
    @Override
    public void search(String keyword) {
        fragment.setKeyword(keyword);
        etSearch.setText(keyword);
        PrefsManager.addSearchKeyword(PreferenceManager.getDefaultSharedPreferences(this), keyword);

        flContainer.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        close();
        // isAdded separates the first search, which attaches the fragment by a replace
        // transaction, from later ones, which reuse the attached fragment.
        if (fragment.isAdded()) {
            fragment.refreshData();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        }
    }

    private void searchLocal() {
        // The check runs on untrimmed text, so whitespace-only input passes. For input " rose ",
        // the fragment gets " rose " while history stores "rose".
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            DialogUtils.getInstance(this).showShortToast("搜索内容不能为空");
        } else {
            flContainer.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            close();
            fragment.setKeyword(etSearch.getText().toString());
            PrefsManager.addSearchKeyword(PreferenceManager.getDefaultSharedPreferences(this), etSearch.getText().toString().trim());
            if (fragment.isAdded()) {
                fragment.refreshData();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
            }
        }
    }

    /**
     * Replaces the adapter's rows with the stored list. If the list is empty only the clear button
     * is hidden; the history title stays visible.
     */
    private void getSearchHistory() {
        List<String> list = PrefsManager.getSearchList(mPreferences);
        mSearchHistoryAdapter.addAll(list);
        if (list.isEmpty()) {
            layoutClearHistory.setVisibility(View.GONE);
        }
    }

    // Refocuses the search field and hides the soft keyboard after a short delay.
    private void close() {
        // The Handler binds to the looper of the thread that creates it, here the UI thread, so
        // the delayed runnable may touch views. It fires about 600 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        }, 600);
    }
}
