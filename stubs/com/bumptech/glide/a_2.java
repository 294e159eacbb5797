// Stand-in for Glide (obfuscated com.bumptech.glide.a_2): loads an image URL into an ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class a_2 {
    static final a_2 a = new a_2();
    public final c_3 f = new c_3();

    public static a_2 b(Context context) {
        return a;
    }

    public static c_3 d(Activity activity) {
        return a.f;
    }

    // Request manager retriever and request manager in one.
    public static class c_3 {
        public c_3 b(Activity activity) {
            return this;
        }

        public b_3 l(String url) {
            return new b_3(url);
        }
    }

    public static class b_3 {
        final String a;

        b_3(String a) {
            this.a = a;
        }

        public ImageView x(ImageView view) {
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (InputStream in = new URL(a).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    handler.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            return view;
        }
    }
}
