/*
 * Robolectric tests for the home screen: its eight animated buttons, the intent each one sends and
 * the exit dialog on back. MENU, clickAndGetStarted and follow are also used by the other test
 * classes. clickAndGetStarted performs a click and returns the intent the app tried to start, and
 * follow then builds that screen with the same intent, so the tests walk through the app as a user
 * would.
 */
package com.oi.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1 to 3: the home screen, its eight buttons and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Index i holds the button that sends flag i + 1. Only indices 1 to 6 actually carry a flag;
	 * the first and last buttons start other screens with no extras.
	 */
	static final int[] MENU = { R.id.bt_menu1, R.id.bt_menu2, R.id.bt_menu3, R.id.bt_menu4,
			R.id.bt_menu5, R.id.bt_menu6, R.id.bt_menu7, R.id.bt_menu8 };

	/** The screen that a click on view id of activity starts, as the app starts it. */
	static Intent clickAndGetStarted(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Robolectric records started activities instead of launching them, so the intent is taken
		// from the shadow's queue.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks view id of activity and opens the screen that the click starts. */
	static Activity follow(Activity activity, int id) throws ClassNotFoundException {
		Intent intent = clickAndGetStarted(activity, id);
		// The class is taken from the intent's component, so the test opens whichever screen the
		// app chose. asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startShowsEightTopicButtonsSlidingIn() {
		// The slide-ins end at the first frame drawn, so they are read before the screen shows.
		MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
		StringBuilder shown = new StringBuilder("Home screen:");
		for (int i = 0; i < MENU.length; i++) {
			Button button = (Button) home.findViewById(MENU[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertFalse(button.getText().toString().isEmpty());
			assertNotNull(button.getAnimation());
			shown.append("\n  [").append(button.getText()).append(']');
		}
		// Neighbouring buttons slide in from opposite sides.
		assertTrue(home.findViewById(MENU[0]).getAnimation() != home.findViewById(MENU[1]).getAnimation());
		assertTrue(home.findViewById(MENU[0]).getAnimation() == home.findViewById(MENU[2]).getAnimation());
		// Prints the button labels to the test output so a reader can see the home screen's texts.
		System.out.println(shown);
	}

	@Test
	public void eachButtonStartsItsScreenWithItsFlag() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// bt_menu1 opens the gross motor menu and sends no extras, unlike the six topic buttons.
		Intent first = clickAndGetStarted(home, R.id.bt_menu1);
		assertEquals(GrossMotorMilestoneActivity.class.getName(), first.getComponent().getClassName());
		assertNull(first.getExtras());
		for (int flag = 2; flag <= 7; flag++) {
			Intent topic = clickAndGetStarted(home, MENU[flag - 1]);
			assertEquals(DetailsActivity.class.getName(), topic.getComponent().getClassName());
			// A default of -1 makes a missing extra fail the comparison instead of matching by
			// accident.
			assertEquals(flag, topic.getIntExtra("flag", -1));
		}
		Intent last = clickAndGetStarted(home, R.id.bt_menu8);
		assertEquals(SubtopicActivity.class.getName(), last.getComponent().getClassName());
		assertNull(last.getExtras());
	}

	@Test
	public void backAsksBeforeExit() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit.?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dialog's dismissal run before its state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		// The second back press builds a new dialog, so it is fetched again before its positive
		// button is clicked.
		home.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
