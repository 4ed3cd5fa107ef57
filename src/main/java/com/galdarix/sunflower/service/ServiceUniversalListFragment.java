/*
 * Pages a list of goods or services from a ServiceGoodsGoodsList request and shows each page
 * through ServiceUniversalAdapter. The host keeps the public api object and sets its filters, sort
 * and keyword on it, then asks the paging base class to reload. loadData turns each page index
 * into one request. The arguments mirror what newInstance sets, so a recreated fragment can
 * rebuild the request.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceGoodsGoodsList;
import com.galdarix.sunflower.service.adapters.ServiceUniversalAdapter;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceUniversalListFragment extends ListPagingFragment {
    /**
     * Changes made by the host take effect on the next loadData.
     */
    public ServiceGoodsGoodsList api;

    private ServiceClass serviceClass;

    /**
     * Stays -1 until one of the factory methods sets it, or onCreate takes it from the arguments.
     */
    private int emptyResourceId = -1;

    public static ServiceUniversalListFragment newInstance(Context context, ServiceClass serviceClass, String gc_id, String store_id) {
        ServiceUniversalListFragment fragment = new ServiceUniversalListFragment();
        fragment.api = new ServiceGoodsGoodsList(context);
        fragment.api.gc_id = gc_id;
        fragment.api.store_id = store_id;
        // A null service class falls back to the one ServiceFactory returns for "0".
        fragment.serviceClass = serviceClass == null ? ServiceFactory.getServiceClass("0") : serviceClass;
        fragment.emptyResourceId = R.mipmap.common_def_servic;
        // Kept as arguments too, for the fragment the system recreates without this method.
        Bundle args = new Bundle();
        args.putSerializable("serviceClass", fragment.serviceClass);
        args.putString("gc_id", gc_id);
        args.putString("store_id", store_id);
        args.putInt("emptyResourceId", fragment.emptyResourceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works like newInstance but with another empty-state image, written to both the field and the
     * arguments.
     */
    public static ServiceUniversalListFragment newInstance4Search(Context context, ServiceClass serviceClass, String gc_id, String store_id){
        ServiceUniversalListFragment fragment = newInstance(context, serviceClass, gc_id, store_id);
        fragment.emptyResourceId = R.mipmap.common_img_nodata;
        fragment.getArguments().putInt("emptyResourceId", fragment.emptyResourceId);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (after a rotation, say): the list is rebuilt from the arguments.
        if (api == null) {
            // Filters, sort and keyword set by the host are not in the arguments, so a recreated
            // fragment starts from gc_id and store_id alone.
            api = new ServiceGoodsGoodsList(getActivity());
            api.gc_id = getArguments().getString("gc_id");
            api.store_id = getArguments().getString("store_id");
            serviceClass = (ServiceClass) getArguments().getSerializable("serviceClass");
            emptyResourceId = getArguments().getInt("emptyResourceId");
        }
    }

    /**
     * Only stores the keyword; nothing reloads until the host refreshes.
     */
    public void setKeyword(String keyword) {
        api.keyword = keyword;
    }

    @Override
    protected void loadData(int index) {
        // Past the first page with no more results, an empty page is delivered without any
        // request. The first page always goes out, so a refresh still works after hasmore has
        // turned false.
        if (!api.hasmore && index != getIndexStart()) {
            onLoaded(new ArrayList<>());
        } else {
            // Ten items per page, with the paging index passed as curpage.
            api.page = 10;
            api.curpage = index;

            api.doHttpGet(new WebAPIListener() {

                @Override
                public void onSuccess(String json) {
                    // The page handed on is api.list as filled by this response.
                    onLoaded(api.list);
                }

                @Override
                public void onFail(int code, String message) {
                    onError(message);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            });
        }
    }

    @Override
    protected void onEmpty() {

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Rows get no item decoration.
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {

        return new ServiceUniversalAdapter(serviceClass, list);
    }

    @Override
    protected int getEmptyResourceId() {
        return emptyResourceId;
    }

    @Override
    protected String getEmptyImage() {
        // The empty-state image comes from the last response, so it depends on a load having
        // finished.
        return api.back_img_url;
    }
}
