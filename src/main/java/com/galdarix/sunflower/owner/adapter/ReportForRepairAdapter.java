/*
 * Shows a list of repair classifications as checkboxes and keeps one of them selected at adapter
 * level. The selected id and name live in two adapter fields. The first row bound while nothing is
 * selected becomes the default. A click records that row's classification, clears the shared
 * description box and swaps its hint by category name. It then redraws every row, so only the row
 * whose name matches the stored name stays checked. The host screen reads the choice through
 * getProjectClassId and getProjectClassName.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.model.Classification;

import java.util.List;

public class ReportForRepairAdapter extends RecyclerView.Adapter<ReportForRepairAdapter.ViewHolder> {

    private Context context;

    /**
     * The constructor stores this reference as given, and rows read it by position, so any change
     * the caller makes to the list shows up at the next bind.
     */
    private List<Classification> calssificationList;

    /**
     * An empty name means nothing is selected yet; onBindViewHolder tests only the name for this,
     * not the id.
     */
    private String project_class_id = "";
    private String project_class_name = "";

    /**
     * Owned by the host screen; the adapter overwrites its text and hint whenever the selection
     * changes by click.
     */
    private EditText etDescription;

    public ReportForRepairAdapter(Context context, List<Classification> calssificationList, EditText etDescription) {
        this.context = context;
        this.calssificationList = calssificationList;
        this.etDescription = etDescription;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_repair, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Classification classification = calssificationList.get(position);
        holder.cbReportRepair.setText(classification.project_class_name);

        // Whichever row is bound first while no name is stored becomes the default, and the hint
        // is set to the same text as the first switch case whatever that row's category is. If
        // that row's own name is empty, the stored name stays empty and the next bound row is
        // tried.
        if (project_class_name.equals("")) {
            project_class_id = calssificationList.get(position).project_class_id;
            project_class_name = calssificationList.get(position).project_class_name;
            etDescription.setHint("在质保期内的精装交付房屋室内装修问题，例：地板，橱柜...\n超过质保期请点击”生活服务”模块的维修服务（有偿服务）下单...");
        }

        // A new listener is set on every bind and captures this bind's classification, so a
        // recycled holder always reports the item it currently shows.
        holder.cbReportRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                project_class_id = classification.project_class_id;
                project_class_name = classification.project_class_name;

                // Each known name clears what the user typed and shows its own hint; any other
                // name clears the text and leaves no hint.
                switch (classification.project_class_name) {
                    case "居家报修":
                        etDescription.setText("");
                        etDescription.setHint("在质保期内的精装交付房屋室内装修问题，例：地板，橱柜...\n超过质保期请点击”生活服务”模块的维修服务（有偿服务）下单...");
                        break;
                    case "小区报修":
                        etDescription.setText("");
                        etDescription.setHint("社区公共设施的维修养护问题。例：走廊灯、路灯、井盖...");
                        break;
                    case "公区报修":
                        etDescription.setText("");
                        etDescription.setHint("园区公共设施的维修养护问题。");
                        break;
                    case "小区保洁":
                        etDescription.setText("");
                        etDescription.setHint("社区环境卫生问题。例：楼道、园区卫生...");
                        break;
                    case "小区绿化":
                        etDescription.setText("");
                        etDescription.setHint("社区绿化的养护问题。例：草坪、花坛...");
                        break;
                    case "小区安保":
                        etDescription.setText("");
                        etDescription.setHint("社区车辆管理、安全保障问题。例：车辆、形迹可疑人员...");
                        break;
                    case "室内报修":
                        etDescription.setText("");
                        etDescription.setHint("在质保期内的室内装修问题，超过质保期请点击“办公租赁”模块的维修服务（有偿服务）下单。");
                        break;
                    case "其他":
                        etDescription.setText("");
                        etDescription.setHint("园区绿化、安保、保洁等问题。");
                        break;
                    default:
                        etDescription.setText("");
                        etDescription.setHint("");
                        break;

                }
                // Rebinds all rows so the check state below follows the new selection. Clicking
                // the already-selected box toggles it off, and the rebind sets it back to checked;
                // clicking a different box leaves the old one checked until this runs.
                notifyDataSetChanged();
            }
        });

        // Matching is by name, not id, so two items with the same name would both show as checked.
        if (classification.project_class_name.equals(project_class_name)) {
            holder.cbReportRepair.setChecked(true);
        } else {
            holder.cbReportRepair.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return calssificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_report_repair)
        CheckBox cbReportRepair;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns an empty string until a row has been bound or clicked.
     */
    public String getProjectClassId() {
        return project_class_id;
    }

    public String getProjectClassName() {
        return project_class_name;
    }
}
