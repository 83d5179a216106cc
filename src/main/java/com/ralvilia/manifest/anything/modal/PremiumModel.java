/*
 * Holds one purchasable plan for display: its product id, Play Billing ProductDetails, texts,
 * price string, flags and an image id. Callers fill it through either constructor and the setters;
 * nothing here computes prices. Two models are equal when their SkuId matches, and the colour
 * helpers derive UI colours from isPurchase.
 */
package com.ralvilia.manifest.anything.modal;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {
    private String SkuId;
    private String PlaneType;
    private String PlaneDesc;
    private ProductDetails skuDetails;
    private String PayType;
    private String Amount;
    private boolean isSub;
    /**
     * Starts true, so a model from the one-argument constructor takes the highlighted colours
     * below until setPurchase(false) is called.
     */
    private boolean isPurchase = true;
    private boolean isEnable = true;
    private int ImageId;
    private int discount = 0;
    private long withoutFormat;

    /**
     * Leaves every other field at its default: null strings, isSub false, ImageId 0, discount 0,
     * with isPurchase and isEnable true.
     */
    public PremiumModel(String skuId) {
        SkuId = skuId;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getWithoutFormat() {
        return withoutFormat;
    }

    public void setWithoutFormat(long withoutFormat) {
        this.withoutFormat = withoutFormat;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    /**
     * Sets eight fields; discount, withoutFormat, skuDetails and isEnable keep their defaults and
     * must be set separately through setters.
     */
    public PremiumModel(String skuId, boolean isSub, int imageId, String planeType, String planeDesc, String payType, boolean isPurchase, String amount) {
        SkuId = skuId;
        ImageId = imageId;
        PlaneType = planeType;
        PlaneDesc = planeDesc;
        PayType = payType;
        this.isPurchase = isPurchase;
        Amount = amount;
        this.isSub = isSub;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel model = (PremiumModel) o;
        // Only SkuId decides equality, so two models for the same id with different amounts or
        // flags are equal; a null SkuId equals another null.
        return Objects.equals(SkuId, model.SkuId);
    }

    public int selectedColor() {
        // Picks between two fixed hex colours by isPurchase; Color.parseColor turns each string
        // into an ARGB int.
        return Color.parseColor(this.isPurchase ? "#3f3edf" : "#ECF1FF");
    }
    public int selectedTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        // The false case is an eight-digit #AARRGGBB value with alpha zero, so the card colour
        // comes out fully transparent.
        return Color.parseColor(this.isPurchase ? "#3f3edf" : "#00000000");
    }
}
