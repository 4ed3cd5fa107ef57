/*
 * Copies the views of the evaluation screen's layout into the activity's fields, and clears those
 * fields again. `bind` runs one lookup-and-cast pair for each of the 25 fields, and `unbind` sets
 * the same 25 fields back to null. The target must already have inflated a layout that holds every
 * id listed here, because each lookup is a required one. The field name in each description string
 * is the text ButterKnife reports when a lookup or cast fails.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

/**
 * Generated binder that works only on `SheQuFuWiPingJia` or a subclass of it, so it can write that
 * activity's package-private fields directly.
 */
public class SheQuFuWiPingJia$$ViewBinder<T extends SheQuFuWiPingJia> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every field in one pass; `source` is the object the finder searches, which for an
     * activity is the activity itself.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the given description if the id is absent, so a layout
        // missing any of these ids fails here rather than later on a null field. castView then
        // casts to the declared field type and reports the same description on a mismatch.
        view = finder.findRequiredView(source, R.id.minute_all, "field 'minuteAll'");
        target.minuteAll = finder.castView(view, R.id.minute_all, "field 'minuteAll'");
        view = finder.findRequiredView(source, R.id.star_all, "field 'starAll'");
        target.starAll = finder.castView(view, R.id.star_all, "field 'starAll'");
        view = finder.findRequiredView(source, R.id.more, "field 'more'");
        target.more = finder.castView(view, R.id.more, "field 'more'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.star_1, "field 'star1'");
        target.star1 = finder.castView(view, R.id.star_1, "field 'star1'");
        view = finder.findRequiredView(source, R.id.minute_1, "field 'minute1'");
        target.minute1 = finder.castView(view, R.id.minute_1, "field 'minute1'");
        view = finder.findRequiredView(source, R.id.star_2, "field 'star2'");
        target.star2 = finder.castView(view, R.id.star_2, "field 'star2'");
        view = finder.findRequiredView(source, R.id.minute_2, "field 'minute2'");
        target.minute2 = finder.castView(view, R.id.minute_2, "field 'minute2'");
        view = finder.findRequiredView(source, R.id.star_3, "field 'star3'");
        target.star3 = finder.castView(view, R.id.star_3, "field 'star3'");
        view = finder.findRequiredView(source, R.id.minute_3, "field 'minute3'");
        target.minute3 = finder.castView(view, R.id.minute_3, "field 'minute3'");
        view = finder.findRequiredView(source, R.id.star_4, "field 'star4'");
        target.star4 = finder.castView(view, R.id.star_4, "field 'star4'");
        view = finder.findRequiredView(source, R.id.minute_4, "field 'minute4'");
        target.minute4 = finder.castView(view, R.id.minute_4, "field 'minute4'");
        view = finder.findRequiredView(source, R.id.ll_more_bottom, "field 'llMoreBottom'");
        target.llMoreBottom = finder.castView(view, R.id.ll_more_bottom, "field 'llMoreBottom'");
        view = finder.findRequiredView(source, R.id.et_advice, "field 'etAdvice'");
        target.etAdvice = finder.castView(view, R.id.et_advice, "field 'etAdvice'");
        view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'");
        target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
        view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = finder.castView(view, R.id.recy, "field 'recy'");
        view = finder.findRequiredView(source, R.id.nescroll, "field 'nescroll'");
        target.nescroll = finder.castView(view, R.id.nescroll, "field 'nescroll'");
        // The image field is declared as the project's CircleImageView, so the layout's view with
        // this id must be that class or a subclass of it.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
        target.tvXiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rb_yiping, "field 'rbYiping'");
        target.rbYiping = finder.castView(view, R.id.rb_yiping, "field 'rbYiping'");
        view = finder.findRequiredView(source, R.id.ll_yiti, "field 'llYiti'");
        target.llYiti = finder.castView(view, R.id.ll_yiti, "field 'llYiti'");
        view = finder.findRequiredView(source, R.id.ll_wei, "field 'llWei'");
        target.llWei = finder.castView(view, R.id.ll_wei, "field 'llWei'");
    }

    /**
     * Releases every reference that bind set, in the same order, so the views can be collected
     * once the activity no longer holds them. A field accessed after this is null.
     */
    @Override public void unbind(T target) {
        target.minuteAll = null;
        target.starAll = null;
        target.more = null;
        target.llMore = null;
        target.star1 = null;
        target.minute1 = null;
        target.star2 = null;
        target.minute2 = null;
        target.star3 = null;
        target.minute3 = null;
        target.star4 = null;
        target.minute4 = null;
        target.llMoreBottom = null;
        target.etAdvice = null;
        target.tvPost = null;
        target.recy = null;
        target.nescroll = null;
        target.image = null;
        target.tvName = null;
        target.tvXiaoqu = null;
        target.tvTime = null;
        target.tvContent = null;
        target.rbYiping = null;
        target.llYiti = null;
        target.llWei = null;
    }
}
