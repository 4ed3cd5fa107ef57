/*
 * Lists the staff entries for one user_status code page by page on top of ListPagingFragment, and
 * handles the two action taps on each row. loadData fetches a page through one StaffListAPI that
 * is kept across calls, and reports the rows with onLoaded, or with onError on failure. getAdapter
 * builds a StaffListAdapter whose two callbacks send their taps into gocommit. gocommit posts the
 * new status through StaffAPI and calls refreshData on success. The code is saved to the instance
 * state bundle and restored from it, so a recreated fragment queries the same status.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffListAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter.StaffListAdapter;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class StaffListpadingFragment extends ListPagingFragment {
    public String code;
    StaffListAPI api;

    /**
     * With the no-argument constructor, code stays null until onCreate restores it from saved
     * state.
     */
    public StaffListpadingFragment() {
    }

    public StaffListpadingFragment(String code) {
        this.code = code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The code is restored before super.onCreate runs, so the value is in place before the
        // base class starts. When the key is missing, the current code is kept as the default.
        if (savedInstanceState != null) {
            code = savedInstanceState.getString("staff_code", code);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("staff_code", code);
    }
    @Override
    protected void loadData(int i) {
        DialogUtils.getInstance(getActivity()).showProgressDialog("正在加载", "", true);
        // The API object is created once and reused, so the hasmore value from the previous page
        // is still there on the next call.
        if (api == null) {
            api = new StaffListAPI(getActivity());
        }
        // When the last response reported no more pages, any page other than the first returns an
        // empty result without making a request. The first page always sends a request, so a
        // refresh still reloads.
        if (!api.hasmore&&i!=getIndexStart()){
            DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            onLoaded(new ArrayList());
            return;
        }
       api.curpage=i;
        api.user_status=code;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // Passes the rows held by the API after the response to the base class, then
                // closes the dialog.
                onLoaded(api.mList);
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            }

            @Override
            public void onFail(int i, String s) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast(s);
                onError(s);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        StaffListAdapter mAdapter = new StaffListAdapter(list, getContext());
        mAdapter.setStartActivity(new StaffListAdapter.Tongguo() {
            @Override
            public void click(String id,boolean check) {
                // Sends status "2" with is_vip set to "1" when the box is checked and "0"
                // otherwise. For example, an unchecked box gives gocommit("2", "", id, "0").
                String s="0";
                if(check)s="1";
                gocommit("2","",id,s);
            }
        });
        mAdapter.setjujue(new StaffListAdapter.Jujue() {
            @Override
            public void click2(final String id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
               LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.dialog_staffcheck, null);
                TextView quxiao = view.findViewById(R.id.quxiao);
                TextView queding = view.findViewById(R.id.queding);
                final EditText edittext = view.findViewById(R.id.edittext);
                // The content view is set on the window after show, replacing the built dialog's
                // own content. Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText bring up the soft
                // keyboard.
                final Dialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                queding.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Sends status "3" with the typed text as refuse_desc. The "0" passed as
                        // the last argument is not used on this path.
                        gocommit("3",edittext.getText().toString(),id,"0");
                        dialog.dismiss();
                    }
                });
                quxiao.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return mAdapter;
    }

    private void gocommit(final String type, String content, String id, String check) {
        DialogUtils.getInstance(getActivity()).showProgressDialog("正在加载", "", true);
        StaffAPI api = new StaffAPI(getContext());
        api.id = id;
        // Type "3" carries the refuse_desc text and any other type carries the is_vip flag, so
        // only one of the two fields is set.
        if (type.equals("3")) {
            api.refuse_desc = content;
        }else {
            api.is_vip = check;
        }
        api.user_status = type;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String msg) {
                // Reloads the list through the base class so the changed entry shows its new
                // status.
                refreshData();
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast(msg);
            }
        });
    }
}
