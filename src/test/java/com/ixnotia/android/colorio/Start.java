/*
 * Starts the activity under Robolectric, then lets queued main-looper work run for a fixed span of
 * simulated time. It then renders the window's view tree into a bitmap and writes it as a PNG, so
 * the picture shows the state after those callbacks ran. It ends by printing the INFO-level lines
 * captured from android.util.Log.
 */
package com.ixnotia.android.colorio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/** The app's start under Robolectric: launches the activity, runs 10 s of app time, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the window is attached and can be measured before drawing.
        UnityPlayerNativeActivity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        // In Robolectric's paused looper mode, posted tasks wait until the looper is idled;
        // idleFor advances the clock by 10 s and runs everything due by then, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this depends on the decor view having
        // been laid out during the setup and idle steps above.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode, drawing produces real pixels instead of an empty shadow
        // canvas.
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so opening the stream fails if
        // the target folder does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ShadowLog keeps every Log call made during the test; only the INFO ones are echoed, so
        // the other levels stay hidden.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.INFO) System.out.println(item.tag + ": " + item.msg);
        }
    }
}
