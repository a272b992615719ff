/*
 * Collects encrypted section strings keyed by section name. The LinkedHashMap keeps the order in
 * which sections were first set, and setting a section again replaces its value without moving it.
 * getFields returns that same map, not a copy.
 */
package com.cymetec.unicloud.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 加密後的區段, by section name
 */
public class EncryptData
{
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public Map<String, String> getFields()
	{
		return fields;
	}

	public void setClientInfo(String value)
	{
		fields.put("ClientInfo", value);
	}

	public void setUser(String value)
	{
		fields.put("User", value);
	}

	public void setEventData(String value)
	{
		fields.put("EventData", value);
	}

	public void setPurchaseCoin(String value)
	{
		fields.put("PurchaseCoin", value);
	}

	public void setRole(String value)
	{
		fields.put("Role", value);
	}

	public void setGameCoin(String value)
	{
		fields.put("GameCoin", value);
	}

	public void setPartner(String value)
	{
		fields.put("Partner", value);
	}

	public void setSkill(String value)
	{
		fields.put("Skill", value);
	}

	public void setEquipment(String value)
	{
		fields.put("Equipment", value);
	}
}
