// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify, not served).
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
