// Stand-in for the Unity game's event source: the engine's side fires the listener it holds.
package com.unity.diguo;

public class UnityGame {
    public interface Listener {
        void onGameEvent(String event);

        void onGameLevelDidChange(int level);

        void onUserLevelDidChange(int level);
    }

    private static Listener sListener;

    public static void setListener(Listener listener) {
        sListener = listener;
    }

    public static Listener getListener() {
        return sListener;
    }
}
