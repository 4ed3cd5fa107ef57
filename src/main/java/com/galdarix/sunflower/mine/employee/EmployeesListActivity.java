/*
 * Hosts the employee list fragment under a titled bar with an "add" button. The button opens
 * AddEmployeeActivity for a result, and on an OK result the fragment reloads its data. The
 * fragment is created once in onCreate and kept in a field so onActivityResult can reach it.
 */
package com.galdarix.sunflower.mine.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.AddEmployeeActivity;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * 店员档期监管: the store's employees; "添加" adds one, and the list reloads after it.
 */
public class EmployeesListActivity extends BaseActivity {
    /**
     * Request code that tells the add-employee result apart from any other result.
     */
    private static final int REQUEST_ADD = 1;
    /**
     * Kept so onActivityResult can ask this fragment to refresh.
     */
    private EmployeesListFragment fragment;

    public static void intentTo(Context context) {
        // Uses newIntent so both entry points build the same intent.
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, EmployeesListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_container);
        MineTitleView titleView = (MineTitleView) findViewById(R.id.titleView);
        titleView.getTitleTextView().setText("店员档期监管");
        titleView.getBtnRight().setText("添加");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result so that returning from the add screen can trigger a reload.
                startActivityForResult(new Intent(EmployeesListActivity.this, AddEmployeeActivity.class), REQUEST_ADD);
            }
        });
        fragment = EmployeesListFragment.newInstance();
        // replace puts this fragment into the container in place of any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add request reloads; cancelling leaves the list as it is.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            fragment.refreshData();
        }
    }
}
