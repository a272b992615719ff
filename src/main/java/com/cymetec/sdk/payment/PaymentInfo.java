/*
 * Holds the fields of one payment order and is Serializable, so PaymentsActivity can receive it as
 * an intent extra and keep it in its saved instance state. The constructor sets the order, item,
 * price, currency, member and mode fields. shopId and transactionKey stay null until
 * PaymentsActivity fills them from manifest meta-data, and only setMemberID sets memberId.
 */
package com.cymetec.sdk.payment;

import java.io.Serializable;

public class PaymentInfo implements Serializable {
	
	private String gameId = null;  // 遊戲 ID
	private String orderId = null; //訂單ID
	private String displayName = null;  //顯示道具名稱
	private String description = null;  //顯示道具描述
	private float price;  // 價錢
	private String currency = null;  //幣別
	private String shopId; //特店代碼
	private String transactionKey;  //交易金鑰
	private String memberId = null;  // 玩家
	private String member = null;  // 玩家
	/**
	 * Compared against PaymentsActivity.STAGE (0) and PRODUCTION (1). Only 0 selects the sandbox
	 * page and sandbox key; any other value selects the production ones.
	 */
	private int productionMode; //0 表示 Sandbox, 1 表示 Production

	
	public PaymentInfo(String gameId, String orderID, String displayName, String description, float price, String currency, String member, int production) {
		this.gameId = gameId;
		this.orderId = orderID;
		this.displayName = displayName;
		this.description = description;
		this.price = price;
		this.currency = currency;
		this.member = member;
		this.productionMode = production;
	}

	public String getCurrency() {
		return currency;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public String getGameId() {
		return gameId;
	}
	
	public String getMember() {
		return member;
	}
	
	/**
	 * Returns memberId, a field separate from member; the payment URL sends getMember, not this
	 * value.
	 */
	public String getMemberID() {
		return memberId;
	}
	
	public String getOrderID() {
		return orderId;
	}
	
	public float getPrice() {
		return price;
	}
	
	public int getProductionMode() {
		return productionMode;
	}
	
	public String getShopId() {
		return shopId;
	}
	
	public String getTransactionKey() {
		return transactionKey;
	}
	
	public void setCurrency(String mCurrency) {
		this.currency = mCurrency;
	}
	
	public void setDescription(String mDescription) {
		this.description = mDescription;
	}
	
	public void setDisplayName(String mDisplayName) {
		this.displayName = mDisplayName;
	}
	
	public void setGameId(String mGameId) {
		this.gameId = mGameId;
	}
	
	public void setMember(String mMember) {
		this.member = mMember;
	}
	
	public void setMemberID(String mMemberID) {
		this.memberId = mMemberID;
	}
	
	public void setOrderID(String mOrderID) {
		this.orderId = mOrderID;
	}
	
	public void setPrice(float mPrice) {
		this.price = mPrice;
	}
	
	public void setProductionMode(int mProductionMode) {
		this.productionMode = mProductionMode;
	}
	
	public void setShopId(String mShopId) {
		this.shopId = mShopId;
	}
	
	public void setTransactionKey(String mTransactionKey) {
		this.transactionKey = mTransactionKey;
	}
}
