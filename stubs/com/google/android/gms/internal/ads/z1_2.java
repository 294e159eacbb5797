// Stand-in for the ads SDK video player view.
package com.google.android.gms.internal.ads;

public class z1_2 implements y1_2 {
    public void h(String what, String message) {
    }

    public void onWindowVisibilityChanged(int visibility) {
    }

    public void e() {
    }
}
