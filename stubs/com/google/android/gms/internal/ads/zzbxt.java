// Stand-in for the ads SDK overlay owner.
package com.google.android.gms.internal.ads;

public class zzbxt {
    public android.content.Context a;
}
