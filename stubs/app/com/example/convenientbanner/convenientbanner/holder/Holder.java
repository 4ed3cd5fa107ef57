// Stand-in for the second banner library's page holder (com.example.convenientbanner, not
// served): makes a page's view and fills it with the page's data.
package com.example.convenientbanner.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> extends com.bigkoo.convenientbanner.holder.Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
