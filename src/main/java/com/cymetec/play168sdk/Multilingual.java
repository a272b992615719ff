/*
 * Holds login, registration, account-binding and error texts in six languages and hands out one
 * language's set through getters. Each language's texts sit in instance fields with a language
 * suffix. The constructor's switch copies one suffix's references into a second set of active
 * fields, which most getters read. Only the constructor assigns the active fields, so the language
 * is fixed for the object's life. A code the switch does not match leaves every active field null,
 * while the six per-language E101 getters at the end return their texts whatever the code.
 */
package com.cymetec.play168sdk;

/**
 * Nothing here is static, so each instance carries its own references to all six tables plus its
 * own active set. Two instances built with different codes coexist without affecting each other:
 * one built with 2 answers getLOGIN with the EN text, while one built with 5 answers with the JA
 * text.
 */
public class Multilingual {
	/**
	 * The code given to the constructor, kept exactly as passed even when no case matches it.
	 * Built with 9, getLocalizationType returns 9, while every text getter that reads an active
	 * field returns null.
	 */
	private int LocalizationType;
	//=============== EN ===============
	private String STR_MEMBER_LOGIN_EN                     =  "Member Login";	
	private String STR_FOOTER_TITLE_EN                     =  "©2014 Example Studio. All rights reserved.";	
	private String STR_ACCOUNT_HINT_EN                     =  "Enter your e-mail address";
	private String STR_PASSWORD_HINT_EN                    =  "Password";	
	/**
	 * Hint for the password box of the registration form, kept apart from STR_PASSWORD_HINT_EN so
	 * the two forms can word it differently. The PASSWROD spelling is shared by every table, the
	 * active field and getREGIS_PASSWROD_HINT, so a rename has to touch all of them together.
	 */
	private String STR_REGIS_PASSWROD_HINT_EN              =  "Create a password";	
	private String STR_CHECKBOX_TITLE_EN                   =  "Remember me";
	private String STR_LOGIN_EN                            =  "Log In";
	private String STR_SIGN_UP_MEMBER_EN                   =  "Sign Up";
	private String STR_PLAY_EN                             =  "Play as Guest"; 
	private String STR_PLAY_NOW_EN                         =  "Play Now"; 
	private String STR_CONFIRM_PASSWORD_EN                 =  "Re-enter your password";
	private String STR_CONFIRM_REGISTER_EN                 =  "Confirm";
	private String STR_BACK_EN                             =  "Back";	
	private String STR_LOGGING_IN_EN                       =  "Logging in…"; 	
	/**
	 * The EN table has no signing entry, so case 2 assigns this one field to both the processing
	 * and the signing active fields. Editing it changes what both getPROCESSING and getSIGNING
	 * return for code 2.
	 */
	private String STR_PROCESSING_EN                       =  "Processing…";
	private String STR_ALERT_DIALOG_HINT_EN                =  "If you play as a guest, you may lose your character information. We recommend that you click BACK and sign up now or sign in with an existing account.";
	/**
	 * Holds the same text as STR_SIGN_UP_MEMBER_EN, and each of the six tables gives these two
	 * entries equal text. They still feed separate getters, so one can be changed without the
	 * other.
	 */
	private String STR_SIGN_UP_EN                          =  "Sign Up";	
	private String STR_PASSWORD_NOT_SAME_EN                =  "Passwords don't match. Please try again.";
	/**
	 * Named OR here but copied into the active field named AND, which
	 * getACCOUNT_AND_PASSWORD_BLANK returns. Every table uses the OR spelling for this entry.
	 */
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_EN        =  "Email and password are required.";
	private String STR_ACCOUNT_BLANK_EN                    =  "Please enter your E-mail address.";
	private String STR_PASSWORD_BLANK_EN                   =  "Please enter your password.";
	private String STR_CONFIRM_PASSWORD_BLANK_EN           =  "Please confirm your password.";
	/**
	 * Ends in a colon, as the matching entry does in every table except KO.
	 */
	private String STR_ERROR_MESSAGE_EN			           =  "Error Message:";	

	/**
	 * TAB1 asks for a phone number and TAB2 for an e-mail address in every table. They reach the
	 * caller through getTAB1_ACCOUNT_HINT and getTAB2_ACCOUNT_HINT.
	 */
	private String STR_TAB1_ACCOUNT_HINT_EN                =  "Enter mobile phone numbers";
	private String STR_TAB2_ACCOUNT_HINT_EN                =  "Enter E-mail";	
	/**
	 * The EN table has a single registration hint with no phone variant. Case 2 stores it in the
	 * e-mail registration-hint field, and the phone field stays null for code 2.
	 */
	private String STR_REGIS_HINT_EN			           =  "This email will be your account id.";
	private String STR_PHONE_TEXT_EN                       =  "Phone Number";
	private String STR_EMAIL_TEXT_EN                       =  "E-mail";
	private String STR_GETMEMBERING_EN 			           =  "Getting Data ....";
	/**
	 * A label ending in a colon in every table (a full-width colon in JA), unlike
	 * STR_Internet_ERROR_EN, which is a complete sentence.
	 */
	private String STR_NETWORK_ERROR_MESSAGE_EN 	       =  "NetWork Error :";
	private String STR_DIALOG_YES_EN				       =  "YES";
	private String STR_DIALOG_NO_EN				           =  "NO";	
	/**
	 * Four account-binding texts. Every table defines all four, and each case of the switch copies
	 * them into the four binding fields read by getBIND_LOGIN, getBIND_REGISTER, getBIND_LOGIN_BTN
	 * and getBIND_REGISTER_BTN.
	 */
	private String STR_BIND_LOGIN_EN               =  "Account Binding";
	private String STR_BIND_REGISTER_EN            =  "Create & Binding Account";
	private String STR_BIND_LOGIN_BTN_EN           =  "Log In";
	private String STR_BIND_REGISTER_BTN_EN        =  "Create New Account";
	/**
	 * Names the Confirm label in its text, so STR_CONFIRM_REGISTER_EN and this sentence have to
	 * agree. The other tables name their own confirm label in the same way.
	 */
	private String STR_CONTRACT_AND_PRIVACY_EN     =  "By clicking Confirm, you agree to accept the Terms and Conditions and Privacy Policy.";
	
	/**
	 * Login and registration error texts E001 to E011. Each table has the same eleven numbers, and
	 * the number in the name selects the matching getERROR_MESSAGE_Exxx getter. This class has no
	 * lookup from a code string to a text.
	 */
	private String ERROR_MESSAGE_E001_EN                   =  "Game ID error";
	private String ERROR_MESSAGE_E002_EN                   =  "MD5 authentication failed.";
	private String ERROR_MESSAGE_E003_EN                   =  "Only E-mail address can be used as your account.";
	private String ERROR_MESSAGE_E004_EN                   =  "Enter Parameters action is not LOGIN or REGISTER.";
	private String ERROR_MESSAGE_E005_EN                   =  "Enter parameter is incorrect.";  
	private String ERROR_MESSAGE_E006_EN                   =  "This account doesn't exist. Please try again."; 
 	private String ERROR_MESSAGE_E007_EN                   =  "Wrong password. Please try again."; 
	private String ERROR_MESSAGE_E008_EN                   =  "This account has been registered. Please try another one."; 
	private String ERROR_MESSAGE_E009_EN                   =  "Failed to create new account. Please try again later."; 
	private String ERROR_MESSAGE_E010_EN   				   =  "An unknown error occurred."; 
	private String ERROR_MESSAGE_E011_EN				   =  "Member fails randomly generated number"; 	
	/**
	 * Full sentence about the connection, read through getInternet_ERROR. It stands apart from the
	 * E001 to E011 group.
	 */
	private String STR_Internet_ERROR_EN				   =  "Please check your internet connection."; 
		
	/**
	 * Logout texts are numbered on their own. Here E001 is the MD5 text and E002 the game ID text,
	 * the reverse of the login group's E001 and E002, so a message has to be found by group and
	 * number together.
	 */
	private String ERROR_MESSAGE_LOGOUT_E001_EN 	       =  "MD5 authentication failed.";
	private String ERROR_MESSAGE_LOGOUT_E002_EN 	       =  "Game ID error";
	private String ERROR_MESSAGE_LOGOUT_E003_EN 	       =  "Enter Token does not exist";
	private String ERROR_MESSAGE_LOGOUT_E004_EN   	       =  "Enter parameter is incorrect.";  	
	
	/**
	 * Case 2 copies this into the active E101 field.
	 * getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_EN also returns it directly, whatever code the
	 * instance was built with.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_EN =  "JSON format is wrong, the parameter is incorrect.";
	//=============== TW ===============
	private String STR_MEMBER_LOGIN_TW                     =  "會員登入";
	private String STR_FOOTER_TITLE_TW                     =  "©2014 Example Studio. All rights reserved." ;
	/**
	 * The TW table, read only by case 1. Its account hint asks for a phone number or an e-mail
	 * address, where the EN hint asks for e-mail only; TW's E003 text likewise names both formats.
	 */
	private String STR_ACCOUNT_HINT_TW                     =  "輸入手機號碼或E-mail";
	private String STR_PASSWORD_HINT_TW                    =  "輸入密碼";
	private String STR_REGIS_PASSWROD_HINT_TW              =  "輸入密碼";
	private String STR_CHECKBOX_TITLE_TW                   =  "自動登入";
	private String STR_LOGIN_TW                            =  "登入遊戲";
	private String STR_SIGN_UP_MEMBER_TW                   =  "註冊會員";
	private String STR_PLAY_TW                             =  "我要直接玩";
	private String STR_PLAY_NOW_TW                         =  "繼續直接玩";
	private String STR_CONFIRM_PASSWORD_TW                 =  "確認密碼";
	private String STR_CONFIRM_REGISTER_TW                 =  "確定註冊";
	private String STR_BACK_TW                             =  "返回";	
	private String STR_LOGGING_IN_TW                       =  "登入中..."; 
	/**
	 * TW is the only table with its own signing text, and case 1 the only branch that reads a
	 * signing entry. The other five cases reuse their processing text for signing.
	 */
	private String STR_SIGNING_TW                          =  "註冊中..."; 	
	private String STR_ALERT_DIALOG_HINT_TW                =  "若您直接玩未註冊帳號，角色將有遺失的風險，建議您點選[返回]進行註冊或使用已有帳號登入。";
	private String STR_SIGN_UP_TW                          =  "註冊會員";
	private String STR_PASSWORD_NOT_SAME_TW                =  "您輸入的密碼不相同，請重新輸入!";   
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_TW        =  "帳號與密碼不可為空白!";
	private String STR_ACCOUNT_BLANK_TW                    =  "請輸入帳號!";
	private String STR_PASSWORD_BLANK_TW                   =  "請輸入密碼！";
	private String STR_CONFIRM_PASSWORD_BLANK_TW           =  "請輸入確認密碼！";
	private String STR_ERROR_MESSAGE_TW	    			   =  "錯誤訊息:";	
	
	private String STR_TAB1_ACCOUNT_HINT_TW                =  "輸入手機號碼";
	private String STR_TAB2_ACCOUNT_HINT_TW                =  "輸入E-mail";
	/**
	 * TW splits the registration hint into phone and e-mail forms. Case 1 is the only branch that
	 * sets the phone field, so getREGIS_HINT_PHONE returns null for codes 2 to 6.
	 */
	private String STR_REGIS_HINT_PHONE_TW		           =  "此手機號碼為日後登入帳號";
	private String STR_REGIS_HINT_EMAIL_TW		           =  "此E-mail為日後登入帳號";	
	private String STR_PHONE_TEXT_TW                       =  "手機號碼";
	private String STR_EMAIL_TEXT_TW                       =  "E-mail帳號";	
	private String STR_GETMEMBERING_TW			           =  "取得會員資料中...";
	private String STR_PROCESSING_TW                       =  "處理中...";
	private String STR_NETWORK_ERROR_MESSAGE_TW	           =  "網路異常:";
	private String STR_DIALOG_YES_TW				       =  "是";
	private String STR_DIALOG_NO_TW				           =  "否";	
	/**
	 * The value starts with a space, which getBIND_LOGIN returns as part of the text for code 1.
	 */
	private String STR_BIND_LOGIN_TW               =  " 帳號綁定"; 
	private String STR_BIND_REGISTER_TW            =  "註冊及綁定";
	private String STR_BIND_LOGIN_BTN_TW           =  "綁定登入";
	private String STR_BIND_REGISTER_BTN_TW        =  "綁定註冊"; 
	private String STR_CONTRACT_AND_PRIVACY_TW     =  "點選[確定註冊]表示您已閱讀並同意使用條款及隱私權政策";
	
	private String ERROR_MESSAGE_E001_TW                   =  "遊戲代碼錯誤(Game ID error!)";
	private String ERROR_MESSAGE_E002_TW                   =  "MD5驗證錯誤";
	private String ERROR_MESSAGE_E003_TW                   =  "帳號格式不為email 或 手機號碼";
	private String ERROR_MESSAGE_E004_TW                   =  "輸入參數action不為 LOGIN 或 REGISTER";
	private String ERROR_MESSAGE_E005_TW                   =  "輸入參數不正確";
	private String ERROR_MESSAGE_E006_TW                   =  "輸入的帳號不存在";
	private String ERROR_MESSAGE_E007_TW                   =  "輸入的密碼不正確"; 
	private String ERROR_MESSAGE_E008_TW                   =  "您輸入的帳號已被註冊，請重新輸入其他帳號！"; 
	private String ERROR_MESSAGE_E009_TW                   =  "帳號建立失敗";
	private String ERROR_MESSAGE_E010_TW				   =  "發生例外錯誤";
	private String ERROR_MESSAGE_E011_TW				   =  "隨機產生會員編號失敗";
	private String STR_Internet_ERROR_TW				   =  "網路連線異常，請稍後再試。";


	/**
	 * Declared before the TW logout texts, unlike in the EN table. The order does not matter,
	 * because none of these initializers reads another field.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TW = "JSON格式有誤，參數有誤。";
	
	//=============== TW ===============
	private String ERROR_MESSAGE_LOGOUT_E001_TW                = "MD5驗證錯誤";
	/**
	 * TW logout texts follow the logout numbering: E001 MD5, E002 game code, E003 token, E004
	 * parameters.
	 */
	private String ERROR_MESSAGE_LOGOUT_E002_TW                = "對應遊戲代碼錯誤";
	private String ERROR_MESSAGE_LOGOUT_E003_TW                = "傳入的Token不存在";
	private String ERROR_MESSAGE_LOGOUT_E004_TW                = "輸入參數錯誤"; 
	
	//=============== KO ===============
	private String STR_MEMBER_LOGIN_KO                     =  "회원 로그인";
	/**
	 * The KO table, read only by case 6. Like EN, it has a single registration hint and no signing
	 * entry.
	 */
	private String STR_FOOTER_TITLE_KO                     =  "© 2014 Example Studio. All rights reserved.";
	private String STR_ACCOUNT_HINT_KO                     =  "이메일 주소를 입력하세요"; 
	private String STR_PASSWORD_HINT_KO                    =  "비밀번호를 입력하세요";
	private String STR_REGIS_PASSWROD_HINT_KO              =  "비밀번호를 입력하세요";
	private String STR_CHECKBOX_TITLE_KO                   =  "자동 로그인";
	private String STR_LOGIN_KO                            =  "로그인";
	private String STR_SIGN_UP_MEMBER_KO                   =  "회원 등록";
	private String STR_PLAY_KO                             =  "게임 바로하기"; 	
	private String STR_PLAY_NOW_KO                         =  "게임 계속하기";  
	private String STR_CONFIRM_PASSWORD_KO                 =  "비밀번호 확인";              
	private String STR_CONFIRM_REGISTER_KO                 =  "등록 확인";
	private String STR_BACK_KO                             =  "돌아가기";
	private String STR_LOGGING_IN_KO                       =  "로그인 중";
	private String STR_ALERT_DIALOG_HINT_KO                =  "회원 등록을 하지않으면 캐릭터가 손실 될 수도 있습니다. [돌아가기] 버튼을 클릭하고, 회원 가입을 하시거나 이미 사용 중 인 계정으로 로그인 하시길 바랍니다.";
	private String STR_SIGN_UP_KO                          =  "회원 등록";	
	private String STR_PASSWORD_NOT_SAME_KO                =  "입력하신 비밀번호가 틀립니다, 다시 입력 하세요!";	
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_KO        =  "계정과 비밀번호가 비어 있으면 안됩니다!";
	private String STR_ACCOUNT_BLANK_KO                    =  "계정을 입력하세요!";
	private String STR_PASSWORD_BLANK_KO                   =  "비밀번호를 입력하세요!";
	private String STR_CONFIRM_PASSWORD_BLANK_KO           =  "비밀번호 확인";
	private String STR_ERROR_MESSAGE_KO		               =  "메세지 오류";
	
	private String STR_TAB1_ACCOUNT_HINT_KO                =  "휴대폰 번호를 입력하세요";
	private String STR_TAB2_ACCOUNT_HINT_KO                =  "이메일 주소를 입력하세요";
	private String STR_REGIS_HINT_KO		               =  "이메일 주소는 로그인 계정으로 사용 됩니다.";	
	private String STR_PHONE_TEXT_KO                       =  "휴대폰 번호";
	private String STR_EMAIL_TEXT_KO                       =  "이메일 주소";
	private String STR_GETMEMBERING_KO 		               =  "회원 데이터 loading 중…";
	/**
	 * Case 6 assigns this to both the processing and the signing active fields.
	 */
	private String STR_PROCESSING_KO                       =  "처리 중…";
	private String STR_NETWORK_ERROR_MESSAGE_KO            =  "네트워크 오류:";
	private String STR_DIALOG_YES_KO				       = "예";
	private String STR_DIALOG_NO_KO				           = "아니요";
	private String STR_BIND_LOGIN_KO               =  "계정 등록";
	private String STR_BIND_REGISTER_KO            =  "새 계정 등록";
	private String STR_BIND_LOGIN_BTN_KO           =  "로그인";
	private String STR_BIND_REGISTER_BTN_KO        =  "새 계정 만들기";
	
	private String ERROR_MESSAGE_E001_KO                   =  "게임 아이디 오류";
	private String ERROR_MESSAGE_E002_KO                   =  "MD5 인증 오류";
	private String ERROR_MESSAGE_E003_KO                   =  "계정은 이메일 주소만 가능합니다.";
	private String ERROR_MESSAGE_E004_KO                   =  "파라미터가 로그인 및 등록에 해당 되지 않습니다";
	private String ERROR_MESSAGE_E005_KO                   =  "파라미터가 잘못 되었습니다";  
	private String ERROR_MESSAGE_E006_KO             	   =  "입력한 계정이 존재하지 않습니다. 다시 입력 하세요"; 
	private String ERROR_MESSAGE_E007_KO                   =  "잘못된 패스워드 입니다, 다시 입력 하세요"; 
	private String ERROR_MESSAGE_E008_KO                   =  "이 계정은 이미 등록 되어 있습니다, 다른 계정으로 입력하세요."; 
	private String ERROR_MESSAGE_E009_KO                   =  "계정 만들기 실패"; 
	private String ERROR_MESSAGE_E010_KO				   =  "알수없는 에러가 발생 되었습니다"; 
	private String ERROR_MESSAGE_E011_KO				   =  "랜덤 회원 아이디 만들기 실패";
	private String STR_Internet_ERROR_KO				   =  "네트워크 환경을 확인하고 다시 시도 해 보세요.";
	/**
	 * Placed after the connection error here rather than beside the binding texts. Position inside
	 * a table has no effect, since the switch names each field.
	 */
	private String STR_CONTRACT_AND_PRIVACY_KO             =  "이용약관 및 개인정보 취급방침에 동의하시면  [등록 확인] 버튼을 클릭하시기 바랍니다";
	
	private String ERROR_MESSAGE_LOGOUT_E001_KO            = "MD5유효성 검사 오류";
	private String ERROR_MESSAGE_LOGOUT_E002_KO            = "해당 게임 코드 잘못";
	private String ERROR_MESSAGE_LOGOUT_E003_KO            = "수신 토큰이 존재하지 않습니다";
	private String ERROR_MESSAGE_LOGOUT_E004_KO            = "입력 매개 변수 오류"; 

	/**
	 * Copied into the active E101 field by case 6 and also returned directly by
	 * getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_KO.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_KO = "JSON 형식 매개 변수가 잘못, 잘못";
	//=============== JA ===============
	private String STR_MEMBER_LOGIN_JA                     =  "ログイン・アカウント登録";
	/**
	 * The JA table, read only by case 5. Like EN, it has a single registration hint and no signing
	 * entry.
	 */
	private String STR_FOOTER_TITLE_JA                     =  "© 2014 Example Studio. All rights reserved.";
	private String STR_ACCOUNT_HINT_JA                     =  "メールアドレスを入力";
	private String STR_PASSWORD_HINT_JA                    =  "パスワード";
	private String STR_REGIS_PASSWROD_HINT_JA              =  "パスワードを入力";
	private String STR_CHECKBOX_TITLE_JA                   =  "ログインしたままにする";
	private String STR_LOGIN_JA                            =  "ログイン";
	private String STR_SIGN_UP_MEMBER_JA                   =  "会員登録";
	/**
	 * In this table the guest-play and play-now entries hold the same text, so getPLAY and
	 * getPLAY_NOW return equal strings for code 5.
	 */
	private String STR_PLAY_JA                             =  "ゲストログイン";
	private String STR_PLAY_NOW_JA                         =  "ゲストログイン";
	private String STR_CONFIRM_PASSWORD_JA                 =  "パスワードを再入力";
	private String STR_CONFIRM_REGISTER_JA                 =  "登録";
	private String STR_BACK_JA                             =  "戻る"; 
	private String STR_LOGGING_IN_JA                       =  "ログイン中…"; 
	private String STR_ALERT_DIALOG_HINT_JA                =  "ゲストログインでデータが紛失された場合対応できない可能性がありますので、会員登録をお薦めいたします。";
	private String STR_SIGN_UP_JA                          =  "会員登録";
	private String STR_PASSWORD_NOT_SAME_JA                =  "パスワードが一致していません。再入力してください。";
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_JA        =  "メールアドレスかパスワードが空欄になっています。";
	private String STR_ACCOUNT_BLANK_JA                    =  "メールアドレスを入力してください。";
	private String STR_PASSWORD_BLANK_JA                   =  "パスワードを入力してください。";
	private String STR_CONFIRM_PASSWORD_BLANK_JA           =  "確認用のパスワードを入力してください。";
	private String STR_ERROR_MESSAGE_JA	    			   =  "エラーメッセージ：";
	private String STR_TAB1_ACCOUNT_HINT_JA                =  "携帯電話番号を入力してください。";
	private String STR_TAB2_ACCOUNT_HINT_JA                =  "メールアドレスを入力してください。";
	private String STR_REGIS_HINT_JA			           =  "入力されたメールアドレスは今後のアカウントになります。";
	private String STR_PHONE_TEXT_JA                       =  "携帯電話番号";
	private String STR_EMAIL_TEXT_JA                       =  "メールアドレス";
	private String STR_GETMEMBERING_JA 			           =  "会員データ取得中…";
	/**
	 * Case 5 assigns this to both the processing and the signing active fields.
	 */
	private String STR_PROCESSING_JA                       =  "処理中…";
	private String STR_NETWORK_ERROR_MESSAGE_JA            =  "ネットワークエラー：";
	private String STR_DIALOG_YES_JA				       = "はい";
	private String STR_DIALOG_NO_JA				           = "いいえ";	
	private String STR_BIND_LOGIN_JA               =  "アカウント紐付け";
	private String STR_BIND_REGISTER_JA            =  "ログイン・アカウント紐付け";
	private String STR_BIND_LOGIN_BTN_JA           =  "既存アカウントと紐付け";
	private String STR_BIND_REGISTER_BTN_JA        =  "新規作成";
	
 	private String ERROR_MESSAGE_E001_JA           =  "ゲームIDエラー";
	private String ERROR_MESSAGE_E002_JA           =  "MD5認証に失敗しました。";
	private String ERROR_MESSAGE_E003_JA           =  "メールアドレスに誤りがあります。";
	private String ERROR_MESSAGE_E004_JA           =  "パラメータアクションがログインかレジスターになっていません。";
	private String ERROR_MESSAGE_E005_JA           =  "パラメータエラー";
	private String ERROR_MESSAGE_E006_JA           =  "入力されたアカウントは正しくありません。再入力してください。";
	private String ERROR_MESSAGE_E007_JA           =  "入力されたパスワードは正しくありません。再入力してください。";
	private String ERROR_MESSAGE_E008_JA           =  "入力されたアカウントは既に登録されています。他のアカウントを入力してください。";
	private String ERROR_MESSAGE_E009_JA			=  "アカウント作成に失敗しました。" ;
	private String ERROR_MESSAGE_E010_JA			=  "エラーが発生しました。" ;
	private String ERROR_MESSAGE_E011_JA			=  "会員IDの作成に失敗しました。";
	private String STR_Internet_ERROR_JA				   =  "ネットワーク接続に失敗しました。再度お試しください。";
	
	private String STR_CONTRACT_AND_PRIVACY_JA     = "「登録」することにより、利用規約及びプライバシーポリシーに同意されたものとみなします。";
	
	private String ERROR_MESSAGE_LOGOUT_E001_JA 	       =  "MD5認証エラー";
	private String ERROR_MESSAGE_LOGOUT_E002_JA 	       =  "対応するゲームコードが間違っ";
	private String ERROR_MESSAGE_LOGOUT_E003_JA 	       =  "着信トークンが存在しません";
	private String ERROR_MESSAGE_LOGOUT_E004_JA	           =  "入力パラメータエラー"; 

	/**
	 * Suffixed JP, not JA like the rest of this table. Case 5 and
	 * getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_JP both use this spelling, so a rename has to
	 * change this declaration and both readers.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_JP   =  "JSON形式は、パラメータが正しくない、間違っている";

//=============== RU ===============
	
	private String STR_MEMBER_LOGIN_RU                     =  "Вход пользователям";
	/**
	 * The RU table, read only by case 3. Like EN, it has a single registration hint and no signing
	 * entry.
	 */
	private String STR_FOOTER_TITLE_RU                     =  "© 2014 Example Studio. All rights reserved.";
	private String STR_ACCOUNT_HINT_RU                     =  "Введите ваш e-mail адрес";
	private String STR_PASSWORD_HINT_RU                    =  "Пароль";
	private String STR_REGIS_PASSWROD_HINT_RU              =  "Создать пароль";
	private String STR_CHECKBOX_TITLE_RU                   =  "Запомнить меня";
	private String STR_LOGIN_RU                            =  "Войти";
	private String STR_SIGN_UP_MEMBER_RU                   =  "Зарегистрироваться";
	private String STR_PLAY_RU                             =  "Играть как Гость"; 
	private String STR_PLAY_NOW_RU                         =  "Играть Сейчас";  
	private String STR_CONFIRM_PASSWORD_RU                 =  "Ввести снова пароль"; 
	private String STR_CONFIRM_REGISTER_RU                 =  "Подтвердить";
	private String STR_BACK_RU                             =  "Назад";
	private String STR_LOGGING_IN_RU                       =  "Вхожу...";
	private String STR_ALERT_DIALOG_HINT_RU                =  "Если вы будете играть в качестве Гостя, вы можете потерять информацию о персонаже. Мы советуем вам нажать НАЗАД и зарегистрировать или войти в существующий аккаунт.";
	private String STR_SIGN_UP_RU                          =  "Зарегистрироваться";
	private String STR_PASSWORD_NOT_SAME_RU                =  "Пароли не совпадают. Попробуйте снова"; 
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_RU        =  "E-mail и пароль необходимы.";
	private String STR_ACCOUNT_BLANK_RU                    =  "Пожалуйста введите ваш E-mail адрес.";
	private String STR_PASSWORD_BLANK_RU                   =  "Пожалуйста введите ваш пароль.";
	private String STR_CONFIRM_PASSWORD_BLANK_RU           =  "Подтвердите ваш пароль.";
	private String STR_ERROR_MESSAGE_RU			           =  "Сообщение об ошибке:";
	private String STR_TAB1_ACCOUNT_HINT_RU                =  "Введите номер вашего мобильного телефона.";
	private String STR_TAB2_ACCOUNT_HINT_RU                =  "Введите email";
	private String STR_REGIS_HINT_RU			           =  "Этот email будет вашим ID аккаунта";
	private String STR_PHONE_TEXT_RU                       =  "Номер телефона";
	private String STR_EMAIL_TEXT_RU                       =  "E-mail";
	private String STR_GETMEMBERING_RU 			           =  "Получаю данные...";
	/**
	 * Case 3 assigns this to both the processing and the signing active fields.
	 */
	private String STR_PROCESSING_RU                       =  "Обрабатываю...";
	private String STR_NETWORK_ERROR_MESSAGE_RU            =  "Ошибка сети:";
	private String STR_DIALOG_YES_RU				       = "ДА";
	private String STR_DIALOG_NO_RU				           = "НЕТ";
	private String STR_BIND_LOGIN_RU               =  "Прикрепление аккаунта";
	private String STR_BIND_REGISTER_RU            =  "Создать & Прикрепить Аккаунт";
	private String STR_BIND_LOGIN_BTN_RU           =  "Войти";
	private String STR_BIND_REGISTER_BTN_RU        =  "Создать новый аккаунт";	
	
  	private String ERROR_MESSAGE_E001_RU           =  "Ошибка игрового ID";
	private String ERROR_MESSAGE_E002_RU           =  "Идентификация MD5 провалена.";
	private String ERROR_MESSAGE_E003_RU           =  "Только email адрес может быть использован в качестве ID аккаунта.";
	private String ERROR_MESSAGE_E004_RU           =  "Действия параметра это не ВХОД и РЕГИСТРАЦИЯ.";
	private String ERROR_MESSAGE_E005_RU           =  "Неверные параметры";  
	private String ERROR_MESSAGE_E006_RU           =  "Этот аккаунт не существует. Попробуйте снова.";
	private String ERROR_MESSAGE_E007_RU           =  "Неверный пароль. Попробуйте снова."; 
	private String ERROR_MESSAGE_E008_RU           =  "Этот аккаунт зарегистрирован. Попробуйте другой."; 
	private String ERROR_MESSAGE_E009_RU           =  "Не удалось создать новый аккаунт. Попробуйте позже."; 
	private String ERROR_MESSAGE_E010_RU 		   =  "Произошла неизвестная ошибка." ;
	private String ERROR_MESSAGE_E011_RU		   =  "Не удалось создать ID пользователя." ;
	private String STR_Internet_ERROR_RU		   =  "Ошибка подключения. Попробуйте позже." ;	
	private String STR_CONTRACT_AND_PRIVACY_RU     = "Нажатием Подтвердить, вы соглашаетесь Условиями использования и политики конфиденциальности.";
	
	private String ERROR_MESSAGE_LOGOUT_E001_RU 	 =  "MD5 ошибка аутентификации";
	private String ERROR_MESSAGE_LOGOUT_E002_RU 	 =  "Соответствующий код игры не так";
	private String ERROR_MESSAGE_LOGOUT_E003_RU 	 =  "Входящий маркер не существует";
	private String ERROR_MESSAGE_LOGOUT_E004_RU 	 =  "Ошибка Входной параметр"; 

	/**
	 * Copied by case 3 into the active E101 field and returned directly by
	 * getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_RU.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_RU = "Формат JSON является неправильным, неправильный параметр";
	
	//=============== TR ===============
	private String STR_MEMBER_LOGIN_TR                     =  "Üye Girişi";
	/**
	 * The TR table, read only by case 4. Like EN, it has a single registration hint and no signing
	 * entry.
	 */
	private String STR_FOOTER_TITLE_TR                     =  "© 2014 Example Studio. All rights reserved.";
	private String STR_ACCOUNT_HINT_TR                     =  "E posta adresini gir";
	private String STR_PASSWORD_HINT_TR                    =  "Şifre";
	private String STR_REGIS_PASSWROD_HINT_TR              =  "Şifre oluştur";
	private String STR_CHECKBOX_TITLE_TR                   =  "Beni hatırla";
	private String STR_LOGIN_TR                            =  "Oturum Aç";
	private String STR_SIGN_UP_MEMBER_TR                   =  "Kaydol";
	private String STR_PLAY_TR                             =  "Misafir Olarak Oyna";
	private String STR_PLAY_NOW_TR                         =  "Şimdi Oyna";
	private String STR_CONFIRM_PASSWORD_TR                 =  "Şifreyi yeniden gir";
	private String STR_CONFIRM_REGISTER_TR                 =  "Onayla";
	private String STR_BACK_TR                             =  "Geri";
	private String STR_LOGGING_IN_TR                       =  "Oturum açılıyor...";
	private String STR_ALERT_DIALOG_HINT_TR                =  "Eğer misafir olarak oynarsan karakter bilgini kaybedebilirsin. GERİ'ye tıklayıp şimdi kaydolmanı veya var olan hesapta oturum açmanı tavsiye ederiz";
	private String STR_SIGN_UP_TR                          =  "Kaydol";
	private String STR_PASSWORD_NOT_SAME_TR                =  "Şifre uyuşmuyor. Lütfen tekrar deneyin."; 
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_TR        =  "E posta ve şifre gerekli.";
	private String STR_ACCOUNT_BLANK_TR                    =  "Lütfen e posta adresinizi girin.";
	private String STR_PASSWORD_BLANK_TR                   =  "Lütfen şifrenizi girin.";
	private String STR_CONFIRM_PASSWORD_BLANK_TR           =  "Lütfen şifrenizi onaylayın.";
	private String STR_ERROR_MESSAGE_TR			           =  "Hata Mesajı:";
	private String STR_TAB1_ACCOUNT_HINT_TR                =  "Cep telefonu numarasını gir:";
	private String STR_TAB2_ACCOUNT_HINT_TR                =  "E postayı gir";
	private String STR_REGIS_HINT_TR			           =  "Bu e posta senin hesap ID olacak";
	private String STR_PHONE_TEXT_TR                       =  "Telefon Numarası";
	private String STR_EMAIL_TEXT_TR                       =  "E posta";
	private String STR_GETMEMBERING_TR 			           =  "Veri alınıyor...";
	/**
	 * Case 4 assigns this to both the processing and the signing active fields.
	 */
	private String STR_PROCESSING_TR                       =  "İşleniyor...";
	private String STR_NETWORK_ERROR_MESSAGE_TR            =  "Ağ Hatası:";
	private String STR_DIALOG_YES_TR				       = "EVET";
	private String STR_DIALOG_NO_TR				           = "HAYIR";
	
	private String STR_BIND_LOGIN_TR               =  "Hesap Bağlama";
	private String STR_BIND_REGISTER_TR            =  "Hesap Oluştur ve Bağla";
	private String STR_BIND_LOGIN_BTN_TR           =  "Oturum Aç";
	private String STR_BIND_REGISTER_BTN_TR        =  "Yeni Hesap Oluştur";
	
	private String ERROR_MESSAGE_E001_TR           =  "Oyun ID hatası";
	private String ERROR_MESSAGE_E002_TR           =  "MD5 doğrulaması başarısız.";
	private String ERROR_MESSAGE_E003_TR           =  "Sadece e posta adresleri hesap olarak kullanılabilir.";
	private String ERROR_MESSAGE_E004_TR           =  "Parametre eylemi OTURUM AÇMA veya KAYDOLMA değil.";
	private String ERROR_MESSAGE_E005_TR           =  "Yanlış parametre";  
	private String ERROR_MESSAGE_E006_TR           =  "Bu hesap yok. Lütfen tekrar deneyin.";
	private String ERROR_MESSAGE_E007_TR           =  "Yanlış şifre. Lütfen tekrar deneyin."; 
	private String ERROR_MESSAGE_E008_TR           =  "Bu hesap kaydedilmiş. Lütfen başkasını deneyin."; 
	private String ERROR_MESSAGE_E009_TR           =  "Yeni hesap oluşturma başarısız. Lütfen sonra tekrar deneyin."; 
	private String ERROR_MESSAGE_E010_TR 		   =  "Bilinmeyen bir hata oluştu." ;
	private String ERROR_MESSAGE_E011_TR		   =  "Üye ID'si oluşturma başarısız." ;
	
	private String STR_Internet_ERROR_TR		   =  "Bağlantı hatası. Lütfen sonra tekrar dene." ;
	private String STR_CONTRACT_AND_PRIVACY_TR     = "Onaylamaya tıklayarak Şartlar ve Koşullar ve Gizlilik Politikasını kabul edersin.";
	
	private String ERROR_MESSAGE_LOGOUT_E001_TR    =  "MD5 doğrulama hatası";
	private String ERROR_MESSAGE_LOGOUT_E002_TR    =  "İlgili oyun kodu yanlış";
	private String ERROR_MESSAGE_LOGOUT_E003_TR    =  "Gelen Jetonu yok";
	private String ERROR_MESSAGE_LOGOUT_E004_TR    =  "Girdi parametresi hatası"; 
	
	/**
	 * Copied by case 4 into the active E101 field and returned directly by
	 * getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TR.
	 */
	private String ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TR     =  "JSON biçimi parametresi yanlış, yanlış";

	//=============================================================


	private String Cymetec_STR_MEMBER_LOGIN;
	/**
	 * The active fields start here. Each is null until the constructor's switch points it at one
	 * table's string, and the constructor is the only place that assigns them, so each keeps one
	 * language for the instance's lifetime. The assignments share references with the table
	 * fields; since String is immutable, that sharing cannot alter a table.
	 */
	private String Cymetec_STR_FOOTER_TITLE; 
	private String Cymetec_STR_ACCOUNT_HINT;
	private String Cymetec_STR_PASSWORD_HINT;
	private String Cymetec_STR_REGIS_PASSWROD_HINT;
	private String Cymetec_STR_CHECKBOX_TITLE; 
	private String Cymetec_STR_LOGIN;
	private String Cymetec_STR_SIGN_UP_MEMBER;
	private String Cymetec_STR_PLAY; 
	private String Cymetec_STR_PLAY_NOW; 
	private String Cymetec_STR_CONFIRM_PASSWORD;
	private String Cymetec_STR_CONFIRM_REGISTER;
	private String Cymetec_STR_BACK; 
	private String Cymetec_STR_LOGGING_IN; 
	/**
	 * The signing field. Code 1 gives it STR_SIGNING_TW, while codes 2 to 6 give it their
	 * processing text, so for those codes getSIGNING and getPROCESSING return the same string.
	 */
	private String Cymetec_STR_SIGNING;
	private String Cymetec_STR_PROCESSING; 
	private String Cymetec_STR_ALERT_DIALOG_HINT;
	private String Cymetec_STR_SIGN_UP;
	private String Cymetec_STR_PASSWORD_NOT_SAME; 
	/**
	 * Filled from the OR-named table entries and returned by getACCOUNT_AND_PASSWORD_BLANK.
	 */
	private String Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK;
	private String Cymetec_STR_ACCOUNT_BLANK;
	private String Cymetec_STR_PASSWORD_BLANK; 
	private String Cymetec_STR_CONFIRM_PASSWORD_BLANK;
	private String Cymetec_STR_ERROR_MESSAGE;	
	
	/**
	 * Fields with the Unalus prefix work the same way as the Cymetec ones. Getters refer to each
	 * field by its exact spelling.
	 */
	private String Unalus_STR_TAB1_ACCOUNT_HINT;
	private String Unalus_STR_TAB2_ACCOUNT_HINT;
	/**
	 * Only case 1 assigns this field, so for codes 2 to 6 it keeps its default null.
	 */
	private String Unalus_STR_REGIS_HINT_PHONE;
	/**
	 * Every case from 1 to 6 assigns this field. Case 1 fills it from the TW e-mail hint, the
	 * others from their single registration hint.
	 */
	private String Unalus_STR_REGIS_HINT_EMAIL;
	private String Cymetec_STR_PHONE_TEXT;
	private String Cymetec_STR_EMAIL_TEXT; 
	private String Cymetec_STR_GETMEMBERING;	
	private String Cymetec_STR_NETWORK_ERROR_MESSAGE;
	/**
	 * Yes and no texts, assigned in every case from its table's DIALOG entries.
	 */
	private String Unalus_STR_DIALOG_YES;
	private String Unalus_STR_DIALOG_NO;	 
	
	/**
	 * Binding fields, one per getBIND_ getter, assigned in every case.
	 */
	private String Unalus_STR_BIND_LOGIN;
	private String Unalus_STR_BIND_REGISTER;
	private String Unalus_STR_BIND_LOGIN_BTN;
	private String Unalus_STR_BIND_REGISTER_BTN;
	/**
	 * The name has a double underscore, and getInternet_ERROR is its only reader.
	 */
	private String Cymetec_STR__Internet_ERROR;
	private String Cymetec_STR_CONTRACT_AND_PRIVACY;

	/**
	 * Active login and registration error texts, one per code E001 to E011. Each is read by the
	 * getter with the same number.
	 */
	private String COM_CYMETEC_ERROR_MESSAGE_E001; 
	private String COM_CYMETEC_ERROR_MESSAGE_E002; 
	private String COM_CYMETEC_ERROR_MESSAGE_E003; 
	private String COM_CYMETEC_ERROR_MESSAGE_E004; 
	private String COM_CYMETEC_ERROR_MESSAGE_E005; 
	private String COM_CYMETEC_ERROR_MESSAGE_E006;  
	private String COM_CYMETEC_ERROR_MESSAGE_E007; 
	private String COM_CYMETEC_ERROR_MESSAGE_E008;
	private String COM_CYMETEC_ERROR_MESSAGE_E009; 
	private String COM_CYMETEC_ERROR_MESSAGE_E010; 
	private String COM_CYMETEC_ERROR_MESSAGE_E011; 
	
	/**
	 * Active logout error texts E001 to E004, which each case fills from its table's logout group.
	 */
	private String COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001;
	private String COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002;
	private String COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003;
	private String COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004;
	
	/**
	 * Active E101 text, read by the E101 getter that follows the logout getters.
	 */
	private String COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101;
	
	/**
	 * Copies one language's references into the active fields according to localizationType: 1 TW,
	 * 2 EN, 3 RU, 4 TR, 5 JA, 6 KO. The tables are instance fields with initializers, and Java
	 * runs those before this body, so every suffixed field already holds its text when the switch
	 * reads it. Any other code falls to default, assigns nothing and raises no exception. For
	 * example, new Multilingual(4) makes getBACK return the TR back text and getSIGNING the TR
	 * processing text.
	 */
	public Multilingual(int localizationType)
	{
		// Stored before the switch because the switch reads this field rather than the parameter;
		// at that point both hold the same value.
		LocalizationType = localizationType;
		switch(LocalizationType)
		{
		// Case 1 assigns all 56 active fields; each of cases 2 to 6 assigns 55, leaving out the
		// phone registration hint. A new active field therefore needs an assignment in every case,
		// or its getter returns null for each code whose case skips it.
		case 1 : //TW
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_TW;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_TW;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_TW;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_TW;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_TW;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_TW;
			Cymetec_STR_LOGIN = STR_LOGIN_TW;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_TW;
			Cymetec_STR_PLAY = STR_PLAY_TW; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_TW; 
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_TW;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_TW;
			Cymetec_STR_BACK = STR_BACK_TW; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_TW; 
			// The only branch that uses a dedicated signing text.
			Cymetec_STR_SIGNING = STR_SIGNING_TW;
			Cymetec_STR_PROCESSING = STR_PROCESSING_TW; 
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_TW;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_TW;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_TW; 
			// The OR-named table entry goes into the AND-named active field, the same in every
			// case.
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_TW;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_TW;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_TW; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_TW;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_TW;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_TW;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_TW;
			// The only assignment of the phone registration hint in the whole switch.
			Unalus_STR_REGIS_HINT_PHONE = STR_REGIS_HINT_PHONE_TW;
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_EMAIL_TW;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_TW;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_TW; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_TW;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_TW;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_TW;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_TW;	   
				
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_TW;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_TW;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_TW;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_TW;
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_TW;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_TW;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_TW ;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_TW ; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_TW ; 
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_TW;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_TW;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_TW;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_TW;
			
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TW;
			// Ends case 1. Without the break, control would fall into case 2 and overwrite every
			// field with the EN text, except the phone hint, which case 2 does not touch.
			break;
		// Case 2 selects the EN table.
		case 2 : //EN
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_EN;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_EN;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_EN;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_EN;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_EN;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_EN;
			Cymetec_STR_LOGIN = STR_LOGIN_EN;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_EN;
			Cymetec_STR_PLAY = STR_PLAY_EN; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_EN; 			
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_EN;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_EN;
			Cymetec_STR_BACK = STR_BACK_EN; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_EN; 			
			Cymetec_STR_PROCESSING = STR_PROCESSING_EN;
			// EN has no signing entry, so the processing text fills both fields.
			Cymetec_STR_SIGNING = STR_PROCESSING_EN;
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_EN;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_EN;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_EN; 
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_EN;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_EN;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_EN; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_EN;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_EN;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_EN;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_EN;
			// The single EN registration hint becomes the e-mail hint, and no phone hint is set.
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_EN;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_EN;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_EN; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_EN;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_EN;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_EN;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_EN;
			
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_EN;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_EN;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_EN;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_EN;	
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_EN;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_EN;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_EN ;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_EN ; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_EN ; 
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_EN;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_EN;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_EN;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_EN;
			
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_EN;
			break;
		// Case 3 selects the RU table. It has the same shape as case 2, including the shared
		// processing text and the unset phone hint.
		case 3 : //RU
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_RU;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_RU;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_RU;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_RU;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_RU;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_RU;
			Cymetec_STR_LOGIN = STR_LOGIN_RU;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_RU;
			Cymetec_STR_PLAY = STR_PLAY_RU; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_RU; 		
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_RU;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_RU;
			Cymetec_STR_BACK = STR_BACK_RU; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_RU; 			
			Cymetec_STR_PROCESSING = STR_PROCESSING_RU;
			Cymetec_STR_SIGNING = STR_PROCESSING_RU;
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_RU;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_RU;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_RU; 
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_RU;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_RU;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_RU; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_RU;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_RU;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_RU;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_RU;
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_RU;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_RU;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_RU; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_RU;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_RU;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_RU;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_RU;			
			
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_RU;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_RU;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_RU;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_RU;	
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_RU;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_RU;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_RU ;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_RU ; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_RU ; 
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_RU;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_RU;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_RU;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_RU;
			
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_RU;
			break;
		// Case 4 selects the TR table, with the same shape as cases 2 and 3.
		case 4 : //TR
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_TR;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_TR;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_TR;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_TR;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_TR;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_TR;
			Cymetec_STR_LOGIN = STR_LOGIN_TR;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_TR;
			Cymetec_STR_PLAY = STR_PLAY_TR; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_TR; 			
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_TR;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_TR;
			Cymetec_STR_BACK = STR_BACK_TR; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_TR; 			
			Cymetec_STR_PROCESSING = STR_PROCESSING_TR;
			Cymetec_STR_SIGNING = STR_PROCESSING_TR;
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_TR;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_TR;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_TR; 
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_TR;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_TR;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_TR; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_TR;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_TR;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_TR;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_TR;
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_TR;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_TR;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_TR; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_TR;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_TR;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_TR;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_TR;			
			
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_TR;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_TR;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_TR;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_TR;	
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_TR;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_TR;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_TR ;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_TR ; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_TR ; 
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_TR;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_TR;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_TR;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_TR;
			
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TR;
			break;
		// Case 5 selects the JA table, with the same shape as cases 2 to 4.
		case 5 : //JA
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_JA;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_JA;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_JA;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_JA;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_JA;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_JA;
			Cymetec_STR_LOGIN = STR_LOGIN_JA;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_JA;
			Cymetec_STR_PLAY = STR_PLAY_JA; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_JA; 			
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_JA;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_JA;
			Cymetec_STR_BACK = STR_BACK_JA; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_JA; 			
			Cymetec_STR_PROCESSING = STR_PROCESSING_JA;
			Cymetec_STR_SIGNING = STR_PROCESSING_JA;
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_JA;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_JA;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_JA; 
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_JA;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_JA;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_JA; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_JA;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_JA;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_JA;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_JA;
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_JA;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_JA;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_JA; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_JA;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_JA;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_JA;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_JA;			
			
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_JA;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_JA;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_JA;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_JA;	
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_JA;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_JA;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_JA;
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_JA;
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_JA;
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_JA;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_JA; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_JA;
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_JA;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_JA;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_JA;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_JA;
			
			// The only assignment in the switch that reads a JP-suffixed field.
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_JP;
			break;
		// Case 6 selects the KO table, with the same shape as cases 2 to 5.
		case 6 : //KO
			Cymetec_STR_MEMBER_LOGIN = STR_MEMBER_LOGIN_KO;
			Cymetec_STR_FOOTER_TITLE = STR_FOOTER_TITLE_KO;
			Cymetec_STR_ACCOUNT_HINT = STR_ACCOUNT_HINT_KO;
			Cymetec_STR_PASSWORD_HINT = STR_PASSWORD_HINT_KO;
			Cymetec_STR_REGIS_PASSWROD_HINT = STR_REGIS_PASSWROD_HINT_KO;
			Cymetec_STR_CHECKBOX_TITLE = STR_CHECKBOX_TITLE_KO;
			Cymetec_STR_LOGIN = STR_LOGIN_KO;
			Cymetec_STR_SIGN_UP_MEMBER = STR_SIGN_UP_MEMBER_KO;
			Cymetec_STR_PLAY = STR_PLAY_KO; 
			Cymetec_STR_PLAY_NOW = STR_PLAY_NOW_KO; 			
			Cymetec_STR_CONFIRM_PASSWORD = STR_CONFIRM_PASSWORD_KO;
			Cymetec_STR_CONFIRM_REGISTER = STR_CONFIRM_REGISTER_KO;
			Cymetec_STR_BACK = STR_BACK_KO; 
			Cymetec_STR_LOGGING_IN = STR_LOGGING_IN_KO; 			
			Cymetec_STR_PROCESSING = STR_PROCESSING_KO;
			Cymetec_STR_SIGNING = STR_PROCESSING_KO;
			Cymetec_STR_ALERT_DIALOG_HINT = STR_ALERT_DIALOG_HINT_KO;
			Cymetec_STR_SIGN_UP = STR_SIGN_UP_KO;
			Cymetec_STR_PASSWORD_NOT_SAME = STR_PASSWORD_NOT_SAME_KO; 
			Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = STR_ACCOUNT_OR_PASSWORD_BLANK_KO;
			Cymetec_STR_ACCOUNT_BLANK = STR_ACCOUNT_BLANK_KO;
			Cymetec_STR_PASSWORD_BLANK = STR_PASSWORD_BLANK_KO; 
			Cymetec_STR_CONFIRM_PASSWORD_BLANK = STR_CONFIRM_PASSWORD_BLANK_KO;
			Cymetec_STR_ERROR_MESSAGE = STR_ERROR_MESSAGE_KO;	
			
			Unalus_STR_TAB1_ACCOUNT_HINT = STR_TAB1_ACCOUNT_HINT_KO;
			Unalus_STR_TAB2_ACCOUNT_HINT = STR_TAB2_ACCOUNT_HINT_KO;
			Unalus_STR_REGIS_HINT_EMAIL = STR_REGIS_HINT_KO;
			Cymetec_STR_PHONE_TEXT = STR_PHONE_TEXT_KO;
			Cymetec_STR_EMAIL_TEXT = STR_EMAIL_TEXT_KO; 
			Cymetec_STR_GETMEMBERING = STR_GETMEMBERING_KO;	
			Cymetec_STR_NETWORK_ERROR_MESSAGE = STR_NETWORK_ERROR_MESSAGE_KO;
			Unalus_STR_DIALOG_YES = STR_DIALOG_YES_KO;
			Unalus_STR_DIALOG_NO = STR_DIALOG_NO_KO;			
			
			Unalus_STR_BIND_LOGIN = STR_BIND_LOGIN_KO;
			Unalus_STR_BIND_REGISTER = STR_BIND_REGISTER_KO;
			Unalus_STR_BIND_LOGIN_BTN = STR_BIND_LOGIN_BTN_KO;
			Unalus_STR_BIND_REGISTER_BTN = STR_BIND_REGISTER_BTN_KO;	
			Cymetec_STR__Internet_ERROR = STR_Internet_ERROR_KO;
			Cymetec_STR_CONTRACT_AND_PRIVACY = STR_CONTRACT_AND_PRIVACY_KO;
			
			COM_CYMETEC_ERROR_MESSAGE_E001 = ERROR_MESSAGE_E001_KO;
			COM_CYMETEC_ERROR_MESSAGE_E002 = ERROR_MESSAGE_E002_KO;
			COM_CYMETEC_ERROR_MESSAGE_E003 = ERROR_MESSAGE_E003_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E004 = ERROR_MESSAGE_E004_KO;
			COM_CYMETEC_ERROR_MESSAGE_E005 = ERROR_MESSAGE_E005_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E006 = ERROR_MESSAGE_E006_KO;  
			COM_CYMETEC_ERROR_MESSAGE_E007 = ERROR_MESSAGE_E007_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E008 = ERROR_MESSAGE_E008_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E009 = ERROR_MESSAGE_E009_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E010 = ERROR_MESSAGE_E010_KO; 
			COM_CYMETEC_ERROR_MESSAGE_E011 = ERROR_MESSAGE_E011_KO;
			
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001 = ERROR_MESSAGE_LOGOUT_E001_KO;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002 = ERROR_MESSAGE_LOGOUT_E002_KO;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003 = ERROR_MESSAGE_LOGOUT_E003_KO;
			COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004 = ERROR_MESSAGE_LOGOUT_E004_KO;
			
			COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101 = ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_KO;
			// Without this break, case 6 would fall into default, which only breaks, so the result
			// would be the same.
			break;
		// Reached for 0, negative numbers, and 7 and above. Nothing is assigned, so every getter
		// reading an active field returns null: for example, new Multilingual(0).getLOGIN()
		// returns null while getLocalizationType() returns 0.
		default:
			break;
		}		
	}	
	
	/**
	 * Returns the stored code unchanged, even when no case matched it. A value outside 1 to 6
	 * therefore shows that the text getters will return null.
	 */
	public int getLocalizationType(){
		return LocalizationType ;
	}
	
	/**
	 * This getter and the active getters below return the reference the constructor chose, or null
	 * when the code matched no case. None of them falls back to another language.
	 */
	public String getMEMBER_LOGIN(){
		return  Cymetec_STR_MEMBER_LOGIN;
	}
	
	/**
	 * The same notice for every matched code, apart from spacing.
	 */
	public String getFOOTER_TITLE(){
		return  Cymetec_STR_FOOTER_TITLE;
	}
	
	public String getACCOUNT_HINT(){
		return  Cymetec_STR_ACCOUNT_HINT;
	}
	
	public String getPASSWORD_HINT(){
		return  Cymetec_STR_PASSWORD_HINT;
	}
	
	/**
	 * For codes 1 and 6 this equals getPASSWORD_HINT, while EN, JA, RU and TR word the two hints
	 * differently.
	 */
	public String getREGIS_PASSWROD_HINT(){
		return  Cymetec_STR_REGIS_PASSWROD_HINT;
	}
	
	public String getCHECKBOX_TITLE(){
		return  Cymetec_STR_CHECKBOX_TITLE;
	}
	
	public String getLOGIN(){
		return  Cymetec_STR_LOGIN;
	}
	
	public String getSIGN_UP_MEMBER(){
		return  Cymetec_STR_SIGN_UP_MEMBER;
	}
	
	/**
	 * Guest-play text; for code 5 it equals getPLAY_NOW.
	 */
	public String getPLAY(){
		return  Cymetec_STR_PLAY;
	}
	
	public String getPLAY_NOW(){
		return  Cymetec_STR_PLAY_NOW;
	}
	
	public String getCONFIRM_PASSWORD(){
		return  Cymetec_STR_CONFIRM_PASSWORD;
	}
	
	public String getCONFIRM_REGISTER(){
		return  Cymetec_STR_CONFIRM_REGISTER;
	}
	
	public String getBACK(){
		return  Cymetec_STR_BACK;
	}
	
	public String getLOGGING_IN(){
		return  Cymetec_STR_LOGGING_IN;
	}
	
	/**
	 * For code 1 this is the TW signing text; for codes 2 to 6 it is the same string getPROCESSING
	 * returns.
	 */
	public String getSIGNING(){		
		return  Cymetec_STR_SIGNING;
	}
	
	public String getPROCESSING(){
		return  Cymetec_STR_PROCESSING;
	}
	
	public String getALERT_DIALOG_HINT(){
		return  Cymetec_STR_ALERT_DIALOG_HINT; 
	}
	
	/**
	 * Returns the same text as getSIGN_UP_MEMBER for every matched code.
	 */
	public String getSIGN_UP(){
		return  Cymetec_STR_SIGN_UP;
	}
	
	public String getPASSWORD_NOT_SAME(){
		return  Cymetec_STR_PASSWORD_NOT_SAME; 
	}
	
	/**
	 * The getter name uses AND, while the table entries it draws on use OR.
	 */
	public String getACCOUNT_AND_PASSWORD_BLANK(){
		return  Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK;
	}
	
	public String getACCOUNT_BLANK(){
		return  Cymetec_STR_ACCOUNT_BLANK;
	}
	
	public String getPASSWORD_BLANK(){
		return  Cymetec_STR_PASSWORD_BLANK;
	}
	
	public String getCONFIRM_PASSWORD_BLANK(){
		return  Cymetec_STR_CONFIRM_PASSWORD_BLANK;
	}
	
	/**
	 * Ends in a colon for every matched code except 6.
	 */
	public String getERROR_MESSAGE(){
		return  Cymetec_STR_ERROR_MESSAGE;
	}	

	public String getTAB1_ACCOUNT_HINT(){		
		return  Unalus_STR_TAB1_ACCOUNT_HINT;
	}
	
	public String getTAB2_ACCOUNT_HINT(){
		return  Unalus_STR_TAB2_ACCOUNT_HINT;
	}
	
	/**
	 * Non-null only for code 1.
	 */
	public String getREGIS_HINT_PHONE(){
		return  Unalus_STR_REGIS_HINT_PHONE;
	}
	
	/**
	 * Non-null for codes 1 to 6; for code 1 it is the e-mail form of the TW hint.
	 */
	public String getREGIS_HINT_EMAIL(){
		return  Unalus_STR_REGIS_HINT_EMAIL;
	}
	
	public String getPHONE_TEXT(){
		return  Cymetec_STR_PHONE_TEXT;
	}
	
	public String getEMAIL_TEXT(){
		return  Cymetec_STR_EMAIL_TEXT; 
	}
	
	/**
	 * Named MEMBERING but reads the GETMEMBERING field.
	 */
	public String getMEMBERING_TEXT(){		
		return  Cymetec_STR_GETMEMBERING;
	}
	
	/**
	 * Returns a label ending in a colon for every matched code, with a full-width colon for code
	 * 5.
	 */
	public String getSTR_NETWORK_ERROR_MESSAGE(){
		return  Cymetec_STR_NETWORK_ERROR_MESSAGE;
	}
	
	/**
	 * Upper case in EN, RU and TR.
	 */
	public String getDIALOG_YES(){
		return  Unalus_STR_DIALOG_YES; 
	}
	
	public String getDIALOG_NO(){
		return  Unalus_STR_DIALOG_NO; 
	}

	/**
	 * For code 1 the returned text starts with a space.
	 */
	public String getBIND_LOGIN(){
		return  Unalus_STR_BIND_LOGIN; 
	}

	public String getBIND_REGISTER(){
		return  Unalus_STR_BIND_REGISTER; 
	}

	public String getBIND_LOGIN_BTN(){
		return  Unalus_STR_BIND_LOGIN_BTN; 
	}
	
	public String getBIND_REGISTER_BTN(){
		return  Unalus_STR_BIND_REGISTER_BTN; 
	}
	
	/**
	 * Reads the double-underscore field, which holds a full sentence for every matched code.
	 */
	public String getInternet_ERROR(){
		return  Cymetec_STR__Internet_ERROR; 
	}
	
	/**
	 * The returned sentence names the confirm label of its own table, so it has to stay in step
	 * with getCONFIRM_REGISTER.
	 */
	public String getCONTRACT_AND_PRIVACY(){
		return  Cymetec_STR_CONTRACT_AND_PRIVACY; 
	}
	
	/**
	 * getERROR_MESSAGE_E001 through getERROR_MESSAGE_E011 each return the active text with the
	 * same number. The tab before the parentheses in some of these declarations has no effect.
	 */
	public String getERROR_MESSAGE_E001	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E001;
	}

	public String getERROR_MESSAGE_E002(){
		return  COM_CYMETEC_ERROR_MESSAGE_E002;
	}
	
	public String getERROR_MESSAGE_E003(){
		return  COM_CYMETEC_ERROR_MESSAGE_E003;
	}
	
	public String getERROR_MESSAGE_E004	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E004;
	}
	
	public String getERROR_MESSAGE_E005() {
		return  COM_CYMETEC_ERROR_MESSAGE_E005;
	}
	
	public String getERROR_MESSAGE_E006	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E006;
	}
	
	public String getERROR_MESSAGE_E007() {
		return  COM_CYMETEC_ERROR_MESSAGE_E007;
	}
	
	public String getERROR_MESSAGE_E008() {
		return  COM_CYMETEC_ERROR_MESSAGE_E008;
	}
	
	public String getERROR_MESSAGE_E009	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E009;
	}
	
	public String getERROR_MESSAGE_E010	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E010;
	}
	
	public String getERROR_MESSAGE_E011	() {
		return  COM_CYMETEC_ERROR_MESSAGE_E011;
	}
	
	/**
	 * Logout getters E001 to E004 use the logout numbering, where E001 is the MD5 text rather than
	 * the game ID text that getERROR_MESSAGE_E001 returns.
	 */
	public String getERROR_MESSAGE_LOGOUT_E001() {
		return  COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E001;
	}
	
	public String getERROR_MESSAGE_LOGOUT_E002() {
		return  COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E002;
	}
	
	public String getERROR_MESSAGE_LOGOUT_E003() {
		return  COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E003;
	}
	
	public String getERROR_MESSAGE_LOGOUT_E004() {
		return  COM_CYMETEC_LOGOUT_ERROR_MESSAGE_E004;
	}
	
	/**
	 * Returns the E101 text of the chosen language, or null for an unmatched code, unlike the six
	 * getters below.
	 */
	public String getCOM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101() {
		return  COM_CYMETEC_SUBSCRIBENOTIFICATION_ERROR_MESSAGE_E101;
	}

	/**
	 * Returns the EN table's E101 text directly, ignoring the constructor's code. This getter and
	 * the five below still return text when the code matched no case.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_EN() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_EN;
	}

	/**
	 * TW E101 text, independent of the chosen code.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TW() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TW;
	}

	/**
	 * TR E101 text, independent of the chosen code.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TR() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_TR;
	}

	/**
	 * RU E101 text, independent of the chosen code.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_RU() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_RU;
	}

	/**
	 * JA E101 text, independent of the chosen code; the getter keeps the JP suffix of the field it
	 * reads.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_JP() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_JP;
	}

	/**
	 * KO E101 text, independent of the chosen code.
	 */
	public String getERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_KO() {
		return ERROR_MESSAGE_SUBSCRIBENOTIFICATION_E101_KO;
	}


}
