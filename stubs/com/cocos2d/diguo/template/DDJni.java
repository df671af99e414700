// Stand-in for the game's test switches: all off until the game's side turns one on.
package com.cocos2d.diguo.template;

import java.util.HashSet;
import java.util.Set;

public class DDJni {
    private static final Set<String> sTestsOn = new HashSet<>();

    public static boolean isTestOn(String key) {
        return sTestsOn.contains(key);
    }

    public static void setTestOn(String key, boolean on) {
        if (on) sTestsOn.add(key); else sTestsOn.remove(key);
    }
}
