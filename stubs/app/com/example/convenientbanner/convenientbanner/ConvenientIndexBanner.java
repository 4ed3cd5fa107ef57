// Stand-in for the second banner library's banner (com.example.convenientbanner, not served): the
// same paging banner as the com.bigkoo stand-in, fed by this library's holders.
package com.example.convenientbanner.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ConvenientIndexBanner<T> extends ConvenientBanner<T> {

    public ConvenientIndexBanner(Context context) {
        super(context);
    }

    public ConvenientIndexBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
