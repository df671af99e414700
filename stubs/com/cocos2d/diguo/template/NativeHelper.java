// Stand-in for the game template's native-ad helper: the present animations.
package com.cocos2d.diguo.template;

public class NativeHelper {
    public enum NativeAnimation { NONE, FADE_IN, SLIDE_UP }
}
