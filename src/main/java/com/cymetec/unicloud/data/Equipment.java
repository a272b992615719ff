package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * Equipment 區段: the values the game reports under "Equipment"
 */
public class Equipment extends HashMap<String, Object>
{
}
