/*
 * Lets a seller fill in a service listing and post it: category, title, price, unit, description,
 * spec combinations, service areas and one image. A category choice arrives as a BindClassSelect
 * event, which resets spec state, sets price rules and fetches that category's spec groups.
 * Toggling spec values rebuilds mRvSpecItemSelectedList and the shared parameter map, and each
 * combination row writes its typed price back into map and mapPrice. The area list is loaded once
 * in init, and the image passes through pick, crop and upload. btn_publish checks the form in a
 * fixed order, copies the fields into SellerServiceServiceAdd and posts them together with map.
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
import com.galdarix.sunflower.api.service.SellerServiceGetSpec;
import com.galdarix.sunflower.api.service.SellerServiceImageUpLoad;
import com.galdarix.sunflower.api.service.SellerServiceServiceAdd;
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
import com.galdarix.sunflower.mine.publish.entity.RvSpecItemSelectedEntity;
import com.galdarix.sunflower.mine.publish.entity.SellerServiceSpecEntity;
import com.galdarix.sunflower.mine.purifier.PurifierListActivity;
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

public class PublishingInfoActivity extends BaseActivity implements ApplyImageSingleAdapter.DeleteUrl, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.tv_class_type)
    TextView tvClassType;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_desc)
    EditText etDesc;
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
    @Bind(R.id.ll_purifier)
    LinearLayout purifier;
    @Bind(R.id.tv_class_purifier)
    TextView tvPurifier;

    /**
     * specApi, mServiceareaGetareaApi, deleteApi, upLoadApi and commit are each created on first
     * use and reused after that. Only specApi and mServiceareaGetareaApi are cancelled in
     * onDestroy.
     */
    private SellerServiceGetSpec specApi;
    private PublishingInfoSpecAdapter specAdapter;
    private ZxServiceareaGetarea mServiceareaGetareaApi;
    private PublishInfoAreaAdapter areaAdapter;
    private UploadImgServicePicDel deleteApi;
    private SellerServiceImageUpLoad upLoadApi;
    private SellerServiceServiceAdd commit;

    /**
     * Request code for ClipImageActivity. The image picker itself is started with the literal code
     * 1006, which onActivityResult matches.
     */
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int RC_CAMERA_PERM = 123;


    /**
     * gcId and cate_id are both taken from the same gc_id in onMessageEvent. gcId is the one
     * btn_publish checks for emptiness. seller_id starts empty, is reset on each category change
     * and is filled only by the purifier picker result.
     */
    private String gcId, cate_id, type_id, cate_name,seller_id="";//二级分类id、三级分类type_id
    /**
     * Copied from the area response and sent unchanged with the listing. They stay null until that
     * request succeeds.
     */
    public String city_id;
    public String province_id;
    private ApplyImageSingleAdapter adapter;
    /**
     * Toggled by a long press on an image cell and passed to the image adapter. A successful
     * delete request sets it back to false.
     */
    private boolean isShowDelete = false;
    /**
     * urlList and deleteUrlList are kept index-aligned. An upload fills both together with name
     * and thumb_name, and delete removes the same position from both.
     */
    private List<String> urlList = new ArrayList<>();//服务图片
    private List<String> deleteUrlList = new ArrayList<>();//删除服务图片
    private List<String> areaIdSelectedList = new ArrayList<>();//服务区域选中id
    private List<RvSpecItemSelectedEntity> mRvSpecItemSelectedList = new ArrayList<>();
    private RvSpecItemSelectedAdapter mRvSpecItemSelectedAdapter;
    /**
     * Request parameters for the submit, keyed by bracketed form names. notifyDatas rebuilds the
     * spec keys, the combination rows add their prices, and btn_publish adds image_all[] before
     * handing the map to commit.mMap.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Maps a row position to the text typed in that row's price box. It is cleared whenever the
     * combination list is replaced, and setPrice reads it to find the lowest price.
     */
    private Map<Integer, String> mapPrice = new HashMap<>();
    private boolean isSelectedSpec;//是否已选中规格
    private boolean isPurifier;//是否选择的净水器
    /**
     * Besides the category prefix, this flag is also set true when the chosen category returns no
     * spec groups. btn_publish then accepts the form without a chosen spec.
     */
    private boolean isCoupon;//是否选择的团购券
    private boolean isMoveOrMaintenance; //是否是搬家或则维修保养
    /**
     * Fixed price shown in every combination row while isMoveOrMaintenance is true; it is 200 for
     * those categories and 0 otherwise. The method setPrice(Map) shares the name, and Java tells
     * them apart by the call syntax.
     */
    private int setPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before init and the etUnit default, because both touch the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishing_info);
        ButterKnife.bind(this);
        // Subscribes both onMessageEvent overloads; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // The same default text is used at submit when the unit box is left blank.
        etUnit.setText("次");
        init();
    }

    /**
     * Sets up the three lists, the image grid and its listeners, then starts the area request, so
     * the area section fills in without any user action.
     */
    private void init() {
        rvSpec.setLayoutManager(new LinearLayoutManager(this));
        rvArea.setLayoutManager(new GridLayoutManager(this, 2));
        rvSpecItemSelected.setLayoutManager(new LinearLayoutManager(this));
        mRvSpecItemSelectedAdapter = new RvSpecItemSelectedAdapter();
        rvSpecItemSelected.setAdapter(mRvSpecItemSelectedAdapter);
        areaAdapter = new PublishInfoAreaAdapter();
        rvArea.setAdapter(areaAdapter);
        // Called with the whole group list after every value toggle. It drops the previous
        // selection, then adds one row for each combination of checked values, taking one value
        // from each group. Each row's key is spec[i_<value ids joined>][price], and map gets
        // matching sp_name, sp_val, goods_id and sp_value entries. Example: group 5 with values 10
        // and 11 checked, and group 6 with value 20 checked, gives rows keyed spec[i_1020][price]
        // and spec[i_1120][price], plus sp_val[5][10], sp_val[5][11] and sp_val[6][20].
        specAdapter = new PublishingInfoSpecAdapter(new NotifyStateChanged() {
            @Override
            public void notifyDatas(List<SellerServiceSpecEntity> list) {
                mRvSpecItemSelectedList.clear();
                map.clear();
                // Zero groups, or more than four, match no case, so the selection stays empty and
                // the rows are hidden.
                switch (list.size()) {
                    case 1:
                        // With one group, every checked value becomes its own row, and sp_name is
                        // written once for each checked value under the same key.
                        for (int i = 0; i < list.get(0).data.size(); i++) {
                            if (list.get(0).data.get(i).checked) {
                                map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                                mRvSpecItemSelectedList.add(new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name, "spec[i_" + list.get(0).data.get(i).sp_value_id + "][price]"));
                                map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + "][goods_id]", "");
                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                            }
                        }
                        break;
                    case 2:
                        // The inner checks repeat the outer ones. A row exists only when a value
                        // from every group is checked, so a group with nothing checked yields no
                        // rows at all.
                        for (int i = 0; i < list.get(0).data.size(); i++) {
                            if (list.get(0).data.get(i).checked) {
                                map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                                for (int j = 0; j < list.get(1).data.size(); j++) {
                                    if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                        map.put("sp_name[" + list.get(1).sp_id + "]", list.get(1).sp_name);
                                        mRvSpecItemSelectedList.add(new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name, "spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][price]"));
                                        map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                        map.put("sp_val[" + list.get(1).sp_id + "][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][goods_id]", "");
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                        map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + "][sp_value][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < list.get(0).data.size(); i++) {
                            if (list.get(0).data.get(i).checked) {
                                map.put("sp_name[" + list.get(0).sp_id + "]", list.get(0).sp_name);
                                for (int j = 0; j < list.get(1).data.size(); j++) {
                                    if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                        map.put("sp_name[" + list.get(1).sp_id + "]", list.get(1).sp_name);
                                        for (int k = 0; k < list.get(2).data.size(); k++) {
                                            map.put("sp_name[" + list.get(2).sp_id + "]", list.get(2).sp_name);
                                            if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked) {
                                                mRvSpecItemSelectedList.add(new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name + "/" + list.get(2).data.get(k).sp_value_name, "spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + list.get(2).data.get(k).sp_value_id + "][price]"));
                                                map.put("sp_val[" + list.get(0).sp_id + "][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                                map.put("sp_val[" + list.get(1).sp_id + "][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                                map.put("sp_val[" + list.get(2).sp_id + "][" + list.get(2).data.get(k).sp_value_id + "]", list.get(2).data.get(k).sp_value_name);
                                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + list.get(2).data.get(k).sp_value_id + "][goods_id]", "");
                                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + list.get(2).data.get(k).sp_value_id + "][sp_value][" + list.get(0).data.get(i).sp_value_id + "]", list.get(0).data.get(i).sp_value_name);
                                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + list.get(2).data.get(k).sp_value_id + "][sp_value][" + list.get(1).data.get(j).sp_value_id + "]", list.get(1).data.get(j).sp_value_name);
                                                map.put("spec[i_" + list.get(0).data.get(i).sp_value_id + list.get(1).data.get(j).sp_value_id + list.get(2).data.get(k).sp_value_id + "][sp_value][" + list.get(2).data.get(k).sp_value_id + "]", list.get(2).data.get(k).sp_value_name);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        for (int i = 0; i < list.get(0).data.size(); i++) {
                            if (list.get(0).data.get(i).checked) {
                                for (int j = 0; j < list.get(1).data.size(); j++) {
                                    if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked) {
                                        for (int k = 0; k < list.get(2).data.size(); k++) {
                                            if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked) {
                                                for (int m = 0; m < list.get(3).data.size(); m++) {
                                                    if (list.get(0).data.get(i).checked && list.get(1).data.get(j).checked && list.get(2).data.get(k).checked && list.get(3).data.get(m).checked) {
                                                        mRvSpecItemSelectedList.add(new RvSpecItemSelectedEntity(list.get(0).data.get(i).sp_value_name + "/" + list.get(1).data.get(j).sp_value_name + "/" + list.get(2).data.get(k).sp_value_name + "/" + list.get(3).data.get(m).sp_value_name, "1"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }

                // At least one complete combination shows the price rows and marks a spec as
                // chosen for the publish check.
                if (mRvSpecItemSelectedList != null && mRvSpecItemSelectedList.size() > 0) {
                    llSpecSelected.setVisibility(View.VISIBLE);
                    isSelectedSpec = true;// 已选中规格
                } else {
                    llSpecSelected.setVisibility(View.GONE);
                    isSelectedSpec = false;
                }
                // setData also clears mapPrice, so prices typed for old rows are dropped and every
                // new row starts again from etPrice.
                mRvSpecItemSelectedAdapter.setData(mRvSpecItemSelectedList);
            }
        });
        rvSpec.setAdapter(specAdapter);
        initServiceareaGetareaApi();
        adapter = new ApplyImageSingleAdapter(this);
        customGridView.setAdapter(adapter);
        adapter.setDeleteUrl(this);
        // A tap starts the permission and picker flow only on the cell at the last child index;
        // taps on other cells do nothing.
        customGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getChildCount() - 1) {
                    cameraTask();
                }
            }
        });
        // A long press on any cell except the adapter's last one toggles delete mode for the whole
        // grid. Returning true consumes the press, so no click follows it.
        customGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < adapter.getCount() - 1) {
                    isShowDelete = !isShowDelete;
                    adapter.setIsShowDelete(isShowDelete);
                }
                return true;
            }
        });
    }

    /**
     * On success, the province and city labels are set only when their names are non-empty, but
     * the ids are always copied. The area section is then shown with the returned list. The
     * progress dialog opened in onStart is dismissed on both success and failure.
     */
    private void initServiceareaGetareaApi() {
        if (mServiceareaGetareaApi == null) {
            mServiceareaGetareaApi = new ZxServiceareaGetarea(this);
        }
        mServiceareaGetareaApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PublishingInfoActivity.this).showProgressDialog("", "加载中...", false);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
                if (!TextUtils.isEmpty(mServiceareaGetareaApi.area.area_pro)) {
                    tvProvince.setText(mServiceareaGetareaApi.area.area_pro);
                }
                province_id = mServiceareaGetareaApi.area.area_pro_id;
                city_id = mServiceareaGetareaApi.area.area_city_id;
                if (!TextUtils.isEmpty(mServiceareaGetareaApi.area.area_city)) {
                    tvCity.setText(mServiceareaGetareaApi.area.area_city);
                }
                llArea.setVisibility(View.VISIBLE);
                areaAdapter.setData(mServiceareaGetareaApi.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(PublishingInfoActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Runs on the main thread when the category picker posts a choice. It first clears spec,
     * coupon and purifier state so nothing from the previous category reaches the new submission.
     * It then sets the price rules twice, first by text prefix and then by parent category id.
     * Because every branch of the id switch sets isMoveOrMaintenance, setPrice and the price box,
     * the switch decides those three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindClassSelect addr) {
        etPrice.setEnabled(true);
        isCoupon = false;
        mRvSpecItemSelectedList.clear();
        map.clear();
        // The adapter holds this same list instance, so clearing it and notifying empties the
        // visible rows without a new setData.
        mRvSpecItemSelectedAdapter.notifyDataSetChanged();
        llSpecSelected.setVisibility(View.GONE);
        isSelectedSpec = false;//是否已选中规格用来校验
        //服务分类
        tvClassType.setText(addr.text);
        //保存二级分类id、三级分类type_id、分类名称
        cate_id = addr.typeServiceClass.gc_id;
        type_id = addr.typeServiceClass.getTypeId();
        cate_name = addr.typeServiceClass.gc_name;
        isPurifier = false;
        seller_id ="";
        //清空净水器信息
        tvPurifier.setText("");
        //净水器选择隐藏
        purifier.setVisibility(View.GONE);

        // Prefix rule. Its price settings are overwritten by the switch below, but an isCoupon set
        // true here stays, because the switch never sets it back to false.
        if (addr.text !=null  && addr.text.startsWith("搬家")) {
            isMoveOrMaintenance= true;
            setPrice = 200;
            etPrice.setEnabled(false);
            etPrice.setText("200");
        }else if (addr.text !=null  && addr.text.startsWith("团购券")) {
            isCoupon = true;
        }else {
            isMoveOrMaintenance = false;
            setPrice = 0;
            etPrice.setEnabled(true);
            etPrice.setText("");
        }


        // Parent ids 22 and 15 lock the price at 200. Id 151 sets isCoupon. Any other id unlocks
        // an empty price box.
        switch (addr.father.getServiceTypeGcId()) {

            case "22":
            case "15":
                isMoveOrMaintenance= true;
                setPrice = 200;
                etPrice.setEnabled(false);
                etPrice.setText("200");
                break;
            case "151":
                isCoupon = true;
                isMoveOrMaintenance= false;
                setPrice = 0;
                etPrice.setEnabled(true);
                etPrice.setText("");
                break;
            default:
                isMoveOrMaintenance= false;
                setPrice = 0;
                etPrice.setEnabled(true);
                etPrice.setText("");
                break;
        }



        // A choose value of 2 shows the purifier picker and makes the submit carry seller_id.
        if (!TextUtils.isEmpty(addr.typeServiceClass.choose) && "2".equals(addr.typeServiceClass.choose)) {
            isPurifier = true;
            purifier.setVisibility(View.VISIBLE);
        }
        // Fetches the spec groups for the new category. A non-empty list shows the group picker
        // and clears isCoupon. An empty list hides it and sets isCoupon so publish can skip the
        // spec check. On failure the flags stay as set above.
        gcId = addr.typeServiceClass.gc_id;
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
                if (specApi.list.size() > 0) {
                    isCoupon = false;
                    llSpec.setVisibility(View.VISIBLE);
                    specAdapter.setData(specApi.list);
                } else {
                    isCoupon = true;
                    llSpec.setVisibility(View.GONE);
                    specAdapter.clearData();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }


    /**
     * Receives any Map<Integer, String> posted on the bus. It parses every value, sorts them and,
     * when the smallest is positive, writes it to etPrice and locks the box. Example: {0:"35",
     * 1:"20.5"} sorts to [20.5, 35.0] and sets "20.5". Unlike setPrice, empty or non-numeric
     * values are not handled, so parseDouble throws on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Map<Integer, String> price) {

        if (price != null && price.size() > 0) {
            List<Double> doublePirce = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : price.entrySet()) {
                doublePirce.add(Double.parseDouble(entry.getValue()));
            }
            Collections.sort(doublePirce);
            if (doublePirce.get(0) > 0) {
                etPrice.setText("" + String.valueOf(doublePirce.get(0)));
                etPrice.setEnabled(false);
            }
        }
    }

    /**
     * Applies the same lowest-price rule, driven by the row TextWatchers. An empty row counts as
     * 1, and any text that fails to parse ends the method without touching etPrice. Example: rows
     * "", "50" and "12" give 1.0, 50.0 and 12.0, so etPrice becomes "1.0" and is disabled. A
     * minimum of zero or below leaves the box unchanged.
     */
    private void setPrice(Map<Integer, String> price) {

        if (price != null && price.size() > 0) {
            List<Double> doublePirce = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : price.entrySet()) {
                if (StringUtils.isEmpty(entry.getValue())) {
                    doublePirce.add(new Double(1));
                } else {
                    try {
                        doublePirce.add(Double.parseDouble(entry.getValue()));
                    } catch (NumberFormatException e) {
                        return;
                    }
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
     * Turns text that is not a number into 0, so the publish check rejects it the same way as a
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
     * ll_type opens the category picker and ll_purifier the purifier list (request code PURIFIER).
     * btn_publish validates the form and submits it.
     */
    @OnClick({R.id.ll_type, R.id.ll_purifier, R.id.btn_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
                BindClassSelectActivity.intentTo(this);
                break;
            case R.id.ll_purifier:
                startActivityForResult(new Intent(this, PurifierListActivity.class), Constant.PURIFIER.PURIFIER);
                break;
            case R.id.btn_publish:
                // Cleared first so that a repeated tap rebuilds the area ids instead of adding
                // duplicates.
                areaIdSelectedList.clear();
                // Checks run in a fixed order and stop at the first failure with a toast:
                // category, title, price present, price positive, description present and at least
                // 10 characters, spec or coupon, area, then image.
                if (TextUtils.isEmpty(gcId)) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务分类");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务标题");
                    return;
                }
                if ((TextUtils.isEmpty(etPrice.getText().toString().trim()))) {
                    DialogUtils.getInstance(this).showShortToast("请选择服务价格");
                    return;
                }
                // Parses the untrimmed text; text that is not a number counts as 0.
                if (parsePrice(etPrice.getText().toString()) <= 0) {
                    DialogUtils.getInstance(this).showShortToast("服务价格不能小于零");
                    return;
                }
                if (TextUtils.isEmpty(etDesc.getText().toString().trim())) {
                    DialogUtils.getInstance(this).showShortToast("请填写服务介绍");
                    return;
                }

                // The length includes leading and trailing spaces, so padding counts toward the 10
                // characters.
                if(etDesc.getText().length() < 10){
                    DialogUtils.getInstance(this).showShortToast("服务描述不能少于10个字");
                    return;
                }

                // Collects the project_id of each checked area cell from the adapter's own list.
                for (int i = 0; i < areaAdapter.getData().size(); i++) {
                    if (areaAdapter.getData().get(i).isChecked) {
                        areaIdSelectedList.add(areaAdapter.getData().get(i).project_id);
                    }
                }
                if (!isSelectedSpec && !isCoupon) {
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

                // Joins paths with commas and no trailing comma, so [a, b, c] becomes "a,b,c" and
                // a single path is used as is. uploadImg keeps only the latest path, so this is
                // normally one entry.
                String imagesJoined = "";

                for (int i = 0; i < urlList.size(); i++) {
                    if (urlList.size() == 1) {
                        imagesJoined = urlList.get(0);
                    } else if (urlList.size() - 1 == i) {
                        imagesJoined += urlList.get(i);
                    } else {
                        imagesJoined += urlList.get(i) + ",";
                    }
                }
                // image_all[] travels inside map next to the spec keys, so it reaches the server
                // through commit.mMap.
                map.put("image_all[]", imagesJoined);
                if (commit == null) {
                    commit = new SellerServiceServiceAdd(this);
                }

                // seller_id is passed only for purifier categories chosen through the choose value
                // of 2.
                if (isPurifier == true) {
                    commit.isPurifier = this.isPurifier;//是净水器,需要提交seller_id参数
                    commit.seller_id = seller_id;
                }

                // A blank unit falls back to the same default text set in onCreate.
                commit.goods_unit = TextUtils.isEmpty(etUnit.getText().toString().trim()) ? "次" : etUnit.getText().toString().trim();
                commit.cate_id = cate_id;
                commit.type_id = type_id;
                commit.province_id = province_id;
                commit.city_id = city_id;
                commit.cate_name = cate_name;
                commit.g_name = etTitle.getText().toString().trim();
                // With a dot, the text is cut to two decimals: "12.345" has length 6 minus dot
                // index 2, which is 4 and greater than 2, so it becomes "12.34". A value that then
                // parses to zero, such as "0.001" cut to "0.00", is replaced with "0.01".
                if (etPrice.getText().toString().trim().contains(".")) {
                    if ((etPrice.getText().toString().trim().length() - etPrice.getText().toString().trim().indexOf("."))>2){
                        etPrice.setText(etPrice.getText().toString().trim().substring(0,etPrice.getText().toString().trim().indexOf(".")+3));
                    }
                    if (Double.parseDouble(etPrice.getText().toString()) == 0) {
                        etPrice.setText("0.01");
                    }
                }
                commit.g_price = etPrice.getText().toString().trim();
                commit.g_jingle = etDesc.getText().toString().trim();
                commit.list = areaIdSelectedList;
                commit.mMap = map;
                // On success the activity returns RESULT_OK and closes. On failure it stays open
                // and shows the server message, so the form can be sent again.
                commit.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(PublishingInfoActivity.this).showProgressDialog("", "发布中...", false);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
                        DialogUtils.getInstance(PublishingInfoActivity.this).showShortToast("发布成功,请等待服务人员审核");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
                        DialogUtils.getInstance(PublishingInfoActivity.this).showShortToast(errMessage);
                    }
                });
                break;

        }
    }

    /**
     * Called by the image adapter with a cell position. When that position exists in
     * deleteUrlList, its thumbnail path becomes pic_path and the entry is removed from both lists
     * before the request is posted. The local lists therefore change whatever the server answers.
     */
    @Override
    public void delete(int position) {
        if (deleteApi == null) {
            deleteApi = new UploadImgServicePicDel(this);
        }
        if (deleteUrlList != null && deleteUrlList.size() > position)
            deleteApi.pic_path = deleteUrlList.get(position);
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
     * Uploads one cropped file. A non-empty returned name replaces both lists with the new name
     * and thumb_name, so only the latest image is submitted. The dialog is dismissed on both
     * outcomes.
     */
    private void uploadImg(String image) {
        if (upLoadApi == null) {
            upLoadApi = new SellerServiceImageUpLoad(this);
        }
        upLoadApi.service_image = image;
        upLoadApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PublishingInfoActivity.this).showProgressDialog("", "图片上传中...", false);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(upLoadApi.name)) {
                    urlList.clear();
                    deleteUrlList.clear();
                    urlList.add(upLoadApi.name);
                    deleteUrlList.add(upLoadApi.thumb_name);
                }
                DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PublishingInfoActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(PublishingInfoActivity.this).showShortToast(errMessage.toString());
            }
        });
    }

    /**
     * Handles three results. 1006 is the picked image, which is sent on to cropping. PURIFIER is the
     * chosen purifier. REQUEST_CROP_PHOTO is the cropped file, which is shown in the grid and then
     * uploaded. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the single chosen path is parsed to a Uri and sent to ClipImageActivity
        // with type 1. The cropped file comes back under REQUEST_CROP_PHOTO.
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
        } else if(resultCode == RESULT_OK && requestCode == Constant.PURIFIER.PURIFIER){
            Intent intent = getIntent();
            String name = data.getStringExtra("name");
            // This local shadows the field. Only a non-empty value overwrites this.seller_id, so
            // an empty result keeps any earlier choice.
            String seller_id = data.getStringExtra("seller_id");
            if(!TextUtils.isEmpty(name)){
                tvPurifier.setText(name);
            }
            if(!TextUtils.isEmpty(seller_id)){
                this.seller_id =seller_id;
            }
        }
        else if (requestCode == REQUEST_CROP_PHOTO && resultCode == RESULT_OK) {
            // The grid shows the local cropped path right away. urlList changes only after the
            // upload succeeds.
            Uri uri = data.getData();
            if (uri != null) {
                String cropImagePath = ClipViewLayout.getRealFilePathFromUri(getApplicationContext(), uri);
                adapter.reSetItem(cropImagePath);
                uploadImg(cropImagePath);
            }
        }
    }


    /**
     * Opens the single-image picker with code 1006 when camera and both storage permissions are
     * held. Otherwise it asks for them under RC_CAMERA_PERM, and the annotation reruns this method
     * once all are granted.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MultiImageSelectorActivity.intentTo(this, 1, true, 1006);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.PermissionCAMERADenied),
                    RC_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings dialog. A plain denial does nothing, and the
        // next tap on the cell asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale(getString(R.string.PermissionCAMERADenied)).build().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references and the event subscription, then cancels the two GET requests
        // so their callbacks do not touch this finished screen.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (specApi != null) {
            specApi.cancel();
        }
        if (mServiceareaGetareaApi != null) {
            mServiceareaGetareaApi.cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, hides the soft keyboard when a text field has focus and the touch
        // lands outside it. The event is still passed on, so the touched view receives it as
        // usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the field's rectangle in window coordinates; the bounds are
     * exclusive, so a touch on an edge counts as outside. Example: a field at (20, 300) sized
     * 400x60 keeps the keyboard for a touch at (100, 330) and hides it for one at (100, 400).
     * Focus on a view that is not an EditText never hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * Carries the whole group list from the group adapter back to the activity after any value
     * toggle.
     */
    interface NotifyStateChanged {
        void notifyDatas(List<SellerServiceSpecEntity> list);
    }

    /**
     * Shows one row per spec group, each with a nested three-column grid of its values. It
     * implements ReSet so each grid can report a toggle, and it forwards that with the full list
     * to NotifyStateChanged.
     */
    class PublishingInfoSpecAdapter extends RecyclerView.Adapter<PublishingInfoSpecAdapter.ViewHolder> implements ReSet {

        private List<SellerServiceSpecEntity> list;
        private Context mContext;
        private NotifyStateChanged mNotifyStateChanged;

        public PublishingInfoSpecAdapter(NotifyStateChanged notifyStateChanged) {
            mNotifyStateChanged = notifyStateChanged;
        }

        public void clearData() {
            // Does nothing before the first setData, while list is still null.
            if (list != null) {
                list.clear();
                notifyDataSetChanged();
            }
        }

        public void setData(List<SellerServiceSpecEntity> list) {
            // Keeps the caller's list, so the checked flags toggled in the grids are the flags of
            // the entities the activity reads in notifyDatas.
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the first parent and reused for the nested grid layout
            // managers.
            if (mContext == null) {
                mContext = parent.getContext();
            }
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publishing_info_spec, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(list.get(position).sp_name);
            holder.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new value adapter is created on every bind. It works on the group's own data list,
            // so checked flags live in the entities and survive rebinding.
            PublishingInfoSpecItemAdapter itemAdapter = new PublishingInfoSpecItemAdapter(this);
            holder.rv.setAdapter(itemAdapter);
            itemAdapter.setData(list.get(position).data);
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lets a value grid tell its group adapter that a checked flag changed.
     */
    interface ReSet {
        void reSet();
    }

    /**
     * Grid of one group's values; each cell's selected state mirrors its value's checked flag.
     */
    class PublishingInfoSpecItemAdapter extends RecyclerView.Adapter<PublishingInfoSpecItemAdapter.ViewHolder> {

        private List<SellerServiceSpecEntity.data> list;
        private ReSet mReSet;

        public PublishingInfoSpecItemAdapter(ReSet reSet) {
            mReSet = reSet;
        }

        public void setData(List<SellerServiceSpecEntity.data> list) {
            this.list = list;
            notifyDataSetChanged();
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Flips the entity itself, updates the icon directly without rebinding,
                        // then reSet rebuilds the combination rows from all groups.
                        list.get(getAdapterPosition()).checked = !list.get(getAdapterPosition()).checked;
                        img.setSelected(list.get(getAdapterPosition()).checked);
                        mReSet.reSet();
                    }
                });
            }
        }
    }


    /**
     * One row for each chosen combination, each with its own price box. Typed prices go into map
     * under the row's id and into mapPrice by position.
     */
    class RvSpecItemSelectedAdapter extends RecyclerView.Adapter<RvSpecItemSelectedAdapter.ViewHolder> {

        private List<RvSpecItemSelectedEntity> list;

        public void setData(List<RvSpecItemSelectedEntity> list) {
            // Clearing mapPrice here keeps positions from an earlier combination list out of the
            // lowest-price calculation.
            mapPrice.clear();
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_spec_selected_item, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows are not recycled, so a holder never carries a TextWatcher from another
            // position. Each bind adds one watcher tied to this position.
            holder.setIsRecyclable(false);//item不复用
            holder.title.setText(list.get(position).title);
            // Each row starts from the main price. For fixed-price categories it starts from
            // setPrice instead, with the box locked.
            holder.et_price.setText("" + etPrice.getText().toString().trim());
           if(isMoveOrMaintenance){
               holder.et_price.setText(""+setPrice);
               holder.et_price.setEnabled(false);
           }else {
               holder.et_price.setEnabled(true);
           }
            // Seeds map with the main price so that a row left untouched is still submitted with a
            // price.
            map.put(list.get(position).id, etPrice.getText().toString().trim());

            // The setText calls above run before this watcher is added, so binding a row does not
            // trigger it.
            holder.et_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit stores this position's text, writes it to map under the row id
                    // and recomputes the lowest row price into etPrice through setPrice.
                    mapPrice.put(position, "" + s);
                    map.put(list.get(position).id, "" + s);
                    setPrice(mapPrice);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView title;
            @Bind(R.id.et_price)
            EditText et_price;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
