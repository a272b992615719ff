/*
 * Encrypts and decrypts strings with Triple DES in ECB mode and uses Base64 for the text form. The
 * key string's bytes, in the platform default charset, serve as the DESede key. Encrypt pads the
 * plaintext with zero bytes up to the 8-byte block size. Decrypt strips every NUL character from
 * its result, so plaintext that contains NUL characters does not survive a round trip.
 */
package com.zaltetix.unityplugin;

import android.util.Base64;
import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TripleDESHelper
{
    public static String Encrypt(String cryptKey, String data)
    {
        byte[] byteData = data.getBytes();
        byte[] byteKey = cryptKey.getBytes();

        Log.d("TripleDESHelper", "Encrypt");

        return Base64.encodeToString(Des3EncodeECB(byteKey, byteData), Base64.DEFAULT).replace("\0", "");
    }

    public static String Decrypt(String cryptKey, String data)
            throws Exception
    {
        Log.d("TripleDESHelper", "Decrypt");

        byte[] byteKey = cryptKey.getBytes();
        byte[] byteData = Base64.decode(data, Base64.DEFAULT);
        byte[] byteDecrypt = Des3DecodeECB(byteKey, byteData);


        return new String(byteDecrypt, "UTF-8").replace("\0", "");
    }

    private static byte[] Des3EncodeECB(byte[] key, byte[] data)
    {
        byte[] result = null;
        try
        {
            // DESedeKeySpec uses the first 24 key bytes and throws for shorter keys; any such
            // failure is logged and the method returns null.
            DESedeKeySpec spec = new DESedeKeySpec(key);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            Key deskey = keyfactory.generateSecret(spec);

            Cipher cipher = Cipher.getInstance("desede/ECB/ZeroBytePadding");
            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            result = cipher.doFinal(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.d("TripleDESHelper", "Encrypt error");
        }
        return result;
    }

    private static byte[] Des3DecodeECB(byte[] key, byte[] data)
    {
        byte[] result = null;
        try
        {
            DESedeKeySpec spec = new DESedeKeySpec(key);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            Key deskey = keyfactory.generateSecret(spec);

            // No padding is removed here, so the input must be a whole number of 8-byte blocks; a
            // 10-byte plaintext, for example, arrives as 16 bytes padded with six zeros.
            Cipher cipher = Cipher.getInstance("desede/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            result = cipher.doFinal(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.d("TripleDESHelper", "Decrypt error");
        }
        return result;
    }
}
