// Stand-in for the game's share service: the game's side calls back through this callback.
package com.cocos2d.diguo.template;

public class UnityShare {
    public static UnityShareCallback sUnityShareCallback;
}
