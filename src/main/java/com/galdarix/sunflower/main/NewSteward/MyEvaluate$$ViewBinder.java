/*
 * Binds each view field of a MyEvaluate instance to the view with the matching resource id, and
 * clears those fields again. bind looks up every id under the given source with findRequiredView,
 * casts the result to the type of the field it is assigned to, and stores it on the target. unbind
 * sets the same fields to null, so the fields are only usable between a bind and the following
 * unbind.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class MyEvaluate$$ViewBinder<T extends MyEvaluate> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if any of the ids is missing from source, ButterKnife throws and
   * names the field in the text passed as the last argument. castView's return type is inferred
   * from the field being assigned, so a view of the wrong class fails at the cast rather than
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view only long enough to cast and assign it to its field.
    View view;
    view = finder.findRequiredView(source, R.id.more, "field 'mMore'");
    target.mMore = finder.castView(view, R.id.more, "field 'mMore'");
    view = finder.findRequiredView(source, R.id.more_lin, "field 'mMoreLin'");
    target.mMoreLin = finder.castView(view, R.id.more_lin, "field 'mMoreLin'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.minute_all, "field 'mMinuteAll'");
    target.mMinuteAll = finder.castView(view, R.id.minute_all, "field 'mMinuteAll'");
    view = finder.findRequiredView(source, R.id.star_all, "field 'mStarAll'");
    target.mStarAll = finder.castView(view, R.id.star_all, "field 'mStarAll'");
    view = finder.findRequiredView(source, R.id.star_1, "field 'mStar1'");
    target.mStar1 = finder.castView(view, R.id.star_1, "field 'mStar1'");
    view = finder.findRequiredView(source, R.id.minute_1, "field 'mMinute1'");
    target.mMinute1 = finder.castView(view, R.id.minute_1, "field 'mMinute1'");
    view = finder.findRequiredView(source, R.id.star_2, "field 'mStar2'");
    target.mStar2 = finder.castView(view, R.id.star_2, "field 'mStar2'");
    view = finder.findRequiredView(source, R.id.minute_2, "field 'mMinute2'");
    target.mMinute2 = finder.castView(view, R.id.minute_2, "field 'mMinute2'");
    view = finder.findRequiredView(source, R.id.star_3, "field 'mStar3'");
    target.mStar3 = finder.castView(view, R.id.star_3, "field 'mStar3'");
    view = finder.findRequiredView(source, R.id.minute_3, "field 'mMinute3'");
    target.mMinute3 = finder.castView(view, R.id.minute_3, "field 'mMinute3'");
    view = finder.findRequiredView(source, R.id.star_4, "field 'mStar4'");
    target.mStar4 = finder.castView(view, R.id.star_4, "field 'mStar4'");
    view = finder.findRequiredView(source, R.id.minute_4, "field 'mMinute4'");
    target.mMinute4 = finder.castView(view, R.id.minute_4, "field 'mMinute4'");
    view = finder.findRequiredView(source, R.id.EditText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.EditText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
  }

  /**
   * Nulls exactly the fields assigned in bind, which lets the target stop holding the view
   * hierarchy. A field added to bind also needs a line here.
   */
  @Override public void unbind(T target) {
    target.mMore = null;
    target.mMoreLin = null;
    target.mTitleView = null;
    target.mMinuteAll = null;
    target.mStarAll = null;
    target.mStar1 = null;
    target.mMinute1 = null;
    target.mStar2 = null;
    target.mMinute2 = null;
    target.mStar3 = null;
    target.mMinute3 = null;
    target.mStar4 = null;
    target.mMinute4 = null;
    target.mEditText = null;
    target.mCommitBtn = null;
  }
}
