/*
 * Shows a parking fee screen with a payment dialog that slides up from the bottom. intentTo starts
 * the activity with a title extra; onCreate inflates the layout, tints the status bar, binds views
 * with ButterKnife, sets the notice text with a leading icon and attaches the pay button's
 * listener. Pressing pay opens a dialog whose two radio buttons write the payType field, and the
 * dialog's own pay button reads payType to call Apliypay or Wxpay. Because payType lives on the
 * activity, a choice survives closing and reopening the dialog.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Utils.TextViewHelper;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.StatusBarUtil;

public class JiaoFeiActivity extends AppCompatActivity {
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.tv_chepaihao)
    TextView tvChepaihao;
    @Bind(R.id.tv_daofangshijian)
    TextView tvDaofangshijian;
    @Bind(R.id.tv_likaishijian)
    TextView tvLikaishijian;
    @Bind(R.id.tv_tingcheshichang)
    TextView tvTingcheshichang;
    @Bind(R.id.tv_yingfujine)
    TextView tvYingfujine;
    @Bind(R.id.tv_jianmianjine)
    TextView tvJianmianjine;
    @Bind(R.id.letterspacingView)
    TextView letterspacingView;
    @Bind(R.id.tv_jine)
    TextView tvJine;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    public static void intentTo(Context context,String title){
        Intent intent = new Intent(context,JiaoFeiActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaofei);
        // setStatusBarColor exists only from API 21, and the flag for drawing bar backgrounds must
        // be set for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        // Must follow setContentView, since every binding is required, and must precede the uses
        // of title and letterspacingView below.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        Common.fitStatusBar(title,8);
        letterspacingView.setText("");

        // Type "1" makes the helper add two leading spaces and draw its icon over the first one,
        // so the notice starts with that image.
        letterspacingView.setText(TextViewHelper.setLeftImage(this,"1","VIP车位可享受免费2小时停车，支付后需要15分钟内离场，超时需按4元/小时补缴停车费。"));

        initClick();
    }

    private void initClick() {
        tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPayDialog();
            }
        });
    }
    /**
     * Null until a radio button is checked; afterwards it holds one of the two label strings
     * tested in the dialog's pay handler.
     */
    private String payType;

    //  支付弹框
    private void showPayDialog() {
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_vipchewei_pay, null);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_full_b);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        // 设置Dialog从窗体底部弹出
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pay_animation); // 设置窗口弹出动画
        // Full width plus bottom gravity places the dialog across the bottom edge of the screen;
        // its height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 初始化布局控件
        RadioButton rb_zhifubao = (RadioButton) inflate.findViewById(R.id.rb_zhifubao);
        RadioButton rb_weixin = (RadioButton) inflate.findViewById(R.id.rb_weixin);
        RadioGroup rg_parent = (RadioGroup) inflate.findViewById(R.id.rg_parent);
        TextView tv_pay = (TextView) inflate.findViewById(R.id.tv_pay);
        // The amount is copied as text once, when the dialog opens; later changes to tvJine do not
        // reach a dialog that is already open.
        tv_pay.setText(tvJine.getText().toString());
        ImageView img_close = (ImageView) inflate.findViewById(R.id.img_close);

        // 关闭弹窗
        img_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        //选择微信支付
        rb_weixin.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored, so payType keeps the label of whichever button was
                // checked last.
                if (isChecked) {
                    payType = "微信";
                }

            }
        });
        //选择支付宝支付
        rb_zhifubao.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "支付宝";
                }
            }
        });

        // 去支付
        tv_pay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A toast asks for a choice and the dialog stays open, since nothing in this
                // branch dismisses it.
                if (payType==null){
                    Toast.makeText(JiaoFeiActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    // These literals must match the ones written by the radio listeners exactly; a
                    // mismatch would make the tap do nothing.
                    if (payType.equals("支付宝")){
                        Apliypay();
                    }else if(payType.equals("微信")){
                        Wxpay();
                    }
                }


            }
        });

        // 显示
        dialog.show();
    }

    private void Apliypay() {
        //支付宝支付
    }

    private void Wxpay() {
        //微信支付
    }
}
