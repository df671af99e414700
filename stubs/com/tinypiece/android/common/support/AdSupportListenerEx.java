// Stand-in for the ad layer's revenue listener: impressions, rewards, clicks and dismissals.
package com.tinypiece.android.common.support;

public interface AdSupportListenerEx {
    void onAdImpression(String placement, ADSupport.AdInfo info);
    void onAdRewarded(String placement, ADSupport.AdInfo info);
    void onAdDidClick(String placement, ADSupport.AdInfo info);
    void onAdDidDismiss(String placement, ADSupport.AdInfo info);
}
