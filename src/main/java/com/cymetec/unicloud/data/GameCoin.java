package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * GameCoin 區段: the values the game reports under "GameCoin"
 */
public class GameCoin extends HashMap<String, Object>
{
}
