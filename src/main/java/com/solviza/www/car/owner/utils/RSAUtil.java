/*
 * Encrypts bytes with an RSA public key that is read from a Base64 string holding an X.509 key,
 * using PKCS#1 v1.5 padding.
 */
package com.solviza.www.car.owner.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding）
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 从 Base64 编码的 X.509 公钥串加载公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // Leading and trailing whitespace is trimmed before decoding; text that is not valid
        // Base64, or does not hold an RSA key, makes this method throw.
        byte[] buffer = Base64.decode(publicKeyStr.trim(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * A new Cipher is created on every call. With PKCS#1 padding the input may be at most the key
     * size in bytes minus 11, so a 2048-bit key accepts up to 245 bytes and returns 256 bytes;
     * longer input throws.
     */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
