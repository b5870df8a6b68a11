// Stands in for the Ls3DesUtils jar (not served by any registry): 3DES encryption done with the
// JDK, the counterpart of CryptUtil.decrypt (Base64 key of 24 bytes, "DESede" with the JDK's
// default ECB/PKCS5Padding, UTF-8 text, Base64 result).
package com.ls.bs.endn.des;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import Decoder.BASE64Decoder;

public class Ls3DesUtils {

    /**
     * Throws IllegalArgumentException when the key is not the Base64 form of a 3DES key.
     */
    public static String encrypt(String text, String key) {
        try {
            DESedeKeySpec spec = new DESedeKeySpec(new BASE64Decoder().decodeBuffer(key));
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
