/*
 * Shows a paged list of services whose rows can take a service off sale or open it for editing.
 * loadData feeds pages from one reused SellerServiceList request into the paging base class.
 * getAdapter builds the row adapter with this fragment as its PublishView, so the adapter's delete
 * and edit calls come back here. A successful take-down, or an edit screen that returns RESULT_OK,
 * calls refreshData to reload the list.
 */
package com.galdarix.sunflower.mine.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.service.SellerServiceList;
import com.galdarix.sunflower.api.service.SellerServiceServiceUnshow;
import com.galdarix.sunflower.mine.publish.PublishingInfoEditActivity;
import com.galdarix.sunflower.mine.publish.adapter.PublishServiceListAdapter;
import com.galdarix.sunflower.mine.publish.view.PublishView;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class PublishServiceFragment extends ListPagingFragment implements PublishView {

    /**
     * Created on the first loadData and reused for every page, so its hasmore flag carries over
     * from the previous response.
     */
    private SellerServiceList listApi;

    @Override
    protected void loadData(final int pageIndex) {
        if (listApi == null) {
            listApi = new SellerServiceList(getActivity());
        }
        // Once a response has left hasmore false, any page other than the starting index is
        // answered with an empty list and no request; the starting page still goes to the server,
        // so a refresh works after the end was reached.
        if (!listApi.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }
        // The same request object serves every page, so the page index must be written before each
        // call.
        listApi.curpage = pageIndex;
        listApi.page = 10;
        listApi.doHttpGet(new WebAPIListener(){

            public void onStart() {
            }
            public void onFinish() {
            }
            public void onSuccess(String data) {
                // Hands the API object's list field to onLoaded; the data string itself is not
                // read here.
                onLoaded(listApi.list);
            }

            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new PublishServiceListAdapter(list, getActivity(), this);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no item decoration between rows.
        return null;
    }

    public static PublishServiceFragment newInstance() {
        PublishServiceFragment publishGoodsFragment = new PublishServiceFragment();
        return publishGoodsFragment;

    }

    /**
     * Created on the first delete call and cancelled in onDestroy.
     */
    private SellerServiceServiceUnshow deleteApi;

    @Override
    public void delete(String commonid) {
        if (deleteApi == null) {
            deleteApi = new SellerServiceServiceUnshow(getActivity());
        }
        // Sends the given common id in commonids. The progress dialog shown in onStart is
        // dismissed on both success and failure, but only success shows a toast and reloads the
        // list.
        deleteApi.commonids = commonid;
        deleteApi.doHttpPost(new WebAPIListener(){

            public void onStart() {
                DialogUtils.getInstance(getActivity()).showProgressDialog("", "下架中...", true);

            }



            public void onFinish() {

            }

            public void onSuccess(String data) {
                DialogUtils.getInstance(getActivity()).showShortToast("服务下架成功");
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                refreshData();

            }

            public void onFail(int errCode, String errMessage) {
                // On failure the dialog closes with no message, and the list stays as it was.
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            }
        });
    }

    /**
     * Request code that links edit's startActivityForResult to the check in onActivityResult.
     */
    int REQUESTCODE_SERVICE = 273;

    @Override
    public void edit(String commonid) {
        // Passes the row's common id under the extra key commonid.
        startActivityForResult(new Intent(getActivity(), PublishingInfoEditActivity.class).putExtra("commonid", commonid), REQUESTCODE_SERVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this request code with RESULT_OK, so a cancelled edit leaves the list
        // untouched.
        if (requestCode == REQUESTCODE_SERVICE && Activity.RESULT_OK == resultCode) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // deleteApi stays null if delete was never called, so there is nothing to cancel then.
        if (deleteApi != null) {
            deleteApi.cancel();
        }
    }
}
