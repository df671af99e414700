// Stand-in for Adjust's attribution: the fields that are reported.
package com.adjust.sdk;

/**
 * Adjust's own class has more fields, among them trackerToken, adgroup, creative and clickLabel.
 */
public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
}
