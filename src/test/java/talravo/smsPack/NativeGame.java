/*
 * Robolectric shadow of JniTestHelper whose two native callbacks append "GetBuy n" or "GeFailure
 * n" to one static list, which BridgeTest clears before each test and compares as a string.
 */
package talravo.smsPack;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library, which is the host's and can't be had: it records the
 * results that JniTestHelper's native methods hand to the game.
 */
@Implements(JniTestHelper.class)
public class NativeGame {
	static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void GetBuy(int buyResult) {
		calls.add("GetBuy " + buyResult);
	}

	@Implementation
	protected static void GeFailure(int buyResult) {
		calls.add("GeFailure " + buyResult);
	}
}
