// Stand-in for the Adjust SDK (not served here): answers the attribution and id that Adjust's side
// set, or null.
package com.adjust.sdk;

public class Adjust {
    private static AdjustAttribution sAttribution;
    private static String sAdid;

    public static void setAttribution(AdjustAttribution attribution) {
        sAttribution = attribution;
    }

    public static void setAdid(String adid) {
        sAdid = adid;
    }

    public static AdjustAttribution getAttribution() {
        return sAttribution;
    }

    public static String getAdid() {
        return sAdid;
    }
}
