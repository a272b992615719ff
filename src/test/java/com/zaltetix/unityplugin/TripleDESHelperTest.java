/*
 * Checks that TripleDESHelper.Encrypt and Decrypt round-trip a string with one key and that
 * another key does not recover it.
 */
package com.zaltetix.unityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripleDESHelperTest {

    /**
     * 24 characters, the length of a three-key Triple-DES key.
     */
    private static final String KEY = "0123456789abcdefghijklmn";

    @Test
    public void encryptThenDecryptGivesTheTextBack() throws Exception {
        String cipher = TripleDESHelper.Encrypt(KEY, "player=42;gold=1000");
        assertNotEquals("player=42;gold=1000", cipher);
        assertEquals("player=42;gold=1000", TripleDESHelper.Decrypt(KEY, cipher));
        assertNotEquals("player=42;gold=1000", TripleDESHelper.Decrypt("nmlkjihgfedcba9876543210", cipher));
    }
}
