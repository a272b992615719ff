// Stand-in for the Facebook Android SDK's FacebookError (see Facebook).
package com.facebook.android;

/**
 * No message or error code here; the SDK's FacebookError carries both.
 */
public class FacebookError extends RuntimeException {
}
