// Stand-in for the ads SDK mediation adapter listener.
package com.google.android.gms.internal.ads;

public class w3_2 {
}
