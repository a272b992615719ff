/*
 * Shows an agreement screen built entirely in code. Two tab rows switch a WebView between the
 * contract_* and private_* HTML assets, and two buttons end the activity with an OK or canceled
 * result. The launching intent must carry a "languageType" string extra: "1" selects the _ch
 * assets and any other value selects the _en ones. onCreate builds the view tree through
 * initView_PHONE, which registers this activity as click listener on every tab and button. onClick
 * then compares the clicked view against the fields set during building. Which tab is selected is
 * kept only in which radio image each ImageView shows.
 */
package com.cymetec.play168sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.Util;

/**
 * Lets the API-level-dependent setBackground call compile; at run time that call is guarded by the
 * SDK version check in initView_PHONE.
 */
@SuppressLint("NewApi")
public class ContractAct extends Activity implements OnClickListener  {
	
	private LinearLayout mainlayout ; 
	private LinearLayout tab_layout ;
	private LinearLayout WebLayout ;
	private LinearLayout button_layout ;
	private LinearLayout tab1_layout ;
	private LinearLayout tab2_layout ;
	private ImageView tab1Img ;
	private ImageView tab2Img ;
	private TextView tab1 ;
	private TextView tab2 ;
	private WebView content_wv ;
	private Button btn_Agree ;
	private Button btn_disAgree ;
	
	/**
	 * Read once in onCreate and reused by both initView_PHONE and onClick to pick between the _ch
	 * and _en assets.
	 */
	private String languageType ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Precondition: the intent must carry extras holding "languageType", because the value is
		// later compared with equals in initView_PHONE and onClick.
		languageType = intent.getExtras().getString("languageType"); 		
		setContentView(initView_PHONE(languageType));
		
    }
	
	
	@SuppressWarnings("deprecation")
	private View initView_PHONE(String languageType){
		
		mainlayout = new LinearLayout(this);
		mainlayout.setOrientation(LinearLayout.VERTICAL);
		// Devices at or below Util's JELLY_BEAN code take the deprecated setBackgroundDrawable
		// path and the others take setBackground; both branches set the same drawable.
		if(Util.getSDKVersion() <= Util.Build_VERSION_CODES_JELLY_BEAN){
			mainlayout.setBackgroundDrawable(Util.getDeawable(ContractAct.this, "cymetec_bg.png"));
		}else{
			mainlayout.setBackground(Util.getDeawable(ContractAct.this, "cymetec_bg.png"));
		}
		
		LayoutParams Layoutparams = new LayoutParams((LayoutParams.MATCH_PARENT), (LayoutParams.WRAP_CONTENT));
        Layoutparams.setMargins(Util.convertDpToPixel(this,50), 0, Util.convertDpToPixel(this,50), 0);
        Layoutparams.gravity = Gravity.CENTER_HORIZONTAL ;
        mainlayout.setLayoutParams(Layoutparams);
        
		LayoutParams params = new LayoutParams((LayoutParams.MATCH_PARENT), (LayoutParams.WRAP_CONTENT));
		params.setMargins(0, Util.convertDpToPixel(this,20), 0, 0);
		tab_layout = new LinearLayout(this);
		tab_layout.setLayoutParams(params);
		tab_layout.setOrientation(LinearLayout.HORIZONTAL);
		// A weight sum of 2 with each tab weighted 1 through params2 splits the row into two equal
		// halves.
		tab_layout.setWeightSum(2.0f);
		mainlayout.addView(tab_layout);
		
		// The same params object is given to both tab rows, so a change to it affects both.
		LayoutParams params2 = new LayoutParams((LayoutParams.MATCH_PARENT), (LayoutParams.WRAP_CONTENT),1.0f);
		tab1_layout = new LinearLayout(this);
		tab1_layout.setLayoutParams(params2);
		tab1_layout.setGravity(Gravity.CENTER_VERTICAL);
		tab1_layout.setOrientation(LinearLayout.HORIZONTAL);
		// The whole row is the click target, so a tap on either the image or the label reaches
		// onClick as tab1_layout.
		tab1_layout.setOnClickListener(this);
		tab_layout.addView(tab1_layout);
		
		
		tab2_layout = new LinearLayout(this);
		tab2_layout.setLayoutParams(params2);
		tab2_layout.setGravity(Gravity.CENTER_VERTICAL);
		tab2_layout.setOrientation(LinearLayout.HORIZONTAL);
		tab2_layout.setOnClickListener(this);
		tab_layout.addView(tab2_layout);
		
		
		LayoutParams params5 = new LayoutParams(Util.convertDpToPixel(this,20), (Util.convertDpToPixel(this,20)));
		tab1Img = new ImageView(this);
		tab1Img.setLayoutParams(params5);
		// Tab 1 starts with the pressed radio image because the contract page is the one loaded
		// first below.
		tab1Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_pressed.png"));
		tab1_layout.addView(tab1Img);
		
		LayoutParams params3 = new LayoutParams((LayoutParams.WRAP_CONTENT), (LayoutParams.WRAP_CONTENT));
		params3.setMargins(Util.convertDpToPixel(this,2), 0, 0, 0);
		tab1 = new TextView(this);
		tab1.setLayoutParams(params3);
		tab1.setText("\u6703\u54e1\u689d\u6b3e");
		tab1.setTextSize(18);
		tab1.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
		tab1.setGravity(Gravity.CENTER);
		tab1_layout.addView(tab1);
		
		
		LayoutParams params6 = new LayoutParams(Util.convertDpToPixel(this,20), (Util.convertDpToPixel(this,20)));
		tab2Img = new ImageView(this);
		tab2Img.setLayoutParams(params6);
		tab2Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_normal.png"));
		tab2_layout.addView(tab2Img);
		
		LayoutParams params4 = new LayoutParams((LayoutParams.WRAP_CONTENT), (LayoutParams.WRAP_CONTENT));
		params4.setMargins(Util.convertDpToPixel(this,2), 0, 0, 0);
		tab2 = new TextView(this);
		tab2.setLayoutParams(params4);
		tab2.setText("\u96b1\u79c1\u6b0a\u653f\u7b56");
		tab2.setTextSize(18);
		tab2.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
		tab2.setGravity(Gravity.CENTER);
		tab2_layout.addView(tab2);
		

		LayoutParams paramsitem_1 = new LayoutParams((LayoutParams.MATCH_PARENT), Util.convertDpToPixel(this,300));
		paramsitem_1.setMargins(0, Util.convertDpToPixel(this,20), 0, 0);
		WebLayout = new LinearLayout(this);
		WebLayout.setLayoutParams(paramsitem_1);
		WebLayout.setOrientation(LinearLayout.HORIZONTAL);
		WebLayout.setWeightSum(1.0f);
		mainlayout.addView(WebLayout);
		
		LayoutParams params7 = new LayoutParams((LayoutParams.WRAP_CONTENT), (LayoutParams.WRAP_CONTENT),0.7f);
		content_wv = new WebView(this);
		
		// History, form data and cache are cleared and caching is turned off, so each loadUrl
		// reads the asset file rather than a stored copy.
		content_wv.clearHistory();
		content_wv.clearFormData();
		content_wv.clearCache(true);
		content_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// Same choice as the first tab in onClick: "1" loads contract_ch.html and any other value
		// loads contract_en.html.
		if(languageType.equals("1")){
 			content_wv.loadUrl("file:///android_asset/contract_ch.html");
 		}else{
 			content_wv.loadUrl("file:///android_asset/contract_en.html");
 		}
		
		WebLayout.addView(content_wv);
		
		LayoutParams paramsitem_11 = new LayoutParams((LayoutParams.MATCH_PARENT), (LayoutParams.WRAP_CONTENT));
		paramsitem_11.setMargins(0, Util.convertDpToPixel(this,20), 0, 0);
		button_layout = new LinearLayout(this);
		button_layout.setLayoutParams(paramsitem_11);
		button_layout.setOrientation(LinearLayout.HORIZONTAL);
		// The weight sum of 2 with both buttons weighted 1 gives each button half the row width.
		button_layout.setWeightSum(2.0f);
		mainlayout.addView(button_layout);
		
		LayoutParams paramsitem_12 = new LayoutParams((LayoutParams.WRAP_CONTENT), (LayoutParams.WRAP_CONTENT),1.0f);
		btn_Agree = new Button(this);
		btn_Agree.setLayoutParams(paramsitem_12);
		btn_Agree.setText("\u540c\u610f");
		btn_Agree.setOnClickListener(this);
		button_layout.addView(btn_Agree);
		
		LayoutParams paramsitem_13 = new LayoutParams((LayoutParams.WRAP_CONTENT), (LayoutParams.WRAP_CONTENT),1.0f);
		btn_disAgree = new Button(this);
		btn_disAgree.setLayoutParams(paramsitem_13);
		btn_disAgree.setText("\u4e0d\u540c\u610f");
		button_layout.addView(btn_disAgree);
		btn_disAgree.setOnClickListener(this);

		return mainlayout;
		
	}

	
	/**
	 * Each check compares view identity against the fields built in initView_PHONE, so a click
	 * matches at most one branch. Tab clicks reload the page and swap the two radio images, so
	 * exactly one tab shows as pressed. Button clicks set the result the caller receives and close
	 * the screen.
	 */
	public void onClick(View v) {
		if ( v == tab1_layout){
			if(languageType.equals("1")){
				content_wv.loadUrl("file:///android_asset/contract_ch.html");
			}else{
				content_wv.loadUrl("file:///android_asset/contract_en.html");
			}
			tab1Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_pressed.png"));
			tab2Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_normal.png"));	
        }
        
        if ( v == tab2_layout){
        	if(languageType.equals("1")){
        		content_wv.loadUrl("file:///android_asset/private_ch.html");
        	}else{
        		content_wv.loadUrl("file:///android_asset/private_en.html");
        	}
			tab2Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_pressed.png"));
			tab1Img.setImageDrawable(Util.getDeawable(ContractAct.this, "cymetec_radio_normal.png"));	
		}
        
        if ( v == btn_Agree){ 
        	// Agreement is reported only through RESULT_OK; leaving by the back key finishes with
        	// Activity's default RESULT_CANCELED, the same result the second button gives.
        	setResult(RESULT_OK);
        	finish();
        }
        if ( v == btn_disAgree){
        	setResult(RESULT_CANCELED);
	    	finish();
        }
		
	}

}
