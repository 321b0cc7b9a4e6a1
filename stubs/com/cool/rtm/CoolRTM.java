package com.cool.rtm;

import android.app.Dialog;

/**
 * Stand-in for the CoolRTM SDK, which can't be had: only the dialog that SDK shows, set by whoever
 * plays that SDK.
 */
public class CoolRTM {
	public static Dialog dialogdd;
}
