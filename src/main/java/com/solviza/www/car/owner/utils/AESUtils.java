/*
 * Encrypts a UTF-8 string with a UTF-8 key and returns Base64 text, or null on any exception,
 * including a null argument.
 */
package com.solviza.www.car.owner.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding，结果 Base64）
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 用 key（16/24/32 字节）加密 data，返回 Base64 密文；失败返回 null
     */
    public static String encode(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 byte length, not its character count, must be 16, 24 or 32; any
            // other length fails and yields null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 padding fills up to the next 16-byte block: 5 bytes of data give 16 bytes,
            // which become 24 Base64 characters.
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
