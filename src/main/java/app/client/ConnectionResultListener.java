/*
 * Receives a connection result, which the annotation marks as not null.
 */
package app.client;

import androidx.annotation.RecentlyNonNull;

public interface ConnectionResultListener {
    void onResult(@RecentlyNonNull b5.b_2 connectionResult);
}
