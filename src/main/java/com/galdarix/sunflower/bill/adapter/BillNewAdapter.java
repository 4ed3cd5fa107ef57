/*
 * Shows a list of bill rows in which year title rows can be ticked, and the detail rows under each
 * ticked title are added up for payment. getItemViewType turns each bean's type into a title or a
 * detail layout. onBindViewHolder sends title taps to luoji, which flips the tick and updates
 * savelist, payMonthList, paymentIdsList and sum together. A title other than the one set with
 * setFirstYear is only accepted while that first year is ticked, which selectfirst tracks. After
 * each tap the total goes to the RefreshMoneyListener, and the getters hand the selection to the
 * caller.
 */
package com.galdarix.sunflower.bill.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.Holder.ItemBillContentHolder;
import com.galdarix.sunflower.bill.Holder.ItemBillTitleHolder;
import com.galdarix.sunflower.bill.bean.MingXiBean;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BillNewAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private int TITLE = 10086, CONTENT = 10010;

    public List<MingXiBean> mingXiBeanList;        ///  显示在页面的data
    /**
     * Title beans that are currently ticked. onBindViewHolder matches rows against it by year, so
     * a rebound title shows its tick again.
     */
    List<MingXiBean> savelist;
    /**
     * Running total of the ticked detail rows. add and sub keep it at two decimals, and cleardata
     * resets it to 0.
     */
    private double sum = 0;
    /**
     * Year of the title that must be ticked before any other. It is compared with equals, so it
     * must match getYear exactly.
     */
    private String firstyear;
    /**
     * True while the first year's title is ticked. The title click handler sets and clears it, and
     * cleardata resets it.
     */
    public boolean selectfirst = false;
    RefreshMoneyListener refreshMoneyListener;
    private List<String> payMonthList;          ///选中的日期
    private List<String> paymentIdsList;        ///选中的账单id

    public BillNewAdapter(List<MingXiBean> mingXiBeanList) {
        this.mingXiBeanList = mingXiBeanList;
        savelist = new ArrayList<>();
        payMonthList = new ArrayList<>();
        paymentIdsList = new ArrayList<>();

    }


    /**
     * The holder class chosen here is what onBindViewHolder later tells apart with instanceof.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_titlenew, parent, false);
            holder = new ItemBillTitleHolder(view);
        } else if (viewType == CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list, parent, false);
            holder = new ItemBillContentHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MingXiBean itemdata = mingXiBeanList.get(position);
        if (holder instanceof ItemBillTitleHolder) {
            // Matching by year rather than by object means a new bean for an already ticked year
            // is marked ticked as well; nothing here clears the flag.
            for (int i = 0; i < savelist.size(); i++) {
                if (savelist.get(i).getYear().equals(itemdata.getYear())) {////确定item 是否被选中
                    itemdata.setIschecked(true);
                }
            }

            if (itemdata.isIschecked()) {
                ((ItemBillTitleHolder) holder).img_circle.setImageResource(R.mipmap.pay_rb_checked);
            } else {
                ((ItemBillTitleHolder) holder).img_circle.setImageResource(R.mipmap.pay_rb_normal);
            }
            ((ItemBillTitleHolder) holder).date.setText(itemdata.getYear());
            ((ItemBillTitleHolder) holder).ll_title.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // With the first year ticked, any title toggles. Unticking the first year
                    // itself drops selectfirst, so later taps on other years are refused again.
                    if (selectfirst) {
                        if (itemdata.getYear().equals(firstyear)) {
                            if (itemdata.isIschecked()) {
                                selectfirst = false;
                            }
                            luoji(itemdata, (ItemBillTitleHolder) holder);
                        } else {
                            luoji(itemdata, (ItemBillTitleHolder) holder);
                        }
                    } else {
                        // With the first year not ticked, only its own title responds and ticking
                        // it sets selectfirst. Any other title just shows a toast naming
                        // firstyear.
                        if (itemdata.getYear().equals(firstyear)) {
                            if (!itemdata.isIschecked()) {
                                selectfirst = true;
                            }
                            luoji(itemdata, (ItemBillTitleHolder) holder);
                        } else {
                            Toast.makeText(v.getContext(), "请添加  " + firstyear + "  的账单", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs on every tap, refused ones included, so setUpdateMoneyListener must be
                    // called before the first tap.
                    refreshMoneyListener.refreshMoney(sum);
                }
            });

        } else if (holder instanceof ItemBillContentHolder) {
            ((ItemBillContentHolder) holder).tv_amount.setText(itemdata.getYsamount() + "元");
            ((ItemBillContentHolder) holder).tv_classification.setText(itemdata.getItemname());
        }

    }

    //////1.勾兑填加   2. 计算金额  3。 给payDate 添加日期
    private void luoji(MingXiBean itemdata, @android.support.annotation.NonNull ItemBillTitleHolder holder) {
        // Each branch flips the tick image, the bean flag, savelist and the title's month in
        // payMonthList. Then, for every row whose getDshpay equals the title's year, it moves the
        // rounded amount in sum and the row's id in paymentIdsList. Unticking mirrors ticking, so
        // it returns sum to its earlier value.
        if (itemdata.isIschecked()) {
            itemdata.setIschecked(false);
            holder.img_circle.setImageResource(R.mipmap.pay_rb_normal);
            savelist.remove(itemdata);
            // Takes the first seven characters of getYear, so that string must be at least seven
            // long or substring throws. List.remove drops only the first equal entry.
            payMonthList.remove(itemdata.getYear().substring(0, 7));
            ///// 1.  item title 的金额
            for (int i = 0; i < mingXiBeanList.size(); i++) {
                if (itemdata.getYear().equals(mingXiBeanList.get(i).getDshpay())) {
                    BigDecimal bg = new BigDecimal(mingXiBeanList.get(i).getYsamount());
                    // Each amount is rounded half up to two decimals before it is used; for
                    // example, 12.346 becomes 12.35.
                    double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    sum = sub(sum, money);
                    paymentIdsList.remove(mingXiBeanList.get(i).getPkReceivablesid());
                }
            }
        } else {
            holder.img_circle.setImageResource(R.mipmap.pay_rb_checked);
            itemdata.setIschecked(true);
            savelist.add(itemdata);
            payMonthList.add(itemdata.getYear().substring(0, 7));
            for (int i = 0; i < mingXiBeanList.size(); i++) {
                if (itemdata.getYear().equals(mingXiBeanList.get(i).getDshpay())) {
                    BigDecimal bg = new BigDecimal(mingXiBeanList.get(i).getYsamount());
                    double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    sum = add(sum, money);
                    paymentIdsList.add(mingXiBeanList.get(i).getPkReceivablesid());
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        return mingXiBeanList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type "1" is a title row and "2" a detail row. Any other value falls back to the
        // superclass's default type.
        return mingXiBeanList.get(position).getType().equals("1") ? TITLE : mingXiBeanList.get(position).getType().equals("2") ? CONTENT : super.getItemViewType(position);
    }

    /**
     * Must be called before a title is tapped. While firstyear is null, no year equals it, so
     * every tap is refused with a toast.
     */
    public void setFirstYear(String firstyear) {
        this.firstyear = firstyear;
    }

    /**
     * Empties the three selection lists and resets selectfirst and sum. The ischecked flags
     * already set on the beans are left as they are.
     */
    public void cleardata() {
        savelist.clear();
        payMonthList.clear();
        paymentIdsList.clear();
        selectfirst = false;
        sum = 0;
    }

    public void setUpdateMoneyListener(RefreshMoneyListener refreshMoneyListener) {
        this.refreshMoneyListener = refreshMoneyListener;
    }

    public interface RefreshMoneyListener {
        void refreshMoney(double sum);
    }

    //浮点加法
    private double add(double v1, double v2) {
        // Going through Double.toString keeps the digits the double prints as, so 0.1 plus 0.2
        // gives 0.3 instead of 0.30000000000000004. The result is rounded half up to two decimals.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //浮点减法
    private double sub(double v1, double v2) {
        // Uses the same decimal conversion as add, so 0.3 minus 0.1 gives 0.2 rather than
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns the adapter's own list, so later ticks show up in it and any change the caller makes
     * alters the selection.
     */
    public List<String> getMonthList() {
        return payMonthList;
    }

    public String getPayMonth() {
        // Months are joined in the order their titles were ticked.
        return Common.list2String(payMonthList);
    }


    public String getPayMoney() {
        // The "#.00" pattern always shows two decimals but drops a leading zero, so 12.5 gives
        // "12.50" and 0 gives ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(sum);
    }

    public String getPaymentIds() {
        // Ids are joined per ticked title, in list order within each title.
        return Common.list2String(paymentIdsList);
    }

}
