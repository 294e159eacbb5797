package auth;

import android.graphics.Bitmap;

// The image ("enc") and secret the server key is hidden in.
public class AuthRequest {
    public String imageKey;
    public Bitmap bitmap;

    public AuthRequest(String imageKey, Bitmap bitmap) {
        this.imageKey = imageKey;
        this.bitmap = bitmap;
    }
}
