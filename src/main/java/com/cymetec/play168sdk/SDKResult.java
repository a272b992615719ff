/*
 * Serializable value object that carries a login outcome (HTTP status, error code, session and
 * action) so it can travel as an intent extra. The constructor sets every field, and there are no
 * setters.
 */
package com.cymetec.play168sdk;

import java.io.Serializable;

public class SDKResult implements Serializable {
	
	private static final long serialVersionUID = -4446710293158684633L;
	
	private int HttpStatus;
	private String ErrorCode;
	private String UCBSession;
	private String action;
	
	public SDKResult(int statusCode, String errorCode, String session , String action) {
		HttpStatus = statusCode;
		ErrorCode = errorCode ;
		UCBSession = session;
		this.action = action;
	}

	
	public int getHttpStatus() {
		return HttpStatus;
	}
	
	public String getErrorCode() {
		return ErrorCode;
	}
	
	public String getUCBSession() {
		return UCBSession;
	}
	
	public String getAction() {
		return action;
	}

}
