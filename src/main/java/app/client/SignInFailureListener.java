package app.client;

/**
 * Told when signing in for a client's connection fails.
 */
public interface SignInFailureListener {
    void onSignInFailed(b5.b_2 connectionResult);
}
