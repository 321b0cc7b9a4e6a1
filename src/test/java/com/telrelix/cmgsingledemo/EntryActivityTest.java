/*
 * Robolectric tests that press EntryActivity's nine buttons and its back key against the
 * PaymentJoy stub, then read the outcome from the latest toast, the latest dialog or the
 * activity's finishing state. Each test gets a new activity from the field initializer, but the
 * stub's flags are static, so tests flip them by reflection and the @After puts them back to
 * unpaid with more games on.
 */
package com.telrelix.cmgsingledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.gardavan.ldzjjmkx.R;
import com.telrelix.PaymentSdkV2.PaymentJoy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
	/**
	 * Index i holds the button for charge point i + 1, and the charging test relies on that order.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };

	private final EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();

	@After
	public void unpaid() {
		ReflectionHelpers.setStaticField(PaymentJoy.class, "paid", false);
		ReflectionHelpers.setStaticField(PaymentJoy.class, "moreGames", true);
	}

	/**
	 * Polls every 50 ms, up to 100 times (about five seconds), because the toast need not exist
	 * yet when the click returns; the final assert then reports the last toast seen.
	 */
	static void awaitToast(String text) throws InterruptedException {
		for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Idling the main looper runs the work the click posted, such as showing a dialog, before the
	 * latest dialog is read; the result is null when no dialog has been shown.
	 */
	private AlertDialog click(int button) {
		activity.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void opensWithNineButtonsWired() {
		for (int id : BUTTONS) {
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
	}

	@Test
	public void buttonsOneToSevenChargeTheirPointUnpaid() throws InterruptedException {
		for (int point = 1; point <= 7; point++) {
			click(BUTTONS[point - 1]);
			awaitToast("计费失败 " + point);
		}
	}

	@Test
	public void paidChargeShowsItsPrice() throws InterruptedException {
		// With paid set, the stub reports the point as the price, so button 3 shows 3.
		ReflectionHelpers.setStaticField(PaymentJoy.class, "paid", true);
		click(R.id.button3);
		awaitToast("计费成功！！！ 浪费3块钱");
	}

	@Test
	public void buttonEightOpensMoreGamesOnlyWhenTheSdkHasThem() {
		assertTrue(click(R.id.button8).isShowing());
		// Clearing the recorded dialog makes the null below prove that the second click opened
		// nothing.
		ShadowDialog.reset();
		ReflectionHelpers.setStaticField(PaymentJoy.class, "moreGames", false);
		assertNull(click(R.id.button8));
	}

	@Test
	public void buttonNineExitPromptConfirmFinishes() {
		click(R.id.button9).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyExitPromptCancelKeepsRunning() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());
	}
}
