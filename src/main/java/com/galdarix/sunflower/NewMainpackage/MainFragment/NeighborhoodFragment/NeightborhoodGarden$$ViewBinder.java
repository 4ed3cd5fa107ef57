/*
 * Connects a NeightborhoodGarden target to the views of its layout and later disconnects it. bind
 * runs a ButterKnife Finder over the source, once for each resource id. Each found view is cast to
 * the type of the matching field and stored in the target. unbind sets those same fields back to
 * null. The two methods must cover the same fields. Code in the target may read these fields only
 * after bind has run; after unbind they stay null until bind runs again.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets any subclass of NeightborhoodGarden be bound by this code. The target's
 * fields are assigned directly, so Java requires them to be accessible from this package.
 */
public class NeightborhoodGarden$$ViewBinder<T extends NeightborhoodGarden> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup goes through findRequiredView, so if the searched layout lacks any one of these
     * ids, ButterKnife throws and binding stops; it does not leave that field null. The quoted
     * string only names the field in the error message. What source is, such as a View or an
     * Activity, depends on the Finder passed in.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it holds only the result of the latest
        // findRequiredView call before that result is cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.chat, "field 'chat'");
        //noinspection unchecked
        target.chat = finder.castView(view, R.id.chat, "field 'chat'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        //noinspection unchecked
        target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        //noinspection unchecked
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.cv_team_head, "field 'cvTeamHead'");
        //noinspection unchecked
        target.cvTeamHead = finder.castView(view, R.id.cv_team_head, "field 'cvTeamHead'");
        view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
        //noinspection unchecked
        target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        //noinspection unchecked
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
        //noinspection unchecked
        target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.rl_h, "field 'rlH'");
        //noinspection unchecked
        target.rlH = finder.castView(view, R.id.rl_h, "field 'rlH'");
        // cardViewFenlei is filled from R.id.cardView_fl, while cardView_fenlei further down comes
        // from R.id.cardView_fenlei. They are two distinct views, so renaming either id or field
        // must leave the other pair untouched.
        view = finder.findRequiredView(source, R.id.cardView_fl, "field 'cardViewFenlei'");
        //noinspection unchecked
        target.cardViewFenlei = finder.castView(view, R.id.cardView_fl, "field 'cardViewFenlei'");
        view = finder.findRequiredView(source, R.id.rl_v, "field 'rlV'");
        //noinspection unchecked
        target.rlV = finder.castView(view, R.id.rl_v, "field 'rlV'");
        view = finder.findRequiredView(source, R.id.send, "field 'send'");
        //noinspection unchecked
        target.send = finder.castView(view, R.id.send, "field 'send'");
        view = finder.findRequiredView(source, R.id.tv_title_top, "field 'tvTitleTop'");
        //noinspection unchecked
        target.tvTitleTop = finder.castView(view, R.id.tv_title_top, "field 'tvTitleTop'");
        view = finder.findRequiredView(source, R.id.tv_infoCount, "field 'tvInfoCount'");
        //noinspection unchecked
        target.tvInfoCount = finder.castView(view, R.id.tv_infoCount, "field 'tvInfoCount'");
        view = finder.findRequiredView(source, R.id.iv_active_image, "field 'ivActiveImage'");
        //noinspection unchecked
        target.ivActiveImage = finder.castView(view, R.id.iv_active_image, "field 'ivActiveImage'");
        view = finder.findRequiredView(source, R.id.tv_month_small, "field 'tvMonthSmall'");
        //noinspection unchecked
        target.tvMonthSmall = finder.castView(view, R.id.tv_month_small, "field 'tvMonthSmall'");
        view = finder.findRequiredView(source, R.id.tv_month_large, "field 'tvMonthLarge'");
        //noinspection unchecked
        target.tvMonthLarge = finder.castView(view, R.id.tv_month_large, "field 'tvMonthLarge'");
        view = finder.findRequiredView(source, R.id.tv_active_title, "field 'tvActiveTitle'");
        //noinspection unchecked
        target.tvActiveTitle = finder.castView(view, R.id.tv_active_title, "field 'tvActiveTitle'");
        view = finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
        //noinspection unchecked
        target.tvActiveAddress = finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
        view = finder.findRequiredView(source, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
        //noinspection unchecked
        target.tvActiveDeadline = finder.castView(view, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
        view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
        //noinspection unchecked
        target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
        view = finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin'");
        //noinspection unchecked
        target.btnJoin = finder.castView(view, R.id.btn_join, "field 'btnJoin'");
        view = finder.findRequiredView(source, R.id.ll_car_top, "field 'llCarTop'");
        //noinspection unchecked
        target.llCarTop = finder.castView(view, R.id.ll_car_top, "field 'llCarTop'");
        view = finder.findRequiredView(source, R.id.nescroll, "field 'nescroll'");
        //noinspection unchecked
        target.nescroll = finder.castView(view, R.id.nescroll, "field 'nescroll'");
        view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
        //noinspection unchecked
        target.srf = finder.castView(view, R.id.srf, "field 'srf'");
        // This is the second card view noted above. The pairing of field and id here is
        // independent of cardViewFenlei.
        view = finder.findRequiredView(source, R.id.cardView_fenlei, "field 'cardView_fenlei'");
        //noinspection unchecked
        target.cardView_fenlei = finder.castView(view, R.id.cardView_fenlei, "field 'cardView_fenlei'");
        view = finder.findRequiredView(source, R.id.huati_name2, "field 'mHuatiName2'");
        //noinspection unchecked
        target.mHuatiName2 = finder.castView(view, R.id.huati_name2, "field 'mHuatiName2'");
        view = finder.findRequiredView(source, R.id.join, "field 'mJoin'");
        //noinspection unchecked
        target.mJoin = finder.castView(view, R.id.join, "field 'mJoin'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        //noinspection unchecked
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        // This is the last required lookup. Adding a field means adding both a lookup with a
        // matching description string here and a clearing line in unbind.
        view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
        //noinspection unchecked
        target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    }

    /**
     * unbind clears every field that bind sets, in the same order, so the target no longer
     * references views from the bound layout. A field left out here would keep pointing at its old
     * view after unbinding. Any code in the target that runs after this must expect null in all of
     * these fields.
     */
    @Override
    public void unbind(T target) {
        target.chat = null;
        target.rlTop = null;
        target.title = null;
        target.cvTeamHead = null;
        target.tvTeamName = null;
        target.tvMessage = null;
        target.cardView = null;
        target.rlH = null;
        target.cardViewFenlei = null;
        target.rlV = null;
        target.send = null;
        target.tvTitleTop = null;
        target.tvInfoCount = null;
        target.ivActiveImage = null;
        target.tvMonthSmall = null;
        target.tvMonthLarge = null;
        target.tvActiveTitle = null;
        target.tvActiveAddress = null;
        target.tvActiveDeadline = null;
        target.tvPersonNumber = null;
        target.btnJoin = null;
        target.llCarTop = null;
        target.nescroll = null;
        target.srf = null;
        target.cardView_fenlei = null;
        target.mHuatiName2 = null;
        target.mJoin = null;
        target.mContent = null;
        // This is the final field set by bind; after this line, none of the target's bound fields
        // refer to a view.
        target.mDetail = null;
    }
}
