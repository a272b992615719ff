/*
 * Groups the SDK's callback interfaces. LoginFT implements OnBackPressedListener so that MainFTA
 * can pass it back presses, and LoginFT calls SdkFinish on MainFTA's listener after a successful
 * request.
 */
package com.cymetec.play168sdk.baseLib;

/**
 * The login SDK's listeners.
 */
public class SdkManagr {

	public interface SDKListener {
		void checkSessionComplete(boolean checkResult, boolean needLogin);

		void didReceiveGameAccount(String ucbsession);

		void didReceiveGameAccountFailWithError(String returnCode);
	}

	public interface FinishListener {
		void SdkFinish();
	}

	public interface AsyncListener {
		void DoSyncResult(String result);
	}

	public interface CheckDNSListener {
		void CheckDNSComplete(String httpstatus, String result, String DNS);
	}

	public interface OnBackPressedListener {
		void doBack();
	}
}
