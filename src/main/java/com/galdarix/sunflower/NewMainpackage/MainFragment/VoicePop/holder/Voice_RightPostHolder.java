/*
 * Row holder for an input-style voice item that caches three views from the item layout at
 * construction: an editable field, a nested RecyclerView and the tv_post text view.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class Voice_RightPostHolder extends RecyclerView.ViewHolder {
    /**
     * Cast to EditText, so R.id.tv_right in this row's layout must be an EditText, or construction
     * throws ClassCastException.
     */
    public    EditText tv_right;
    public TextView tv_post;
    public RecyclerView rv;
    public Voice_RightPostHolder(View itemView) {
        super(itemView);
        tv_right=(EditText)itemView.findViewById(R.id.tv_right);
        rv=(RecyclerView)itemView.findViewById(R.id.rv);
        tv_post=(TextView)itemView.findViewById(R.id.tv_post);


    }
}
