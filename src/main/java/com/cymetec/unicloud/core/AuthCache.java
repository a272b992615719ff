/*
 * Serializable holder for the account id and auth key that are saved between runs.
 */
package com.cymetec.unicloud.core;

import java.io.Serializable;

public final class AuthCache implements Serializable {

    protected String accountId = "";
    protected String authKey = "";

    protected AuthCache() {}

}
