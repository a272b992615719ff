package com.cymetec.sdk.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("SetJavaScriptEnabled")
public class PaymentsActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	private static final AtomicInteger idCounter = new AtomicInteger(1);
	
	public static final String EXTRA_KEY_PAYMENTINFO = "com.cymetec.sdk.paymentinfo";
	public static final String EXTRA_KEY_ORDER_ID = "com.cymetec.sdk.orderid";
	public static final String EXTRA_KEY_TRANSACTION_ID = "com.cymetec.sdk.transactionid";
	public static final String EXTRA_KEY_ITEM_CHANGE = "com.cymetec.sdk.itemchange";
	public static final String EXTRA_KEY_PAY_NAME ="com.cymetec.sdk.payname";
	public static final String EXTRA_KEY_AMOUNT ="com.cymetec.sdk.amount";
	public static final String EXTRA_KEY_PAYMENTID ="com.cymetec.sdk.paymentid";
	public static final String EXTRA_KEY_ORIENTATION ="com.cymetec.sdk.orientation";
	public static final String LOG_TAG = "CymetecSDK";
	public static final String TAG = PaymentsActivity.class.getSimpleName();
	public static final int PAY_REQUEST_CODE = 999;
	
	/**
	 * Compared with PaymentInfo.getProductionMode. STAGE selects the sandbox page and key and
	 * turns on the lifecycle logging; above KitKat it also enables WebView debugging.
	 */
	public static final int STAGE = 0;
	public static final int PRODUCTION = 1;
	
	PaymentInfo paymentInfo;
	private RelativeLayout layout=null;
	private WebView webView = null;
	private int productionMode = STAGE;
	private String orderTag = null;
	private boolean pending = false;
	private String itemName =null;
	/**
	 * 0 until the first page finishes, 1 after the log call has been injected, and 2 once
	 * shouldOverrideUrlLoading has seen a completion URL.
	 */
	private int state = 0;
	private double amount = 0.0;
	private boolean ready = false;
	int dialogTheme = 0;
	private int closeButtonId = 0;
	private int orientation = Configuration.ORIENTATION_PORTRAIT;

	// fallback view id generator for devices below API 17
	private static int nextViewId() {
		// Compare-and-set loop: each caller takes the current value and advances the counter,
		// retrying if another thread moved it first. At 0x00FFFFFF the next value wraps to 1, so
		// ids stay within 1 to 0x00FFFFFF and are never 0.
		for (;;) {
			int result = idCounter.get();
			int newValue = result + 1;
			
			if (newValue > 0x00FFFFFF) {
				newValue = 1;
			}
			
			if (idCounter.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}

  /**
   * Returns null only if UTF-8 encoding throws UnsupportedEncodingException. displayName and
   * description must be non-null, because the encoder is called on them directly.
   */
  private String buildPaymentUrl(PaymentInfo payInfo) {
		try {
			StringBuilder sb = new StringBuilder();

			if (payInfo.getProductionMode() == STAGE)
				sb.append("http://www.pay168.com.tw/purepay/sandbox/index.aspx");
			else
				sb.append("http://www.pay168.com.tw/purepay/online/index.aspx");
			sb.append("?MOBILESDK=JAVA");
			boolean _isTW_CN = false;
			Locale l = Locale.getDefault();
			// Locale.equals is exact, so only zh, zh_TW and zh_CN pick CH; zh_HK, for example,
			// falls back to EN.
			if(Locale.TAIWAN.equals(l) || Locale.TRADITIONAL_CHINESE.equals(l) || Locale.CHINESE.equals(l) || Locale.CHINA.equals(l) || Locale.SIMPLIFIED_CHINESE.equals(l)  )
				_isTW_CN = true;
			String lang = _isTW_CN ? "CH":"EN";
			sb.append("&LANGUAGE=").append(lang); // 語系選擇 ( EN= 英文 , CH = 中文 )
			sb.append("&SHOPID=").append(payInfo.getShopId());  //特店代號*
			// Only the item name and the description are URL-encoded; shop ID, order ID, currency,
			// game and member are appended as they are.
			sb.append("&ORDERID=").append(payInfo.getOrderID()); //交易單號*
			//接受中文需使用URLEncoder 作編碼
			sb.append("&ORDERITEM=").append(URLEncoder.encode(payInfo.getDisplayName(), "UTF-8")); //交易品名*
			// AMOUNT and the check code both render the float price with Float.toString, so 30f
			// appears as 30.0 in both. The digest input is shopId, key, orderId, key, price, key,
			// joined with no separators.
			sb.append("&AMOUNT=").append(String.valueOf(payInfo.getPrice())); //交易金額*
			sb.append("&CURRENCY=").append(payInfo.getCurrency()); // 幣別設定
			//接受中文需使用URLEncoder 作編碼
			sb.append("&SHOPINFO=").append(URLEncoder.encode(payInfo.getDescription(), "UTF-8")); // *特店資訊
			// 算法：【特店代號】+【交易KEY】+【訂單編號】+【交易KEY】+【交易金額】+【交易KEY】
			sb.append("&CHECKCODE=").append(PaymentUtils.md5(payInfo.getShopId() + payInfo.getTransactionKey() + payInfo.getOrderID()
										+ payInfo.getTransactionKey() + payInfo.getPrice() + payInfo.getTransactionKey()));  // 檢查碼驗證( SHOPID + KEY + ORDERID + KEY + AMOUNT + KEY )
			if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
			 Log.v(TAG, " getCheckCode md5=" + PaymentUtils.md5(payInfo.getShopId() + payInfo.getTransactionKey() + payInfo.getOrderID()
										+ payInfo.getTransactionKey() + payInfo.getPrice() + payInfo.getTransactionKey()));
			
			sb.append("&SDKVERSION=3");
			sb.append("&LOCALE=").append(Locale.getDefault().getCountry());
			sb.append("&GAME=").append(payInfo.getGameId());
			sb.append("&MEMBER=").append(payInfo.getMember());

			return sb.toString();
		} catch (UnsupportedEncodingException e) {
		}
		return null;
	}

	/**
	 * Finishes with no data intent, so the caller's onActivityResult receives null data.
	 */
	private void closeWithCancel() {
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * Keeps ASCII letters, digits and spaces, and writes every other character as a backslash, the
	 * letter u and four lowercase hex digits. The quote in A'b thus becomes the escape for 0027,
	 * so the text can sit inside the single-quoted literal built in onPageFinished without ending
	 * it. s must be non-null.
	 */
	private static String escapeJsString(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
				sb.append(c);
			} else {
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.orderTag = null;
		this.pending = false;
		this.itemName = null;
		this.amount = 0;
		this.ready = false;
		this.state = 0;

		// Saved state is checked before the intent, so a recreated activity keeps the PaymentInfo
		// stored by onSaveInstanceState, with shop ID and key already filled. Without either
		// source the activity cannot start.
		if (savedInstanceState != null) {
			paymentInfo = (PaymentInfo)savedInstanceState.getSerializable(EXTRA_KEY_PAYMENTINFO);
		}
		
		if (paymentInfo == null) {
			paymentInfo = (PaymentInfo)getIntent().getSerializableExtra(EXTRA_KEY_PAYMENTINFO);
		}
		
		if (paymentInfo == null) {
			throw new IllegalArgumentException("must set the PaymentInfo");
		}
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
			 Log.v(TAG, " onCreate(Bundle savedInstanceState)");
		if (getIntent().hasExtra(EXTRA_KEY_ORIENTATION)) { 
			orientation = getIntent().getIntExtra(EXTRA_KEY_ORIENTATION, Configuration.ORIENTATION_PORTRAIT);
		} else {
			orientation = Configuration.ORIENTATION_PORTRAIT;
		}
		
		setRequestedOrientation(orientation);
		this.itemName = paymentInfo.getDisplayName();
		this.amount = paymentInfo.getPrice();
		// The shop ID is read as an integer meta-data value and stored as text, so a missing entry
		// becomes "0". The transaction key comes from the sandbox entry only in STAGE mode.
		paymentInfo.setShopId(String.valueOf(PaymentUtils.getMetaDataInt(getApplicationContext(), "cymetec_shopid")));

		if (paymentInfo.getProductionMode() == STAGE) {
			paymentInfo.setTransactionKey(PaymentUtils.getMetaDataString(getApplicationContext(), "cymetec_sandboxkey"));
  	} else {
  		paymentInfo.setTransactionKey(PaymentUtils.getMetaDataString(getApplicationContext(), "cymetec_transactionkey"));
  	}
		// From API 11 the dialog theme is the light Holo one; on older devices dialogTheme stays
		// 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { //api11以上
			//Android 3.x.
  		this.dialogTheme = AlertDialog.THEME_HOLO_LIGHT;
  	} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
  		//Android 4.
  		this.dialogTheme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
  	}

		this.layout=new RelativeLayout(this);
		layout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams controlLayoutParams =new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		InputStream is = null;
		Bitmap bitmap = null;
		// The close icon is the system clear-cancel drawable decoded as RGB_565, with purgeable
		// options only before Lollipop. If decoding throws or returns null, the asset x.png is
		// tried. If both fail, the button has no image but still closes the activity.
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				options.inPurgeable = true;
				options.inInputShareable = true;
			}

			bitmap = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_close_clear_cancel, options);
		} catch (Exception ex) {
			try {
				is = getAssets().open("x.png");
				bitmap = BitmapFactory.decodeStream(is);
			} catch (IOException localIOException) {

			} finally {
				if(null != is) {
					try {
						is.close();
					} catch (IOException e) {
					}
				}
			}
		}

		if(null == bitmap) {
			try {
				is = getAssets().open("x.png");
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
			}
	    }

		// Setting the user agent to its own current value leaves it unchanged. JavaScript must
		// stay on for the log call injected in onPageFinished and for the HTMLOUT bridge, whose
		// name matches window.HTMLOUT in loadSyncJs.
		webView = new WebView(this);
		webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new HtmlOutInterface(), "HTMLOUT");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		  webView.getSettings().setLoadsImagesAutomatically(true);
		}
		else {
		  webView.getSettings().setLoadsImagesAutomatically(false);
		}
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// Applies only through API 18: low density zooms CLOSE, medium keeps MEDIUM, and TV and
		// every higher listed density zoom FAR. Densities not listed keep MEDIUM.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			int densityDpi = getResources().getDisplayMetrics().densityDpi;
			WebSettings.ZoomDensity zoom = WebSettings.ZoomDensity.MEDIUM;

			switch (densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					zoom = WebSettings.ZoomDensity.CLOSE;
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					zoom = WebSettings.ZoomDensity.MEDIUM;
					break;
				case DisplayMetrics.DENSITY_TV:
				case DisplayMetrics.DENSITY_HIGH:
				case DisplayMetrics.DENSITY_280:
				case DisplayMetrics.DENSITY_XHIGH:
				case DisplayMetrics.DENSITY_400:
				case DisplayMetrics.DENSITY_XXHIGH:
				case DisplayMetrics.DENSITY_560:
				case DisplayMetrics.DENSITY_XXXHIGH:
					zoom = WebSettings.ZoomDensity.FAR;
					break;
				default:
					break;
			}

			webView.getSettings().setDefaultZoom(zoom);
	    }

		PaymentWebViewClient paymentWebViewClient = new PaymentWebViewClient();
		webView.setWebViewClient(paymentWebViewClient);
		PaymentChromeClient paymentChromeClient = new PaymentChromeClient();
		webView.setWebChromeClient(paymentChromeClient);

		// onTouch always returns false, so the WebView still receives every touch after focus is
		// requested.
		webView.setOnTouchListener(this);
		webView.requestFocus();
		webView.requestFocus(View.FOCUS_DOWN);
	  this.productionMode = paymentInfo.getProductionMode();
		// Remote debugging is enabled only for STAGE on API 20 and above.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && productionMode == STAGE)
			WebView.setWebContentsDebuggingEnabled(true);
	    layout.addView(webView, controlLayoutParams);

		ImageView btnclose = new ImageView(this);
    // View.generateViewId exists from API 17; older devices use nextViewId. onClick compares
    // against this id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      closeButtonId = View.generateViewId();
      btnclose.setId(closeButtonId);
    }
    else {
	    this.closeButtonId = nextViewId();
  	  btnclose.setId(closeButtonId);
	  }
    btnclose.setImageBitmap(bitmap);
	  btnclose.setOnClickListener(this);
		RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    closeLayoutParams.setMargins(30, 30, 30, 30);
    layout.addView(btnclose, closeLayoutParams);
	  setContentView(layout);
    webView.loadUrl(buildPaymentUrl(paymentInfo));
	}
	
	/**
	 * Tears the WebView down in order: hide it, stop loading, drop its child views, destroy it,
	 * detach it from its parent and clear the field. Then it empties the layout.
	 */
	protected void onDestroy() {
		super.onDestroy();
	  if (paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
	 	Log.v(TAG, " onDestroy()");

	  if (this.webView != null) {
	  	this.webView.getSettings().setBuiltInZoomControls(true);
      this.webView.setVisibility(View.GONE);
      this.webView.stopLoading();
      this.webView.removeAllViews();
      this.webView.destroy();
      ViewGroup parent = ((ViewGroup)this.webView.getParent());
      if(null != parent) {
        parent.removeView(this.webView);
      }
      this.webView = null;
    }

	  if(this.layout != null) {
		  this.layout.removeAllViews(); // 這個會清完layout底下所有子view
    }
	}
	
	/**
	 * Back walks the WebView history and, once no history is left, finishes with RESULT_CANCELED.
	 * Back is always consumed; other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean  ret = false;
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onKeyDown(" + keyCode + ")");
	  if(keyCode == KeyEvent.KEYCODE_BACK) { //如果是返回鍵
      if(webView.canGoBack()) {
        webView.goBack();
      } else {
        //already back to the first page, close the activity
        closeWithCancel();
      }
      ret = true;
    } else {
      ret = super.onKeyDown(keyCode, event);
    }
	  return ret;
	}
	
	protected void onPause() {
		super.onPause();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onPause()");
	}
	
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This needs no null check: onCreate throws when no PaymentInfo is found, so paymentInfo
		// is set by the time this runs.
		if(paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onPostCreate(Bundle savedInstanceState)");
	}
	
	protected void onPostResume() {
		super.onPostResume();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onPostResume()");
	}
	
	protected void onRestart() {
		super.onRestart();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onRestart()");
	}
	
	protected void onResume() {
		super.onResume();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onResume()");
	}
	
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onSaveInstanceState(Bundle outState)");
		// Stores the PaymentInfo with the shop ID and key filled in by onCreate; onCreate reads it
		// back before looking at the intent extra.
		if (paymentInfo != null) {
			 outState.putSerializable(EXTRA_KEY_PAYMENTINFO, paymentInfo);
		}
	}
	
	protected void onStart() {
		super.onStart();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onStart()");
	}
	
	protected void onStop() {
		super.onStop();
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onStop()");
	}
	
	public boolean onTouch(View view, MotionEvent event) {
		if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onTouch(v, event");
	  switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
	  case MotionEvent.ACTION_UP:
      if (!view.hasFocus())
        view.requestFocus();
        break;
      default:
        break;
		}
	  return false;
	}

	 private class PaymentChromeClient extends WebChromeClient {

      @Override
      public void onProgressChanged(WebView view, int progress) {
	  		// On API 18 and below, the WebView is shown once progress reaches 95 while ready is
	  		// still false.
	  		if (progress >= 95 && !ready) {
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.setVisibility(View.VISIBLE);
          }
	  		} else if (progress == 100 && !ready) {
          ready = true;
          if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2){
	           setJSEnable();
             loadSyncJs();
             webView.setVisibility(View.VISIBLE);
          }
	  		}
      }

      /**
       * On API 18 and below, an alert triggers setJSEnable and returns true, so WebView shows no
       * dialog of its own. Newer versions return false and keep the default alert handling.
       */
      @Override
      public boolean onJsAlert(WebView arg0, String url, String message, JsResult arg3) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
          setJSEnable();
          return true;//close msgbox
        }
        return false;
      }

    }

	 private class PaymentWebViewClient extends WebViewClient {

        @Override
	    public void onReceivedError(WebView webView, int errorCode, String description, String fallbackUrl) {
	    }

    	/**
    	 * Drives the state machine: the first finished page gets the log call and moves state to
    	 * 1, and a page finishing while in state 2 ends the flow. A null itemName, which can come
    	 * from the ID query of an unrecognised URL, skips both.
    	 */
    	public void onPageFinished(WebView view, String url) {
        if(null == itemName)
        	return;
    		
        if (state == 0) {
          // With itemName Gem 100 and amount 30.0, this loads a call to the page function with
          // ('Gem 100',30.0). The name is escaped by escapeJsString, and the double is appended as
          // Java prints it.
          String payNotify = "javascript:(function() { GooglePlaySuccessSubmitLogs('" + escapeJsString(itemName) + "'," + amount + ");})()";
          layout.setVisibility(View.VISIBLE);
          view.loadUrl(payNotify);
          state = 1;
        } else if (state == 2) {
          view.stopLoading();
		      layout.setVisibility(View.INVISIBLE);
          // Only the tag "tag" finishes, with RESULT_OK and no data intent; any other tag leaves
          // the activity running with its layout hidden.
          switch(orderTag) {
            case "tag":
  	        setResult(RESULT_OK);
            finish();
		        break;
		      default:
	          break;
          }
        }
    	}

      @Override
      @SuppressWarnings("deprecation")
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);

        if ((url.startsWith("http://www.pay168.com.tw") || url.startsWith("https://www.pay168.com.tw"))) {
          // A marker anywhere in the URL text, or TYPE=AM or PaymentMethod=ATM in the query,
          // records the last path segment as orderTag and sets state 2. Returning false still lets
          // the page load, so its onPageFinished ends the flow.
          if (url.contains("CallBackStartWithFB") || url.contains("CallBackStartWithCANCEL") || url.contains("paidOfSuc") || url.contains("paidOfFail") || url.contains("noPaid") ) {
		        webView.stopLoading();
            String lastPath = uri.getLastPathSegment();
            orderTag = lastPath;
            state = 2;//finish
            pending = false;
          } else if((uri.getQueryParameter("TYPE") != null && uri.getQueryParameter("TYPE").equals("AM")) || (uri.getQueryParameter("PaymentMethod") != null && uri.getQueryParameter("PaymentMethod").equals("ATM"))) {
            webView.stopLoading();
            String lastPath = uri.getLastPathSegment();
            orderTag = lastPath;
            state = 2;//finish
            pending = false;
          }
        } else if (url.startsWith("paycallback://")) {
	        // The last path segment picks the result; a URL with no path segment is ignored, and
	        // the method returns false.
	        String lastPath = uri.getLastPathSegment();

	        // -1 is the value of RESULT_OK, so a segment other than the four below also reports
	        // RESULT_OK. billingPending reports RESULT_CANCELED and sets pending.
	        int result = -1;

	        if (lastPath != null) {
	          orderTag = uri.getQueryParameter("orderId");
	          String transactionId = uri.getQueryParameter("transactionId");

	          if ("billingPending".equals(lastPath)) {
		          result = RESULT_CANCELED;
	            pending = true;
	          } else if ("billingSuccess".equals(lastPath)) {
	            result = RESULT_OK;
	            pending = false;
	          } else if ("billingCancel".equals(lastPath)) {
	            result = RESULT_CANCELED;
	            pending = false;
	          } else if ("billingFail".equals(lastPath)) {
	            result = RESULT_CANCELED;
	            pending = false;
	          }

	          // For example, last segment billingSuccess with orderId=A1 and transactionId=T9
	          // returns RESULT_OK, itemChange false, order A1 and transaction T9.
	          setResult(result, new Intent().putExtra(EXTRA_KEY_ITEM_CHANGE, false).putExtra(EXTRA_KEY_ORDER_ID, orderTag).putExtra(EXTRA_KEY_TRANSACTION_ID, transactionId));
	          finish();
	        }
        } else {
          // Any other URL replaces itemName with its ID query value, or null if that is absent,
          // which stops later onPageFinished handling.
          String transactionId = uri.getQueryParameter("ID");
          itemName = transactionId;

          Intent intent = null;
          try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
          } catch (URISyntaxException e) {
            e.printStackTrace();
          }
          if(null != intent) {
            final String ptype = intent.getPackage();
            if(ptype != null && ptype.contains("com.android.mtcpay")){
              setResult(RESULT_CANCELED);
              finish();
            }

            ComponentName cn = intent.resolveActivity(getPackageManager());
            // When no app handles the intent, API 21 and above hand the URL back to the WebView.
            // Older versions open the store details page for the intent's package, when it has
            // one, and then return true.
            if(cn == null) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                return false;
              if(null != ptype) {
                // Cannot intent to unexistence app directly.
                // So even resolveActivity return null (unexistence app), we are still hacking with the toolbar links.
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ptype));
                appStoreIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                PaymentsActivity.this.startActivity(appStoreIntent);
              }
              return true;
            }
          }
        }

        // Resolvable intents, and every case not returned above, return false, so the WebView
        // loads the URL itself.
        return false;
      }
		}
	 
	 /**
	  * Builds a javascript: URL whose function body passes outObj, wrapped in head tags, to the
	  * processHTML method of the HTMLOUT bridge.
	  */
	 private void loadSyncJs() {//原生态实现JavaScript的同步调用
      final String jsSetups = new StringBuilder()
                                    .append("javascript:(function(){ ")
                                    .append("var outObj; ")
                                    .append("window.HTMLOUT.processHTML('<head>'+outObj+'</head>'); ")
                                    .append("})")
                              .toString();
      webView.loadUrl(jsSetups);
	 }
	
	 final class HtmlOutInterface {

      HtmlOutInterface() { }
		
  	  /**
  	   * The annotation makes the method callable from page JavaScript on API 17 and above. Such
  	   * calls arrive off the UI thread, hence the post to the WebView.
  	   */
  	  @JavascriptInterface
		  public void processHTML(final String html) {
        webView.post(new Runnable() {
          @Override
          public void run() {
		      }
        });
	  	}

	 }

   public void onClick(View v) {
     if(v.getId() == closeButtonId) {
       closeWithCancel();
       return;
     }
   }


   @Override
   public int getRequestedOrientation() {
	   if (paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
	     Log.v(TAG, " getRequestedOrientation()");
	   return super.getRequestedOrientation();
   }


   public void onConfigurationChanged (Configuration newConfig) {
	   super.onConfigurationChanged(newConfig);
	   if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		 Log.v(TAG, " onConfigurationChanged(" + newConfig.orientation + ")");
	   // When the new orientation differs from the stored one, the activity locks to landscape or
	   // portrait to match it and records the new value. Any value other than landscape locks
	   // portrait.
	   if (orientation != newConfig.orientation) {
		   if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		   } else {
		     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		   }
		   orientation = newConfig.orientation;
	   }
   }


   public void setRequestedOrientation(int requestedOrientation) {
	   super.setRequestedOrientation(requestedOrientation);
	   if(paymentInfo != null && paymentInfo.getProductionMode() == STAGE)
		  Log.v(TAG, " setRequestedOrientation(" + requestedOrientation + ")");
   }

	/**
	 * Loads about:blank, turns JavaScript back on and now allows multiple windows, which onCreate
	 * had disabled. It then hides both the WebView and its layout.
	 */
	private void setJSEnable() {
		webView.loadUrl("about:blank");
		webView.loadUrl("about:blank");
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setSupportMultipleWindows(true);
		webView.setVisibility(View.GONE);
		layout.setVisibility(View.GONE);
	}
}
