package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * ClientInfo 區段: the values the game reports under "ClientInfo"
 */
public class ClientInfo extends HashMap<String, Object>
{
}
