// Stand-in for GMS BaseAdView (obfuscated b_2): a filled load shows a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import j4.e_2;
import j4.f_2;

public class b_2 extends FrameLayout {
    j4.b_2 a;
    String b;
    f_2 c;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        b = id;
    }

    public void setAdSize(f_2 size) {
        c = size;
    }

    public void setAdListener(j4.b_2 listener) {
        a = listener;
    }

    public void a(e_2 request) {
        e_2.d(() -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            addView(ad);
            if (a != null) {
                a.e();
            }
        }, error -> {
            if (a != null) {
                a.c(error);
            }
        });
    }
}
