/*
 * Serialises a section to JSON with Gson, encrypts it with AES and returns the result as Base64
 * text on a single line.
 */
package com.cymetec.unicloud.sdk;

import android.util.Base64;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 區段加密: the section's JSON, AES with a key derived from the auth key, as Base64 text
 */
public final class Encryptor
{
	private static final Gson gson = new Gson();

	public static String encrypt(String authKey, Object section)
	{
		try
		{
			// The key is the first 16 bytes of the SHA-256 digest of the UTF-8 auth key, which
			// gives a 128-bit AES key.
			byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(authKey.getBytes("UTF-8")), 16);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
			return Base64.encodeToString(cipher.doFinal(gson.toJson(section).getBytes("UTF-8")), Base64.NO_WRAP);
		}
		catch (Exception e)
		{
			// Any failure, including a null auth key, surfaces as this unchecked exception.
			throw new IllegalStateException("encrypt failed", e);
		}
	}
}
