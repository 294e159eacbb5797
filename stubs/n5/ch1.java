// Stand-in for the ads SDK crypto engine factory.
package n5;

import java.security.GeneralSecurityException;

public class ch1 {
    public static ch1 e = new ch1();

    public Object b(String transformation) throws GeneralSecurityException {
        return javax.crypto.Cipher.getInstance(transformation);
    }
}
