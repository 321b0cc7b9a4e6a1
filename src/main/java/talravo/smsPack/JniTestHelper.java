/*
 * Static entry point for native game code. init builds the single GuGeDuanDai bridge, setSMS
 * stores a charge point and starts it, and QuitGame runs the exit flow. The native methods carry
 * results back. Requests and results share the static SIM_ID.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Context;

import com.cool.rtm.CoolRTM;

/**
 * init must run before QuitGame or setSMS, or LeTangJiFei is null.
 */
public class JniTestHelper
{
	static GuGeDuanDai LeTangJiFei;

	public static int SIM_ID;
	public static int GameSmS = 104;
	final public static int Guge_LeTangJiFei= 104;


	/**
	 * 初始化程序
	 * @param mainActivity
	 * @param context
	 */
	public static void init(Activity mainActivity, Context context)
	{


		instance = mainActivity;
		JniTestHelper.context = context;

		LeTangJiFei = new GuGeDuanDai(context,instance);
	}

	public static Context context = null;
	static Activity instance = null;

	public static void QuitGame(int gameID)
	{
		// Both branches call ExitGame, so neither gameID nor GameSmS changes the outcome.
		if (GameSmS == Guge_LeTangJiFei){
			JniTestHelper.LeTangJiFei.ExitGame();
		}else  {
			JniTestHelper.LeTangJiFei.ExitGame();
		}
	}

	static void MoreGames() {
			
		
	}
	public static boolean isMusicOn(){
		return GuGeDuanDai.IsMusicOn();
	}
	public static void setSMS(int sims){
		// Values below 100 are charge points: setSMS(5) stores 5 in SIM_ID and, since GameSmS
		// equals Guge_LeTangJiFei, calls systemSim. 102 dismisses the dialog held in
		// CoolRTM.dialogdd; other values of 100 or more do nothing.
		if(sims<100){
		JniTestHelper.SIM_ID= sims;
		switch (JniTestHelper.GameSmS) {
		case Guge_LeTangJiFei:
			JniTestHelper.LeTangJiFei.systemSim(0);break;
		default:
			break;
		}
		}else if(sims==102)
		CoolRTM.dialogdd.dismiss();
	}
	private static void showTipDialog(String dialogTitle, String dialogTip)
	{
	}

	public static native void exitGame();
	public static native void exitApp();
	/**
	 * Implemented in native code and called from GuGeDuanDai.PaymentResult with the charge point.
	 */
	public static native void GetBuy(int buyResult);
	public static native void GeFailure(int buyResult);
	
}
