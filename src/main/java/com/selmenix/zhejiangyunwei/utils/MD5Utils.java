/*
 * Produces lowercase hexadecimal MD5 digests of strings. Both public methods hash through getMD5
 * and getString, and encodeMD52 first appends fifty '0' characters. If MD5 is unavailable, the
 * empty string is returned.
 */
package com.selmenix.zhejiangyunwei.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密
 */
public class MD5Utils {

    public static String encodeMD5(String pwd) {
        String md5 = "";
        try {
            md5 = getMD5(pwd);
        } catch (NoSuchAlgorithmException e) {
            // 不支持MD5时返回空串
        }
        return md5;
    }

    /**
     * 末尾补50个0后取MD5
     *
     * @param pwd
     * @return
     */
    public static String encodeMD52(String pwd) {
        String md5 = "";

        for (int i = 0; i < 50; i++) {
            pwd += "0";
        }

        try {
            md5 = getMD5(pwd);
        } catch (NoSuchAlgorithmException e) {
            // 不支持MD5时返回空串
        }
        return md5;
    }

    private static String getMD5(String pwd) throws NoSuchAlgorithmException {
        //得到一个信息摘要器
        MessageDigest digest = MessageDigest.getInstance("MD5");
        //通过密码得到byte数组来摘要
        byte[] result = digest.digest(pwd.getBytes());
        // The bytes come from the platform default charset, so non-ASCII input must be hashed
        // under the same default to give the same digest.
        return getString(result);
    }

    private static String getString(byte[] buffer) {
        StringBuffer sb = new StringBuffer();
        for (byte b : buffer) {
            //取到byte这八位
            int number = b & 0xff;
            //取16进制
            String hex = Integer.toHexString(number);
            // A single hex digit gets a leading zero, e.g. 10 prints as 0a, so the 16 digest bytes
            // always yield 32 characters.
            if (hex.length() == 1) {
                sb.append("0" + hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString();
    }

}
