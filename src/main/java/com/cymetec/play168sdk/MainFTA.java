/*
 * Hosts the SDK login screen: it builds a scrollable layout in code, in a larger variant for
 * tablets, picks a working server base URL, and then places a login fragment into a container in
 * the middle of that layout. At startup it reads the stored base URL and a saved game account from
 * local storage. When the area-code check passes, it downloads a domain list and probes each
 * domain off the UI thread, storing the first one that answers 200. The layout stays hidden until
 * probing ends or is skipped. Static fields share state with other classes: the chosen base URL,
 * the saved account, the login result returned on finish, and the header title view.
 */
package com.cymetec.play168sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.cymetec.play168sdk.baseLib.AreaData;
import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.CustomSqlite;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.Util;
import com.cymetec.play168sdk.baseLib.VolleyLab;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own finish, async-result and DNS-check callback, so the static listener
 * below can point at the running instance.
 */
public class MainFTA extends FragmentActivity implements SdkManagr.FinishListener,
		SdkManagr.AsyncListener, SdkManagr.CheckDNSListener {

	private static final String TAG = MainFTA.class.getSimpleName();
	// ===========================================================
	// Constants
	// ===========================================================
	private final static String Cymetec_SharedPreferences_NAME = "Cymetec_Data";
	/**
	 * Key under which the chosen base URL is kept in the preferences file named above.
	 */
	private final static String Cymetec_SharedPreferences_DNS_NAME = "DNS";

	/**
	 * Base URL, scheme plus host, of the server in use. onCreate sets it from preferences, and
	 * CheckDNSComplete replaces it once probing ends.
	 */
	public static String DNS = null;
	/**
	 * Holds a JSON array of objects with a "domain" field, which onCreate probes in order.
	 */
	private static final String DOMAIN_NAME_LIST = "http://edge.cdn.example/sdk/dnlist/domain.json";
	/**
	 * Fallback server, used when no listed domain answers 200.
	 */
	private static final String PLAY168 = "http://sdk.portal.example";
	/**
	 * Path appended to each candidate host to form the status probe URL.
	 */
	private static final String CheckServerStatus_URL = "/SDK/CheckServerStatus.html";

	/**
	 * Action stamped onto the login info in onCreate.
	 */
	private final static String Cymetec_ACTION_Login = "LOGIN";
	/**
	 * Status string passed to CheckDNSComplete when a probe succeeds. Failures pass the probe's
	 * own code or "400" instead.
	 */
	private final static String Cymetec_HttpPost_STATUS_OK = "200";

	// From Intent
	public static int languageType = 1;
	/**
	 * Login parameters read from the launching intent. The intent must carry EXTRA_LOGIN_INFO,
	 * because onCreate uses it at once.
	 */
	private LoginInfo loginInfo = null;

	/**
	 * Container that receives the login fragment. It is static, so it refers to the views of the
	 * most recently created instance.
	 */
	private static LinearLayout ChangeLayout;
	/**
	 * Support fragment manager whose back stack onBackPressed and ResetFM work on.
	 */
	private FragmentManager fm;
	private FragmentTransaction ft;
	private Fragment details;

	/**
	 * Optional handler that takes over Back once the fragment back stack is empty. It is static,
	 * so it stays set across instances until replaced.
	 */
	private static SdkManagr.OnBackPressedListener backpresseslistener;
	/**
	 * Static so that SetChangeTitle can change it from elsewhere. It exists only after an initView
	 * method has run.
	 */
	private static TextView headerTitle;
	private TextView footerTitle;
	private ImageView lineImg;
	private ScrollView scrollview;

	private Multilingual language;
	private static SdkManagr.FinishListener listener;

	/**
	 * Result attached to the activity result in myFinish. Null means the caller gets no data.
	 */
	private static SDKResult loginResult = null;
	/**
	 * Saved game account read in onCreate. Its isExist flag decides which login fragment is shown.
	 */
	public static CustomSqlite.PlayNowResult playnowData = null;

	public static boolean hasLoaded_DNS = false;

	/**
	 * Set true in onCreate when Util reports a tablet whose physical screen size is at least 6.5.
	 */
	public static boolean isTablet = false;
	public String Country = "";

	private int ScreenWidth;
	private int ScreenHeight;
	/**
	 * True when the screen was taller than wide at startup. The initView methods use it to choose
	 * margins.
	 */
	private boolean isportrait = true;

	/**
	 * Exposes this activity, stored in onCreate, as a FinishListener so other classes can end the
	 * login flow.
	 */
	public static SdkManagr.FinishListener getListener() {
		return listener;
	}

	public static void SetBackPressedListener(
			SdkManagr.OnBackPressedListener backpresseslistener) {
		MainFTA.backpresseslistener = backpresseslistener;
	}

	/**
	 * Works only after an initView method has created headerTitle.
	 */
	public static void SetChangeTitle(String str) {
		headerTitle.setText(str);
	}

	/**
	 * myFinish later sends this stored result back to the caller.
	 */
	public static void setLoginResultData(SDKResult result) {
		loginResult = result;
	}

	/**
	 * Records the chosen base URL at once, on whatever thread calls it; the probe thread is one
	 * such caller. It then shows the login screen on the UI thread.
	 */
	@Override
	public void CheckDNSComplete(String httpstatus, String result, String DNS) {
		MainFTA.DNS = DNS;
		runOnUiThread(new Runnable() {
			public void run() {
				// A screen that was closed while the domains were probed has nothing to show
				try {
					showLoginFT();
					scrollview.setVisibility(View.VISIBLE);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void DoSyncResult(String result) {
		Log.e("httpResponse", result);
		try {
			String[] info = result.split("@@@");
			if (info[0].equals("200")) {

				JSONArray array = new JSONArray(info[1]);
				AreaData[] list = new AreaData[array.length()];

				for (int i = 0; i < array.length(); i++) {
					JSONObject jsobj = new JSONObject(array.getString(i));
					AreaData item = new AreaData();

					item.setChineseName(jsobj.optString("ChineseName"));
					item.setEnglishName(jsobj.optString("EnglishName"));
					item.setCountryCode(jsobj.optString("CountryCode"));
					item.setAlphaCode(jsobj.optString("AlphaCode"));
					list[i] = item;
				}

				// The whole area list is written in a single open, insert, close pass.
				CustomSqlite customSqlite = CustomSqlite.newInstance(this);
				customSqlite.open();

				customSqlite.InsertAreaCode(list);
				customSqlite.close();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		scrollview.setVisibility(View.VISIBLE);
		showLoginFT();
	}

	@Override
	public int getRequestedOrientation() {
		return super.getRequestedOrientation();
	}

	/**
	 * Last orientation seen. It is seeded from the intent's Orientation extra and compared in
	 * onConfigurationChanged.
	 */
	private int oldOrientation = 0;

	/**
	 * Builds the phone layout inside a hidden scroll view, as a vertical stack: logo, header
	 * title, divider, fragment container, divider, footer. It needs language set first and must
	 * run before showLoginFT, which looks up the container.
	 */
	private void initView_PHONE() {

		// -----------------------------------------------------
		// scrollview
		scrollview = new ScrollView(this);

		LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		scrollview.setLayoutParams(params0);

		// Versions up to the Jelly Bean constant use the deprecated setter; newer versions use
		// setBackground.
		if (Util.getSDKVersion() <= Util.Build_VERSION_CODES_JELLY_BEAN) {
			scrollview.setBackgroundDrawable(Util.getDeawable(this,
					"cymetec_bg.png"));
		} else {
			scrollview.setBackground(Util.getDeawable(this, "cymetec_bg.png"));
		}

		// Hidden until a domain check ends or is skipped, so an empty container is never shown.
		scrollview.setVisibility(View.GONE);

		// -----------------------------------------------------
		// mainlayout
		LinearLayout mainlayout = new LinearLayout(this);
		mainlayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams paramsSubLayout1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsSubLayout1.gravity = Gravity.CENTER_HORIZONTAL;

		mainlayout.setLayoutParams(paramsSubLayout1);

		scrollview.addView(mainlayout);

		// -----------------------------------------------------
		// LogoImg
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				Util.convertDpToPixel(this, 180),
				Util.convertDpToPixel(this, 90));
		params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

		params1.setMargins(0, Util.convertDpToPixel(this, 15), 0, 0);

		ImageView Logo = new ImageView(this);
		Logo.setLayoutParams(params1);
		Logo.setImageDrawable(Util.getDeawable(this, "cymetec_logo.png"));
		Logo.setScaleType(ImageView.ScaleType.FIT_START);

		mainlayout.addView(Logo);

		// -----------------------------------------------------
		// headerTitle
		headerTitle = new TextView(this);
		headerTitle.setText(language.getMEMBER_LOGIN());
		headerTitle.setTextSize(20);
		headerTitle.setTextColor(Color
				.parseColor(ColorString.Cymetec_header_title_Color));
		headerTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);

		headerTitle.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		mainlayout.addView(headerTitle);

		// -----------------------------------------------------
		// lineImg
		LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Util.convertDpToPixel(this, 1));
		// Landscape gets wider side margins, 120dp against 20dp, so the divider lines up with the
		// inset content.
		if (!isportrait) {
			paramsImg.setMargins(Util.convertDpToPixel(this, 120),
					Util.convertDpToPixel(this, 5),
					Util.convertDpToPixel(this, 120), 0);
		} else {
			paramsImg.setMargins(Util.convertDpToPixel(this, 20),
					Util.convertDpToPixel(this, 5),
					Util.convertDpToPixel(this, 20), 0);
		}

		lineImg = new ImageView(this);
		lineImg.setLayoutParams(paramsImg);
		lineImg.setBackgroundColor(Color
				.parseColor(ColorString.Cymetec_lineImg_Color));
		mainlayout.addView(lineImg);

		// -----------------------------------------------------
		// Fragment
		LinearLayout.LayoutParams params11;
		// In landscape the fragment container is inset 100dp on each side; portrait uses the full
		// width.
		if (!isportrait) {
			params11 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params11.setMargins(
					Util.convertDpToPixel(this, 100), 0,
					Util.convertDpToPixel(this, 100), 0);
		} else {
			params11 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		ChangeLayout = new LinearLayout(this);
		ChangeLayout.setLayoutParams(params11);
		ChangeLayout.setOrientation(LinearLayout.VERTICAL);
		// This fixed id lets showLoginFT find and replace the fragment in this container. The
		// tablet layout uses the same id.
		ChangeLayout.setId(123);

		mainlayout.addView(ChangeLayout);

		// -----------------------------------------------------
		// lineImg
		paramsImg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Util.convertDpToPixel(this, 1));
		if (!isportrait) {
			paramsImg.setMargins(Util.convertDpToPixel(this, 120),
					Util.convertDpToPixel(this, 5),
					Util.convertDpToPixel(this, 120), 0);
		} else {
			paramsImg.setMargins(Util.convertDpToPixel(this, 20),
					Util.convertDpToPixel(this, 5),
					Util.convertDpToPixel(this, 20), 0);
		}

		lineImg = new ImageView(this);
		lineImg.setLayoutParams(paramsImg);
		lineImg.setBackgroundColor(Color
				.parseColor(ColorString.Cymetec_lineImg_Color));
		mainlayout.addView(lineImg);

		// -----------------------------------------------------
		// footerTitle
		LinearLayout.LayoutParams paramsImg1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		paramsImg1.setMargins(Util.convertDpToPixel(this, 20),
				Util.convertDpToPixel(this, 15),
				Util.convertDpToPixel(this, 20),
				Util.convertDpToPixel(this, 15));

		footerTitle = new TextView(this);
		footerTitle.setLayoutParams(paramsImg1);
		footerTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		// Footer shows the localized title followed by a fixed version label.
		footerTitle.setText(language.getFOOTER_TITLE() + " v2.2.4");
		footerTitle
				.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));

		mainlayout.addView(footerTitle);

		setContentView(scrollview);

	}

	/**
	 * Tablet variant of initView_PHONE, with the same view order and container id but a larger
	 * logo, text and margins.
	 */
	private void initView_Tablet() {
		// -----------------------------------------------------
		// scrollview
		scrollview = new ScrollView(this);

		LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		scrollview.setLayoutParams(params0);

		if (Util.getSDKVersion() <= Util.Build_VERSION_CODES_JELLY_BEAN) {
			scrollview.setBackgroundDrawable(Util.getDeawable(this,
					"cymetec_bg.png"));
		} else {
			scrollview.setBackground(Util.getDeawable(this, "cymetec_bg.png"));
		}

		scrollview.setVisibility(View.GONE);

		// -----------------------------------------------------
		// mainlayout
		LinearLayout mainlayout = new LinearLayout(this);
		mainlayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams paramsSubLayout1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsSubLayout1.gravity = Gravity.CENTER_HORIZONTAL;

		mainlayout.setLayoutParams(paramsSubLayout1);

		scrollview.addView(mainlayout);

		// -----------------------------------------------------
		// LogoImg
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				Util.convertDpToPixel(this, 270),
				Util.convertDpToPixel(this, 135));
		params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

		ImageView Logo = new ImageView(this);
		Logo.setLayoutParams(params1);
		Logo.setImageDrawable(Util.getDeawable(this, "cymetec_logo.png"));
		Logo.setScaleType(ImageView.ScaleType.FIT_CENTER);

		mainlayout.addView(Logo);

		// -----------------------------------------------------
		// headerTitle
		headerTitle = new TextView(this);
		headerTitle.setText(language.getMEMBER_LOGIN());
		headerTitle.setTextSize(30);
		headerTitle.setTextColor(Color
				.parseColor(ColorString.Cymetec_header_title_Color));
		headerTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		headerTitle.setPadding(0, 0, 0, Util.convertDpToPixel(this, 15));

		headerTitle.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		mainlayout.addView(headerTitle);

		// -----------------------------------------------------
		// lineImg
		LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Util.convertDpToPixel(this, 1));
		// Tablet dividers use 280dp side insets in landscape and 80dp in portrait.
		if (!isportrait) {
			paramsImg.setMargins(Util.convertDpToPixel(this, 280),
					Util.convertDpToPixel(this, 20),
					Util.convertDpToPixel(this, 280), 0);
		} else {
			paramsImg.setMargins(Util.convertDpToPixel(this, 80),
					Util.convertDpToPixel(this, 15),
					Util.convertDpToPixel(this, 80), 0);
		}

		lineImg = new ImageView(this);
		lineImg.setLayoutParams(paramsImg);
		lineImg.setBackgroundColor(Color
				.parseColor(ColorString.Cymetec_lineImg_Color));
		mainlayout.addView(lineImg);

		// -----------------------------------------------------
		// Fragment
		LinearLayout.LayoutParams params11;
		if (!isportrait) {
			params11 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params11.setMargins(Util.convertDpToPixel(this, 200), 0,
					Util.convertDpToPixel(this, 200), 0);
		} else {
			params11 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		ChangeLayout = new LinearLayout(this);
		ChangeLayout.setLayoutParams(params11);
		ChangeLayout.setOrientation(LinearLayout.VERTICAL);
		ChangeLayout.setId(123);

		mainlayout.addView(ChangeLayout);

		// -----------------------------------------------------
		// lineImg
		paramsImg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Util.convertDpToPixel(this, 1));
		if (!isportrait) {
			paramsImg.setMargins(Util.convertDpToPixel(this, 280),
					Util.convertDpToPixel(this, 40),
					Util.convertDpToPixel(this, 280), 0);
		} else {
			paramsImg.setMargins(Util.convertDpToPixel(this, 80),
					Util.convertDpToPixel(this, 15),
					Util.convertDpToPixel(this, 80), 0);
		}

		lineImg = new ImageView(this);
		lineImg.setLayoutParams(paramsImg);
		lineImg.setBackgroundColor(Color
				.parseColor(ColorString.Cymetec_lineImg_Color));
		mainlayout.addView(lineImg);

		// -----------------------------------------------------
		// footerTitle
		LinearLayout.LayoutParams paramsImg1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		paramsImg1.setMargins(Util.convertDpToPixel(this, 80),
				Util.convertDpToPixel(this, 20),
				Util.convertDpToPixel(this, 80),
				Util.convertDpToPixel(this, 20));

		footerTitle = new TextView(this);
		footerTitle.setLayoutParams(paramsImg1);
		footerTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		footerTitle.setTextSize(20);
		footerTitle.setText(language.getFOOTER_TITLE() + " v2.2.4");
		footerTitle
				.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));

		mainlayout.addView(footerTitle);

		setContentView(scrollview);

	}

	/**
	 * Returns RESULT_OK with the stored login result when one was set. Otherwise it finishes
	 * without setting a result, so the caller gets the platform default.
	 */
	private void myFinish() {

		if (loginResult != null) {
			Intent i = new Intent();
			i.putExtra("com.cymetec.LoginSDK.LoginResult", loginResult);
			setResult(RESULT_OK, i);
		}
		finish();
	}

	/**
	 * Back pops a fragment first. With an empty stack it goes to a registered handler, and only
	 * when there is none does it close the activity.
	 */
	@Override
	public void onBackPressed() {
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStack();
		} else {
			if (backpresseslistener != null) {
				backpresseslistener.doBack();
			} else {
				myFinish();
			}
		}

	}

	/**
	 * Locks the requested orientation to the one the device has just turned to, and remembers it
	 * so that repeat callbacks with the same value do nothing.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (oldOrientation != newConfig.orientation) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}

			oldOrientation = newConfig.orientation;
		}
	}

	/**
	 * Order matters here: window features before content, language before the views, the views
	 * before any showLoginFT call, and the saved account before the fragment choice.
	 */
	@TargetApi(Util.Build_VERSION_CODES_KITKAT)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView, which the initView methods call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// On KitKat and later the status and navigation bars are made translucent.
		if (Util.getSDKVersion() >= Util.Build_VERSION_CODES_KITKAT) {
			Window window = getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		// When present, the Orientation extra is applied as the requested orientation and also
		// seeds oldOrientation.
		if (getIntent() != null) {
			boolean hasOrientation = getIntent().hasExtra("Orientation");
			if (hasOrientation) {
				oldOrientation = getIntent().getIntExtra("Orientation", 0);
				setRequestedOrientation(oldOrientation);
			}
		}

		// Static fields survive between launches in the same process, so they are cleared for each
		// new screen.
		playnowData = null;
		loginResult = null;
		hasLoaded_DNS = false;

		// Screen size decides isportrait. For example, 1080 by 1920 gives portrait, while equal
		// width and height counts as landscape.
		if (Util.getSDKVersion() >= Util.Build_VERSION_CODES_HONEYCOMB_MR2) {
			this.ScreenWidth = Util.getScreenWidth(this);
			this.ScreenHeight = Util.getScreenHeight(this);
		} else {
			this.ScreenWidth = Util.getScreenWidth();
			this.ScreenHeight = Util.getScreenHeight();
		}

		if (ScreenHeight > ScreenWidth) {
			isportrait = true;
		} else {
			isportrait = false;
		}

		listener = this;

		fm = getSupportFragmentManager();

		loginInfo = (LoginInfo) getIntent().getSerializableExtra(
				UcubeSDK.EXTRA_LOGIN_INFO);

		// The language value must be a numeric string. It picks the Multilingual texts the layouts
		// use.
		languageType = Integer.parseInt(loginInfo.getLanguage());
		language = new Multilingual(languageType);

		loginInfo.setAction(Cymetec_ACTION_Login);

		hasLoaded_DNS = false;

		if (Util.isTablet(this) && Util.getScreenPhysicalSize(this) >= 6.5) {
			isTablet = true;
			initView_Tablet();
		} else {
			initView_PHONE();
		}

		CustomSqlite customSqlite = CustomSqlite.newInstance(this);
		customSqlite.open();
		// The saved account must be read before showLoginFT, which reads its isExist flag to
		// choose a fragment.
		playnowData = customSqlite.CheckGameAccount();

		SharedPreferences prefs = this.getSharedPreferences(
				Cymetec_SharedPreferences_NAME, Context.MODE_PRIVATE);
		// Last stored base URL, or an empty string before any successful probe.
		DNS = prefs.getString(Cymetec_SharedPreferences_DNS_NAME, "");

		// When this check returns true, the domain list is fetched and probed before the login
		// screen appears. Otherwise the stored URL is kept and the login screen shows at once.
		if (customSqlite.CheckAreaCodeEXISTS()) {
			// Marks any cached copy of the list as fully expired so the request fetches a fresh
			// list.
			VolleyLab.getInstance(this).getRequestQueue().getCache()
					.invalidate(DOMAIN_NAME_LIST, true);
			JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
					Request.Method.GET, DOMAIN_NAME_LIST, (JSONArray) null,
					new Response.Listener<JSONArray>() {
						@Override
						public void onResponse(final JSONArray jsonArray) {
							// The probes block, so they run off the UI thread; CheckDNSComplete returns to it
							new Thread(new Runnable() { public void run() {
							if (jsonArray != null) {
								int responseCode = 0;
								try {
									StringBuffer stringBuffer = new StringBuffer();
									String domain = null;
									int length = jsonArray.length();
									if (length > 0) {
										// Probe each listed domain, then fall back to the default server
										for (int d = 0; d < length; d++) {
											stringBuffer.delete(0, stringBuffer.length());
											domain = jsonArray.getJSONObject(d)
													.getString("domain");
											stringBuffer.append("http://")
													.append(domain)
													.append(CheckServerStatus_URL);
											
											responseCode = Util
													.getDomainResponseCode(stringBuffer
															.toString());
											// The first domain that answers 200 wins, and later
											// domains are not probed.
											if(responseCode == 200) {
												isGet = true;
												break;
											}
										}
									}
									if(!isGet) {
										responseCode = Util
												.getDomainResponseCode(PLAY168
														+ CheckServerStatus_URL);
										if(responseCode == 200) {
											isGet = true;
											domain = PLAY168.substring("http://".length());
										}
									}
									

									// commit writes the preference synchronously on this probe
									// thread, before the callback runs, so the next launch reads
									// the new URL.
									if (isGet && responseCode == 200) {
										SharedPreferences prefs = MainFTA.this.getSharedPreferences(
												Cymetec_SharedPreferences_NAME,
												Context.MODE_PRIVATE);
										prefs.edit()
												.putString(
														Cymetec_SharedPreferences_DNS_NAME,
														"http://" + domain)
												.commit();

										CheckDNSComplete(Cymetec_HttpPost_STATUS_OK, "",
												"http://" + domain);
									} else {
										// When nothing answered 200, the last probe code is
										// reported and the fallback server is used.
										CheckDNSComplete(responseCode+"", "", PLAY168);
									}
								} catch (Exception e) {
									e.printStackTrace();
									// A malformed list entry or a thrown probe ends the whole
									// search with status "400" and the fallback server.
									CheckDNSComplete("400", "", PLAY168);
								}
							}
							}}).start();
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							// A failure of the list request itself also falls back to the default
							// server.
							if (volleyError != null) {
								CheckDNSComplete("400", "", PLAY168);
							}
						}
					});
			VolleyLab.getInstance(this).addToRequestQueue(jsonArrayRequest,
					"Domain_Name_List_JSONObjectRequest");
		} else {
			showLoginFT();
			scrollview.setVisibility(View.VISIBLE);
		}

		// The database closes here while the request may still be pending; the probe callbacks do
		// not touch this instance.
		customSqlite.close();
	}
	
	/**
	 * Set by the probe thread when a server answers 200, and read after the loop to decide whether
	 * to try the fallback.
	 */
	private boolean isGet = false;
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Pops each entry that was present at the start, by its id and inclusive. popBackStack is
	 * asynchronous, so the stack empties once pending transactions run.
	 */
	public void ResetFM() {
		final int count = fm.getBackStackEntryCount();
		for (int i = 0; i < count; ++i) {
			final int backStackId = fm.getBackStackEntryAt(i).getId();
			fm.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	/**
	 * Called through the FinishListener interface to close the screen with any stored result.
	 */
	@Override
	public void SdkFinish() {
		myFinish();
	}

	public void SetCountryCode(String str) {
		Country = str;
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		super.setRequestedOrientation(requestedOrientation);
	}

	/**
	 * Chooses the fragment from the saved account: the bind screen when an account exists, the
	 * plain login otherwise. Each call replaces whatever the container holds and passes the
	 * launching intent's extras as the fragment arguments.
	 */
	private void showLoginFT() {
		details = getSupportFragmentManager().findFragmentById(
				ChangeLayout.getId());
		if (playnowData.isExist) {
			details = new LoginBindFT();
		} else {
			details = new LoginFT();
		}
		details.setArguments(getIntent().getExtras());

		fm = null;
		fm = getSupportFragmentManager();
		ft = fm.beginTransaction();

		ft.replace(ChangeLayout.getId(), details);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		// The domain check may end while the screen is stopped; the login then shows on its return
		ft.commitAllowingStateLoss();

	}

}
