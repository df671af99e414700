// Stand-in for the game template's service: holds the handler through which the game calls the app.
package com.cocos2d.diguo.template;

public class PubShareService {
    private static final PubShareService sInstance = new PubShareService();
    private GameBaseHandlerInterface mGameHandler;

    public static PubShareService getInstance() {
        return sInstance;
    }

    public void setGameHandler(GameBaseHandlerInterface handler) {
        mGameHandler = handler;
    }

    public GameBaseHandlerInterface getGameHandler() {
        return mGameHandler;
    }
}
