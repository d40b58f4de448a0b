// Stand-in for the Cocos2d-x engine's activity: no GL view and no native library are behind it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    /** The running activity. */
    public static Context getContext() {
        return sContext;
    }

    /** With no GL thread here, the task runs on the UI thread. */
    public void runOnGLThread(Runnable task) {
        // Cocos2d-x queues the task on its GL thread; here, when called from the UI thread, it
        // runs at once.
        runOnUiThread(task);
    }
}
