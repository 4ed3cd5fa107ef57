/*
 * Base fragment for package picking screens. It holds one SelectPackage that callers set and read.
 */
package com.galdarix.sunflower.service.order.pack;

import android.support.v4.app.Fragment;

public abstract class SelectPackageFragment extends Fragment {
    private SelectPackage selectPackage;

    public SelectPackage getSelectPackage() {
        return selectPackage;
    }

    public void setSelectPackage(SelectPackage selectPackage) {
        this.selectPackage = selectPackage;
    }
}
