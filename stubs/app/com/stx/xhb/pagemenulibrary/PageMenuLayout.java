// Stand-in for the paged grid menu library (com.stx.xhb.pagemenulibrary, not served): a small
// working widget, called members only.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/** Shows the items as a grid of two rows of four cells a page, paged sideways. */
public class PageMenuLayout<T> extends FrameLayout {
    /**
     * Fixed at two rows of four here; the library's layout reads its row and column counts from
     * XML attributes, which this stub ignores.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 4;
    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageDatas(final List<T> datas, final PageMenuViewHolderCreator creator) {
        pages.clear();
        int perPage = ROWS * COLUMNS;
        for (int from = 0; from < datas.size(); from += perPage) {
            final List<T> items = datas.subList(from, Math.min(from + perPage, datas.size()));
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            page.setAdapter(new RecyclerView.Adapter<AbstractHolder>() {
                @Override
                public AbstractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View cell = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                    return creator.createHolder(cell);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onBindViewHolder(AbstractHolder holder, int position) {
                    holder.bindView(holder, items.get(position), position);
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() {
        return pages.size();
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }
}
