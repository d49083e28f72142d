/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. A plain grey view of the banner's height; no ad is fetched into it.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(adSize.getHeight() * density));
    }
}
