/*
 * Holds colours as hex strings, which LoginFT turns into colour ints with Color.parseColor for
 * hints, text, error messages and buttons; parseColor throws on a string it cannot read.
 */
package com.cymetec.play168sdk.baseLib;

/**
 * Colours of the login screens, readable on the light cymetec_bg.png.
 */
public class ColorString {
	public static final String Cymetec_header_title_Color = "#1B3A5C";
	public static final String Cymetec_lineImg_Color = "#8FA3B8";
	public static final String Cymetec_Hint_Color = "#5A6470";
	public static final String Cymetec_Text_Color = "#202428";
	public static final String Cymetec_Error_Color = "#B00020";
	public static final String Cymetec_Button_Color = "#1E6EC8";
	public static final String Cymetec_Button_Text_Color = "#FFFFFF";
}
