package com.galdarix.sunflower.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.ApplyServerActivity;
import com.galdarix.sunflower.mine.apply.BankListActivity;
import com.galdarix.sunflower.mine.apply.SettleStep1Activity;
import com.galdarix.sunflower.mine.apply.SettleStep3Activity;
import com.galdarix.sunflower.mine.apply.SettleStep4Activity;
import com.galdarix.sunflower.mine.help.QuestionActivity;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.galdarix.sunflower.mine.MineScreensTest.click;
import static com.galdarix.sunflower.mine.MineScreensTest.loaded;
import static com.galdarix.sunflower.mine.MineScreensTest.login;
import static com.galdarix.sunflower.mine.MineScreensTest.next;
import static com.galdarix.sunflower.mine.MineScreensTest.open;
import static com.galdarix.sunflower.mine.MineScreensTest.text;
import static com.galdarix.sunflower.mine.MineScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settling in as a provider, help and settings, and the store's own screens (part 04). */
@RunWith(RobolectricTestRunner.class)
public class MineApplyAndStoreTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String dialogMessage() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void applyingStartsAtStepOneWhichAsksForTheArea() throws Exception {
        login("13800000001");
        ApplyServerActivity apply = open(ApplyServerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyServerActivity.class));
        click(apply.findViewById(R.id.btn_apply));
        SettleStep1Activity step1 = next(apply, SettleStep1Activity.class);
        click(step1.findViewById(R.id.btn_next));

        assertEquals("请选择地区", dialogMessage());
        assertEquals(0, backend.server.state.find("joinin", j -> "1".equals(j.getString("member_id"))).getIntValue("step"));
    }

    @Test
    public void stepOneShowsTheAgreementAndTheServiceClasses() throws Exception {
        login("13800000001");
        com.galdarix.sunflower.mine.apply.ApplyAgreementActivity agreement = open(com.galdarix.sunflower.mine.apply.ApplyAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.galdarix.sunflower.mine.apply.ApplyAgreementActivity.class).putExtra("is_person", "1"));
        MineScreensTest.settle();
        assertEquals("个人服务者须实名并遵守平台服务规范。", text(agreement.getWindow().getDecorView(), R.id.tv_content));

        com.galdarix.sunflower.mine.apply.ServerItemActivity classes = open(com.galdarix.sunflower.mine.apply.ServerItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.galdarix.sunflower.mine.apply.ServerItemActivity.class).putExtra("tag", 0));
        RecyclerView rv = loaded((RecyclerView) classes.findViewById(R.id.rv_list));
        assertEquals("家电维修", text(rv.getChildAt(1), R.id.tv_item));
    }

    @Test
    public void bankStepNeedsTheQualificationsFirstThenLeadsToTheLastStep() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleStep3Activity.class).putExtra("type", 1).putExtra("blag", 1);
        SettleStep3Activity step3 = open(SettleStep3Activity.class, intent);
        MineScreensTest.settle();
        type(step3, R.id.et_name, "张三");
        type(step3, R.id.et_bankcard, "6222000000000001");
        click(step3.findViewById(R.id.tv_bank));
        BankListActivity banks = next(step3, BankListActivity.class);
        RecyclerView rv = loaded((RecyclerView) banks.findViewById(R.id.rv_list));
        click(rv.getChildAt(1).findViewById(R.id.cb_item));
        click(((MineTitleView) banks.findViewById(R.id.titleView)).getBtnRight());
        assertEquals("建设银行", text(step3.getWindow().getDecorView(), R.id.tv_bank));

        click(step3.findViewById(R.id.btn_next));
        assertEquals("请先上传资质", dialogMessage());

        JSONObject application = backend.server.state.find("joinin", j -> "1".equals(j.getString("member_id")));
        application.put("step", 2);
        click(step3.findViewById(R.id.btn_next));
        next(step3, SettleStep4Activity.class);
        assertEquals("建设银行", application.getString("bank_name"));
        assertEquals(3, application.getIntValue("step"));
    }

    @Test
    public void helpShowsTheQuestionsAndSettingsLogsOut() throws Exception {
        login("13800000001");
        HelpActivity help = open(HelpActivity.class, HelpActivity.newIntent(RuntimeEnvironment.getApplication()));
        click(help.findViewById(R.id.ll_question));
        QuestionActivity questions = next(help, QuestionActivity.class);
        RecyclerView rv = loaded((RecyclerView) questions.findViewById(R.id.rl_list));
        assertEquals("如何申请退款", text(rv.getChildAt(1), R.id.tv_title));

        String key = backend.server.state.byMobile("13800000001").row.getString("key");
        SettingActivity settings = open(SettingActivity.class, SettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        click(settings.findViewById(R.id.btn_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MineScreensTest.settle();
        assertNull(backend.server.state.byKey(key));
    }

    @Test
    public void storeOwnerSeesTheAccountAndTheReviews() throws Exception {
        login("13800000002");
        MyAccountActivity account = open(MyAccountActivity.class, MyAccountActivity.newIntent(RuntimeEnvironment.getApplication()));
        MineScreensTest.settle();
        assertEquals("300.00", text(account.getWindow().getDecorView(), R.id.tv_income));
        assertEquals("200.00", text(account.getWindow().getDecorView(), R.id.tv_predepoit));

        MyEvaluationActivity reviews = open(MyEvaluationActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyEvaluationActivity.class));
        Fragment fragment = reviews.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView rv = loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
        int reviewsOfStore = backend.server.state.table("goods_evaluation").size();
        assertEquals(reviewsOfStore, rv.getAdapter().getItemCount());
    }
}
