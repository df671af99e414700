// Stand-in for the game's share callback.
package com.cocos2d.diguo.template;

public interface UnityShareCallback {
    void onUnityShareResult(boolean isSuccess);
}
