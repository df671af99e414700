/*
 * A Robolectric base for the app tests. launch builds the activity and takes it through creation
 * and resume, then keeps the activity, the game handler that PubShareService exposes and the
 * ADSupport instance. The helpers advance the paused main looper by simulated time and read log
 * messages by tag, which is how every test observes calls into the app's dependencies.
 */
package com.ixnotia.android.colorio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.cocos2d.diguo.template.GameBaseHandlerInterface;
import com.cocos2d.diguo.template.PubShareService;
import com.tinypiece.android.common.support.ADSupport;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Launches the activity as Android does; the engine side reaches it through PubShareService. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * These four are replaced on each launch call, so after a second launch they refer only to the
     * newest activity.
     */
    protected ActivityController<UnityPlayerNativeActivity> controller;
    protected UnityPlayerNativeActivity activity;
    protected GameBaseHandlerInterface game;
    protected ADSupport ads;
    private long launchedAt;

    protected void launch() {
        // Taken before setup so idleSinceLaunch counts from just before onCreate, when the delayed
        // tasks were posted.
        launchedAt = SystemClock.uptimeMillis();
        controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
        activity = controller.get();
        game = PubShareService.getInstance().getGameHandler();
        ads = ADSupport.getInstance(activity);
    }

    protected static void idle(long ms) {
        // Advances the simulated clock by ms and runs every task due within that span; idle(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until ms after the launch began, when the activity's onCreate posted its delayed tasks. */
    protected void idleSinceLaunch(long ms) {
        // Idles only the remaining gap. For example, idleSinceLaunch(7999) followed by
        // idleSinceLaunch(8000) advances 7999 ms and then exactly 1 ms more.
        idle(launchedAt + ms - SystemClock.uptimeMillis());
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps only message text, in the order logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    protected static void assertLogged(String tag, String... messages) {
        // containsAll ignores order and repeats. On failure the whole log list is the assertion
        // message.
        assertTrue(logs(tag).toString(), logs(tag).containsAll(Arrays.asList(messages)));
    }
}
