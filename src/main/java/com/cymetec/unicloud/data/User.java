package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * User 區段: the values the game reports under "User"
 */
public class User extends HashMap<String, Object>
{
}
