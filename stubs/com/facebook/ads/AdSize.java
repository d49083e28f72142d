/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. A banner size, by its height in dp.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
