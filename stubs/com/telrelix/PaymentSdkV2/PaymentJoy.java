package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the SMS payment SDK, a billing service that can't be had: it sends no SMS and
 * answers every charge unpaid. Nothing but test code switches it to paid.
 */
public class PaymentJoy {
	private static final PaymentJoy one = new PaymentJoy();
	private static Activity activity;
	private static boolean paid = false;
	private static boolean moreGames = true;
	private static boolean music = true;
	private PaymentCb cb;

	public static PaymentJoy getInstance(PaymentCb cb) {
		one.cb = cb;
		return one;
	}

	public static void onCreate(Activity a) {
		activity = a;
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
		activity = null;
	}

	public static boolean isMusicon() {
		return music;
	}

	/** Answers through the kept callback: {charge point, reason}, or when paid {charge point, price}. */
	public void startCharge(PaymentParam param) {
		String point = String.valueOf(param.point);
		// Each charge point costs as many yuan as its number.
		cb.PaymentResult(paid ? 1 : 2, new String[] { point, paid ? point : "unpaid" });
	}

	public boolean isHasMoreGame() {
		return moreGames;
	}

	public void preEntryMenu() {
		preEntryMenu(activity);
	}

	public void preEntryMenu(Activity a) {
		new AlertDialog.Builder(a).setTitle("More games").setPositiveButton("OK", null).show();
	}

	public void preExitGame() {
		final Activity a = activity;
		preExitGame(a, new Runnable() {
			public void run() {
				a.finish();
			}
		});
	}

	public void preExitGame(Activity a, final Runnable exit) {
		new AlertDialog.Builder(a).setTitle("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						exit.run();
					}
				}).setNegativeButton("Cancel", null).show();
	}
}
