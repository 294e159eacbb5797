/*
 * Callbacks for a connection coming up, with a Bundle, and for its suspension, with an int cause.
 */
package app.client;

import android.os.Bundle;

public interface ConnectionCallbacks {

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
