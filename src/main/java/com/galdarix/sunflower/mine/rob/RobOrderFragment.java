/*
 * Pages through open service needs with ServiceNeedsToResponseNeedslist and shows each as a title,
 * a description and a grab button. Tapping the button posts ServiceNeedsNeedsResponse for that
 * need. On success it toasts and reloads the list. ListPagingFragment drives loadData and receives
 * rows through onLoaded or onError.
 */
package com.galdarix.sunflower.mine.rob;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.demand.ServiceNeedsNeedsResponse;
import com.galdarix.sunflower.api.demand.ServiceNeedsToResponseNeedslist;
import com.galdarix.sunflower.mine.rob.entity.RobEntity;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's order grabbing: needs that wait for a server; a tap answers one and reloads.
 */
public class RobOrderFragment extends ListPagingFragment {
    /**
     * One request object is reused across pages, so the hasmore flag from the last response
     * decides whether the next page is fetched.
     */
    private ServiceNeedsToResponseNeedslist api;

    public static RobOrderFragment newInstance() {
        return new RobOrderFragment();
    }

    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new ServiceNeedsToResponseNeedslist(getActivity());
        }
        // Once a response reported no more, later pages finish with an empty list and no request;
        // the start page always requests, so a refresh fetches again.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }
        // The requested page index goes into curpage; page is set to 10 on every request.
        api.curpage = pageIndex;
        api.page = 10;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The rows are read from api.list after the request succeeds and handed to the
                // paging base.
                onLoaded(api.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The server's message goes to the base's error handling unchanged.
                onError(errMessage);
            }
        });
    }

    private void respond(RobEntity item) {
        // A fresh request per tap, so two grabs never share one needs_id.
        final ServiceNeedsNeedsResponse respondApi = new ServiceNeedsNeedsResponse(getActivity());
        respondApi.needs_id = item.needs_id;
        respondApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(getActivity()).showShortToast("抢单成功");
                // Reloads the list so it shows the server's current needs after the grab.
                refreshData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed grab only shows the message; the list is not reloaded.
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(final List data) {
        // Anonymous adapter over the list the base passes in; rows are cast to RobEntity, so the
        // list must hold only those.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Empty anonymous subclass because RecyclerView.ViewHolder is abstract; the row's
                // views are looked up by id on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mine_text, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final RobEntity item = (RobEntity) data.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.needs_title);
                ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(item.needs_description);
                ((TextView) holder.itemView.findViewById(R.id.tv_count)).setText("抢单");
                // The listener is replaced on each bind, so a recycled row grabs the need it now
                // shows.
                holder.itemView.findViewById(R.id.tv_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        respond(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        };
    }
}
