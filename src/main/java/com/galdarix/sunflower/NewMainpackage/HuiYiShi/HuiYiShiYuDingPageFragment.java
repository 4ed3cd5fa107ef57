/*
 * Shows one page of bookable time slots in a morning grid and an afternoon grid, and tracks which
 * slots the user picks. newInstance packs a page number, an id and the slot list into the
 * arguments. onCreateView binds the views, registers with EventBus, reads those arguments back and
 * calls initView. initView sorts slots by the hour before the colon (below 12 goes to the morning
 * list) and wires two adapters. Both click listeners edit the shared eventNodeBeanList, so one
 * selection can span both grids, and after each tap they post an Event carrying its size, the page
 * number and the list. onDestroyView unbinds the views and unregisters from EventBus.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiTimeSelectAdapter;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiTimeSelectAdapterB;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.views.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * page-fragment
 */
public class HuiYiShiYuDingPageFragment extends Fragment {

    @Bind(R.id.rl_am)
    RecyclerView rlAm;
    @Bind(R.id.rl_pm)
    RecyclerView rlPm;
    @Bind(R.id.tv_am)
    TextView tvAm;
    @Bind(R.id.tv_pm)
    TextView tvPm;
    private List<String> amList = new ArrayList<>();
    private List<TimeSelect> amModelList = new ArrayList<>();

    /**
     * Adapter for the morning grid, built in initView over AmList itself; the afternoon listener
     * also refreshes it after clearing morning marks.
     */
    private HuiYiShiTimeSelectAdapter amadapter;

    private List<String> pmList = new ArrayList<>();
    private List<TimeSelect> pmModelList = new ArrayList<>();
    /**
     * Adapter for the afternoon grid; it is assigned later in initView than the morning listener
     * is attached, but that listener only reads it during a tap, after initView has finished.
     */
    private HuiYiShiTimeSelectAdapterB pmadapter;
    private String council_id;
    /**
     * All slots for this page, replaced in onCreateView by the list stored in the arguments; each
     * getTime value must start with an integer hour and a colon, because initView parses the part
     * before the colon.
     */
    private List<TimeSelect.NodeBean> nodeBeanList = new ArrayList<>();

    /**
     * Morning and afternoon halves of nodeBeanList, in input order; the adapters display these
     * same list objects, so setting a slot's checked flag and then calling setNewData on the list
     * is how a grid is redrawn.
     */
    private List<TimeSelect.NodeBean> AmList = new ArrayList<>();
    private List<TimeSelect.NodeBean> PmList = new ArrayList<>();
    @Bind(R.id.ll_am)
    LinearLayout llAm;
    @Bind(R.id.ll_pm)
    LinearLayout llPm;

    /**
     * Current selection, shared by both grids; entries stay in tap order, so index 0 is the first
     * slot picked and the last index the most recent, and those two ends are what the adjacency
     * checks compare against.
     */
    private List<TimeSelect.NodeBean> eventNodeBeanList = new ArrayList<>();



    /**
     * @param pageNumber 第几页
     */
    public static HuiYiShiYuDingPageFragment newInstance(int pageNumber, String council_id, List<TimeSelect.NodeBean> nodeBeanList) {
        // These keys are the ones read back in onCreateView and initView; the Serializable cast
        // throws ClassCastException unless the list passed in is a serializable implementation
        // such as ArrayList.
        Bundle arguments = new Bundle();
        arguments.putInt("count", pageNumber);
        arguments.putString("council_id", council_id);
        arguments.putSerializable("nodeBeanList", (Serializable) nodeBeanList);
        HuiYiShiYuDingPageFragment fragment = new HuiYiShiYuDingPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Order matters here: the views must be bound and the arguments read before initView, which
     * fills the bound grids from nodeBeanList.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_huiyishiyuding, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when this fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // getArguments is non-null only when the fragment was given a Bundle, as newInstance does;
        // without one these reads throw NullPointerException.
        council_id = getArguments().getString("council_id");
        nodeBeanList = (List<TimeSelect.NodeBean>) getArguments().getSerializable("nodeBeanList");

        initView();


        return view;

    }

    /**
     * Splits the slots into halves, fills the two headers and grids, and attaches the click
     * listeners that keep eventNodeBeanList and the slots' checked flags in step.
     */
    private void initView() {


        // Clearing first keeps a repeated call from adding every slot a second time.
        AmList.clear();
        PmList.clear();
        for (int i = 0; i < nodeBeanList.size(); i++) {
            // Only the hour decides the half: "09:30" gives split[0] "09", and 9 < 12 puts it in
            // the morning; "12:00" gives 12 and goes to the afternoon. A time with no numeric hour
            // makes parseInt throw NumberFormatException.
            String[] split = nodeBeanList.get(i).getTime().split(":");
            if (Integer.parseInt(split[0]) < 12) {
                AmList.add(nodeBeanList.get(i));
            } else {
                PmList.add(nodeBeanList.get(i));
            }


        }
        // An empty half hides its whole block; otherwise the header joins the first and last
        // entries as given, e.g. slots "08:00", "08:30", "11:30" read "08:00~11:30".
        if(AmList.size()==0||AmList==null){
            llAm.setVisibility(View.GONE);
        }else {
            tvAm.setText(AmList.get(0).getTime() + "~" + AmList.get(AmList.size() - 1).getTime());
        }

        if(PmList.size()==0||PmList==null){
            llPm.setVisibility(View.GONE);
        }else {
            tvPm.setText(PmList.get(0).getTime() + "~" + PmList.get(PmList.size() - 1).getTime());
        }

        // Three slots per row; the page number stored under "count" goes to the adapter along with
        // the list.
        rlAm.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        rlAm.setHasFixedSize(true);
        amadapter = new HuiYiShiTimeSelectAdapter(R.layout.item_huiyishi_time, AmList, getArguments().getInt("count"));
        rlAm.setAdapter(amadapter);

        //adapter的点击事件
        //上午
        amadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Handles a tap on a morning slot. Tapping a checked slot either unchecks it, when it
            // is the sole selection, or shrinks the selection to that slot alone. Tapping an
            // unchecked slot appends it when the selection is empty, or when its id is one more or
            // one less than the first or last selected id, and otherwise replaces the whole
            // selection with it. Appends stop once the selection holds four slots.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                TextView checkBox = (TextView) view.findViewById(R.id.check_time);
                // Example for the else branch: with selection ids [5, 6, 7], tapping checked slot
                // 6 leaves [6], with only 6 marked and every afternoon mark cleared.
                if (AmList.get(position).isIs_checked()) {// 选中的——>未预约
                    if (eventNodeBeanList.size() == 1) {

                        //点击变成未选中
                        checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_stroke_orange));
                        // The cell is restyled directly, and its label goes back to the bare start
                        // time, undoing the range label it got when selected.
                        AmList.get(position).setIs_checked(false);//设置为不选中
                        checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.new_color_orange));
                        checkBox.setText(AmList.get(position).getTime());
                        //去除已选中的集合
                        eventNodeBeanList.remove(AmList.get(position));
                    } else {
                        for (int i = 0; i < AmList.size(); i++) {//是哪一个个被选中
                            if (AmList.get(i).getId() == AmList.get(position).getId()) {
                                AmList.get(i).setIs_checked(true);
                            } else {
                                AmList.get(i).setIs_checked(false);
                            }
                        }

                        // Afternoon marks are cleared so that only the one slot stays marked
                        // across both grids.
                        for (int i = 0; i < PmList.size(); i++) {
                            PmList.get(i).setIs_checked(false);
                        }


                        // Both grids are redrawn because flags changed in both lists.
                        pmadapter.setNewData(PmList);
                        amadapter.setNewData(AmList);


                        //去除已选中的集合
                        eventNodeBeanList.clear();
                        eventNodeBeanList.add(AmList.get(position));

                    }


                } else {


                    // With one slot selected, only an id next to it extends the selection; e.g.
                    // with id 10 selected, a tap on 9 or 11 is appended.
                    if (eventNodeBeanList.size() == 1) {//如果之前选中的集合有一个

                        Log.e("Timeselecttt", "等于1的时候");
                        if (AmList.get(position).getId() == eventNodeBeanList.get(0).getId() + 1 || AmList.get(position).getId() == eventNodeBeanList.get(0).getId() - 1) {
                            Log.e("Timeselecttt", "连续");
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < AmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (AmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            AmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                amadapter.setNewData(AmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                AmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                // The label becomes a half-hour range: "08:30" has ":30" after the
                                // colon, which contains "3", so it reads "08:30-9:00" (parseInt
                                // drops the leading zero); "08:00" reads "08:00-08:30".
                                String oldchar = AmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                // The new slot goes to the end, so it is the last entry the next
                                // adjacency check compares against.
                                eventNodeBeanList.add(AmList.get(position));
                            }


                        } else {//不联系
                            Log.e("Timeselecttt", "不连续");

                            // A non-adjacent tap replaces the selection: only this slot stays
                            // marked, and every afternoon mark is cleared.
                            for (int i = 0; i < AmList.size(); i++) {//是哪一个个被选中
                                if (AmList.get(i).getId() == AmList.get(position).getId()) {
                                    AmList.get(i).setIs_checked(true);
                                } else {
                                    AmList.get(i).setIs_checked(false);
                                }
                            }

                            for (int i = 0; i < PmList.size(); i++) {
                                PmList.get(i).setIs_checked(false);
                            }

                            amadapter.setNewData(AmList);
                            pmadapter.setNewData(PmList);
                            //去除已选中的集合
                            eventNodeBeanList.clear();

                            eventNodeBeanList.add(AmList.get(position));


                        }
                    } else if (eventNodeBeanList.size() == 0) {//集合没有一个选中的

                        //点击变成黄色的选中
                        checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                        // First pick: no adjacency check is needed, so the slot is marked,
                        // relabelled like the other append paths, and becomes the whole selection.
                        AmList.get(position).setIs_checked(true);//设置为选中
                        checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                        String oldchar = AmList.get(position).getTime();

                        String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                        String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                        if (oldchar_behind.contains("3")) {//已3结尾的
                            checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                        } else {
                            checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                        }
                        eventNodeBeanList.add(AmList.get(position));
                    } else {//集合有多个选中的


                        // With two or more selected, the tap is checked against the first entry
                        // here and the last entry below; e.g. selection [10, 11] accepts 9 through
                        // the first and 12 through the last.
                        if (AmList.get(position).getId() == eventNodeBeanList.get(0).getId() + 1 || AmList.get(position).getId() == eventNodeBeanList.get(0).getId() - 1) {
                            Log.e("Timeselecttt", "连续");
                            Log.e("weikkk", eventNodeBeanList.size() + "");
                            // At four entries the tap is refused with a toast about the two-hour
                            // limit; the loop re-marks every morning slot still selected and
                            // redraws the grid, leaving the tapped slot unmarked.
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < AmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (AmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            AmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                amadapter.setNewData(AmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                AmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                String oldchar = AmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                eventNodeBeanList.add(AmList.get(position));
                            }


                        } else if (AmList.get(position).getId() == eventNodeBeanList.get(eventNodeBeanList.size() - 1).getId() + 1 || AmList.get(position).getId() == eventNodeBeanList.get(eventNodeBeanList.size() - 1).getId() - 1) {
                            // Reached only when the slot is not next to the first entry but is
                            // next to the most recent one; the same four-entry cap applies.
                            Log.e("Timeselecttt", "连续");
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < AmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (AmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            AmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                amadapter.setNewData(AmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                AmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                String oldchar = AmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                eventNodeBeanList.add(AmList.get(position));
                            }


                        } else {
                            // Next to neither end, so the selection restarts from this slot; e.g.
                            // with [10, 11], a tap on 14 leaves [14].
                            Log.e("Timeselecttt", "不连续");


                            for (int i = 0; i < AmList.size(); i++) {//是哪一个个被选中
                                if (AmList.get(i).getId() == AmList.get(position).getId()) {
                                    AmList.get(i).setIs_checked(true);
                                } else {
                                    AmList.get(i).setIs_checked(false);
                                }
                            }

                            for (int i = 0; i < PmList.size(); i++) {
                                PmList.get(i).setIs_checked(false);
                            }


                            amadapter.setNewData(AmList);
                            pmadapter.setNewData(PmList);


                            //去除已选中的集合
                            eventNodeBeanList.clear();
                            eventNodeBeanList.add(AmList.get(position));

                        }


                    }


                }
                //回调activity
                EventBus.getDefault().post(new Event(Event.EVENT__HUIYISHIYUYUE_ADD, eventNodeBeanList.size(), getArguments().getInt("count"), eventNodeBeanList));


            }
        });

        // Same three-column layout for the afternoon, backed by PmList and its own adapter class.
        rlPm.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        rlPm.setHasFixedSize(true);
        pmadapter = new HuiYiShiTimeSelectAdapterB(R.layout.item_huiyishi_time, PmList, getArguments().getInt("count"));
        rlPm.setAdapter(pmadapter);
        pmadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Mirrors the morning listener with the two lists swapped. Ids are compared against
            // eventNodeBeanList whichever grid its entries came from, so an afternoon slot whose
            // id is one away from the first or last selected morning slot is appended instead of
            // restarting the selection.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Log.e("Timeselectt", "点击了下午适配器");
                TextView checkBox = (TextView) view.findViewById(R.id.check_time);
                // Tapping a checked afternoon slot: a sole selection is undone in place, otherwise
                // the selection shrinks to this slot and every morning mark is cleared.
                if (PmList.get(position).isIs_checked()) {// 选中的——>未预约
                    if (eventNodeBeanList.size() == 1) {

                        //点击变成未选中
                        checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_stroke_orange));
                        PmList.get(position).setIs_checked(false);//设置为不选中
                        checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.new_color_orange));
                        checkBox.setText(PmList.get(position).getTime());
                        //去除已选中的集合
                        eventNodeBeanList.remove(PmList.get(position));
                    } else {
                        for (int i = 0; i < PmList.size(); i++) {//是哪一个个被选中
                            if (PmList.get(i).getId() == PmList.get(position).getId()) {
                                PmList.get(i).setIs_checked(true);
                            } else {
                                PmList.get(i).setIs_checked(false);
                            }
                        }

                        for (int i = 0; i < AmList.size(); i++) {
                            AmList.get(i).setIs_checked(false);
                        }


                        // Morning flags were cleared as well, so both grids are redrawn.
                        amadapter.setNewData(AmList);
                        pmadapter.setNewData(PmList);


                        //去除已选中的集合
                        eventNodeBeanList.clear();
                        eventNodeBeanList.add(PmList.get(position));

                    }


                } else {


                    // One slot is selected, possibly in the morning grid: an id one above or below
                    // it extends the selection, and any other id restarts it.
                    if (eventNodeBeanList.size() == 1) {//如果之前选中的集合有一个

                        Log.e("Timeselecttt", "等于1的时候");
                        if (PmList.get(position).getId() == eventNodeBeanList.get(0).getId() + 1 || PmList.get(position).getId() == eventNodeBeanList.get(0).getId() - 1) {
                            Log.e("Timeselecttt", "连续");
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < PmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (PmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            PmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                pmadapter.setNewData(PmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                PmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                // Same label rule as the morning grid: "14:30" shows "14:30-15:00"
                                // and "14:00" shows "14:00-14:30".
                                String oldchar = PmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                eventNodeBeanList.add(PmList.get(position));
                            }


                        } else {//不联系
                            // A non-adjacent tap restarts the selection from this slot and clears
                            // every morning mark.
                            Log.e("Timeselecttt", "不连续");

                            for (int i = 0; i < PmList.size(); i++) {//是哪一个个被选中
                                if (PmList.get(i).getId() == PmList.get(position).getId()) {
                                    PmList.get(i).setIs_checked(true);
                                } else {
                                    PmList.get(i).setIs_checked(false);
                                }
                            }

                            for (int i = 0; i < AmList.size(); i++) {
                                AmList.get(i).setIs_checked(false);
                            }

                            pmadapter.setNewData(PmList);
                            amadapter.setNewData(AmList);
                            //去除已选中的集合
                            eventNodeBeanList.clear();

                            eventNodeBeanList.add(PmList.get(position));


                        }
                    } else if (eventNodeBeanList.size() == 0) {//集合没有一个选中的

                        //点击变成黄色的选中
                        checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                        // Empty selection: the slot is marked and relabelled, and becomes the only
                        // entry.
                        PmList.get(position).setIs_checked(true);//设置为选中
                        checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                        String oldchar = PmList.get(position).getTime();

                        String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                        String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                        if (oldchar_behind.contains("3")) {//已3结尾的
                            checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                        } else {
                            checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                        }
                        eventNodeBeanList.add(PmList.get(position));
                    } else {//集合有多个选中的


                        // Two or more are selected: the tap is compared first with the earliest
                        // entry, then with the latest.
                        if (PmList.get(position).getId() == eventNodeBeanList.get(0).getId() + 1 || PmList.get(position).getId() == eventNodeBeanList.get(0).getId() - 1) {
                            Log.e("Timeselecttt", "连续");

                            // Four entries is the cap; the tapped slot stays unmarked, and the
                            // selected afternoon slots are re-marked and redrawn.
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < PmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (PmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            PmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                pmadapter.setNewData(PmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                PmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                String oldchar = PmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                eventNodeBeanList.add(PmList.get(position));
                            }


                        } else if (PmList.get(position).getId() == eventNodeBeanList.get(eventNodeBeanList.size() - 1).getId() + 1 || PmList.get(position).getId() == eventNodeBeanList.get(eventNodeBeanList.size() - 1).getId() - 1) {
                            // Next to the most recent entry only; the same cap applies.
                            Log.e("Timeselecttt", "连续");
                            if (eventNodeBeanList.size() >= 4) {

                                Toast.makeText(getContext(), "您最多只能预约两个小时", Toast.LENGTH_SHORT).show();

                                //改变成功现有的选中的集合
                                for (int i = 0; i < PmList.size(); i++) {
                                    for (int j = 0; j < eventNodeBeanList.size(); j++) {
                                        if (PmList.get(i).getId() == eventNodeBeanList.get(j).getId()) {
                                            PmList.get(i).setIs_checked(true);
                                        }

                                    }

                                }

                                pmadapter.setNewData(PmList);

                            } else {
                                //点击变成黄色的选中
                                checkBox.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_soild_orange));
                                PmList.get(position).setIs_checked(true);//设置为选中
                                checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//颜色变成白色

                                String oldchar = PmList.get(position).getTime();

                                String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
                                String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));


                                if (oldchar_behind.contains("3")) {//已3结尾的
                                    checkBox.setText(oldchar + "-" + (Integer.parseInt(oldchar_front) + 1) + ":00");
                                } else {
                                    checkBox.setText(oldchar + "-" + oldchar_front + ":30");

                                }
                                eventNodeBeanList.add(PmList.get(position));
                            }


                        } else {
                            // Next to neither end, so the selection restarts here; e.g. with [20,
                            // 21], a tap on 25 leaves [25].
                            Log.e("Timeselecttt", "不连续");


                            for (int i = 0; i < PmList.size(); i++) {//是哪一个个被选中
                                if (PmList.get(i).getId() == PmList.get(position).getId()) {
                                    PmList.get(i).setIs_checked(true);
                                } else {
                                    PmList.get(i).setIs_checked(false);
                                }
                            }

                            for (int i = 0; i < AmList.size(); i++) {
                                AmList.get(i).setIs_checked(false);
                            }


                            pmadapter.setNewData(PmList);
                            amadapter.setNewData(AmList);


                            //去除已选中的集合
                            eventNodeBeanList.clear();
                            eventNodeBeanList.add(PmList.get(position));

                        }


                    }


                }
                //回调activity
                EventBus.getDefault().post(new Event(Event.EVENT__HUIYISHIYUYUE_ADD, eventNodeBeanList.size(), getArguments().getInt("count"), eventNodeBeanList));


            }
        });


    }

    /**
     * Adds nothing beyond the superclass, since all view setup runs in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six bound view fields through the generated binder, so no view from the
        // destroyed layout stays referenced.
        ButterKnife.unbind(this);
        // Paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

    }


}
