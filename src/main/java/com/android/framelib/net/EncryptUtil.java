/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding. The cipher key is the
 * 16-byte MD5 digest of the given key string, and ciphertext travels as standard Base64.
 * generateKey derives a shared key string from the signing constant, and the same key string must
 * be passed in both directions. Any failure is rethrown as IllegalStateException.
 */
package com.android.framelib.net;

import com.android.framelib.util.Constants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文 AES 加解密 (AES/ECB/PKCS5Padding, 密钥为秘钥串的 MD5, 密文 Base64)
 */
public class EncryptUtil {
    private static final String AES = "AES/ECB/PKCS5Padding";

    /**
     * 由签名公钥生成报文 AES 秘钥, 服务端用同一公钥得到同一秘钥
     */
    public static String generateKey() {
        // Hashes "aes:" plus the constant and hex-encodes the digest, giving a 32-character
        // lowercase string; aesEncrypt and aesDecrypt hash that string again to get the 16 key
        // bytes.
        return toHex(md5(("aes:" + Constants.SIGN_KEY_PUBLIC).getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesEncrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            // MD5 always yields 16 bytes, so a key string of any length becomes a valid AES-128
            // key.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(key.getBytes(StandardCharsets.UTF_8)), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("aesEncrypt: " + e.getMessage(), e);
        }
    }

    public static String aesDecrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(key.getBytes(StandardCharsets.UTF_8)), "AES"));
            // trim removes surrounding whitespace, such as a trailing newline, that the basic
            // Base64 decoder would reject; decode and cipher errors are rethrown with the cause
            // attached.
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("aesDecrypt: " + e.getMessage(), e);
        }
    }

    private static byte[] md5(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // With %02x, Formatter treats a negative byte as unsigned, so -1 becomes "ff" and 10
            // becomes "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
