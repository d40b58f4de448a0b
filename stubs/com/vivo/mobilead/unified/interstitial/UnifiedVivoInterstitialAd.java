// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.unified.interstitial;

/**
 * Has no members in this stub, unlike the vivo SDK class, which loads and shows interstitial ads.
 */
public class UnifiedVivoInterstitialAd {
}
