package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * PurchaseCoin 區段: the values the game reports under "PurchaseCoin"
 */
public class PurchaseCoin extends HashMap<String, Object>
{
}
