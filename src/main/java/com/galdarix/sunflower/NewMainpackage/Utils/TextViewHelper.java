/*
 * Prefixes text with an optional icon. The content is padded with two spaces, and for type "1"
 * only, an image span covering the first space draws the icon; any other type, including null,
 * returns the padded text with no span.
 */
package com.galdarix.sunflower.NewMainpackage.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.galdarix.sunflower.R;

public class TextViewHelper {

    public static SpannableString setLeftImage(Context context, String type,String content){
        SpannableString spanString = new SpannableString("  " + content);
        //type 1 感叹号

        //   对类型进行判断
            Drawable drawable = null;
            if ("1".equals(type)) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.gantanhao);
            }

        if (drawable == null) {
            return spanString;
        }

        // A drawable without bounds draws at zero size, so its intrinsic size is applied before it
        // is wrapped in the span.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The span from 0 to 1 replaces only the first space; the second space stays as a gap
        // between the icon and the content.
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
