/*
 * Edits a service that is already published. It loads the saved service by commonid and the
 * seller's service areas, then lets the user change the category, spec values, per-combination
 * prices, areas, purifier seller and image, and finally validates everything and posts it. Two
 * requests start from init and may finish in either order; whichever succeeds second marks the
 * saved area ids as checked. Spec choices flow from value taps through ReSet and
 * NotifyStateChanged into notifyDatas, which rebuilds the shared form map and the price rows.
 * Price edits write back into that map and pull the main price down to the lowest row price. A
 * category picked through the EventBus drops all spec state and reloads the spec groups.
 */
package com.galdarix.sunflower.mine.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.UploadImgServicePicDel;
import com.galdarix.sunflower.api.service.SellerServiceGetEditInfo;
import com.galdarix.sunflower.api.service.SellerServiceGetSpec;
import com.galdarix.sunflower.api.service.SellerServiceImageUpLoad;
import com.galdarix.sunflower.api.service.SellerServiceServiceEdit;
import com.galdarix.sunflower.api.service.ZxServiceareaGetarea;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.BindClassSelectActivity;
import com.galdarix.sunflower.common.model.BindClassSelect;
import com.galdarix.sunflower.mine.apply.model.ApplyImageSingleAdapter;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.mine.myorder.utils.Constant;
import com.galdarix.sunflower.mine.publish.adapter.PublishInfoAreaAdapter;
import com.galdarix.sunflower.mine.publish.clip.ClipImageActivity;
import com.galdarix.sunflower.mine.publish.clip.ClipViewLayout;
import com.galdarix.sunflower.mine.publish.entity.AreaDisEntity;
import com.galdarix.sunflower.mine.publish.entity.RvSpecItemSelectedEntity;
import com.galdarix.sunflower.mine.publish.entity.RvSpecItemSelectedEntity2;
import com.galdarix.sunflower.mine.publish.entity.SellerServiceSpecEntity;
import com.galdarix.sunflower.mine.purifier.PurifierListActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PublishingInfoEditActivity extends BaseActivity implements ApplyImageSingleAdapter.DeleteUrl, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * cate_id and gcId both receive the category id; gcId is checked before publishing and sent
     * with the spec request, while cate_id is sent with the edit.
     */
    private String cate_id;
    public String city_id;
    public String province_id;
    /**
     * Stays empty until a purifier seller is loaded or picked; it is copied into the request only
     * when isPurifier is true.
     */
    private String seller_id = "";
    private String type_id;
    private String cate_name;
    /**
     * Id of the service being edited, read from the launching intent's extras and sent back with
     * the edit.
     */
    private String mCommonid;
    /**
     * When true, publishing may go ahead without any selected spec row; it is set when the
     * category has no spec groups or matches the coupon rules.
     */
    private boolean isCoupon;
    /**
     * When true, the main price field and every spec row are locked to setPrice.
     */
    private boolean isMoveOrMaintenance;
    private boolean isPurifier;
    private String gcId;
    /**
     * True while at least one spec price row is shown; the publish check reads it together with
     * isCoupon.
     */
    private boolean isSelectedSpec;
    /**
     * Locked price shown in the spec rows of locked categories: 200 when locked, otherwise 0. Not
     * to be confused with the setPrice method.
     */
    private int setPrice;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.tv_class_type)
    TextView tvClassType;
    @Bind(R.id.ll_purifier)
    LinearLayout purifier;
    @Bind(R.id.tv_class_purifier)
    TextView tvPurifier;
    @Bind(R.id.rv_spec)
    RecyclerView rvSpec;
    @Bind(R.id.ll_spec)
    LinearLayout llSpec;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.tv_province)
    TextView tvProvince;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.rv_area)
    RecyclerView rvArea;
    @Bind(R.id.customGridView)
    CustomGridView customGridView;
    @Bind(R.id.rv_spec_selected_item)
    RecyclerView rvSpecItemSelected;
    @Bind(R.id.ll_spec_selected)
    LinearLayout llSpecSelected;
    @Bind(R.id.et_unit)
    EditText etUnit;
    private PublishingInfoSpecAdapter specAdapter;
    private PublishInfoAreaAdapter areaAdapter;
    private ApplyImageSingleAdapter adapter;
    private RvSpecItemSelectedAdapter mRvSpecItemSelectedAdapter;
    /**
     * Becomes true after the first tap on any spec value; from then on notifyDatas clears map
     * first and swaps in a fresh selected-rows adapter.
     */
    private boolean isTag;
    private SellerServiceGetSpec specApi;
    private SellerServiceServiceEdit commit;
    private SellerServiceImageUpLoad upLoadApi;
    private UploadImgServicePicDel deleteApi;
    private ZxServiceareaGetarea mServiceareaGetareaApi;
    private boolean isShowDelete = false;
    /**
     * urlList and deleteUrlList are index-aligned: urlList holds the image paths joined into
     * image_all[] on publish, deleteUrlList the path sent to the delete request for the same
     * position.
     */
    private List<String> urlList = new ArrayList<>();
    private List<String> deleteUrlList = new ArrayList<>();
    /**
     * Rebuilt from the checked areas on each press of publish.
     */
    private List<String> areaIdSelectedList = new ArrayList<>();
    /**
     * Rows built from the user's current spec choices; mRvSpecItemSelectedList2 holds the rows
     * loaded from the server with their saved prices.
     */
    private List<RvSpecItemSelectedEntity> mRvSpecItemSelectedList = new ArrayList<>();
    private List<RvSpecItemSelectedEntity2> mRvSpecItemSelectedList2 = new ArrayList<>();
    private SellerServiceGetEditInfo mGetEditInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishing_info);
        // Views must be bound before the title, the unit field and init touch them.
        ButterKnife.bind(this);
        titleView.getTitleTextView().setText("编辑服务");
        // Registered here and unregistered in onDestroy, so onMessageEvent receives category picks
        // for as long as the screen exists.
        EventBus.getDefault().register(this);
        // Default unit, shown until the saved unit arrives from the edit-info request.
        etUnit.setText("次");
        // Without extras mCommonid stays null, and the edit-info request is sent with that value.
        if (getIntent().getExtras() != null) {
            mCommonid = getIntent().getExtras().getString("commonid");
        }
        init();
    }

    /**
     * Sets up the three lists and the image grid, then starts the area request and the edit-info
     * request. Neither waits for the other, so each success handler checks whether the other's
     * data is already present.
     */
    private void init() {
        rvSpec.setLayoutManager(new LinearLayoutManager(this));
        // Areas are shown in a two-column grid.
        rvArea.setLayoutManager(new GridLayoutManager(this, 2));
        rvSpecItemSelected.setLayoutManager(new LinearLayoutManager(this));
        mRvSpecItemSelectedAdapter = new RvSpecItemSelectedAdapter();
        rvSpecItemSelected.setAdapter(mRvSpecItemSelectedAdapter);
        areaAdapter = new PublishInfoAreaAdapter();
        rvArea.setAdapter(areaAdapter);
        // Receives every spec group with its checked flags and rebuilds, from scratch, both the
        // visible price rows and the spec keys in map.
        specAdapter = new PublishingInfoSpecAdapter(new NotifyStateChanged() {
            //展开/选中/多选 状态回调
            @Override
            public void notifyDatas(List<SellerServiceSpecEntity> list) {
                mRvSpecItemSelectedList.clear();
                // Before the user taps anything, map is kept so that the keys written for the
                // loaded service stay; after a tap it is cleared so unchecked values drop out.
                if (isTag) {
                    map.clear();
                }
                // One group: each checked value becomes its own row keyed by its value id; for
                // example, value 5 gives spec[i_5][price] plus matching goods_id and sp_value
                // keys.
                if (list.size() == 1) {
                    for (int i = 0; i < list.get(0).data.size(); i++) {
                        if (list.get(0).data.get(i).checked) {
                            map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                            mRvSpecItemSelectedList.add(
                                    new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name, "spec[i_" + list.get(0).data.get(i).sp_value_id + "][price]")
                            );
                            map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                            map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + "][goods_id]", "");
                            map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                        }
                    }
                } else if (list.size() == 2) {
                    // Two groups: each checked pair becomes a row. The two value ids are joined
                    // smaller first, so ids 7 and 3 give spec[i_37][price] whichever group each
                    // comes from, while the shown name keeps group order. sp_value_id must be
                    // numeric, because Integer.parseInt throws otherwise.
                    for (int i = 0; i < list.get(0).data.size(); i++) {
                        if (list.get(0).data.get(i).checked) {
                            map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                            for (int j = 0; j < list.get(1).data.size(); j++) {
                                if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                    map.put("sp_name[" + list.get(1).sp_id + "]", list.get(1).sp_name);
                                    map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                    map.put("sp_val[" + list.get(1).sp_id + "][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                    if (Integer.parseInt(list.get(0).data.get(i).sp_value_id) > Integer.parseInt(list.get(1).data.get(j).sp_value_id)) {
                                        mRvSpecItemSelectedList.add(
                                                new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name, "spec[i_" + list.get(1).data.get(j).sp_value_id + list.get(0).data.get(i).sp_value_id + "][price]")
                                        );
                                        map.put("spec[i_" + list.get(1).data.get(j).sp_value_id + list.get(0).data.get(i).sp_value_id + "][goods_id]", "");
                                        map.put("spec[i_" + list.get(1).data.get(j).sp_value_id + list.get(0).data.get(i).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                        map.put("spec[i_" + list.get(1).data.get(j).sp_value_id + list.get(0).data.get(i).sp_value_id + "][sp_value][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                    } else {
                                        mRvSpecItemSelectedList.add(
                                                new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name, "spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][price]")
                                        );
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][goods_id]", "");
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][sp_value][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                    }
                                }
                            }
                        }
                    }
                } else if (list.size() == 3) {
                    // Three groups: the three ids are sorted numerically before they are joined,
                    // so 12, 4 and 9 give i_4912, the same key form used by the loaded rows.
                    for (int i = 0; i < list.get(0).data.size(); i++) {
                        if (list.get(0).data.get(i).checked) {
                            map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                            for (int j = 0; j < list.get(1).data.size(); j++) {
                                if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                    map.put("sp_name[" + list.get(1).sp_id + "]", list.get(1).sp_name);
                                    for (int k = 0; k < list.get(2).data.size(); k++) {
                                        map.put("sp_name[" + list.get(2).sp_id + "]", list.get(2).sp_name);
                                        if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked) {
                                            List<Integer> integerList = new ArrayList<>();
                                            integerList.add(Integer.parseInt(list.get(0).data.get(i).sp_value_id));
                                            integerList.add(Integer.parseInt(list.get(1).data.get(j).sp_value_id));
                                            integerList.add(Integer.parseInt(list.get(2).data.get(k).sp_value_id));
                                            Collections.sort(integerList);
                                            mRvSpecItemSelectedList.add(
                                                    new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name + "/" + list.get(2).data.get(k).sp_value_name,
                                                            "spec[i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2)) + "][price]")
                                            );
                                            map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                            map.put("sp_val[" + list.get(1).sp_id + "][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                            map.put("sp_val[" + list.get(2).sp_id + "][" + list.get(2).data.get(k).sp_value_id + "]", list.get(2).data.get(k).sp_value_name);

                                            // In this three-group branch, goods_id comes from the
                                            // saved combination with the same key; the one- and
                                            // two-group branches send an empty goods_id.
                                            map.put("spec[i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2)) + "][goods_id]", findGoodsId("i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2))));
                                            map.put("spec[i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2)) + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                            map.put("spec[i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2)) + "][sp_value][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                            map.put("spec[i_" + String.valueOf(integerList.get(0)) + String.valueOf(integerList.get(1)) + String.valueOf(integerList.get(2)) + "][sp_value][" + list.get(2).data.get(k).sp_value_id + "]", list.get(2).data.get(k).sp_value_name);
                                        }
                                    }
                                }
                            }
                        }
                    }


                } else if (list.size() == 4) {
                    // Four groups: only display rows are added, each with the id "1", and no keys
                    // are written to map.
                    for (int i = 0; i < list.get(0).data.size(); i++) {
                        if (list.get(0).data.get(i).checked) {
                            for (int j = 0; j < list.get(1).data.size(); j++) {
                                if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                    for (int k = 0; k < list.get(2).data.size(); k++) {
                                        if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked) {
                                            for (int l = 0; l < list.get(3).data.size(); l++) {
                                                if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked && list.get(3).data.get(l).checked) {
                                                    mRvSpecItemSelectedList.add(
                                                            new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name + "/" + list.get(2).data.get(k).sp_value_name + "/" + list.get(3).data.get(l).sp_value_name, "1")
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Zero rows means no group, more than four groups, or a group with nothing
                // checked. The section is then hidden, and whether publishing is allowed depends
                // on isCoupon alone.
                if (mRvSpecItemSelectedList != null && mRvSpecItemSelectedList.size() > 0) {
                    llSpecSelected.setVisibility(View.VISIBLE);
                    isSelectedSpec = true;
                } else {
                    llSpecSelected.setVisibility(View.GONE);
                    isSelectedSpec = false;
                }
                // A new adapter starts with tag 0, so after a tap the rows come from the list just
                // built rather than from the loaded rows with saved prices.
                if (isTag) {
                    mRvSpecItemSelectedAdapter = new RvSpecItemSelectedAdapter();
                    rvSpecItemSelected.setAdapter(mRvSpecItemSelectedAdapter);
                }
                // setData copies the list and clears mapPrice, so earlier per-row price edits no
                // longer count toward the lowest price.
                mRvSpecItemSelectedAdapter.setData(mRvSpecItemSelectedList);
            }
        });
        rvSpec.setAdapter(specAdapter);
        // Both requests start here; their success handlers may run in either order.
        initServiceareaGetareaApi();
        initSelectedSpec();
        //图片上传
        adapter = new ApplyImageSingleAdapter(this);
        customGridView.setAdapter(adapter);
        // Registers this activity's delete(position) as the image adapter's DeleteUrl callback.
        adapter.setDeleteUrl(this);
        customGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child cell starts cameraTask; taps on the other cells do
                // nothing.
                if (position == parent.getChildCount() - 1) {
                    cameraTask();
                }
            }
        });
        customGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on any cell before the last toggles delete mode for the whole grid;
                // returning true consumes the press.
                if (position < adapter.getCount() - 1) {
                    isShowDelete = !isShowDelete;
                    adapter.setIsShowDelete(isShowDelete);
                }
                return true;
            }
        });

    }

    /**
     * Loads the saved service and fills the form. The order of steps in the success handler
     * matters, because later steps overwrite values set by earlier ones.
     */
    private void initSelectedSpec() {
        if (mGetEditInfo == null) {
            mGetEditInfo = new SellerServiceGetEditInfo(this);
        }
        mGetEditInfo.commonid = mCommonid;
        mGetEditInfo.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                // onFinish is empty, so the dialog is dismissed separately in onSuccess and in
                // onFail.
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showProgressDialog("", "加载中...", false);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                tvPurifier.setText("");
                cate_name = mGetEditInfo.gc_tag_name;
                isCoupon = false;
                // Name rules run first: one prefix locks the price at 200, another marks a coupon,
                // and any other name unlocks and empties the price field.
                if (cate_name != null && cate_name.startsWith("搬家")) {
                    isMoveOrMaintenance = true;
                    setPrice = 200;
                    etPrice.setEnabled(false);
                    etPrice.setText("200");
                } else if (cate_name != null && cate_name.startsWith("团购券")) {
                    isCoupon = true;
                } else {
                    isMoveOrMaintenance = false;
                    setPrice = 0;
                    etPrice.setEnabled(true);
                    etPrice.setText("");
                }
                // A non-empty category id overrides the name rules: 22 or 15 lock the price at
                // 200, 151 marks a coupon, and any other id unlocks the price. For 151 the lock
                // state and price text stay as the name rules left them.
                if (!TextUtils.isEmpty(mGetEditInfo.gc_id)) {
                    switch (mGetEditInfo.gc_id) {
                        case "22":
                        case "15":
                            isMoveOrMaintenance = true;
                            setPrice = 200;
                            etPrice.setEnabled(false);
                            etPrice.setText("200");
                            break;
                        case "151":
                            isCoupon = true;
                            break;
                        default:
                            isMoveOrMaintenance = false;
                            setPrice = 0;
                            etPrice.setEnabled(true);
                            etPrice.setText("");
                            break;
                    }
                }
                // A choose value of "2" shows the purifier row and restores the saved seller id
                // and name; any other value leaves the row's visibility as it is.
                if (!TextUtils.isEmpty(mGetEditInfo.choose)&&"2".equals(mGetEditInfo.choose)) {
                    isPurifier = true;
                    purifier.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mGetEditInfo.seller_id)) {
                        seller_id = mGetEditInfo.seller_id;
                    }
                    if(!TextUtils.isEmpty(mGetEditInfo.seller_name)){
                        tvPurifier.setText(mGetEditInfo.seller_name);
                    }
                }
                tvClassType.setText(mGetEditInfo.gc_tag_name);
                etTitle.setText(mGetEditInfo.goods_name);
                // The saved price replaces the "200" or empty text set above; only the enabled
                // state chosen by the rules remains.
                etPrice.setText(mGetEditInfo.goods_price);
                etDesc.setText(mGetEditInfo.goods_jingle);
                //全局传值
                cate_id = mGetEditInfo.gc_id;
                gcId = mGetEditInfo.gc_id;
                type_id = mGetEditInfo.type_id;
                // The saved image path is put at index 0 of both lists, so delete(0) removes it.
                urlList.add(mGetEditInfo.goods_image);
                deleteUrlList.add(mGetEditInfo.goods_image);
                if (!TextUtils.isEmpty(mGetEditInfo.goods_image_url)) {
                    adapter.addTopItem(mGetEditInfo.goods_image_url);
                }
                // Saved spec groups are handed over with tag -1, which makes each group call
                // notifyDatas when it is bound and rebuild rows from the saved checked flags. With
                // no groups the service counts as a coupon, overriding the rules above.
                if (mGetEditInfo.list.size() > 0) {
                    isCoupon = false;
                    llSpec.setVisibility(View.VISIBLE);
                    specAdapter.setData(mGetEditInfo.list, -1);
                } else {
                    isCoupon = true;
                    llSpec.setVisibility(View.GONE);
                    //没选择规格 如果是团购券(服务自定义即服务)
                }
                // The literal text "null" counts as no unit.
                if (!TextUtils.isEmpty(mGetEditInfo.goods_unit) && !"null".equals(mGetEditInfo.goods_unit)) {
                    etUnit.setText(mGetEditInfo.goods_unit);
                } else {
                    etUnit.setText("次");
                }

                // Rows with saved prices come from editList, each keyed spec[<saved spec id
                // string>][price] to match the keys notifyDatas builds. The branch follows the
                // spec id count of the first row, and a count outside 1 to 3 adds no rows.
                if (mGetEditInfo.editList.size() > 0) {
                    mRvSpecItemSelectedList2.clear();
                    switch (mGetEditInfo.editList.get(0).getSpecids().size()) {
                        case 1:
                            for (int i = 0; i < mGetEditInfo.editList.size(); i++) {
                                mRvSpecItemSelectedList2.add(
                                        new RvSpecItemSelectedEntity2(mGetEditInfo.editList.get(i).getSpecnamesstr(),
                                                "spec[" + mGetEditInfo.editList.get(i).getSpecidsstr() + "][price]", mGetEditInfo.editList.get(i).getGoods_price())
                                );
                            }
                            break;
                        case 2:
                            for (int i = 0; i < mGetEditInfo.editList.size(); i++) {
                                mRvSpecItemSelectedList2.add(
                                        new RvSpecItemSelectedEntity2(mGetEditInfo.editList.get(i).getSpecnamesstr(),
                                                "spec[" + mGetEditInfo.editList.get(i).getSpecidsstr() + "][price]", mGetEditInfo.editList.get(i).getGoods_price())
                                );
                            }
                            break;
                        case 3:
                            for (int i = 0; i < mGetEditInfo.editList.size(); i++) {
                                mRvSpecItemSelectedList2.add(
                                        new RvSpecItemSelectedEntity2(mGetEditInfo.editList.get(i).getSpecnamesstr(),
                                                "spec[" + mGetEditInfo.editList.get(i).getSpecidsstr() + "][price]", mGetEditInfo.editList.get(i).getGoods_price())
                                );
                            }
                            break;
                    }
                    if (mRvSpecItemSelectedList2 != null && mRvSpecItemSelectedList2.size() > 0) {
                        llSpecSelected.setVisibility(View.VISIBLE);
                        isSelectedSpec = true;
                    } else {
                        llSpecSelected.setVisibility(View.GONE);
                        isSelectedSpec = false;
                    }
                    // Tag 1 makes the adapter show these saved rows until a tap makes notifyDatas
                    // replace the adapter.
                    mRvSpecItemSelectedAdapter.setData(mRvSpecItemSelectedList2, 1);
                }
                // Saved areas are marked here only if the area list has already arrived; otherwise
                // the area request's success handler marks them. Every area is unchecked first, so
                // "3,8" leaves exactly the areas with ids 3 and 8 checked.
                if (!TextUtils.isEmpty(mGetEditInfo.project_ids)) {
                    String[] split = mGetEditInfo.project_ids.split(",");
                    //选择地区
                    if (split != null && split.length > 0) {
                        if(mServiceareaGetareaApi!=null&&mServiceareaGetareaApi.list!=null&&mServiceareaGetareaApi.list.size()>0){
                            List<AreaDisEntity> selectedAreaList = new ArrayList<>();
                            for (AreaDisEntity areaDisEntity : mServiceareaGetareaApi.list) {
                                areaDisEntity.isChecked = false;
                                for (String projectId : split) {
                                   if(projectId.equals(areaDisEntity.project_id)){
                                       areaDisEntity.isChecked = true;
                                   }
                                }
                                selectedAreaList.add(areaDisEntity);
                            }
                            areaAdapter.setData(selectedAreaList);
                        }
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Latest typed price for each row position, filled by the row TextWatchers and cleared
     * whenever the row data is replaced.
     */
    private Map<Integer, String> mapPrice = new HashMap<>();

    /**
     * Puts the lowest row price into the main price field and locks that field. Empty rows count
     * as 1 and text that is not a number counts as 0. For example, {0:"30", 1:""} gives 1.0, and
     * if any row is 0 or below, the field is left unchanged.
     */
    private void setPrice(Map<Integer, String> price) {
        if (price != null && price.size() > 0) {
            List<Double> doublePirce = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : price.entrySet()) {
                if (StringUtils.isEmpty(entry.getValue())) {
                    doublePirce.add(1d);
                } else {
                    doublePirce.add(parsePrice(entry.getValue()));
                }

            }
            Collections.sort(doublePirce);
            if (doublePirce.get(0) > 0) {
                etPrice.setText("" + String.valueOf(doublePirce.get(0)));
                etPrice.setEnabled(false);
            }
        }
    }

    /**
     * Returns 0 for text that is not a number, such as "1.2.3", so callers treat it like a
     * non-positive price.
     */
    private double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Linear search of the loaded rows for a matching spec id string such as "i_4912"; returns ""
     * when nothing matches or when no edit info is loaded.
     */
    private String findGoodsId(String specIds) {
        if (mGetEditInfo != null && mGetEditInfo.editList != null) {
            for (int n = 0; n < mGetEditInfo.editList.size(); n++) {
                if (specIds.equals(mGetEditInfo.editList.get(n).getSpecidsstr())) {
                    return mGetEditInfo.editList.get(n).getGoods_id();
                }
            }
        }
        return "";
    }

    /**
     * Loads the seller's province, city and area list; province_id and city_id are set from this
     * request and sent with the edit.
     */
    private void initServiceareaGetareaApi() {
        if (mServiceareaGetareaApi == null) {
            mServiceareaGetareaApi = new ZxServiceareaGetarea(this);
        }
        mServiceareaGetareaApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showProgressDialog("", "加载中...", false);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                //头部地址信息
                if (!TextUtils.isEmpty(mServiceareaGetareaApi.area.area_pro)) {
                    tvProvince.setText(mServiceareaGetareaApi.area.area_pro);
                }
                // The ids are stored even when the names are empty.
                province_id = mServiceareaGetareaApi.area.area_pro_id;
                city_id = mServiceareaGetareaApi.area.area_city_id;
                if (!TextUtils.isEmpty(mServiceareaGetareaApi.area.area_city)) {
                    tvCity.setText(mServiceareaGetareaApi.area.area_city);
                }
                //选择地区控件加载
                llArea.setVisibility(View.VISIBLE);
                // The saved project ids of an already loaded service are checked before the list
                // is shown.
                if (mGetEditInfo != null && !TextUtils.isEmpty(mGetEditInfo.project_ids) && mServiceareaGetareaApi.list != null) {
                    String[] split = mGetEditInfo.project_ids.split(",");
                    for (AreaDisEntity areaDisEntity : mServiceareaGetareaApi.list) {
                        for (String projectId : split) {
                            if (projectId.equals(areaDisEntity.project_id)) {
                                areaDisEntity.isChecked = true;
                            }
                        }
                    }
                }
                // areaAdapter keeps this list, and publish reads each entry's isChecked flag from
                // it.
                areaAdapter.setData(mServiceareaGetareaApi.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Form fields sent with the edit: spec names, values, goods ids and prices from notifyDatas
     * and the price rows, plus image_all[]. The request receives this same map object, not a copy.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Handles a new category pick on the main thread. It drops every spec choice and price row,
     * resets the purifier fields, applies the same price rules used for the loaded service, then
     * requests the spec groups of the new category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindClassSelect bindClassSelect) {
        isCoupon = false;
        map.clear();
        mRvSpecItemSelectedList.clear();
        mRvSpecItemSelectedList2.clear();
        // A fresh adapter has tag 0 and empty lists, so loaded rows with saved prices disappear at
        // once.
        mRvSpecItemSelectedAdapter = new RvSpecItemSelectedAdapter();
        rvSpecItemSelected.setAdapter(mRvSpecItemSelectedAdapter);
        mRvSpecItemSelectedAdapter.notifyDataSetChanged();
        llSpecSelected.setVisibility(View.GONE);
        isSelectedSpec = false;
        tvClassType.setText(bindClassSelect.text);
        cate_id = bindClassSelect.typeServiceClass.gc_id;
        type_id = bindClassSelect.typeServiceClass.getTypeId();
        cate_name = bindClassSelect.typeServiceClass.gc_name;
        isPurifier = false;
        seller_id = "";
        tvPurifier.setText("");
        purifier.setVisibility(View.GONE);
        if (bindClassSelect.text != null && bindClassSelect.text.startsWith("搬家")) {
            isMoveOrMaintenance = true;
            setPrice = 200;
            etPrice.setEnabled(false);
            etPrice.setText("200");
        } else if (bindClassSelect.text != null && bindClassSelect.text.startsWith("团购券")) {
            isCoupon = true;
        } else {
            isMoveOrMaintenance = false;
            setPrice = 0;
            etPrice.setEnabled(true);
            etPrice.setText("");
        }
        // Rules on the parent category id override the name rules; here 151 also unlocks and
        // empties the price.
        switch (bindClassSelect.father.getServiceTypeGcId()) {
            case "22":
            case "15":
                isMoveOrMaintenance = true;
                setPrice = 200;
                etPrice.setEnabled(false);
                etPrice.setText("200");
                break;
            case "151":
                isCoupon = true;
                isMoveOrMaintenance = false;
                setPrice = 0;
                etPrice.setEnabled(true);
                etPrice.setText("");
                break;
            default:
                isMoveOrMaintenance = false;
                setPrice = 0;
                etPrice.setEnabled(true);
                etPrice.setText("");
                break;
        }
        // A choose value of "2" shows the purifier row; the seller stays empty until one is
        // picked.
        if (!TextUtils.isEmpty(bindClassSelect.typeServiceClass.choose) && "2".equals(bindClassSelect.typeServiceClass.choose)) {
            isPurifier = true;
            purifier.setVisibility(View.VISIBLE);
        }

        //请求属性接口
        gcId = bindClassSelect.typeServiceClass.gc_id;
        if (specApi == null) {
            specApi = new SellerServiceGetSpec(this);
        }
        specApi.gc_id = gcId;
        specApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                /**
                 * 如果没有属性则不显示 属性
                 */
                if (specApi.list.size() > 0) {
                    llSpec.setVisibility(View.VISIBLE);
                    // The one-argument setData keeps the adapter's tag, so if the loaded service
                    // set it to -1, binding these groups also calls notifyDatas.
                    specAdapter.setData(specApi.list);
                    isCoupon = false;
                } else {
                    llSpec.setVisibility(View.GONE);
                    specAdapter.clearData();
                    //没选择规格 如果是团购券(服务自定义即服务)
                    isCoupon = true;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }

    /**
     * Handles the category row, the purifier row and the publish button, telling them apart by
     * view id.
     */
    @OnClick({R.id.ll_type, R.id.ll_purifier, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                BindClassSelectActivity.intentTo(this);
                break;
            case R.id.ll_purifier:
                // PURIFIER is matched in onActivityResult to receive the chosen purifier seller.
                startActivityForResult(new Intent(this, PurifierListActivity.class), Constant.PURIFIER.PURIFIER);
                break;
            case R.id.btn_publish:
                // Checks run in a fixed order, and the first failure shows a toast and stops; the
                // request is built only after every check passes.
                areaIdSelectedList.clear();
                if (TextUtils.isEmpty(gcId)) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务分类");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务标题");
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务价格");
                    return;
                } else if (parsePrice(etPrice.getText().toString()) <= 0) {
                    DialogUtils.getInstance(this).showShortToast("服务价格不能小于零");
                    return;
                }
                if (TextUtils.isEmpty(etDesc.getText().toString().trim())) {
                    DialogUtils.getInstance(this).showShortToast("请填写服务介绍");
                    return;
                } else if (etDesc.getText().length() < 10) {
                    DialogUtils.getInstance(this).showShortToast("服务描述不能少于10个字");
                    return;
                }
                // Collects the project ids of every checked area in list order.
                for (int i = 0; i < areaAdapter.getData().size(); i++) {
                    if (areaAdapter.getData().get(i).isChecked) {
                        areaIdSelectedList.add(areaAdapter.getData().get(i).project_id);
                    }
                }
                //最终独立判断逻辑
                if (!isSelectedSpec && !isCoupon) {
                    // Reached only when no spec row is shown and the category does not count as a
                    // coupon.
                    DialogUtils.getInstance(this).showShortToast("请选择服务规格");
                    return;
                }
                if (areaIdSelectedList.size() == 0 || areaIdSelectedList == null) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务区域");
                    return;
                }
                if (TextUtils.isEmpty(urlList.toString()) || urlList.size() == 0 || urlList == null) {
                    DialogUtils.getInstance(this).showShortToast("请上传服务图片");
                    return;
                }
                //拼接图片地址
                String finallyUrl = "";
                // Joins the paths with commas: [a, b, c] gives "a,b,c", and a single path is used
                // as it is.
                for (int i = 0; i < urlList.size(); i++) {
                    if (urlList.size() == 1) {
                        finallyUrl = urlList.get(0);
                    } else if ((urlList.size() - 1) == i) {
                        finallyUrl += urlList.get(i);
                    } else {
                        finallyUrl += urlList.get(i) + ",";
                    }
                }
                map.put("image_all[]", finallyUrl);

                //商品发布
                if (commit == null) {
                    commit = new SellerServiceServiceEdit(this);
                }
                // The purifier fields are copied into the request only for purifier categories.
                if (isPurifier) {
                    commit.isPurifier = isPurifier;
                    commit.seller_id = seller_id;
                }

                // An empty unit falls back to the default unit.
                commit.goods_unit = TextUtils.isEmpty(etUnit.getText().toString().trim()) ? "次" : etUnit.getText().toString().trim();
                commit.commonid = mCommonid;
                commit.cate_id = cate_id;
                commit.type_id = type_id;
                
                commit.province_id = province_id;
                commit.city_id = city_id;
                commit.cate_name = cate_name;
                commit.g_name = etTitle.getText().toString().trim();
                // Cuts the price to two decimals before sending. In "12.3456" the point is at
                // index 2 and the length is 7; 7 - 2 = 5 > 2, so the text becomes "12.34". "12.3"
                // gives 4 - 2 = 2 and is kept. A value that reads as 0 is sent as 0.01.
                if (etPrice.getText().toString().trim().contains(".")) {
                    if ((etPrice.getText().toString().trim().length() - etPrice.getText().toString().trim().indexOf(".")) > 2) {
                        etPrice.setText(etPrice.getText().toString().trim().substring(0, etPrice.getText().toString().trim().indexOf(".") + 3));
                    }
                    if (Double.parseDouble(etPrice.getText().toString()) == 0) {
                        etPrice.setText("0.01");
                    }
                }
                commit.g_price = etPrice.getText().toString().trim();
                commit.g_jingle = etDesc.getText().toString().trim();
                commit.mMap = map;
                commit.list = areaIdSelectedList;
                commit.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(PublishingInfoEditActivity.this).showProgressDialog("", "发布中...", false);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                        DialogUtils.getInstance(PublishingInfoEditActivity.this).showShortToast("更改服务成功,请等待服务人员审核");
                        // RESULT_OK tells the calling screen that the service changed before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                        DialogUtils.getInstance(PublishingInfoEditActivity.this).showShortToast(errMessage);
                    }
                });
                break;
        }
    }

    /**
     * DeleteUrl callback from the image adapter. The paths at position leave both lists, and the
     * stored path is posted to the delete request. Success only turns delete mode off; a failure
     * is not reported.
     */
    @Override
    public void delete(int position) {
        if (deleteApi == null) {
            deleteApi = new UploadImgServicePicDel(this);
        }
        if (deleteUrlList != null && deleteUrlList.size() > position) {
            deleteApi.pic_path = deleteUrlList.get(position);
        }
        if (deleteUrlList.size() > position) {
            urlList.remove(position);
            deleteUrlList.remove(position);
        }
        deleteApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                isShowDelete = false;
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Shows one row per spec group, each with a three-column grid of that group's values. It is
     * the ReSet target of every value grid and passes the whole group list to notifyDatas.
     */
    class PublishingInfoSpecAdapter extends RecyclerView.Adapter<PublishingInfoSpecAdapter.ViewHolder> implements ReSet {
        private List<SellerServiceSpecEntity> list;
        private Context mContext;
        /**
         * -1 makes each bound group's value grid call notifyDatas as soon as its data is set; 0
         * only displays the data.
         */
        private int tag = 0;

        private NotifyStateChanged mNotifyStateChanged;

        public PublishingInfoSpecAdapter(NotifyStateChanged notifyStateChanged) {
            mNotifyStateChanged = notifyStateChanged;
        }

        public void clearData() {
            if (list != null) {
                list.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * This overload keeps the current tag.
         */
        public void setData(List<SellerServiceSpecEntity> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public void setData(List<SellerServiceSpecEntity> list, int tag) {
            this.list = list;
            this.tag = tag;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mContext == null) {
                mContext = parent.getContext();
            }
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publishing_info_spec, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(list.get(position).sp_name);
            holder.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new value adapter is made on every bind. It works on the group's own data list, so
            // checked flags set by taps live in the spec entities and survive rebinding.
            PublishingInfoSpecItemAdapter itemAdapter = new PublishingInfoSpecItemAdapter(this);
            holder.rv.setAdapter(itemAdapter);
            itemAdapter.setData(list.get(position).data, tag);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void reSet() {
            mNotifyStateChanged.notifyDatas(list);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView title;
            @Bind(R.id.recyclerView)
            RecyclerView rv;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Receives all spec groups whenever a value is tapped or a group is bound with tag -1.
     */
    interface NotifyStateChanged {
        void notifyDatas(List<SellerServiceSpecEntity> list);
    }

    /**
     * Grid of one group's values; a tap flips the value's checked flag and asks the group adapter
     * to rebuild the selection.
     */
    class PublishingInfoSpecItemAdapter extends RecyclerView.Adapter<PublishingInfoSpecItemAdapter.ViewHolder> {
        private List<SellerServiceSpecEntity.data> list;
        private ReSet mReSet;

        public PublishingInfoSpecItemAdapter(ReSet reSet) {
            mReSet = reSet;
        }

        public void setData(List<SellerServiceSpecEntity.data> list, int tag) {
            this.list = list;
            notifyDataSetChanged();
            // With tag -1 the selection is rebuilt right after the data is set, so saved checked
            // flags produce rows without any tap.
            if (-1 == tag) {
                mReSet.reSet();
            }
        }

        public List<SellerServiceSpecEntity.data> getData() {
            return list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publishing_info_spec_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(list.get(position).sp_value_name);
            holder.img.setSelected(list.get(position).checked);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView title;
            @Bind(R.id.img)
            ImageView img;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                // getAdapterPosition is read at click time, so the toggle applies to the value
                // this holder shows at that moment.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.get(getAdapterPosition()).checked = !list.get(getAdapterPosition()).checked;
                        img.setSelected(list.get(getAdapterPosition()).checked);
                        // isTag is set before reSet, so this rebuild already clears map and
                        // replaces the selected-rows adapter.
                        isTag = true;
                        mReSet.reSet();
                    }
                });
            }
        }
    }

    /**
     * Lets a value grid ask its group adapter to rebuild the selection.
     */
    interface ReSet {
        void reSet();
    }


    /**
     * Price rows for the selected spec combinations. Tag 1 shows list2, the loaded rows with saved
     * prices; any other tag shows list, with the main price as the default. Each row writes its
     * price into map under the row's id.
     */
    class RvSpecItemSelectedAdapter extends RecyclerView.Adapter<RvSpecItemSelectedAdapter.ViewHolder> {
        private List<RvSpecItemSelectedEntity> list = new ArrayList<>();
        private List<RvSpecItemSelectedEntity2> list2 = new ArrayList<>();
        private int tag = 0;

        public void setData(List<RvSpecItemSelectedEntity> list) {
            // mapPrice is keyed by row position, so its entries are dropped once the positions
            // refer to new rows.
            mapPrice.clear();
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        public void setData(List<RvSpecItemSelectedEntity2> list, int tag) {
            mapPrice.clear();
            this.tag = tag;
            list2.clear();
            list2.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_spec_selected_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Holders are kept out of the recycled pool, so a holder is not bound to another
            // position while this position's TextWatcher is still attached.
            holder.setIsRecyclable(false);
            if (1 == tag) {
                holder.title.setText(list2.get(position).title);
                holder.et_price.setText("" + list2.get(position).price);
            } else {
                holder.title.setText(list.get(position).title);
                holder.et_price.setText("" + etPrice.getText().toString().trim());
            }
            // In locked categories each row shows setPrice and cannot be edited.
            if (isMoveOrMaintenance) {
                holder.et_price.setText("" + setPrice);
                holder.et_price.setEnabled(false);
            } else {
                holder.et_price.setEnabled(true);
            }
            // Binding itself writes the row's price into map, so rows the user never edits are
            // still sent.
            if (1 == tag) {
                map.put(list2.get(position).id, list2.get(position).price);
            } else {
                map.put(list.get(position).id, etPrice.getText().toString().trim());
            }

            // The watcher is added after the setText calls above, so those do not reach it. Each
            // later change updates mapPrice and map for this position and recomputes the lowest
            // price.
            holder.et_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mapPrice.put(position, "" + s);
                    if (1 == tag) {
                        map.put(list2.get(position).id, "" + s);
                    } else {
                        map.put(list.get(position).id, "" + s);
                    }
                    setPrice(mapPrice);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public int getItemCount() {
            if (1 == tag) {
                return list2.size();
            } else {
                return list.size();
            }

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView title;
            @Bind(R.id.et_price)
            EditText et_price;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Chains picker, crop and upload. The picker result opens the crop screen with type 1, and the
     * crop result is shown in the grid and uploaded. The purifier result sets the name and seller
     * id when they are present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1006 is the request code that cameraTask passes to the image picker.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            String image = MultiImageSelectorActivity.getSingleResult(data);
            Uri uri = Uri.parse(image);
            if (uri != null) {
                Intent intent = new Intent();
                intent.setClass(this, ClipImageActivity.class);
                intent.putExtra("type", 1);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_CROP_PHOTO);
            }
        } else if (resultCode == RESULT_OK && requestCode == Constant.PURIFIER.PURIFIER) {
            Intent intent = getIntent();
            // Empty extras leave the current purifier name or seller id unchanged.
            String name = data.getStringExtra("name");
            String seller_id = data.getStringExtra("seller_id");
            if (!TextUtils.isEmpty(name)) {
                tvPurifier.setText(name);
            }
            if (!TextUtils.isEmpty(seller_id)) {
                this.seller_id = seller_id;
            }

        } else if (requestCode == REQUEST_CROP_PHOTO && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                String cropImagePath = ClipViewLayout.getRealFilePathFromUri(getApplicationContext(), uri);
                // reSetItem shows the cropped file at once, before the upload finishes.
                adapter.reSetItem(cropImagePath);
                uploadImg(cropImagePath);
            }
        }
    }

    /**
     * 图片裁剪后上传
     *
     * @param image
     */
    private void uploadImg(String image) {
        // A successful upload replaces both lists with a single entry: the full path in urlList
        // and the thumbnail in deleteUrlList. On failure the lists keep their earlier paths, and
        // the error is shown.
        if (upLoadApi == null) {
            upLoadApi = new SellerServiceImageUpLoad(this);
        }
        upLoadApi.service_image = image;
        upLoadApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showProgressDialog("", "图片上传中...", false);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // An empty name leaves both lists as they were, even though the request succeeded.
                if (!TextUtils.isEmpty(upLoadApi.name)) {
                    urlList.clear();
                    deleteUrlList.clear();
                    urlList.add(upLoadApi.name);
                    deleteUrlList.add(upLoadApi.thumb_name);
                }
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PublishingInfoEditActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(PublishingInfoEditActivity.this).showShortToast(errMessage);
            }
        });
    }

    private static final int RC_CAMERA_PERM = 123;

    /**
     * Opens the image picker once the camera and both storage permissions are held; otherwise it
     * asks for them with a rationale string.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MultiImageSelectorActivity.intentTo(this, 1, true, 1006);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.PermissionCAMERADenied), RC_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing happens here; a full grant runs cameraTask again through its annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.PermissionCAMERADenied))
                    .build().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Matches the register in onCreate, so no category event reaches this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        // The upload, delete and publish answers touch no view, so those requests are not cancelled here.
        if (mGetEditInfo != null) {
            mGetEditInfo.cancel();
        }
        if (specApi != null) {
            specApi.cancel();
        }
        if (mServiceareaGetareaApi != null) {
            mServiceareaGetareaApi.cancel();
        }
    }

    /**
     * On each ACTION_DOWN outside the focused EditText the keyboard is hidden, and the event is
     * always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判定是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // True only when v is an EditText and the touch lies outside its on-window bounds, with
        // the edges counting as outside. For example, with left 100 and width 200 the keyboard
        // stays only for x strictly between 100 and 300.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
