package app.client;

import com.google.android.gms.common.api.internal.n_2;

/**
 * Failure handler of a call that names the features it needs and whether they should be
 * resolved automatically.
 */
public abstract class FeatureRequiringCall extends ApiCallFailureHandler {
    public FeatureRequiringCall(int type) {
        super(type);
    }

    public abstract b5.d_2[] getRequiredFeatures(n_2<?> connection);

    /**
     * Asked per connection, so the answer may differ from one connection to another.
     */
    public abstract boolean shouldAutoResolveMissingFeatures(n_2<?> connection);
}
