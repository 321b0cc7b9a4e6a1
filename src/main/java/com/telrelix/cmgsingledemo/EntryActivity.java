/*
 * Demo screen that wires nine buttons to a payment SDK. The first seven buttons start a charge
 * with the matching charge-point number, 1 to 7. The eighth opens the SDK's extra menu when the
 * SDK reports one, and the ninth button and the back key hand exit over to the SDK. The activity
 * is also the SDK's PaymentCb, so results arrive in PaymentResult. It forwards its create, start,
 * stop and destroy lifecycle steps to PaymentJoy's static hooks.
 */
package com.telrelix.cmgsingledemo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;
import com.gardavan.ldzjjmkx.R;

public class EntryActivity extends Activity implements PaymentCb,
		View.OnClickListener {

	private static String TAG = "EntryActivity";

	/**
	 * Maps the SDK's result code to a log line and a toast: 1 is success, 2 is failure, 4 is user
	 * cancel, and any other code is unknown. The success toast shows cbParam[1], and the other
	 * toasts show cbParam[0].
	 */
	@Override
	public void PaymentResult(final int result, final String[] cbParam) {
		Log.e(TAG, "result + "+ result);
		if (1 == result) {
			
			// Each toast runs on a new thread that first prepares its own Looper, because
			// Toast.makeText needs a Looper on the calling thread. This lets the callback show a
			// toast whatever thread the SDK calls it on.
			Thread t = new Thread()
			{
				public void run()
				{
					Looper.prepare();
					Toast.makeText(EntryActivity.this,"计费成功！！！ 浪费" + cbParam[1] + "块钱",Toast.LENGTH_SHORT).show();
					// loop() keeps this thread processing messages so the queued toast can be
					// shown and later hidden.
					Looper.loop();
				}
			};
			t.start();
			
			Log.i(TAG, "计费成功！！！");
		} else if (2 == result) {

			Log.i(TAG, "计费失败！！！ 错误" + cbParam[1]);
			Thread t = new Thread()
			{
				public void run()
				{
					Looper.prepare();
					Toast.makeText(EntryActivity.this,"计费失败 " + cbParam[0],Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			};
			t.start();
			

		} else if (4 == result) {
			Thread t = new Thread()
			{
				public void run()
				{
					Looper.prepare();
					Toast.makeText(EntryActivity.this,"用户取消" + cbParam[0],Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			};
			t.start();
			Log.i(TAG, "用户取消");
		} else {
			Thread t = new Thread()
			{
				public void run()
				{
					Looper.prepare();
					Toast.makeText(EntryActivity.this,"未知错误" + cbParam[0],Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			};
			t.start();
			Log.i(TAG, "未知错误");
		}
	}

	@Override
	public void onClick(View v) {
		// Only Button views are dispatched; any other view that reaches this listener is ignored.
		if (v instanceof Button) {
			switch (v.getId()){
			case R.id.button1:{
				// The number passed to PaymentParam picks the charge point, so button1 through
				// button7 map to 1 through 7; for example, button3 starts charge point 3.
				PaymentParam param = new PaymentParam(1);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button2:{
				PaymentParam  param = new PaymentParam (2);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button3:{	
				PaymentParam  param = new PaymentParam (3);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button4:{
				PaymentParam param = new PaymentParam(4);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button5:{
				PaymentParam param = new PaymentParam(5);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button6:{
				PaymentParam param = new PaymentParam(6);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button7:{
				PaymentParam param = new PaymentParam(7);
				PaymentJoy.getInstance(EntryActivity.this).startCharge(param);
			}
			break;
			case R.id.button8:{
				// The menu opens only when the SDK says it has more games to show; otherwise the
				// click does nothing.
				if(PaymentJoy.getInstance(EntryActivity.this).isHasMoreGame()){
					PaymentJoy.getInstance(EntryActivity.this).preEntryMenu();
				}
				
			}
			break;
			case R.id.button9:{
				Log.e(TAG, "isEXIT");
				PaymentJoy.getInstance(EntryActivity.this).preExitGame();
			}
			break;
			}
		
		}
			
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The layout must be set first, or findViewById returns null and the calls below fail.
		setContentView(R.layout.payment_qqgame);
		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		findViewById(R.id.button3).setOnClickListener(this);
		findViewById(R.id.button4).setOnClickListener(this);
		findViewById(R.id.button5).setOnClickListener(this);
		findViewById(R.id.button6).setOnClickListener(this);
		findViewById(R.id.button7).setOnClickListener(this);
		findViewById(R.id.button8).setOnClickListener(this);
		findViewById(R.id.button9).setOnClickListener(this);
		
		// The SDK receives onCreate only after every button listener is registered.
		PaymentJoy.onCreate(this);

	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		PaymentJoy.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Returning true consumes the back key, so the activity does not finish by itself; the
		// SDK's exit flow decides what happens next.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PaymentJoy.getInstance(this).preExitGame();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}


	@Override
	public void onStart() {
		super.onStart();
		PaymentJoy.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		PaymentJoy.onStop();
	}
}
