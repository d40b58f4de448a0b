/*
 * Each name is looked up as a public static VIVOADSDK method with no parameters and invoked by
 * reflection. The main looper is then drained so that posted ad callbacks run before the view tree
 * is dumped. Android log lines are redirected to standard out, so they appear alongside the dumps.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the engine's part: launches AppActivity, then calls VIVOADSDK's static methods named in
 * -Dcalls, as the game's scripts do, and prints the log and the activity's content after each.
 * mvn -q test -Dtest=AppExample -Dcalls=ShowBanner,showChaPing,ShowVideo
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // A missing property gives an empty string, which splits into one blank entry and so runs
        // nothing. For ShowBanner,showChaPing the loop runs two calls.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isBlank()) continue;
            // getMethod finds only public methods without parameters, so a misspelt name throws
            // NoSuchMethodException and ends the test.
            VIVOADSDK.class.getMethod(call.trim()).invoke(null);
            // Ad callbacks are posted to the main looper, so without idling the content would be
            // printed before any ad was added.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("--- content after " + call.trim() + ":");
            print(activity.findViewById(android.R.id.content), "  ");
        }
    }

    /**
     * Prints the tree depth first, indenting two more spaces per level and adding the quoted text
     * of any TextView, for example a FrameLayout line followed by an indented TextView "vivo
     * banner ad".
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
