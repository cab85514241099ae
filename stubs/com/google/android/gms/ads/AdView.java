// Stand-in for Google Mobile Ads' AdView: loadAd shows a plain grey "Ad" placeholder, no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No listener is told of the load in this stub, while the real AdView reports load success or
     * failure to its AdListener.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(0xFF333333);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setPadding(padding, padding, padding, padding);
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
