/*
 * Each test launches a fresh AppActivity, drives VIVOADSDK's public static members, and drains the
 * main looper so that posted ad callbacks run. It then checks the content view, VIVOADSDK's static
 * fields and what was logged. Messages to the game are read from the bridge's log tag, and
 * VIVOADSDK's own messages from the tag VIVOADSDK. VIVOADSDK keeps its state in static fields, so
 * a test that changes a position id restores it in a finally block, keeping later tests on their
 * usual ads.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * The activity's android.R.id.content frame, which is where VIVOADSDK adds its views.
     */
    private ViewGroup content;

    @Before
    public void launch() {
        // setupActivity runs the activity up to resume, so VIVOADSDK has already been created when
        // a test starts.
        content = Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);
    }

    private static void idle() {
        // Runs the tasks waiting on the main looper, which is where the ad callbacks are posted;
        // without this call none of them would have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every log line under the tag, joined. */
    private static String logged(String tag) {
        StringBuilder lines = new StringBuilder();
        // Each message ends with a newline, so a check such as "a\nb" asserts that line a came
        // directly before line b.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.append(item.msg).append('\n');
        return lines.toString();
    }

    private static String toGame() {
        // The bridge logs each script it is given, so this returns every cc.game.emit sent to the
        // game, one per line.
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void launchLeavesAnEmptyBannerRootAtTheBottomCentre() {
        // At launch, the banner root is the only view added to the content frame.
        assertEquals(1, content.getChildCount());
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals(VIVOADSDK.view_root_banner, root);
        assertEquals(0, root.getChildCount());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) root.getLayoutParams()).gravity);
    }

    @Test
    public void showBannerTwiceKeepsOneBanner() {
        VIVOADSDK.ShowBanner();
        idle();
        VIVOADSDK.ShowBanner();
        idle();
        // A second ShowBanner must not stack another ad view; only the view of the current
        // vivoBannerAd stays in the root.
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(VIVOADSDK.vivoBannerAd.getAdView(), VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void closeBannerEmptiesTheRootAndKeepsItAttached() {
        // Clears any banner left in the static field, so that the first CloseBanner covers the
        // case with no banner.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        idle();
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        assertTrue(VIVOADSDK.view_root_banner.isAttachedToWindow());
    }

    @Test
    public void nativeInterstitialPlaysAndItsCloseEndsTheFlow() {
        VIVOADSDK.showChaPing();
        idle();
        FrameLayout container = VIVOADSDK.container;
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        // The load callbacks ran during the idle, so the native view is now the first child of
        // VIVOADSDK.container, which is centred.
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertTrue(VIVOADSDK.isPlaying);
        // js_chaping must wait until the ad is closed; it must not be sent when the ad is shown.
        assertFalse(toGame().contains("js_chaping"));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // The click above hits child 1 of the native view, its close view, whose listener runs at
        // once, so no idle is needed before these checks.
        assertEquals(0, container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        assertTrue(toGame().contains("cc.game.emit(\"js_chaping\")"));
    }

    @Test
    public void failedNativeInterstitialFallsBackToThePlainOne() {
        String posId = VIVOADSDK.yuansheng_cp_posid;
        // An empty position id makes the native load fail; the finally block restores the static
        // id so that later tests still get a native ad.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            VIVOADSDK.showChaPing();
            idle();
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posId;
        }
        assertEquals(0, VIVOADSDK.container.getChildCount());
        // The second log line shows that the plain interstitial ran as the fallback.
        assertTrue(logged("VIVOADSDK").contains("插屏:显示成功"));
        // The game still receives js_chaping even though no native view is left in the container.
        assertTrue(toGame().contains("js_chaping"));
    }

    @Test
    public void plainInterstitialIsShownOnceReady() {
        VIVOADSDK.showChaPing2();
        idle();
        // Because logged ends each line with a newline, this requires the onAdReady line to be
        // followed directly by the second line, so the ad is shown only once it is ready.
        assertTrue(logged("VIVOADSDK").contains("插屏:onAdReady\n插屏:显示成功"));
    }

    @Test
    public void videoRewardReachesTheGame() {
        VIVOADSDK.ShowVideo();
        idle();
        // The load, play and reward callbacks all run during the single idle, so the reward event
        // has already been sent.
        assertTrue(toGame().contains("cc.game.emit(\"playADSuccess\")"));
    }

    @Test
    public void failedVideoShowsAToastAndRewardsNothing() throws Exception {
        // video_posid is private, so it is read and written through reflection; because it is
        // static, get and set take null.
        Field videoPosId = VIVOADSDK.class.getDeclaredField("video_posid");
        videoPosId.setAccessible(true);
        Object posId = videoPosId.get(null);
        videoPosId.set(null, "");
        try {
            VIVOADSDK.ShowVideo();
            idle();
        } finally {
            videoPosId.set(null, posId);
        }
        // With no video to show, the user sees this toast and the game receives no script at all.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals("", toGame());
    }

    @Test
    public void showIconKeepsOneIconAndCloseIconRemovesIt() {
        VIVOADSDK.showIcon();
        idle();
        VIVOADSDK.showIcon();
        idle();
        // The icon plus the banner root: the second showIcon must replace the first icon, not add
        // another.
        assertEquals(2, content.getChildCount());
        VIVOADSDK.CloseIcon();
        // Only the banner root remains after CloseIcon.
        assertEquals(1, content.getChildCount());
    }
}
