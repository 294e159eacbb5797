/*
 * Per-thread value whose kind depends on mode: mode 0 gives Boolean.FALSE, and any other mode
 * gives an AES/CTR/NOPADDING Cipher from ch1.e.b, so each thread builds its own Cipher object.
 */
package app.client;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import n5.ch1;

public final class CipherThreadLocal extends ThreadLocal {
    public final int mode;

    public CipherThreadLocal(int i) {
        this.mode = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return Boolean.FALSE;
            default:
                try {
                    return (Cipher) ch1.e.b("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    // A failure to obtain the cipher surfaces as IllegalStateException from that
                    // thread's first get().
                    throw new IllegalStateException(e);
                }
        }
    }
}
