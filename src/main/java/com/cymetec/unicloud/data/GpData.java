/*
 * Holds the nine sections of one tracking request as plain fields. RequestUtils.toGpData sets
 * EventData and, when parameters exist, the seven map sections named after those parameters.
 * prepareData adds ClientInfo from the launch parameters and device fields, and checkData passes
 * only when EventData has a non-empty name. Any section that is not filled stays null.
 */
package com.cymetec.unicloud.data;

/**
 * 傳送資料: the nine sections of one request, null when absent
 */
public class GpData
{
	/**
	 * toGpData leaves this empty; prepareData supplies it.
	 */
	private ClientInfo clientInfo;
	private User user;
	private EventData eventData;
	private PurchaseCoin purchaseCoin;
	private Role role;
	private GameCoin gameCoin;
	private Partner partner;
	private Skill skill;
	private Equipment equipment;

	public ClientInfo getClientInfo()
	{
		return clientInfo;
	}

	public void setClientInfo(ClientInfo clientInfo)
	{
		this.clientInfo = clientInfo;
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	public EventData getEventData()
	{
		return eventData;
	}

	public void setEventData(EventData eventData)
	{
		this.eventData = eventData;
	}

	public PurchaseCoin getPurchaseCoin()
	{
		return purchaseCoin;
	}

	public void setPurchaseCoin(PurchaseCoin purchaseCoin)
	{
		this.purchaseCoin = purchaseCoin;
	}

	public Role getRole()
	{
		return role;
	}

	public void setRole(Role role)
	{
		this.role = role;
	}

	public GameCoin getGameCoin()
	{
		return gameCoin;
	}

	public void setGameCoin(GameCoin gameCoin)
	{
		this.gameCoin = gameCoin;
	}

	public Partner getPartner()
	{
		return partner;
	}

	public void setPartner(Partner partner)
	{
		this.partner = partner;
	}

	public Skill getSkill()
	{
		return skill;
	}

	public void setSkill(Skill skill)
	{
		this.skill = skill;
	}

	public Equipment getEquipment()
	{
		return equipment;
	}

	public void setEquipment(Equipment equipment)
	{
		this.equipment = equipment;
	}
}
