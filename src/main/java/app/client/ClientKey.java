/*
 * Identity of a client as an api, options and account name, used to look up connections in
 * apiManager.j. The hash is computed once from all three final fields with Arrays.hashCode. That
 * method accepts nulls, so a key with a null accountName still hashes.
 */
package app.client;

import java.util.Arrays;

public final class ClientKey<O extends com.google.android.gms.common.api.a_2.d_2> {
    public final com.google.android.gms.common.api.a_2<O> api;
    public final O options;
    public final String accountName;
    public final int hash;

    public ClientKey(com.google.android.gms.common.api.a_2<O> api, O options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        this.hash = Arrays.hashCode(new Object[]{api, options, accountName});
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and foreign types are rejected before any field is compared; the same object is
        // equal without comparing fields.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        return e5.i_2.a(this.api, clientKey.api) && e5.i_2.a(this.options, clientKey.options) && e5.i_2.a(this.accountName, clientKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
