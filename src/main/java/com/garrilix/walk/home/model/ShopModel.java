package com.garrilix.walk.home.model;

/**
 * The points shop: its H5 page is the base url followed by the user's shop token (kept in MMKV under
 * KEY_H5_SHOP_TOKEN).
 */
public class ShopModel {
    public static String shopToken = "";
}
