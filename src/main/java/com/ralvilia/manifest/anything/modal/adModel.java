/*
 * Gson mapping for an ad configuration object: each @SerializedName field takes the snake_case
 * JSON key shown beside it, so "native_ad" fills nativeAd. Apart from updateDateTime, every field
 * is a String with a plain getter and setter. A key absent from the JSON leaves its field null.
 */
package com.ralvilia.manifest.anything.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class adModel {
    @SerializedName("app_open")
    @Expose
    private String appOpen;
    @SerializedName("interstitial")
    @Expose
    private String interstitial;
    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("native_ad")
    @Expose
    private String nativeAd;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;
    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("publisher_id")
    @Expose
    private String publisherId;
    @SerializedName("ad_type")
    @Expose
    private String adType;

    /**
     * Has neither annotation, so plain Gson maps it under its own field name but the Expose-only
     * setting skips it; it starts at 0 until set.
     */
    private long updateDateTime = 0;

    public String getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public long getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
