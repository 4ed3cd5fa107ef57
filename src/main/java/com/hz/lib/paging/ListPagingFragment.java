/*
 * Fills a vertical RecyclerView page by page from a subclass's loadData. Loads start in two
 * places: refreshData, and the scroll listener at the end of the list. Both set loading, so no
 * second load begins until onLoaded or onError clears it through finishLoading. currentIndex names
 * the page being asked for, and hasMore stops end-of-list loads after an empty page. data is the
 * one list the adapter holds. Views are found in onCreateView and dropped in onDestroyView, so
 * refreshData, setRefreshEnable and finishLoading check for them before touching one.
 */
package com.hz.lib.paging;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that loads page by page: the first page on creation and on pull-down (refreshData),
 * the next one when the list is scrolled to its end. A subclass loads a page in loadData and
 * answers with onLoaded (an empty page ends the paging), onEmpty or onError. Its layout
 * (getLayoutId) holds paging_refresh, paging_list and paging_empty.
 */
public abstract class ListPagingFragment<T> extends Fragment {

    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected ImageView emptyView;
    /**
     * Handed to getAdapter, so the adapter reads this same list; every change here must be
     * followed by notifyDataSetChanged, as onLoaded does.
     */
    protected final List data = new ArrayList();
    protected RecyclerView.Adapter adapter;
    /**
     * The page last asked for; after an error it goes back to the last page that loaded.
     */
    private int currentIndex;
    /**
     * True from the start of any load until finishLoading; blocks both a second reload and a
     * load-more meanwhile.
     */
    private boolean loading;
    /**
     * Cleared by an empty or null page and set again only by refreshData, so end-of-list loads
     * stay off until the next reload.
     */
    private boolean hasMore = true;
    /** The index and hasMore that stood before the last reload, for a reload that fails. */
    private int indexBeforeRefresh;
    private boolean hasMoreBeforeRefresh;
    /**
     * Kept so setRefreshEnable can be called before the view exists; onCreateView applies it.
     */
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;

    /** Loads the page; answers with onLoaded, onEmpty or onError. */
    protected abstract void loadData(int pageIndex);

    /**
     * Called once per view with the fragment's own data list; the adapter has to read that list
     * itself, since later pages are added to it followed only by notifyDataSetChanged.
     */
    protected abstract RecyclerView.Adapter getAdapter(List<T> data);

    protected int getLayoutId() {
        return R.layout.fragment_list_paging;
    }

    /** The picture shown when the list is empty; 0 for none. */
    protected int getEmptyResourceId() {
        return 0;
    }

    /** The address of a picture shown when the list is empty, over getEmptyResourceId's; null for none. */
    protected String getEmptyImage() {
        return null;
    }

    /**
     * Returning null leaves the list without a decoration.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
    }

    /** The first page's index. */
    protected int getIndexStart() {
        return 1;
    }

    /** Whether pulling down reloads, and whether scrolling to the end loads the next page. */
    protected void setRefreshEnable(boolean refresh, boolean loadMore) {
        refreshEnable = refresh;
        loadMoreEnable = loadMore;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(refresh);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.paging_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.paging_list);
        emptyView = (ImageView) view.findViewById(R.id.paging_empty);
        // Applies a setRefreshEnable call made before the view existed.
        refreshLayout.setEnabled(refreshEnable);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = getAdapter(data);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Asks for the next page only while scrolling down with the last row in view; with
                // 20 rows, position 19 becoming visible starts it.
                if (loadMoreEnable && hasMore && !loading && dy > 0
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // Set before loadData, so the scroll events that follow don't ask for the same
                    // page again.
                    loading = true;
                    // Moves before the load; onError moves it back if that page fails.
                    currentIndex++;
                    loadData(currentIndex);
                }
            }
        });
        if (getEmptyResourceId() != 0) {
            emptyView.setImageResource(getEmptyResourceId());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page each time the view is made; recyclerView is set by now, so
        // refreshData goes ahead.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without a view, refreshData does nothing and finishLoading skips the spinner and empty
        // picture; adapter and data are kept.
        refreshLayout = null;
        recyclerView = null;
        emptyView = null;
    }

    /**
     * Reloads from the first page; before the view stands, the view's creation loads it, and a
     * load under way (the first one, when onResume asks again) is not started twice.
     */
    public void refreshData() {
        // No view, or a reload or load-more already under way, means no new reload.
        if (recyclerView == null || loading) {
            return;
        }
        // Saved so onError can restore paging if this reload fails; data isn't cleared here, so
        // the old rows stay until the first page arrives.
        indexBeforeRefresh = currentIndex;
        hasMoreBeforeRefresh = hasMore;
        currentIndex = getIndexStart();
        hasMore = true;
        loading = true;
        refreshLayout.setRefreshing(true);
        loadData(currentIndex);
    }

    /** A loaded page: the first replaces the list, later ones add to it; an empty one ends paging. */
    protected void onLoaded(List list) {
        // Only the first page's answer clears the list, so a reload swaps the rows in one step and
        // a failed reload never empties it.
        if (currentIndex == getIndexStart()) {
            data.clear();
        }
        if (list == null || list.isEmpty()) {
            hasMore = false;
        } else {
            data.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        finishLoading();
    }

    /** Nothing (more) to show. */
    protected void onEmpty() {
        onLoaded(null);
    }

    /** The page failed: paging stops here, the next pull-down tries again; a failed reload keeps the pages shown. */
    protected void onError(String message) {
        // A later page failed: stepping back one makes the next scroll to the end ask for it
        // again; page 3 fails, the index returns to 2, and the retry loads 3. Otherwise the
        // failure was a reload, and the saved state comes back.
        if (currentIndex > getIndexStart()) {
            currentIndex--;
        } else {
            currentIndex = indexBeforeRefresh;
            hasMore = hasMoreBeforeRefresh;
        }
        finishLoading();
    }

    private void finishLoading() {
        loading = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            // emptyView is found and dropped together with refreshLayout, so it is present here
            // too; the empty picture shows whenever no rows remain, even after a failed first
            // load.
            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            if (data.isEmpty() && getEmptyImage() != null && !getEmptyImage().isEmpty()) {
                // The picture at the address, loaded by xUtils' image loader, goes over any
                // resource picture set in onCreateView.
                org.xutils.x.image().bind(emptyView, getEmptyImage());
            }
        }
    }
}
