// Stand-in for the WeChat pay sample's merchant settings (net.sourceforge.simcpux.Constants):
// not served. Holds the merchant that a WeChat payment is made to; no keys are set here.
package net.sourceforge.simcpux;

public class Constants {

    public static String APP_ID = "";

    public static String MCH_ID = "";

    /** Selects the merchant that the next payment goes to, by its merchant number. */
    public static void MerchantInfo(String payNumber) {
        MCH_ID = payNumber;
    }
}
