package app.client;

/**
 * Told when signing in for a client's connection fails.
 */
public interface t0_2 {
    void onSignInFailed(b5.b_2 connectionResult);
}
