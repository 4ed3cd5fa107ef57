/* Stand-in for UMeng share's SnsPlatform (com.umeng.socialize, not served): one entry of the share board. */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;

    public SnsPlatform(String keyword, String showWord) {
        mKeyword = keyword;
        mShowWord = showWord;
    }
}
