/*
 * Checks that encodeMD52 hashes its input with fifty '0' characters appended, and that encodeMD5
 * gives the plain MD5 hex digest, so the two differ for the same password.
 */
package com.selmenix.zhejiangyunwei.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MD5UtilsTest {

    @Test
    public void loginHashPadsFiftyZerosBeforeMd5() {
        StringBuilder padded = new StringBuilder("123456");
        for (int i = 0; i < 50; i++) {
            padded.append('0');
        }
        assertEquals(MD5Utils.encodeMD5(padded.toString()), MD5Utils.encodeMD52("123456"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.encodeMD5("123456"));
        assertNotEquals(MD5Utils.encodeMD5("123456"), MD5Utils.encodeMD52("123456"));
    }
}
