/*
 * Lets the user pick a company from a searchable list and hands the choice back to the caller.
 * onCreate loads the full list, and each search key press reloads it filtered by the typed name. A
 * tap on a row returns the company's id and name with result code 3 and closes the screen, which
 * is what StaffEnterActivity waits for. Each load builds a new API object and a new adapter.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffLiebiaoAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter.FirmAdapter;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.Firmbean;
import com.galdarix.sunflower.R;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class FirmActivity extends AppCompatActivity {


    @Bind(R.id.edittext)
    EditText mEdittext;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Replaced by each successful load; the tap handler indexes this same list, so positions match
     * what the adapter shows.
     */
    List<Firmbean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // An empty name asks for the unfiltered list.
        initData("");


        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initData(mEdittext.getText().toString());

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });



    }


    /**
     * Runs the GET and, on success, swaps in a new adapter over the parsed companies. Replies are
     * not matched to searches, so if two searches overlap, the one that finishes last sets the
     * list.
     */
    private void initData(String company_name) {
        final StaffLiebiaoAPI api = new StaffLiebiaoAPI(this);
        api.company_name = company_name;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                mList = api.mList;

                FirmAdapter adapter = new FirmAdapter(mList, FirmActivity.this);
                mRecyclerView.setAdapter(adapter);

                adapter.setonclick(new FirmAdapter.Click() {
                    @Override
                    public void click(int position) {
                        Intent i = new Intent();
                        // Both extras are strings; StaffEnterActivity reads them back with
                        // getStringExtra.
                        i.putExtra("id", mList.get(position).getId());
                        i.putExtra("name", mList.get(position).getCompany_name());

                        // Result code 3 is the value StaffEnterActivity checks, along with request
                        // code 1.
                        setResult(3, i);

                        finish();
                    }
                });


            }

            // Failures are ignored and the previous list stays on screen.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


}
