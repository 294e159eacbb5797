/*
 * Value pair of a ClientKey and a feature. hashCode combines both fields through Arrays.hashCode,
 * so the pair can serve as a map or set key.
 */
package app.client;

import java.util.Arrays;

public final class ApiKeyFeature {
    public final ClientKey<?> key;
    public final b5.d_2 feature;

    public ApiKeyFeature(ClientKey key, b5.d_2 feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ApiKeyFeature can be equal, and only when e5.i_2.a holds for both the key
        // and the feature.
        if (obj != null && (obj instanceof ApiKeyFeature)) {
            ApiKeyFeature apiKeyFeature = (ApiKeyFeature) obj;
            return e5.i_2.a(this.key, apiKeyFeature.key) && e5.i_2.a(this.feature, apiKeyFeature.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        e5.i_2.a_2 helper = new e5.i_2.a_2(this);
        helper.a("key", this.key);
        helper.a("feature", this.feature);
        return helper.toString();
    }
}
