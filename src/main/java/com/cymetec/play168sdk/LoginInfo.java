/*
 * Holds the fields of one login request as a Serializable bean. The constructor reads the device's
 * MAC address, IMEI and IP once through Util; these three have only getters. Account, password,
 * time, action, game, language and regid are filled through setters and stay null until set.
 */
package com.cymetec.play168sdk;

import android.app.Activity;

import com.cymetec.play168sdk.baseLib.Util;

import java.io.Serializable;

public class LoginInfo implements Serializable{
	
	/**
	 * A fixed serialVersionUID lets serialized instances be read back while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 2288814001274590291L;

	private String account;
	private String password;
	private String time;
	private String action;
	private String game;
	private String macid ;
	private String imei ;
	private String ip ;
	private String regid ;
	private String language ;
	
	/**
	 * The activity is used only to let Util read the device identifiers; it is not kept.
	 */
	public LoginInfo(Activity activity){
		macid = Util.getMAC_ADDRESS(activity);
		imei = Util.getIMEI(activity);
		ip = Util.getIpAddress(activity);
		// Stays null until setRegID is called, so readers of getRegID must handle null.
		regid = null;
		
	}
	
	public void setLanguage(String Language){
		this.language = Language ;		
	}
	
	public String getLanguage(){
		return this.language;		
	}
	
	public void setAccount(String account){
		this.account = account ;
	}
	
	public String getAccount(){
		return this.account ;
	}
	
	public void setPassword(String password){
		this.password = password ;
	}
	
	public String getPassword(){
		return this.password ;
	}
	public void setTIME(String time){
		this.time = time ;
	}
	
	public String getTIME(){
		return this.time ;
	}
	
	public void setAction(String action){
		this.action = action ;
	}
	
	public String getAction(){
		return this.action ;
	}
	
	public void setGAME(String gameID){
		this.game = gameID ;
	}
	
	public String getGAME(){
		return this.game ;
	}
	public String getMacID(){
		return this.macid ;
	}
	
	public String getIMEI(){
		return this.imei ;
	}
	
	public void setRegID(String RegID){
		this.regid = RegID ;
	}
	
	public String getRegID(){
		return this.regid ;
	}
	
	public String getIP(){
		return this.ip ;
	}

}
