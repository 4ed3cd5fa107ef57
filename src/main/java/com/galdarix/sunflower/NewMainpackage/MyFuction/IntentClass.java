/*
 * Turns a tap on a grid function into the screen it opens, through one static method whose checks
 * run in a fixed order. A link flag of "1" goes to a web view first, then a member who is not
 * logged in gets only the login dialog, and only after that does the id pick an activity. Ids are
 * compared as exact strings, so a value such as "04" or "9 " reaches the fallback toast.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.galdarix.sunflower.FangWuXinXi.FangWuXinXi;
import com.galdarix.sunflower.GuJjiChaXun.GuiJiChaXun;
import com.galdarix.sunflower.Monitor.MonitorActiviry;
import com.galdarix.sunflower.WuYeJiaoFei.WuYeJiaoFeiActivity;
import com.galdarix.sunflower.bill.activity.HouseBillActivity;
import com.galdarix.sunflower.borrowing.activity.GoodsListActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.NewSteward.NewStewardActivity;
import com.galdarix.sunflower.main.activity.MineCarActivity;
import com.galdarix.sunflower.main.activity.StewardEvaluationActivity;
import com.galdarix.sunflower.owner.activity.ReportForRepairsActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.visitor.activity.VisitorInvitationActivity;
import com.netease.nim.uikit.business.session.api.User;

/**
 * Opens one function of the member's grid: by its link when if_use_url_link is "1", otherwise by
 * the function's id (the project power codes of the home window: 4 visitor invitation, 5 contact
 * the steward, 6 repair report, 7 service evaluation, 8 house bill, 9 cameras, 11 living expenses,
 * 12 goods borrowing, 13 house information, 14 track query, 15 car lock). The water, electricity
 * and gas payment pages are the project's links, kept here once loaded.
 */
public class IntentClass {
    public static String mShui_url;
    public static String mDian_url;
    public static String mRanqi_url;

    /**
     * All targets are started from the given context; fragmentManager is used only to show the
     * authentication hint for ids 4 and 6.
     */
    public static void start(Context context, String id, FragmentManager fragmentManager, String if_use_url_link, String url_link) {
        // The link check comes before the login check, so a linked function opens even for a
        // member who is not logged in.
        if ("1".equals(if_use_url_link)) {
            WebViewActivity.intentTo(context, "", url_link);
            return;
        }
        // Every function routed by id needs a login; here the login dialog is shown and nothing
        // else opens.
        if (!User.getInstance().isLogin()) {
            LoginUtils.showLoginDialog(context);
            return;
        }
        if ("4".equals(id) || "6".equals(id)) {
            // these need a room authenticated in the current community
            if (!User.getInstance().isAuthentication()) {
                HintAuthenticationDialog.newInstance().show(fragmentManager, "dialog");
            } else if ("4".equals(id)) {
                VisitorInvitationActivity.intentTo(context);
            } else {
                ReportForRepairsActivity.intentTo(context);
            }
        } else if ("5".equals(id)) {
            NewStewardActivity.intentTo(context);
        } else if ("7".equals(id)) {
            StewardEvaluationActivity.intentTo(context);
        } else if ("8".equals(id)) {
            HouseBillActivity.intentTo(context);
        } else if ("9".equals(id)) {
            // Some targets are started with a plain Intent and others through their own intentTo
            // helpers; either way the given context starts them.
            context.startActivity(new Intent(context, MonitorActiviry.class));
        } else if ("11".equals(id)) {
            context.startActivity(new Intent(context, WuYeJiaoFeiActivity.class));
        } else if ("12".equals(id)) {
            // Goods borrowing opens only for an authenticated member; otherwise this branch shows
            // nothing, unlike ids 4 and 6, which show the hint dialog.
            if (User.getInstance().isAuthentication()) {
                GoodsListActivity.intentTo(context);
            }
        } else if ("13".equals(id)) {
            context.startActivity(new Intent(context, FangWuXinXi.class));
        } else if ("14".equals(id)) {
            context.startActivity(new Intent(context, GuiJiChaXun.class));
        } else if ("15".equals(id)) {
            // The "1" argument is passed on to MineCarActivity unchanged.
            MineCarActivity.IntentTo(context, "1");
        } else {
            // Any other id, such as "10" or null, ends here with a short toast.
            Toast.makeText(context, "暂未开放", Toast.LENGTH_SHORT).show();
        }
    }
}
