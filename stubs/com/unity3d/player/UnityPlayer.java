// Stand-in for the Unity engine's UnityPlayer: the engine is not rebuilt here. It keeps the
// current activity and records each message the plug-ins send to the game's C# side.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Every message sent to Unity, as "gameObject / method / message", oldest first. */
    public static final List<String> messages = new ArrayList<String>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Records only; no Unity scene receives it.
        String line = gameObject + " / " + method + " / " + message;
        System.out.println("UnitySendMessage: " + line);
        synchronized (messages) {
            messages.add(line);
        }
    }
}
