/*
 * Bridges game-side purchase requests to the payment SDK. systemSim reads the charge point from
 * JniTestHelper.SIM_ID and either starts a charge or opens the extra menu. PaymentResult reports
 * the outcome back through JniTestHelper's native GetBuy or GeFailure. ExitGame starts the SDK
 * exit flow, which is given mRunnable to end the process. The constructor stores the activity and
 * context in static fields that all instances share.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;

public class GuGeDuanDai implements PaymentCb{
	public static Activity instance = null;
	public static Context context = null;
	/**
	 * Points back to this same object and is passed to getInstance as the payment callback.
	 */
	public GuGeDuanDai guge=null;

	/**
	 * 构造函数
	 * @param c
	 * @param activity
	 */
	public GuGeDuanDai(Context c, Activity activity) {
		instance = activity;
		context = c;
		guge=this;
		
	}
   /**
    *  关于是否需要游戏背景音乐的回调
    * @return false:不需要/true：需要
    */
	public static boolean IsMusicOn(){
		return PaymentJoy.isMusicon();
	}
	
	public static Runnable mRunnable = new Runnable ()
	{
		public void run()
		{
			// Handed to the SDK exit flow; it ends the whole process with status 0.
			System.exit(0);
		}
	}; 
	/**
	 * 游戏退出按钮
	 */
	public void ExitGame()
	{
		PaymentJoy.getInstance(guge).preExitGame(instance,mRunnable);
	}
	/**
	 * 关于支付结成的方法
	 * 当支付完成后，会返回一个int值，1，代表支付成功，其他值则为支付没有成功。
	 */
	@Override
	public void PaymentResult(int result, final String[] cbParam) {
		Log.e("MainActivity", "result + "+ result);
		 // Only result 1 counts as a purchase; failure, cancel and unknown codes all go to
		 // GeFailure. Both calls pass SIM_ID, so native code learns which charge point was
		 // involved.
		 if (1 == result) {
			// 计费成功,在这里实现回调 
			JniTestHelper.GetBuy(JniTestHelper.SIM_ID);
		} else {//其他情况，包括手机操作取消视为失败。
			JniTestHelper.GeFailure(JniTestHelper.SIM_ID);
		}
	}
/** 计费函数代码 
 * @param typeID 未使用，计费点取自 JniTestHelper.SIM_ID；13 打开更多游戏菜单
 */
	public void systemSim(int typeID) {
		// Charge point 13 is kept for the extra menu and never starts a charge.
		if(JniTestHelper.SIM_ID==13){
			if (PaymentJoy.getInstance(this).isHasMoreGame()){
				PaymentJoy.getInstance(this).preEntryMenu(instance);}}
		else{
        PaymentParam param = new PaymentParam(JniTestHelper.SIM_ID);
		PaymentJoy.getInstance(guge).startCharge(param);
		}	
	}	
}
