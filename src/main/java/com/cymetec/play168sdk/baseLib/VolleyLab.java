/*
 * Keeps one instance tied to the application context and creates its RequestQueue the first time
 * it is needed. stopRequestQueue stops the queue and drops it, so the next getRequestQueue builds
 * a fresh one.
 */
package com.cymetec.play168sdk.baseLib;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue; a stopped queue starts again when it is next used.
 */
public class VolleyLab {
	private static VolleyLab instance;
	private final Context context;
	private RequestQueue requestQueue;

	private VolleyLab(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized VolleyLab getInstance(Context context) {
		// A different application context replaces the instance, and with it the queue reference.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new VolleyLab(context);
		}
		return instance;
	}

	public synchronized RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);
		}
		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> request, String tag) {
		// The tag groups requests so they can be cancelled by tag.
		request.setTag(tag);
		getRequestQueue().add(request);
	}

	public synchronized void stopRequestQueue() {
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
	}
}
