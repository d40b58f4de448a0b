/*
 * Wraps the ad SDK behind static methods for a Cocos2d-x activity, covering banner, native
 * interstitial, standard interstitial, rewarded video and floating icon ads. The constructor
 * stores the activity in a static field and builds the banner host layout and parameters, so it
 * must run before any static show or close method, since they all read that activity. Most show
 * methods build a fresh ad object with a listener, keep it in a static field and start loading.
 * Display then happens inside the listener's ready callback, or by attaching the returned view to
 * a FrameLayout added over the game content. Some outcomes are reported through Jsni calls, and
 * because all state is static, a later show call replaces the objects an earlier one stored.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 修改appID 和对于的广告id
 * */
public class VIVOADSDK {

    /**
     * Shared by every static method and callback for creating views and ads; it stays null until
     * the constructor runs, so calling any show method first would dereference null.
     */
    private static Cocos2dxActivity activity;
    //原生广告插屏
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    //原生插屏广告位
    public static String yuansheng_cp_posid ="YOUR_NATIVE_INTERSTITIAL_POSID";
    //banner广告
    private static String banner_posid ="YOUR_BANNER_POSID";
    private static String TAG = "VIVOADSDK";
    //原生插屏广告容器
    public static FrameLayout container = null;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    //appID
    public static String appID = "YOUR_VIVO_APP_ID";
    //游戏名称
    public static String gameName="砰砰法师军团";
    //开屏广告位
    public static String kaiping_posid = "YOUR_SPLASH_POSID";
    //插屏广告位
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSID";
    //视频广告
    private static String video_posid = "YOUR_VIDEO_POSID";
    //插屏参数
    public static InterstitialAdParams.Builder builder;
    //视频广告参数
    public static AdParams videoAdParams;
    //联盟appID
    public static String lianmengID = "YOUR_UNION_APP_ID";
    //原生广告浮层icon
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    //原生广告浮层icon广告位
    private static String yuansheng_posid ="YOUR_FLOAT_ICON_POSID";
    //插屏广告
    public static VivoInterstitialAd mVivoInterstitialAd;
    //banner广告
    public static VivoBannerAd vivoBannerAd;
    //banner父节点
    public static FrameLayout view_root_banner;
    //原生广告的布局
    private static FrameLayout viewContainer;
    //激励视频
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    //广告布局
    public static VivoNativeExpressView nativeExpressView;
    public static boolean IS_BAIBAO = false;
    //广告参数
    public static BannerAdParams adParams;
    //原生插屏视频是否正在播放
    public static boolean isPlaying;

    /**
     * Kept in a field so that the onAdLoad callback can call showAd on the same object that loadAd
     * was called on; each ShowVideo call overwrites it.
     */
    public static VivoVideoAd mVivoVideoAd;

    /**
     * The order matters: activity must be assigned before initParams, which creates the banner
     * FrameLayout from it and adds that layout to the activity.
     */
    public VIVOADSDK(Cocos2dxActivity Act) {
        activity = Act;
        initParams();
        initChaping();
    }
    public static void initParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,layoutParams);
        // Reads back the layout params that addContentView attached, sets bottom-centre gravity
        // with no bottom margin, and reapplies them, so the banner root sits at the bottom edge,
        // horizontally centred.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        params.bottomMargin = 0;
        params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        view_root_banner.setLayoutParams(params);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        // Banner parameters are built once here with a 20-second refresh interval and reused by
        // every ShowBanner call.
        builder.setRefreshIntervalSeconds(20);
        adParams = builder.build();
    }
    /**
     * Builds AdParams from chaping_posid and stores them in videoAdParams; no method in this class
     * reads videoAdParams.
     */
    public static void initChaping() {
        AdParams.Builder builder = new AdParams.Builder(chaping_posid);
        videoAdParams = builder.build();
    }
    /**
     * Requires the constructor to have run, because it uses adParams and view_root_banner from
     * initParams; any earlier banner object is destroyed before the new one is created.
     */
    public static void ShowBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {

                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // The view is attached only when getAdView returns non-null. When it is null, the ad
        // object is still stored but nothing is added, and the previous contents of the root stay
        // in place.
        View bannerView = vivoBannerAd.getAdView();
        if (bannerView != null) {
            // Clearing the root first keeps at most one banner view inside it; the layout params
            // are rebuilt and reapplied each time with the same bottom-centre placement.
            view_root_banner.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            view_root_banner.setLayoutParams(params);
            view_root_banner.addView(bannerView);
        }

    }
    /**
     * Destroys the banner and empties the root, but leaves the root attached to the activity and
     * keeps the vivoBannerAd reference, so the next ShowBanner destroys it again before building a
     * new one. Needs view_root_banner, which exists only after initParams.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();
        view_root_banner.removeAllViews();
    }
    /**
     * Each call replaces the previous container and ad with a new centred container and loads a
     * native interstitial into it; the container must be attached before loading so that onAdReady
     * can fill it.
     */
    public static void showNativeInterAd() {
        //原生插屏广告参数
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        //移除上一次的广告布局和广告
        if (container != null) ((ViewGroup) container.getParent()).removeView(container);
        if (nativeExpressView != null) nativeExpressView.destroy();
        //新建原声广告布局
        container = new FrameLayout(activity); //广告容器
        //设置层级
        container.bringToFront();
        //获取LayoutParams实例
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        //居中显示
        params.gravity = Gravity.CENTER;
        //添加布局到Activity
        activity.addContentView(container, params);
        // All callbacks below read the static container and nativeExpressView fields, not copies.
        // If showNativeInterAd is called again before an older ad reports back, those late
        // callbacks act on the newest container.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {//广告加载失败
                Log.i("广告加载失败","原生2 onAdFailed................" + vivoAdError.toString());
                // On load failure the code falls back to the standard interstitial path and also
                // calls Jsni.js_chaping. The container stays attached but empty until the next
                // call removes it.
                showChaPing2();//加载原生失败则加载普通插屏
                Jsni.js_chaping();
            }

            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {//广告加载成功
                Log.i("广告加载成功","原生2 onAdReady................");
                if (vivoNativeExpressView != null) {
                    // Stored so the next showNativeInterAd can destroy it. The shared
                    // mediaListener is attached so that isPlaying follows this view's playback.
                    nativeExpressView = vivoNativeExpressView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Emptying the container before adding keeps exactly one express view in it,
                    // even if it already held a view.
                    container.removeAllViews();
                    container.addView(vivoNativeExpressView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {//广告关闭
                Log.i("广告被关闭","原生2 onAdClose................");
                // Close and click both call Jsni.js_chaping and empty the container. The empty
                // container itself stays attached until the next showNativeInterAd removes it.
                Jsni.js_chaping();
                container.removeAllViews();//移除布局 防止页面重叠
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) { //广告被点击
                Log.i("广告被点击","原生2 onAdClick................");
                Jsni.js_chaping();
                container.removeAllViews();

            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {//广告曝光
                Log.i("广告曝光","原生2 onAdShow................");
            }
        });
        //加载广告
        nativeExpressAd.loadAd();
    }

    /**
     * 普通插屏的广告
     */
    public static void showChaPing2() {
        // Reassigns the static builder on every call. Each call also replaces mVivoInterstitialAd,
        // so only the latest interstitial is reachable from the fields.
        builder= new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"插屏:onAdReady");
                // The ad is shown as soon as it reports ready, so calling showChaPing2 both loads
                // and displays. The callback reads the field rather than a local, so it shows
                // whichever interstitial is stored at that moment.
                if(mVivoInterstitialAd != null){
                    mVivoInterstitialAd.showAd();
                }
            }


            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG,"插屏:"+vivoAdError.toString());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

        });
        // Loading starts only after construction; the result arrives through the listener above,
        // which shows the ad or only logs on failure.
        mVivoInterstitialAd.load();
    }
    //原生全屏
    public static void showChaPing() {
        // Delegates entirely to the native path. The standard interstitial is used only when the
        // native load fails.
        showNativeInterAd();

    }

    /**
     * 视频广告位
     */
    public static void ShowVideo() {
        // A new video ad and listener are built on every call, and the ad is shown from onAdLoad.
        // Only onRewardVerify reports success, so a video closed early, a load failure or a
        // network error sends no event.
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG, "onAdLoad");
                // Shows immediately once loaded. The else branch runs only if the field is null at
                // that moment, and then a short toast is displayed instead.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onAdFailed(String s) {
                // Load failures show the same short toast as the missing-ad case. Video errors,
                // frequency limits, network errors and request limits below only log.
                Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed" + s);
            }

            @Override
            public void onVideoClose(int i) {
                Log.d(TAG, "onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "onVideoCloseAfterComplete-------------");
            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG, "onVideoError" + s);
            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG, "onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                // This is the only callback that calls Jsni.java2JsEvent, sending the
                // "playADSuccess" event.
                Jsni.java2JsEvent("playADSuccess");
                Log.d(TAG, "onRewardVerify");
            }
        });
        mVivoVideoAd.loadAd();
    }
    //-----------------------------------广告Listener------------------------------------
    /**
     * 播放监听
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏");
            // isPlaying changes only on pause (false) and play (true). Start, error and completion
            // leave it as it was, so it can still read true after a video completes.
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }

    };
    /**
     * One listener instance is shared by every float icon ad. onAdReady shows whatever ad is
     * currently stored in unifiedVivoFloaticonAd, which relies on showIcon assigning that field
     * before calling loadAd.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener =
            new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
         Log.i(TAG,"icon______"+"onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow-浮层icon");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG,"onAdFailed-浮层icon:"+adError.toString());

        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");

        }
    };
    public static void showIcon() {
        // Destroys any previous icon ad first, so that only the newly created one is loading or
        // shown.
        CloseIcon();
        AdParams floatIconAdParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd =
                new UnifiedVivoFloatIconAd(activity, floatIconAdParams, floaticonListener);

        unifiedVivoFloaticonAd.loadAd();
    }
    /**
     * Destroys the current icon ad if there is one but keeps the reference, so a later call
     * destroys the same object again.
     */
    public static void CloseIcon() {
        if(unifiedVivoFloaticonAd!=null){
            unifiedVivoFloaticonAd.destroy();
        }
    }

}
