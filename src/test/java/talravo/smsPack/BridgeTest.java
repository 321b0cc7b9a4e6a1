/*
 * Robolectric tests that call JniTestHelper's static entry points the way the native game would,
 * with the NativeGame shadow recording each native callback in order. Instrumenting
 * talravo.smsPack lets the shadow replace those native methods. The @Before clears the record and
 * runs init before any other call, and the @After restores the PaymentJoy stub's static flags.
 */
package talravo.smsPack;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;

import com.cool.rtm.CoolRTM;
import com.telrelix.PaymentSdkV2.PaymentJoy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The game's native side as it drives the bridge: init first, then its calls. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "talravo.smsPack", shadows = NativeGame.class)
public class BridgeTest {
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void init() {
		// The record is static, so it is cleared to keep callbacks from earlier tests out.
		NativeGame.calls.clear();
		JniTestHelper.init(game, game.getApplicationContext());
	}

	@After
	public void unpaid() {
		ReflectionHelpers.setStaticField(PaymentJoy.class, "paid", false);
		ReflectionHelpers.setStaticField(PaymentJoy.class, "music", true);
	}

	@Test
	public void setSmsChargesThePointAndReportsToTheGame() {
		// Unpaid point 5 comes back through GeFailure; once paid is set, point 7 comes back
		// through GetBuy, and the list keeps that order.
		JniTestHelper.setSMS(5);
		ReflectionHelpers.setStaticField(PaymentJoy.class, "paid", true);
		JniTestHelper.setSMS(7);
		assertEquals("[GeFailure 5, GetBuy 7]", NativeGame.calls.toString());
	}

	@Test
	public void setSms13OpensMoreGames() {
		JniTestHelper.setSMS(13);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(NativeGame.calls.isEmpty());
	}

	@Test
	public void setSms102DismissesTheSdkDialogAndOthersChangeNothing() {
		// Planted as the SDK's dialog: code 150 must leave it showing, and 102 dismisses it, with
		// no callback to the game either way.
		CoolRTM.dialogdd = new AlertDialog.Builder(game).setTitle("CoolRTM").show();
		JniTestHelper.setSMS(150);
		assertTrue(CoolRTM.dialogdd.isShowing());
		JniTestHelper.setSMS(102);
		assertFalse(CoolRTM.dialogdd.isShowing());
		assertTrue(NativeGame.calls.isEmpty());
	}

	@Test
	public void isMusicOnAnswersTheSdkSetting() {
		assertTrue(JniTestHelper.isMusicOn());
		ReflectionHelpers.setStaticField(PaymentJoy.class, "music", false);
		assertFalse(JniTestHelper.isMusicOn());
	}

	@Test
	public void quitGameBringsTheExitPrompt() {
		JniTestHelper.QuitGame(1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
