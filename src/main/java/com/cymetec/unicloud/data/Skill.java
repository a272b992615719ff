package com.cymetec.unicloud.data;

import java.util.HashMap;

/**
 * Skill 區段: the values the game reports under "Skill"
 */
public class Skill extends HashMap<String, Object>
{
}
