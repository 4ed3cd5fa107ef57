/*
 * Drives the provider application steps, the store profile, the invitation QR code, help, settings
 * and the store owner's account screens under Robolectric, each test against its own Backend.
 * Screens are opened and chained with the static helpers from MineScreensTest: login sets the
 * member, open builds a screen, click waits for the backend's answers, and next opens whatever the
 * previous screen started. Several tests edit backend rows directly, such as the joinin row's
 * step, as if earlier steps were done. They then read the same rows back to see what the screens
 * wrote.
 */
package com.galdarix.sunflower.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.ApplyServerActivity;
import com.galdarix.sunflower.mine.apply.BankListActivity;
import com.galdarix.sunflower.mine.apply.SettleStep1Activity;
import com.galdarix.sunflower.mine.apply.SettleStep2Activity;
import com.galdarix.sunflower.mine.apply.SettleStep3Activity;
import com.galdarix.sunflower.mine.apply.SettleStep4Activity;
import com.galdarix.sunflower.mine.help.QuestionActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;
import com.galdarix.sunflower.views.MineTitleView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.galdarix.sunflower.mine.MineScreensTest.click;
import static com.galdarix.sunflower.mine.MineScreensTest.loaded;
import static com.galdarix.sunflower.mine.MineScreensTest.login;
import static com.galdarix.sunflower.mine.MineScreensTest.next;
import static com.galdarix.sunflower.mine.MineScreensTest.open;
import static com.galdarix.sunflower.mine.MineScreensTest.text;
import static com.galdarix.sunflower.mine.MineScreensTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settling in as a provider, help and settings, and the store's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MineApplyAndStoreTest {

    /**
     * Recreated by setUp for every test, so rows changed by one test never reach another.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        // Runs after each test, failing ones included, since JUnit runs @After methods whatever
        // the outcome.
        backend.stop();
    }

    /**
     * Reads the message of the most recent dialog, assuming it is a support AlertDialog with the
     * standard message view; with no dialog, or a different dialog type, the cast or the lookup
     * throws instead of returning null.
     */
    private static String dialogMessage() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void applyingStartsAtStepOneWhichAsksForTheArea() throws Exception {
        // This mobile belongs to the member whose member_id is "1", which the joinin lookups below
        // rely on.
        login("13800000001");
        ApplyServerActivity apply = open(ApplyServerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyServerActivity.class));
        click(apply.findViewById(R.id.btn_apply));
        SettleStep1Activity step1 = next(apply, SettleStep1Activity.class);
        // Pressing next with no area picked only raises the dialog, and the application's step on
        // the backend stays at 0.
        click(step1.findViewById(R.id.btn_next));

        assertEquals("请选择地区", dialogMessage());
        assertEquals(0, backend.server.state.find("joinin", j -> "1".equals(j.getString("member_id"))).getIntValue("step"));
    }

    @Test
    public void aCompanyPassesStepOneToStepTwo() throws Exception {
        login("13800000001");
        // a company's saved step one: its panel has no contact name (the legal person is the person)
        JSONObject application = new JSONObject().fluentPut("member_id", "1").fluentPut("step", 0).fluentPut("is_person", "0")
                .fluentPut("class_id", new JSONArray().fluentAdd("101,")).fluentPut("company_name", "阳光家政有限公司")
                .fluentPut("company_address", "青岛市市南区香港中路1号").fluentPut("legalperson_name", "张三")
                .fluentPut("legalperson_code_type", "身份证").fluentPut("legalperson_code", "370202199001011234")
                .fluentPut("contacts_phone", "13800000001").fluentPut("business_licence_address", "青岛市")
                .fluentPut("district_name", "市南区").fluentPut("company_location", "向日葵花园");
        // The row goes in before the screen opens so step one loads these saved fields; the
        // assertion later reads this same object, so it sees the backend's in-place change of step
        // from 0 to 1.
        backend.server.state.table("joinin").add(application);
        SettleStep1Activity step1 = open(SettleStep1Activity.class, new Intent(RuntimeEnvironment.getApplication(), SettleStep1Activity.class));
        // Waits for the saved application to fill the form before next is pressed.
        MineScreensTest.settle();
        click(step1.findViewById(R.id.btn_next));

        next(step1, SettleStep2Activity.class);
        assertEquals(1, application.getIntValue("step"));
    }

    @Test
    public void stepOneShowsTheAgreementAndTheServiceClasses() throws Exception {
        login("13800000001");
        // With is_person "1" the agreement screen shows the individual provider's text, checked
        // once its content has loaded.
        com.galdarix.sunflower.mine.apply.ApplyAgreementActivity agreement = open(com.galdarix.sunflower.mine.apply.ApplyAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.galdarix.sunflower.mine.apply.ApplyAgreementActivity.class).putExtra("is_person", "1"));
        MineScreensTest.settle();
        assertEquals("个人服务者须实名并遵守平台服务规范。", text(agreement.getWindow().getDecorView(), R.id.tv_content));

        com.galdarix.sunflower.mine.apply.ServerItemActivity classes = open(com.galdarix.sunflower.mine.apply.ServerItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.galdarix.sunflower.mine.apply.ServerItemActivity.class).putExtra("tag", 0));
        RecyclerView rv = loaded((RecyclerView) classes.findViewById(R.id.rv_list));
        // Rows exist as children only after loaded lays the list out, so index 1 is the second
        // service class the backend returned.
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
        // Ticking the second bank's checkbox and then the title's right button hands the choice
        // back, which step three shows in tv_bank.
        click(rv.getChildAt(1).findViewById(R.id.cb_item));
        click(((MineTitleView) banks.findViewById(R.id.titleView)).getBtnRight());
        assertEquals("建设银行", text(step3.getWindow().getDecorView(), R.id.tv_bank));

        // The application's step is still below 2 here, so next is refused with the qualifications
        // message.
        click(step3.findViewById(R.id.btn_next));
        assertEquals("请先上传资质", dialogMessage());

        JSONObject application = backend.server.state.find("joinin", j -> "1".equals(j.getString("member_id")));
        // Step 2 is set directly, as if step two had been finished; the second next then saves the
        // bank name and moves the step on to 3.
        application.put("step", 2);
        click(step3.findViewById(R.id.btn_next));
        next(step3, SettleStep4Activity.class);
        assertEquals("建设银行", application.getString("bank_name"));
        assertEquals(3, application.getIntValue("step"));
    }

    @Test
    public void idPicturesUploadedInStepTwoLeadToTheBankStep() throws Exception {
        login("13800000001");
        // Camera and storage permissions are granted up front so the screen's permission checks
        // pass when a picture slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettleStep2Activity step2 = open(SettleStep2Activity.class, new Intent(RuntimeEnvironment.getApplication(), SettleStep2Activity.class)
                .putExtra("is_person", "1").putExtra("blag", 1));
        MineScreensTest.settle();
        JSONObject application = backend.server.state.find("joinin", j -> "1".equals(j.getString("member_id")));
        application.put("step", 1); // step one is done
        File photo = File.createTempFile("idcard", ".jpg");
        // Each slot tap starts a picker intent, which is taken from the shadow and answered with
        // RESULT_OK and a one-path list under EXTRA_RESULT; settle lets the upload's answer arrive
        // before the next slot is tapped.
        for (int slot : new int[]{R.id.iv_img2, R.id.iv_img3, R.id.iv_img4}) {
            click(step2.findViewById(slot));
            Intent pick = shadowOf(step2).getNextStartedActivity();
            shadowOf(step2).receiveResult(pick, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(photo.getPath()))));
            MineScreensTest.settle();
        }
        click(step2.findViewById(R.id.btn_next));

        next(step2, SettleStep3Activity.class);
        assertEquals(2, application.getIntValue("step"));
        List<String> pictures = new ArrayList<>();
        for (String f : new String[]{"organization_code_electronic", "general_taxpayer", "person_code_organization"}) {
            assertNotNull(application.getString(f));
            pictures.add(application.getString(f));
        }
        // The same file went into all three slots, so three distinct stored values show each field
        // got its own saved picture.
        assertEquals(3, new HashSet<>(pictures).size());
    }

    @Test
    public void savedStoreNameIntroAndAvatarShowAgainAfterLogin() throws Exception {
        login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreInfoActivity info = open(StoreInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class));
        // The store intro seeded for this member shows before anything is edited.
        assertEquals("十年家政服务", text(info.getWindow().getDecorView(), R.id.et_desc));
        // 256 bytes holding each value once, from 255 down to 0, so the saved avatar is compared
        // against every possible byte.
        byte[] picture = new byte[256];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) (255 - i); // base64 of these holds '+' and '/'
        }
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), picture);
        click(info.findViewById(R.id.iv_head));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(head.getPath()))));
        type(info, R.id.et_userName, "阳光家政二店");
        type(info, R.id.et_desc, "专业保洁");
        // The title's right button saves name, intro and avatar, then finishes the screen.
        click(((MineTitleView) info.findViewById(R.id.titleView)).getBtnRight());
        assertTrue(info.isFinishing());

        // Logging in again reloads the user's store info, so the second screen and the avatar URL
        // come from the backend and not from the first screen's fields.
        login("13800000002");
        StoreInfoActivity again = open(StoreInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class));
        assertEquals("阳光家政二店", text(again.getWindow().getDecorView(), R.id.et_userName));
        assertEquals("专业保洁", text(again.getWindow().getDecorView(), R.id.et_desc));
        // Downloading the avatar URL and comparing it byte for byte shows the upload kept the
        // picture intact through its encoding.
        try (InputStream in = new URL(User.getInstance().storeInfo.store_avatar).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void invitationQrCodeHoldsTheShownInvitationCode() throws Exception {
        login("13800000001");
        RecommendPrizeActivity invite = open(RecommendPrizeActivity.class, RecommendPrizeActivity.newIntent(RuntimeEnvironment.getApplication()));
        ImageView qr = invite.findViewById(R.id.iv_qrcode);
        // The QR picture loads asynchronously, so the main looper is idled until the image view
        // has a drawable.
        Backend.idleUntil(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());

        // the picture the screen loaded (its answer, logged by the screen) reads as the invitation code it shows
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UIKitWebAPI");
        // The newest message logged under that tag is taken as the picture's URL and read with
        // ImageIO.
        BufferedImage image = ImageIO.read(new URL(logs.get(logs.size() - 1).msg));
        // With offset 0 and scansize equal to the width, getRGB fills the array row by row, the
        // layout RGBLuminanceSource reads.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes the
        // text.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The shown text is the label followed by the decoded text, so the picture and the field
        // must carry the same invitation code.
        assertEquals(text(invite.getWindow().getDecorView(), R.id.et_phone), "您的邀请码：" + code);
    }

    @Test
    public void helpShowsTheQuestionsAndSettingsLogsOut() throws Exception {
        login("13800000001");
        HelpActivity help = open(HelpActivity.class, HelpActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView helpList = loaded((RecyclerView) help.findViewById(R.id.rl_list));
        assertEquals("如何预约服务", text(helpList.getChildAt(0), R.id.tv_title));
        // ll_question opens the full question list, whose second row is checked.
        click(help.findViewById(R.id.ll_question));
        QuestionActivity questions = next(help, QuestionActivity.class);
        RecyclerView rv = loaded((RecyclerView) questions.findViewById(R.id.rl_list));
        assertEquals("如何申请退款", text(rv.getChildAt(1), R.id.tv_title));

        // The member's key is read before logging out so the old session can be looked up
        // afterwards.
        String key = backend.server.state.byMobile("13800000001").row.getString("key");
        SettingActivity settings = open(SettingActivity.class, SettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        click(settings.findViewById(R.id.btn_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MineScreensTest.settle();
        // After the dialog's positive button is pressed, a null lookup by the old key shows the
        // backend dropped that session.
        assertNull(backend.server.state.byKey(key));
    }

    @Test
    public void storeOwnerSeesTheAccountAndTheReviews() throws Exception {
        login("13800000002");
        MyAccountActivity account = open(MyAccountActivity.class, MyAccountActivity.newIntent(RuntimeEnvironment.getApplication()));
        MineScreensTest.settle();
        // Income and pre-deposit show with two decimals.
        assertEquals("300.00", text(account.getWindow().getDecorView(), R.id.tv_income));
        assertEquals("200.00", text(account.getWindow().getDecorView(), R.id.tv_predepoit));

        MyEvaluationActivity reviews = open(MyEvaluationActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyEvaluationActivity.class));
        Fragment fragment = reviews.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView rv = loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
        // Every seeded review belongs to this store, so the paged list's item count must equal the
        // whole table's size.
        int reviewsOfStore = backend.server.state.table("goods_evaluation").size();
        assertEquals(reviewsOfStore, rv.getAdapter().getItemCount());
    }
}
