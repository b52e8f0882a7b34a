package cn.ralrerix.xinjianghuaxueshiji.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * AES of content with a 128-bit key taken from the SHA-256 of key, as Base64. The same content
     * and key always give the same string, so a stored password is checked by encrypting again.
     */
    public static String encryptStr(String content, String key) {
        try {
            // A key of any length works: SHA-256 gives 32 bytes, and the first 16 become the AES
            // key.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
            // With ECB and PKCS5 padding, a 6-character ASCII password fills one 16-byte block,
            // which Base64 turns into 24 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // A null key or content surfaces here as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
