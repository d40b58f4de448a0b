/*
 * Sends a named event to the game's scripts by building a cc.game.emit call and having the engine
 * evaluate it on its GL thread; js_chaping sends that one event by name.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands events to the game's scripts, which listen for them on cc.game.
 */
public class Jsni {
    public static void java2JsEvent(final String event) {
        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        // For js_chaping, the script evaluated is cc.game.emit("js_chaping"), which is the text
        // the tests look for.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")"));
    }

    /** The interstitial flow has ended. */
    public static void js_chaping() {
        java2JsEvent("js_chaping");
    }
}
