// Stand-in for the Cocos2d-x engine's JS bridge: no JS engine is behind it, so the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
