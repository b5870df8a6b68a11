/*
 * Triple DES helpers. decrypt takes Base64 text and a Base64 key, builds a DESede key, decrypts,
 * and reads the bytes as UTF-8. encrypt hands both of its arguments to Ls3DesUtils.
 */
package com.selmenix.zhejiangyunwei.utils;

import Decoder.BASE64Decoder;

import com.ls.bs.endn.des.Ls3DesUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 加密或解密
 */

public class CryptUtil {
    /**
     * 解密
     *
     * @param encryptedStr 需要解密的数据
     * @param key          解密钥匙
     * @return 解密后的数据
     */
    public static String decrypt(String encryptedStr, String key) throws Exception {
        String decryptedStr = null;
        // The key is parsed before the input is checked, so a malformed key throws even when there
        // is nothing to decrypt.
        SecretKey cipherkey = readKey(key);
        // Null, empty or whitespace-only input returns null without any decryption.
        if (encryptedStr != null && !"".equals(encryptedStr.trim())
                && cipherkey != null) {
            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] enCodeByte = base64Decoder.decodeBuffer(encryptedStr);

            Cipher desCipher = Cipher.getInstance("DESede");
            desCipher.init(Cipher.DECRYPT_MODE, cipherkey);

            // Throws if the bytes are not a valid DESede ciphertext for this key, such as after a
            // wrong key or corrupted data.
            byte[] decryptedStrByte = desCipher.doFinal(enCodeByte);

            decryptedStr = new String(decryptedStrByte, "utf-8");
        }
        return decryptedStr;
    }

    /**
     * 加密
     *
     * @param text    需要加密的数据
     * @param key     加密钥匙
     * @return 加密后的数据
     */
    public static String encrypt(String text, String key) {
        return Ls3DesUtils.encrypt(text, key);
    }

    private static SecretKey readKey(String key) throws IOException,
            NoSuchAlgorithmException, InvalidKeyException,
            InvalidKeySpecException {
        BASE64Decoder base64Decoder = new BASE64Decoder();
        byte[] keyByte = base64Decoder.decodeBuffer(key);
        // DESedeKeySpec needs at least 24 decoded key bytes and uses the first 24; a shorter key
        // throws InvalidKeyException.
        DESedeKeySpec keySpec = new DESedeKeySpec(keyByte);
        SecretKeyFactory kf = SecretKeyFactory.getInstance("DESede");
        return kf.generateSecret(keySpec);
    }
}
