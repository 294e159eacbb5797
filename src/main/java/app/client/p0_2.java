package app.client;

import com.google.android.gms.common.api.internal.n_2;

/**
 * Failure handler of a call that names the features it needs (f) and whether they should be
 * resolved automatically (g).
 */
public abstract class p0_2 extends ApiCallFailureHandler {
    public p0_2(int type) {
        super(type);
    }

    public abstract b5.d_2[] f(n_2<?> connection);

    public abstract boolean g(n_2<?> connection);
}
