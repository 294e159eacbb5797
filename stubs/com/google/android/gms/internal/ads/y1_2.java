// Stand-in for the ads SDK video player listener.
package com.google.android.gms.internal.ads;

public interface y1_2 {
}
