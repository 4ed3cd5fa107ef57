/*
 * Connects the settle-step-one screen's widgets to the activity. bind looks up each required view
 * by resource id in the given source, casts it to the field's declared type and stores it on the
 * target. For eleven of those views it also installs a click listener that forwards to the
 * target's single onViewClicked handler. unbind clears the same twenty-eight fields.
 * ButterKnife.bind on the activity drives bind, so the layout must already be set and every id
 * looked up must exist in it.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets this binder serve SettleStep1Activity or any subclass. It assigns the
 * target's fields directly, so those fields cannot be private.
 */
public class SettleStep1Activity$$ViewBinder<T extends SettleStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup. Each listener is attached before the next
    // lookup overwrites it, so moving a setOnClickListener below the following findRequiredView
    // would attach it to the wrong widget.
    View view;
    // findRequiredView throws if the id is absent from the source, putting the quoted description
    // in the message. castView then casts to the field's type and reports a mismatch the same way.
    view = finder.findRequiredView(source, R.id.tv_jichuinfo, "field 'tvJichuinfo'");
    target.tvJichuinfo = finder.castView(view, R.id.tv_jichuinfo, "field 'tvJichuinfo'");
    view = finder.findRequiredView(source, R.id.tv_fujianinfo, "field 'tvFujianinfo'");
    target.tvFujianinfo = finder.castView(view, R.id.tv_fujianinfo, "field 'tvFujianinfo'");
    view = finder.findRequiredView(source, R.id.tv_shoukuaninfo, "field 'tvShoukuaninfo'");
    target.tvShoukuaninfo = finder.castView(view, R.id.tv_shoukuaninfo, "field 'tvShoukuaninfo'");
    // Ids that also carry a handler use a description naming both the field and the method, so a
    // missing view reports both bindings in its error.
    view = finder.findRequiredView(source, R.id.btn_company, "field 'btnCompany' and method 'onViewClicked'");
    target.btnCompany = finder.castView(view, R.id.btn_company, "field 'btnCompany'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts. A quick double tap therefore cannot, for example, open two
    // selection screens or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity tells
        // the eleven widgets apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_person, "field 'btnPerson' and method 'onViewClicked'");
    target.btnPerson = finder.castView(view, R.id.btn_person, "field 'btnPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the container for the company form. The activity toggles its visibility against
    // llPersonInfo, so it carries no listener.
    view = finder.findRequiredView(source, R.id.ll_companyInfo, "field 'llCompanyInfo'");
    target.llCompanyInfo = finder.castView(view, R.id.ll_companyInfo, "field 'llCompanyInfo'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields get no listener; the activity only reads their text when validating and
    // submitting.
    view = finder.findRequiredView(source, R.id.et_companyName, "field 'etcompanyName'");
    target.etcompanyName = finder.castView(view, R.id.et_companyName, "field 'etcompanyName'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_companyUrl, "field 'etcompanyUrl'");
    target.etcompanyUrl = finder.castView(view, R.id.et_companyUrl, "field 'etcompanyUrl'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_legalpersonName, "field 'ettvlegalpersonName'");
    target.ettvlegalpersonName = finder.castView(view, R.id.et_legalpersonName, "field 'ettvlegalpersonName'");
    view = finder.findRequiredView(source, R.id.tv_IDtype, "field 'tvIDtype' and method 'onViewClicked'");
    target.tvIDtype = finder.castView(view, R.id.tv_IDtype, "field 'tvIDtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_IDNumber, "field 'etIDNumber'");
    target.etIDNumber = finder.castView(view, R.id.et_IDNumber, "field 'etIDNumber'");
    view = finder.findRequiredView(source, R.id.et_legalpersonPhone, "field 'etlegalpersonPhone'");
    target.etlegalpersonPhone = finder.castView(view, R.id.et_legalpersonPhone, "field 'etlegalpersonPhone'");
    view = finder.findRequiredView(source, R.id.ll_personInfo, "field 'llPersonInfo'");
    target.llPersonInfo = finder.castView(view, R.id.ll_personInfo, "field 'llPersonInfo'");
    view = finder.findRequiredView(source, R.id.et_pName, "field 'etpName'");
    target.etpName = finder.castView(view, R.id.et_pName, "field 'etpName'");
    view = finder.findRequiredView(source, R.id.tv_pproject, "field 'tvpProject' and method 'onViewClicked'");
    target.tvpProject = finder.castView(view, R.id.tv_pproject, "field 'tvpProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pIDtype, "field 'tvpIDtype' and method 'onViewClicked'");
    target.tvpIDtype = finder.castView(view, R.id.tv_pIDtype, "field 'tvpIDtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pIDNumber, "field 'etpIDNumber'");
    target.etpIDNumber = finder.castView(view, R.id.et_pIDNumber, "field 'etpIDNumber'");
    view = finder.findRequiredView(source, R.id.et_pPhone, "field 'etpPhone'");
    target.etpPhone = finder.castView(view, R.id.et_pPhone, "field 'etpPhone'");
    view = finder.findRequiredView(source, R.id.et_pAddress, "field 'etpAddress'");
    target.etpAddress = finder.castView(view, R.id.et_pAddress, "field 'etpAddress'");
    view = finder.findRequiredView(source, R.id.et_eMail, "field 'eteMail'");
    target.eteMail = finder.castView(view, R.id.et_eMail, "field 'eteMail'");
    // The agreement checkbox is only read for its checked state. The text view bound next is what
    // opens the agreement screen.
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on btnNext goes through onViewClicked to the activity's validation and submission.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_companyAddress, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = finder.castView(view, R.id.tv_companyAddress, "field 'tvCompanyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ordersAddress, "field 'tvOrdersAddress' and method 'onViewClicked'");
    target.tvOrdersAddress = finder.castView(view, R.id.tv_ordersAddress, "field 'tvOrdersAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls each of the twenty-eight fields set in bind, so the target drops its view
   * references. Listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvJichuinfo = null;
    target.tvFujianinfo = null;
    target.tvShoukuaninfo = null;
    target.btnCompany = null;
    target.btnPerson = null;
    target.llCompanyInfo = null;
    target.tvCity = null;
    target.etcompanyName = null;
    target.tvProject = null;
    target.etcompanyUrl = null;
    target.etAddress = null;
    target.ettvlegalpersonName = null;
    target.tvIDtype = null;
    target.etIDNumber = null;
    target.etlegalpersonPhone = null;
    target.llPersonInfo = null;
    target.etpName = null;
    target.tvpProject = null;
    target.tvpIDtype = null;
    target.etpIDNumber = null;
    target.etpPhone = null;
    target.etpAddress = null;
    target.eteMail = null;
    target.cbAgreement = null;
    target.tvXieyi = null;
    target.btnNext = null;
    target.tvCompanyAddress = null;
    target.tvOrdersAddress = null;
  }
}
