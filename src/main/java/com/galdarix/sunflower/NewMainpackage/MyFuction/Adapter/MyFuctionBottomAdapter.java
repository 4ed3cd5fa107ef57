/*
 * Feeds a RecyclerView with a flat list of BottomAdapterBean rows, each shown either as a section
 * title or as an icon tile. A row is a title when its bean has a non-null title name. Otherwise it
 * is a tile whose corner badge shows an add or a delete image, depending on its "0"/"1" flag.
 * setState switches tiles between normal mode, where a tap goes to Click, and edit mode, where a
 * tap may flip the flag and reports to AddData or DeletData. The second list is only read for its
 * size, which limits adding and removing.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.BottomAdapterBean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.MyFuctionbean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Holder.MyFuctionBottomTitleHolder;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Holder.MyFuctionTopHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

public class MyFuctionBottomAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; the position RecyclerView passes in indexes straight into this list.
     */
    List<BottomAdapterBean> myFuctionBottomBeans;
    Context context;
    /**
     * Only its current size is read, at tap time, to decide whether a tile's flag may flip.
     */
    List<MyFuctionbean> myFuctionbeans;
    /**
     * Type codes returned by getItemViewType; onCreateViewHolder uses the title layout for 1 and
     * the tile layout for any other value.
     */
    private final int Top = 1;
    private final int Bottom = 2;
    /**
     * Edit-mode flag, read on each bind and each tap.
     */
    public Boolean redacy = false;
    AddData add;
    DeletData delete;
    Click click;

    public interface Click {
        public void click(BottomAdapterBean bottomAdapterBean);
    }

    public interface AddData {
        public void add(BottomAdapterBean bottomAdapterBean);
    }

    public interface DeletData {
        public void delete(BottomAdapterBean bottomAdapterBean);
    }

    /**
     * Both lists are kept by reference, so the flag changes made on taps land in the caller's own
     * beans.
     */
    public MyFuctionBottomAdapter(Context context, List<BottomAdapterBean> myFuctionBottomBeans, List<MyFuctionbean> myFuctionbeans) {
        this.context = context;
        this.myFuctionBottomBeans = myFuctionBottomBeans;
        this.myFuctionbeans = myFuctionbeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == Top) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fuction_bottom_title, viewGroup, false);
            holder = new MyFuctionBottomTitleHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fuction_item, viewGroup, false);
            holder = new MyFuctionTopHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Fetched before the holder type is checked, so title rows and tiles both read from this
        // one list.
        final BottomAdapterBean bottomAdapterBean = myFuctionBottomBeans.get(position);
        if (viewHolder instanceof MyFuctionBottomTitleHolder) {
            ((MyFuctionBottomTitleHolder) viewHolder).tv_title.setText(bottomAdapterBean.getTitlename());
        } else if (viewHolder instanceof MyFuctionTopHolder) {

            // INVISIBLE rather than GONE keeps the badge's space in the layout, so tiles don't
            // resize when edit mode toggles.
            if (redacy) {
                ((MyFuctionTopHolder) viewHolder).iv_jiaobiao.setVisibility(View.VISIBLE);
            } else {
                ((MyFuctionTopHolder) viewHolder).iv_jiaobiao.setVisibility(View.INVISIBLE);
            }
            // Any value other than "0", not only "1", shows the delete badge.
            if (bottomAdapterBean.getIs_add().equals("0")) {
                ((MyFuctionTopHolder) viewHolder).iv_jiaobiao.setImageResource(R.mipmap.cloud_myfuction_add);
            } else {
                ((MyFuctionTopHolder) viewHolder).iv_jiaobiao.setImageResource(R.mipmap.cloud_myfuction_delete);
            }

            ((MyFuctionTopHolder) viewHolder).tv_title.setText(bottomAdapterBean.getName());
            Glide.with(context)
                    .load(bottomAdapterBean.getImage())//载入图片路径，这里可以是网络图片也可以是本地等等
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.common_img_default)
                    )
                    .into(((MyFuctionTopHolder) viewHolder).iv_image);

            ((MyFuctionTopHolder) viewHolder).rl_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (redacy) {
                        if (bottomAdapterBean.getIs_add().equals("0")) {

                            // With 11 or more entries in the other list, the flag stays "0" and
                            // the row isn't refreshed, but the listener is still called. For
                            // example, at size 11 tapping an add tile calls add while the badge
                            // keeps showing add.
                            if (myFuctionbeans.size() >= 11) {
                                add.add(myFuctionBottomBeans.get(position));
                            } else {
                                // The flag is set before the listener runs, so the bean it
                                // receives already reads "1". notifyItemChanged then rebinds this
                                // row so its badge switches to the delete image.
                                myFuctionBottomBeans.get(position).setIs_add("1");
                                add.add(myFuctionBottomBeans.get(position));
                                notifyItemChanged(position);
                            }


                        } else if (bottomAdapterBean.getIs_add().equals("1")) {

                            // Mirror of the add branch: at 3 or fewer entries the flag stays "1"
                            // and only the listener is told. For example, at size 4 the flag flips
                            // to "0", but at size 3 it doesn't.
                            if (myFuctionbeans.size() <= 3) {
                                delete.delete(myFuctionBottomBeans.get(position));
                            } else {
                                myFuctionBottomBeans.get(position).setIs_add("0");
                                delete.delete(myFuctionBottomBeans.get(position));
                                notifyItemChanged(position);
                            }
                        }

                    } else {
                        // Outside edit mode every tile tap, whatever its flag, goes to Click, so
                        // that listener must be set before tiles can be tapped.
                        click.click(myFuctionBottomBeans.get(position));
                    }
                }
            });
            ((MyFuctionTopHolder) viewHolder).iv_jiaobiao.setOnClickListener(new NoDoubleClickListener() {
                // The badge has its own do-nothing listener, so taps on it are consumed there and
                // never reach the add/delete logic on rl_all.
                @Override
                protected void onNoDoubleClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Titles are recognized only by a non-null title name; an empty string still makes a title
        // row.
        if (myFuctionBottomBeans.get(position).getTitlename() != null) {
            return Top;
        } else {
            return Bottom;
        }
    }

    @Override
    public int getItemCount() {
        return myFuctionBottomBeans.size();
    }

    /**
     * Nothing is notified here, so visible rows keep their old badge visibility until something
     * rebinds them.
     */
    public void setState(Boolean aBoolean) {
        redacy = aBoolean;
    }

    /**
     * Each setter replaces any earlier listener; add and delete run only in edit mode.
     */
    public void AddDataLisen(AddData lisen) {
        this.add = lisen;
    }

    public void DeletDataLisen(DeletData lisen) {
        this.delete = lisen;
    }

    public void setClick(Click click) {this.click = click;}
}
