package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * Partner 區段: the values the game reports under "Partner"
 */
public class Partner extends HashMap<String, Object>
{
}
