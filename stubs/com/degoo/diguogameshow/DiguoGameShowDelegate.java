// Stand-in for the house-ad network's delegate: every event that the network reports to the app.
package com.degoo.diguogameshow;

public interface DiguoGameShowDelegate {
    void didCacheAlertData();
    void didDisplayAlert(String placement);
    void didClickAlert(String placement);
    void didDisplayInterstitial(String placement, FGAppItem appItem);
    void didClickInterstitial(String placement, FGAppItem appItem);
    void didCloseInterstitial();
    boolean shouldDisplayInterstitial();
    void didDisplayStartInterstitial(String token);
    void didClickStartInterstitial(String token);
    void didDisplayStickee(String token);
    void didClickStickee(String token);
    void didDisplayNative(String placement);
    void didClickNative(String placement);
    void didHideNative(String placement);
    void didDisplayBanner(String placement, FGAppItem appItem);
    void didClickBanner(String placement, FGAppItem appItem);
    void didHideBanner(String placement);
    void didDisplayMore(String path);
    void didClickMore(String placement);
    void didRefreshMore(long num, long size);
    boolean shouldDisplayMore();
    void didReciveError(String type, String msg, String error);
}
