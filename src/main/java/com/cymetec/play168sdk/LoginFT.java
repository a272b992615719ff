/*
 * Builds the login screen in code inside one vertical LinearLayout, and switches between a login
 * form and a sign-up form by clearing and refilling that layout. Every button reports to onClick.
 * From there the code posts a member login, a guest play request, or a registration; the
 * registration is sent only after ContractAct returns RESULT_OK. All requests go through send to
 * MainFTA.DNS on the shared Volley queue. On a success code the response handler updates
 * CustomSqlite, hands an SDKResult to MainFTA and then calls the host's finish listener. Whether
 * guestAccount returns null switches the titles, labels and requests between plain mode and bind
 * mode.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.CustomSqlite;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.Util;
import com.cymetec.play168sdk.baseLib.VolleyLab;

import org.json.JSONObject;

/**
 * Member login: log in, sign up (after ContractAct's terms) or play as a guest.
 */
public class LoginFT extends Fragment implements OnClickListener, SdkManagr.OnBackPressedListener {

	/**
	 * These paths are appended to MainFTA.DNS. The action strings go into the request body and, on
	 * success, into the SDKResult.
	 */
	static final String MEMBER_PATH = "/SDK/MemberValidate_V4";
	static final String GUEST_PATH = "/SDK/NowPlaying_V2";
	static final String ACTION_LOGIN = "LOGIN";
	static final String ACTION_REGISTER = "REGISTER";
	static final String ACTION_GUEST = "PLAYNOW";
	/**
	 * onActivityResult matches this code to recognise ContractAct's result.
	 */
	private static final int REQUEST_CONTRACT = 1;

	Multilingual language;
	LoginInfo loginInfo;
	LinearLayout layout;
	/**
	 * The input widgets and buttons are replaced each time a form is built, so onClick compares
	 * the clicked view with whatever the current form last assigned; confirm is only assigned by
	 * the sign-up form.
	 */
	EditText account;
	EditText password;
	EditText confirm;
	CheckBox remember;
	TextView message;
	Button login;
	Button signUp;
	Button play;
	Button confirmRegister;
	Button back;

	/** The stored guest account that a login or sign-up binds, or null. */
	String guestAccount() {
		// Returning null keeps plain mode. LoginBindFT returns the stored guest account instead,
		// which turns on bind mode everywhere guestAccount is checked.
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The arguments must carry the LoginInfo under EXTRA_LOGIN_INFO, because deviceBody reads
		// it for every request.
		loginInfo = (LoginInfo) getArguments().getSerializable(UcubeSDK.EXTRA_LOGIN_INFO);
		language = new Multilingual(MainFTA.languageType);
		layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		// 20 dp, converted to pixels by Util, pads the left and right sides; the top gets half of
		// that.
		int margin = Util.convertDpToPixel(getActivity(), 20);
		layout.setPadding(margin, margin / 2, margin, 0);
		showLoginForm();
		return layout;
	}

	@Override
	public void onDestroy() {
		// Stops MainFTA from routing back presses to this fragment once it is destroyed.
		MainFTA.SetBackPressedListener(null);
		super.onDestroy();
	}

	private void showLoginForm() {
		boolean bind = guestAccount() != null;
		// Clearing first lets the login form replace the sign-up form when doBack or the back
		// button returns here.
		layout.removeAllViews();
		MainFTA.SetChangeTitle(bind ? language.getBIND_LOGIN() : language.getMEMBER_LOGIN());
		// While the login form is shown, back presses are not routed to doBack.
		MainFTA.SetBackPressedListener(null);
		account = field(language.getACCOUNT_HINT(), false);
		password = field(language.getPASSWORD_HINT(), true);
		remember = new CheckBox(getActivity());
		remember.setText(language.getCHECKBOX_TITLE());
		remember.setTextColor(Color.parseColor(ColorString.Cymetec_Text_Color));
		layout.addView(remember);
		// Prefills the account remembered by an earlier successful login and ticks the box, so the
		// account stays remembered on the next login.
		CustomSqlite db = CustomSqlite.newInstance(getActivity());
		db.open();
		String saved = db.GetLoginStatus();
		db.close();
		if (saved != null) {
			account.setText(saved);
			remember.setChecked(true);
		}
		// Views appear in the order they are created: the fields, the checkbox, the message line,
		// then the buttons.
		message = message();
		login = button(bind ? language.getBIND_LOGIN_BTN() : language.getLOGIN());
		signUp = button(bind ? language.getBIND_REGISTER_BTN() : language.getSIGN_UP_MEMBER());
		// Left null when no play button is built, so the play branch in onClick matches nothing.
		// Bind mode always shows the button; plain mode shows it only when EXTRA_SHOW_PLAY_BUTTON
		// is true.
		play = null;
		if (bind) {
			play = button(language.getPLAY_NOW());
		} else if (getArguments().getBoolean(UcubeSDK.EXTRA_SHOW_PLAY_BUTTON)) {
			play = button(language.getPLAY());
		}
	}

	private void showSignUpForm() {
		layout.removeAllViews();
		MainFTA.SetChangeTitle(guestAccount() != null ? language.getBIND_REGISTER() : language.getSIGN_UP());
		// Registering here makes a back press call doBack, which rebuilds the login form instead
		// of leaving the screen.
		MainFTA.SetBackPressedListener(this);
		account = field(language.getACCOUNT_HINT(), false);
		password = field(language.getREGIS_PASSWROD_HINT(), true);
		confirm = field(language.getCONFIRM_PASSWORD(), true);
		TextView terms = new TextView(getActivity());
		terms.setText(language.getCONTRACT_AND_PRIVACY());
		terms.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
		layout.addView(terms);
		message = message();
		confirmRegister = button(language.getCONFIRM_REGISTER());
		back = button(language.getBACK());
	}

	@Override
	public void doBack() {
		// Whatever was typed on the sign-up form is dropped, because showLoginForm builds fresh
		// fields.
		showLoginForm();
	}

	@Override
	public void onClick(View v) {
		// If the check fails, the reason stays in the message line and nothing is sent.
		if (v == login && filled(false)) {
			post(ACTION_LOGIN, language.getLOGGING_IN());
		} else if (v == signUp) {
			showSignUpForm();
		} else if (v == play) {
			// Bind mode posts the stored guest account at once. Plain mode first asks for
			// confirmation and then posts an empty account; in both cases postGuest stores
			// whichever account the server returns.
			if (guestAccount() != null) {
				postGuest(guestAccount());
			} else {
				new AlertDialog.Builder(getActivity()).setMessage(language.getALERT_DIALOG_HINT())
						.setPositiveButton(language.getDIALOG_YES(), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								postGuest("");
							}
						}).setNegativeButton(language.getDIALOG_NO(), null).show();
			}
		} else if (v == confirmRegister && filled(true)) {
			// The terms screen receives the language as a string. The registration itself waits
			// for onActivityResult.
			Intent intent = new Intent(getActivity(), ContractAct.class);
			intent.putExtra("languageType", String.valueOf(MainFTA.languageType));
			startActivityForResult(intent, REQUEST_CONTRACT);
		} else if (v == back) {
			showLoginForm();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an accepted contract posts the registration, using the values still in the sign-up
		// fields. A cancel leaves the form as it was.
		if (requestCode == REQUEST_CONTRACT && resultCode == Activity.RESULT_OK) {
			post(ACTION_REGISTER, language.getSIGNING());
		}
	}

	/** Checks the blanks (and on sign-up the confirmation), showing what is wrong. */
	private boolean filled(boolean signingUp) {
		// The account is trimmed but the password is not, so a password of only spaces counts as
		// filled. The checks run in order and the first hit wins: an empty account together with
		// an empty password gives the combined message rather than two separate ones.
		boolean noAccount = account.getText().toString().trim().length() == 0;
		boolean noPassword = password.getText().length() == 0;
		String error = null;
		if (noAccount && noPassword) {
			error = language.getACCOUNT_AND_PASSWORD_BLANK();
		} else if (noAccount) {
			error = language.getACCOUNT_BLANK();
		} else if (noPassword) {
			error = language.getPASSWORD_BLANK();
		} else if (signingUp && confirm.getText().length() == 0) {
			error = language.getCONFIRM_PASSWORD_BLANK();
		} else if (signingUp && !confirm.getText().toString().equals(password.getText().toString())) {
			error = language.getPASSWORD_NOT_SAME();
		}
		// A null error clears any earlier message.
		message.setText(error);
		return error == null;
	}

	private void post(final String action, String progress) {
		// Read before sending, so ticking the box while the request is in flight has no effect. A
		// registration neither saves nor clears the remembered account.
		final boolean keep = ACTION_LOGIN.equals(action) && remember.isChecked();
		// The same trimmed account is sent and, if remembered, saved, so the prefill matches what
		// the server accepted.
		final String member = account.getText().toString().trim();
		JSONObject body = deviceBody();
		try {
			body.put(Util.REQUEST_BODY_ACCOUNT, member);
			body.put(Util.REQUEST_BODY_PASSWORD, password.getText().toString());
			body.put(Util.REQUEST_BODY_ACTION, action);
			// In bind mode the stored guest account is also sent, under the Data field.
			if (guestAccount() != null) {
				body.put(Util.REQUEST_BODY_DATA, guestAccount());
			}
		} catch (Exception e) {
		}
		// This text stays until the response handler or the error handler overwrites it.
		message.setText(progress);
		// Login and registration use the same path but different Volley tags.
		send(MEMBER_PATH, body, ACTION_LOGIN.equals(action) ? Util.Login_MemberValidate_V4_JSONObjectRequest
				: Util.Register_MemberValidate_V4_JSONObjectRequest, new Response.Listener<JSONObject>() {
					public void onResponse(JSONObject response) {
						// The reply can arrive after the fragment is detached, when getActivity
						// would return null; in that case the reply is dropped.
						if (isAdded() && succeeded(response)) {
							CustomSqlite db = CustomSqlite.newInstance(getActivity());
							db.open();
							if (keep) {
								db.SaveLoginStatus(member);
							} else if (ACTION_LOGIN.equals(action)) {
								db.DeleteLoginStatus();
							}
							// After a successful bind, both guest tables are emptied, so
							// CheckGameAccount no longer finds a guest.
							if (guestAccount() != null) {
								db.DeletePlayNow();
								db.DeletePlayNow_1_4();
							}
							db.close();
							finish(response, action);
						}
					}
				});
	}

	private void postGuest(String guest) {
		JSONObject body = deviceBody();
		try {
			// An empty account comes from the confirmed plain-mode dialog; bind mode sends the
			// stored account.
			body.put(Util.REQUEST_BODY_ACCOUNT, guest);
		} catch (Exception e) {
		}
		message.setText(language.getPROCESSING());
		send(GUEST_PATH, body, Util.NowPlaying_V2_JSONObjectRequest, new Response.Listener<JSONObject>() {
			public void onResponse(JSONObject response) {
				if (isAdded() && succeeded(response)) {
					CustomSqlite db = CustomSqlite.newInstance(getActivity());
					db.open();
					// Stores the account from the reply, not the one that was sent. optString
					// gives an empty string when the key is missing.
					db.SavePlayNow(response.optString(Util.REQUEST_BODY_ACCOUNT));
					db.close();
					finish(response, ACTION_GUEST);
				}
			}
		});
	}

	private JSONObject deviceBody() {
		JSONObject body = new JSONObject();
		try {
			body.put(Util.REQUEST_BODY_GAMEID, loginInfo.getGAME());
			body.put(Util.REQUEST_BODY_MAC_ID, loginInfo.getMacID());
			body.put(Util.REQUEST_BODY_IMEI_ID, loginInfo.getIMEI());
			body.put(Util.REQUEST_BODY_IP, loginInfo.getIP());
			// Seconds since the epoch as text; for example, 12345678 ms becomes "12345".
			body.put(Util.REQUEST_BODY_TIME, String.valueOf(System.currentTimeMillis() / 1000));
			body.put(Util.REQUEST_BODY_LOCALIZATIONTYPE, String.valueOf(MainFTA.languageType));
		} catch (Exception e) {
		}
		return body;
	}

	private void send(String path, JSONObject body, String tag, Response.Listener<JSONObject> listener) {
		// Any network or HTTP failure shows the internet error text and changes nothing else.
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, MainFTA.DNS + path, body, listener,
				new Response.ErrorListener() {
					public void onErrorResponse(VolleyError error) {
						message.setText(language.getInternet_ERROR());
					}
				});
		// The tag lets requests of one kind be cancelled together through Volley's cancelAll.
		VolleyLab.getInstance(getActivity()).addToRequestQueue(request, tag);
	}

	/** Whether the server answered success; else shows the error code's text. */
	private boolean succeeded(JSONObject response) {
		// A missing code key yields an empty string, which fails the comparison and leads to the
		// error-text lookup.
		String code = response.optString(Util.RESPONSE_JSON__CODE_KEY);
		if (Util.RESPONSE_JSON_RESULT_000.equals(code)) {
			return true;
		}
		message.setText(language.getERROR_MESSAGE() + " " + errorText(code));
		return false;
	}

	private String errorText(String code) {
		if ("E001".equals(code)) return language.getERROR_MESSAGE_E001();
		if ("E002".equals(code)) return language.getERROR_MESSAGE_E002();
		if ("E003".equals(code)) return language.getERROR_MESSAGE_E003();
		if ("E004".equals(code)) return language.getERROR_MESSAGE_E004();
		if ("E005".equals(code)) return language.getERROR_MESSAGE_E005();
		if ("E006".equals(code)) return language.getERROR_MESSAGE_E006();
		if ("E007".equals(code)) return language.getERROR_MESSAGE_E007();
		if ("E008".equals(code)) return language.getERROR_MESSAGE_E008();
		if ("E009".equals(code)) return language.getERROR_MESSAGE_E009();
		if ("E011".equals(code)) return language.getERROR_MESSAGE_E011();
		// Any other code, including an empty one, gets E010's text.
		return language.getERROR_MESSAGE_E010();
	}

	private void finish(JSONObject response, String action) {
		// The status 200 is fixed. The code and session come from the reply, and action tells the
		// host whether this was a login, a registration or guest play.
		MainFTA.setLoginResultData(new SDKResult(200, response.optString(Util.RESPONSE_JSON__CODE_KEY),
				response.optString(Util.REQUEST_BODY_UCBSESSION), action));
		// MainFTA's listener must be set before any request succeeds.
		MainFTA.getListener().SdkFinish();
	}

	private EditText field(String hint, boolean secret) {
		EditText text = new EditText(getActivity());
		text.setHint(hint);
		text.setHintTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
		text.setTextColor(Color.parseColor(ColorString.Cymetec_Text_Color));
		text.setSingleLine(true);
		if (secret) {
			// Masks the typed characters in the password and confirmation fields.
			text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		layout.addView(text);
		return text;
	}

	private TextView message() {
		TextView text = new TextView(getActivity());
		text.setTextColor(Color.parseColor(ColorString.Cymetec_Error_Color));
		layout.addView(text);
		return text;
	}

	private Button button(String label) {
		Button button = new Button(getActivity());
		button.setText(label);
		button.setTextColor(Color.parseColor(ColorString.Cymetec_Button_Text_Color));
		button.setBackgroundColor(Color.parseColor(ColorString.Cymetec_Button_Color));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, Util.convertDpToPixel(getActivity(), 8), 0, 0);
		button.setLayoutParams(params);
		// Every button shares this fragment as its listener, and onClick tells them apart by
		// reference.
		button.setOnClickListener(this);
		layout.addView(button);
		return button;
	}
}
