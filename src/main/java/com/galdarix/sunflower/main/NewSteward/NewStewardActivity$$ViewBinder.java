/*
 * Connects the fourteen views that NewStewardActivity holds to the views in its inflated layout,
 * and releases them again. bind looks up each view by its resource id in the source, casts it to
 * the type of the matching field and stores it in the activity. unbind sets each of those fields
 * back to null. ButterKnife.bind(this) in the activity's onCreate uses this class, so it must run
 * after setContentView has inflated the layout, or the lookups find nothing.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

// Generated code from Butter Knife. Do not modify!
public class NewStewardActivity$$ViewBinder<T extends com.galdarix.sunflower.main.NewSteward.NewStewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One shared local holds each found view only until it has been cast and assigned.
   * findRequiredView fails instead of returning null when an id is absent from the source, and the
   * quoted field name is the text its error message uses. castView reports a wrong view type the
   * same way, so a layout change that drops or retypes one of these ids stops binding at that
   * line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = (View) finder.findRequiredView(source, R.id.star_all, "field 'mStarAll'");
    target.mStarAll = (RatingBar) finder.castView(view, R.id.star_all, "field 'mStarAll'");
    view = (View) finder.findRequiredView(source, R.id.month, "field 'mMonth'");
    target.mMonth = (TextView) finder.castView(view, R.id.month, "field 'mMonth'");
    view = (View) finder.findRequiredView(source, R.id.five, "field 'mFive'");
    target.mFive = (ProgressBar) finder.castView(view, R.id.five, "field 'mFive'");
    view = (View) finder.findRequiredView(source, R.id.four, "field 'mFour'");
    target.mFour = (ProgressBar) finder.castView(view, R.id.four, "field 'mFour'");
    view = (View) finder.findRequiredView(source, R.id.three, "field 'mThree'");
    target.mThree = (ProgressBar) finder.castView(view, R.id.three, "field 'mThree'");
    view = (View) finder.findRequiredView(source, R.id.two, "field 'mTwo'");
    target.mTwo = (ProgressBar) finder.castView(view, R.id.two, "field 'mTwo'");
    view = (View) finder.findRequiredView(source, R.id.one, "field 'mOne'");
    target.mOne = (ProgressBar) finder.castView(view, R.id.one, "field 'mOne'");
    view = (View) finder.findRequiredView(source, R.id.people, "field 'mPeople'");
    target.mPeople = (TextView) finder.castView(view, R.id.people, "field 'mPeople'");
    view = (View) finder.findRequiredView(source, R.id.fen, "field 'mFen'");
    target.mFen = (TextView) finder.castView(view, R.id.fen, "field 'mFen'");
    view = (View) finder.findRequiredView(source, R.id.star_2, "field 'mStar2'");
    target.mStar2 = (RatingBar) finder.castView(view, R.id.star_2, "field 'mStar2'");
    view = (View) finder.findRequiredView(source, R.id.manyidu, "field 'mManyidu'");
    target.mManyidu = (TextView) finder.castView(view, R.id.manyidu, "field 'mManyidu'");
    view = (View) finder.findRequiredView(source, R.id.lin, "field 'mLin'");
    target.mLin = (LinearLayout) finder.castView(view, R.id.lin, "field 'mLin'");
  }

  /**
   * Clears every field that bind filled, in the same order, so the activity no longer holds its
   * views afterwards; any code that touches these fields later gets null.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mStarAll = null;
    target.mMonth = null;
    target.mFive = null;
    target.mFour = null;
    target.mThree = null;
    target.mTwo = null;
    target.mOne = null;
    target.mPeople = null;
    target.mFen = null;
    target.mStar2 = null;
    target.mManyidu = null;
    target.mLin = null;
  }
}
