/*
 * Turns a string into Base64 of a fresh 16-byte IV followed by AES/CBC cipher text, under a key
 * hashed once from a fixed text, and turns it back. The two methods share only the constants. A
 * value written by encryptString can be read by decryptString as long as TRANSFORMATION, IV_LENGTH
 * and KEY stay the same; if any of them changes, every stored value decrypts to "".
 */
package vps.smarteasy.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app keeps in its own preferences (SID, USER, PASS, PIN, ...) with AES
 * under a fixed app key, and decrypts them back. A stored value is Base64 of a random IV followed
 * by the cipher text. A missing (null or empty) or unreadable value decrypts to "".
 */
public class SymmetricAlgorithmAES {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * SHA-256 yields 32 bytes, so SecretKeySpec receives a 256-bit AES key, computed once when the
     * class loads.
     */
    private static final byte[] KEY = sha256("vps.smarteasy.prefs");

    private SymmetricAlgorithmAES() {
    }

    /**
     * The context is not used; both overloads give the same kind of output.
     */
    public static String encryptString(Context context, String value) {
        return encryptString(value);
    }

    public static String encryptString(String value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV per call means the same text encrypts to a different string each
            // time, so stored values cannot be compared by their cipher text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf grows the IV array to the full length, keeping the IV in bytes 0 to 15, and
            // the cipher text follows. Example: "1234" is 4 UTF-8 bytes, which pad to one 16-byte
            // block; that gives 32 bytes and 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Unlike decryption, a failure here is rethrown rather than mapped to "".
            throw new IllegalStateException(e);
        }
    }

    public static String decryptString(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            // A value no longer than the IV holds no cipher block; a well-formed value is at least
            // 32 bytes.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return "";
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
