/*
 * Turns a Base64 payload back into UTF-8 text with a password; a wrong key, bad padding or a bad
 * length surfaces as one of the declared crypto exceptions.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Decrypts Base64(iv || AES/CBC ciphertext); the key is PBKDF2-SHA256(password, salt = iv, 1000, 256). */
public class Crypto {
    public static String decrypt(String data, String password) throws InvalidKeySpecException, NoSuchAlgorithmException,
            BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            IllegalBlockSizeException {
        byte[] all = Base64.decode(data, Base64.DEFAULT);
        // The first 16 bytes, one AES block, serve as both the IV and the salt. For example, a
        // 48-byte decoded payload gives bytes 0 to 15 as the IV and 32 bytes of ciphertext from
        // offset 16.
        byte[] iv = Arrays.copyOf(all, 16);
        // Requesting 256 bits yields a 32-byte key, so AES-256 is used.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), iv, 1000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
