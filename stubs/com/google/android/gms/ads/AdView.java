// Stand-in for the Google Mobile Ads SDK, which the app builds against but which serves no ads here.
// The banner view: loading a request shows a plain banner-sized placeholder and keeps the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a fixed placeholder at once; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** The last request loaded, or null before any. */
    public AdRequest getRequest() {
        return request;
    }
}
