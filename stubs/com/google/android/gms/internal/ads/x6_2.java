// Stand-in for an ads SDK internal entry.
package com.google.android.gms.internal.ads;

public class x6_2 {
}
