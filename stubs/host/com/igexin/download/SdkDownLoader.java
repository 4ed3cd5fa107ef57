/*
 * Stand-in for the push SDK's SdkDownLoader (Getui's SDK is not served): how many downloads may
 * run at once.
 */
package com.igexin.download;

public class SdkDownLoader {
  public static final int MAX_CONCURRENT_DOWNLOADS = 3;
}
