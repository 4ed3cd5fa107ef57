/*
 * Binds one monitor entry to a list row: the name goes to a text view, the image is loaded with
 * Glide, and a click on the whole row shows a toast or opens the MonitorHaiKang screen depending
 * on the entry's fields. binddata replaces the row's click listener each time, so the listener
 * always captures the item now bound.
 */
package com.galdarix.sunflower.Monitor.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Monitor.HaiKangDemo.MonitorHaiKang;
import com.galdarix.sunflower.Monitor.bean.MonitorListbean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.views.NoDoubleClickListener;

public class MonitorListHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView title_little;
    public RelativeLayout re_all;

    public MonitorListHolder(View itemView) {
        super(itemView);

        image = (ImageView) itemView.findViewById(R.id.image);
        title_little = (TextView) itemView.findViewById(R.id.title_little);
        re_all = (RelativeLayout) itemView.findViewById(R.id.re_all);

    }

    public void binddata(final MonitorListbean monitorListbean) {
        title_little.setText(monitorListbean.getMonitor_name());
        // Glide is given the application context, so the image load is not tied to the lifecycle
        // of the row's activity.
        Glide.with(SunflowerApplication.getContext()).load(monitorListbean.getMonitor_img()).into(image);
        re_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Type "1" always shows the disabled message and type "2" goes on to the status
                // and pass checks. Any other type ignores the click.
                if (monitorListbean.getMonitor_type().equals("1")) {
                    Toast.makeText(v.getContext(), "该监控已停用", Toast.LENGTH_SHORT).show();
                } else if (monitorListbean.getMonitor_type().equals("2")) {
                    // For type "2", status "1" with is_pass "1" opens the player and status "1"
                    // without a pass prompts the user to apply for the service. Any other status
                    // shows the disabled message.
                    if (monitorListbean.getStatus().equals("1")) {

                        if (monitorListbean.getIs_pass().equals("1")) {

                            // The player screen receives the camera code, staging id and project
                            // id as extras under these keys.
                            Intent intent = new Intent(v.getContext(), MonitorHaiKang.class);
                            intent.putExtra("cameraIndexCode", monitorListbean.getMonitor_code());          //传递cameraIndexCode
                            intent.putExtra("staging_id", monitorListbean.getStaging_id());          //传递staging_id
                            intent.putExtra("project_id", monitorListbean.getProject_id());            //传递project_id
                            v.getContext().startActivity(intent);

                        } else {
                            Toast.makeText(v.getContext(), "请去申请服务", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(v.getContext(), "该监控已停用", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }
}
