/*
 * Rotates through a list of news items two at a time inside a ViewSwitcher, moving forward one
 * item per tick. A Runnable that reposts itself on the handler drives the cycle. Each run moves
 * position forward, fills the hidden child with the item at position and the one after it, flips
 * to that child and schedules the next run after delay milliseconds. startSwitch and stopSwitch
 * control the loop through the start flag, setNewsList restarts indexing from the first item, and
 * taps on either line go to the registered OnNewsClickListener.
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

public class NewsSwitcherView extends FrameLayout implements ViewSwitcher.ViewFactory{
    private List<NewNewsBean> newsList = new ArrayList<>();
    /**
     * Index of the item shown on the first line; -1 means nothing has been shown yet, so the next
     * tick moves to index 0.
     */
    private int position = -1;
    private boolean start = false;
    private int delay=5000;
    /**
     * Bound to the looper of the thread that constructs the view, so every run and its view
     * updates happen on that thread.
     */
    Handler handler=new Handler();
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // The flag ends the loop: when it is false the run does nothing and nothing is
            // reposted.
            if(start){
                position=getNextPosition();
                // getNextView returns the child that is not on screen, so it is filled before
                // showNext animates it in.
                View view=switcher.getNextView();
                TextView tvNews1= (TextView) view.findViewById(R.id.tv_news1);
                TextView tvNews2= (TextView) view.findViewById(R.id.tv_news2);
                // With a null or empty list the page is blanked and disabled, but the loop still
                // reposts, so a list set later is picked up on a later tick.
                if(position==-1||newsList==null||newsList.size()<=0){
                    tvNews1.setText("");
                    tvNews2.setText("");
                    tvNews1.setEnabled(false);
                    tvNews2.setEnabled(false);
                }else {
                    tvNews1.setText(newsList.get(position).title);
                    // The second line shows the following item and wraps at the end: with three
                    // items, ticks show 0 and 1, then 1 and 2, then 2 and 0.
                    tvNews2.setText(newsList.get(getNextPosition()).title);
                    tvNews1.setEnabled(true);
                    tvNews2.setEnabled(true);
                    tvNews1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is read when the tap happens, so the tap reports whichever
                            // item the latest tick put on the first line.
                            if(onNewsClickListener!=null&&position>=0)
                                onNewsClickListener.onClick(newsList.get(position));
                        }
                    });
                    tvNews2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(onNewsClickListener!=null)
                                onNewsClickListener.onClick(newsList.get(getNextPosition()));
                        }
                    });
                }
                switcher.showNext();
                // Reposting from inside the run keeps the cycle going; a delay changed through
                // setDelay takes effect from the next repost.
                handler.postDelayed(runnable,delay);
            }
        }
    };

    ViewSwitcher switcher;

    public NewsSwitcherView(Context context) {
        super(context);
        initView(context);
    }

    public interface OnNewsClickListener{
        void onClick(NewNewsBean news);
    }

    OnNewsClickListener onNewsClickListener;

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    public NewsSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public int getPosition(){
        return position;
    }

    public void setDelay(int delay){
        this.delay=delay;
    }

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_news_switcher,null);
        addView(view);
        switcher= (ViewSwitcher) view.findViewById(R.id.switcher);
        // ViewSwitcher calls makeView to create the two children it alternates between.
        switcher.setFactory(this);
    }

    public void setNewsList(List<NewNewsBean> newsList){
        this.newsList=newsList;
        // Resets indexing so the next tick starts at item 0; it neither starts nor stops the loop.
        position=-1;
    }

    private int getNextPosition(){
        if(newsList!=null&&newsList.size()>0){
            // Example: position 2 with three items gives (2+1)%3 = 0, wrapping to the start; from
            // -1 it gives 0.
            return (position+1)%newsList.size();
        }else
            return -1;
    }

    /**
     * in and out are animation resource ids, resolved with this view's context.
     */
    public void setAnimationType(int in,int out){
        switcher.setInAnimation(getContext(),in);
        switcher.setOutAnimation(getContext(),out);
    }

    @Override
    public View makeView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news_switcher_content,null);
        return view;
    }

    public void startSwitch(){
        if(!start){
            // Clearing pending runs first keeps a single chain of the runnable queued; post shows
            // the first page at once instead of after delay.
            handler.removeCallbacks(runnable);
            start=true;
            handler.post(runnable);
        }
    }

    public void stopSwitch(){
        // Removing the pending run stops the cycle, and the page currently shown stays visible.
        handler.removeCallbacks(runnable);
        start=false;
    }
}
