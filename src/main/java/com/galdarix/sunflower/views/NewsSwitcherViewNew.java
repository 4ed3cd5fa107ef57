/*
 * Cycles through a list of news items one at a time inside a ViewSwitcher. A Runnable on the
 * handler reposts itself: each run moves position forward, puts that item's title into the hidden
 * child, flips to it and schedules the next run after delay milliseconds. startSwitch and
 * stopSwitch control the loop through the start flag. setNewsList restarts indexing at the first
 * item, and a tap reports the current item to the OnNewsClickListener.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.NewNewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsSwitcherViewNew extends FrameLayout implements ViewSwitcher.ViewFactory {

    private List<NewNewsBean> newsList = new ArrayList<>();
    /**
     * Index of the item on screen; -1 means nothing has been shown yet, so the first tick shows
     * index 0.
     */
    private int position = -1;
    private boolean start = false;
    private int delay = 5000;
    /**
     * Bound to the looper of the constructing thread, so every run and its view updates happen on
     * that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (start) {
                position = getNextPosition();
                // The hidden child is filled before showNext animates it in, so the new title
                // never appears in the outgoing view.
                View view = switcher.getNextView();
                TextView tvNews1 = (TextView) view.findViewById(R.id.tv_news1);
                // A null or empty list blanks and disables the text, but the loop keeps reposting
                // and picks up a list set later.
                if (position == -1 || newsList == null || newsList.size() <= 0) {
                    tvNews1.setText("");
                    tvNews1.setEnabled(false);
                } else {
                    tvNews1.setText(newsList.get(position).title);
                    tvNews1.setEnabled(true);
                    tvNews1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads position when the tap happens, so the tap reports the item the
                            // latest tick displayed.
                            if (onNewsClickListener != null&&position>=0)
                                onNewsClickListener.onClick(newsList.get(position));
                        }
                    });
                }
                switcher.showNext();
                // Reposting here keeps the cycle alive; a new value from setDelay applies from the
                // next repost.
                handler.postDelayed(runnable, delay);
            }
        }
    };

    ViewSwitcher switcher;

    public NewsSwitcherViewNew(Context context) {
        super(context);
        initView(context);
    }

    public interface OnNewsClickListener {
        void onClick(NewNewsBean news);
    }

    OnNewsClickListener onNewsClickListener;

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    public NewsSwitcherViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public int getPosition() {
        return position;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_news_switcher, null);
        addView(view);
        switcher = (ViewSwitcher) view.findViewById(R.id.switcher);
        switcher.setFactory(this);
    }

    public void setNewsList(List<NewNewsBean> newsList) {
        this.newsList = newsList;
        // The next tick starts again at item 0; the running state is unchanged.
        position = -1;
    }

    private int getNextPosition() {
        if (newsList != null && newsList.size() > 0) {
            // Example: with four items, position 3 gives (3+1)%4 = 0, wrapping to the first item.
            return (position + 1) % newsList.size();
        } else
            return -1;
    }

    public void setAnimationType(int in, int out) {
        switcher.setInAnimation(getContext(), in);
        switcher.setOutAnimation(getContext(), out);
    }

    @Override
    public View makeView() {
        // ViewSwitcher calls this twice through setFactory to build the two children it alternates
        // between.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news_switcher_content_new, null);
        return view;
    }

    public void startSwitch() {
        if (!start) {
            // Removing queued runs first prevents two chains; post shows the first item
            // immediately rather than after delay.
            handler.removeCallbacks(runnable);
            start = true;
            handler.post(runnable);
        }
    }

    public void stopSwitch() {
        // Cancels the pending run and clears the flag, leaving the current item on screen.
        handler.removeCallbacks(runnable);
        start = false;
    }
}
