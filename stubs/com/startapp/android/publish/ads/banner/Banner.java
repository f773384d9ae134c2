// Stand-in for the StartApp ad SDK: no ad server exists here, so the banner stays empty (see README).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad arrives, so the banner takes no room.
        setMeasuredDimension(0, 0);
    }
}
