package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * Role 區段: the values the game reports under "Role"
 */
public class Role extends HashMap<String, Object>
{
}
