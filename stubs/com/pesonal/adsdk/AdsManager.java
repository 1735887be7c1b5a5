/*
 * One shared AdsManager is kept in a static field and created on the first getInstance call
 * without using the Context; no method here reads the id fields or its activity, container or adId
 * arguments.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's AdsManager, with only the members the app calls. It is not an ad
 * service: it shows no ad, a show call completes at once so the app goes on, and a load or
 * native-ad call tells its listener that no ad loaded.
 */
public class AdsManager {
    public static String nativeAdId = "";
    public static String secondaryNativeAdId = "";
    public static String interstitialAdId = "";
    public static String secondaryInterstitialAdId = "";
    public static String backPressAdId = "";

    private static AdsManager instance;

    public interface AdCallback {
        void onComplete();
    }

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface NativeAdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void showInterstitialAd(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public void showSecondaryInterstitialAd(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public void showBackPressAd(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public void loadInterstitialAd(Activity activity, AdLoadListener listener, String adId) {
        listener.onAdFailed();
    }

    public void loadSecondaryInterstitialAd(Activity activity, AdLoadListener listener, String adId) {
        listener.onAdFailed();
    }

    public void loadBackPressAd(Activity activity, AdLoadListener listener, String adId) {
        listener.onAdFailed();
    }

    public void showNativeAd(Activity activity, ViewGroup container, NativeAdListener listener, String adId) {
        listener.onAdFailed();
    }

    public void showSecondaryNativeAd(Activity activity, ViewGroup container, NativeAdListener listener, String adId) {
        listener.onAdFailed();
    }
}
