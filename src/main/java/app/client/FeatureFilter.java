/*
 * Abstract handler that passes its code to ApiCallFailureHandler and asks subclasses for a call's
 * required features and whether they can handle it.
 */
package app.client;

import com.google.android.gms.common.api.internal.n_2;

import connection.FeatureInfo;

public abstract class FeatureFilter
        extends ApiCallFailureHandler {
    public abstract FeatureInfo[] getRequiredFeatures(n_2 call);

    public FeatureFilter(int code) {
        super(code);
    }

    public abstract boolean canHandle(n_2<?> call);
}
