/*
 * Robolectric tests for the detail screens: the six topic screens reached from the home menu, the
 * chart screen opened with flag 1, and screens given flag 0 or no flag at all. Navigation goes
 * through MainActivityTest.follow and its MENU array. The static helpers (open, drawn, shown,
 * assertTexts, assertPictureOpensAndCloses, assertChart) are package-visible so that
 * SubtopicMenusTest can run the same checks on its own screens.
 */
package com.oi.baby;

import static com.oi.baby.MainActivityTest.MENU;
import static com.oi.baby.MainActivityTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 5: the topic screens 2 to 7 and the chart screen, and a flag with no branch. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
	// flag, title, heading, details, menu picture, picture button, enlarged picture
	private static final int[][] TOPICS = {
			{ 2, R.string.heading1, R.string.sub1, R.string.months_6, R.drawable.menu2, R.drawable.d1, R.drawable.image1 },
			{ 3, R.string.heading2, R.string.sub2, R.string.months_8, R.drawable.menu3, R.drawable.d2, R.drawable.image2 },
			{ 4, R.string.heading3, R.string.sub3, R.string.months_9, R.drawable.menu4, R.drawable.d3, R.drawable.image3 },
			{ 5, R.string.heading4, R.string.sub4, R.string.months_10, R.drawable.menu5, R.drawable.d4, R.drawable.image4 },
			{ 6, R.string.heading5, R.string.sub5, R.string.months_12, R.drawable.menu6, R.drawable.d5, R.drawable.image5 },
			{ 7, R.string.heading6, R.string.sub6, R.string.months_13, R.drawable.menu7, R.drawable.d6, R.drawable.image6 } };

	/**
	 * Builds the screen with the given intent and drives it through Robolectric's setup, so the
	 * views exist and have been laid out before anything is checked.
	 */
	static Activity open(Class<? extends Activity> screen, Intent extras) {
		return Robolectric.buildActivity(screen, extras).setup().get();
	}

	/**
	 * Compares backgrounds by the drawable resource they were created from, read through the
	 * Robolectric shadow, so the result can be checked against an R.drawable id.
	 */
	static int drawn(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Returns one of the View visibility constants (VISIBLE, INVISIBLE or GONE).
	 */
	static int shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	/**
	 * Each expected id is resolved with getString and compared with the view's text. toString is
	 * needed because getText returns a CharSequence, which would not equal a String.
	 */
	static void assertTexts(Activity screen, int title, int heading, int details) {
		assertEquals(screen.getString(title), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(screen.getString(heading), ((TextView) screen.findViewById(R.id.tv_heading)).getText().toString());
		assertEquals(screen.getString(details), ((TextView) screen.findViewById(R.id.tv_details)).getText().toString());
	}

	/** The picture button opens the enlarged picture with the blinking hint; a tap closes it. */
	static void assertPictureOpensAndCloses(Activity screen, int image) {
		View picture = screen.findViewById(R.id.ll_image1);
		assertEquals(View.GONE, picture.getVisibility());
		assertEquals(0, screen.findViewById(R.id.ll_image).getHeight()); // leaves the button its taps
		screen.findViewById(R.id.bt_image).performClick();
		// Runs the work that the click posted to the main looper, so the visibility and size
		// checks below see the opened picture.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, picture.getVisibility());
		assertEquals(((View) picture.getParent().getParent()).getHeight(), picture.getHeight()); // covers the screen
		assertEquals(image, drawn(screen, R.id.ll_image1));
		TextView hint = (TextView) screen.findViewById(R.id.textView1);
		assertNotNull(hint.getTypeface());
		// A repeat count of INFINITE means the hint keeps blinking for as long as the picture
		// stays open.
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());

		// A tap on ll_image must close the picture and bring back the button and both texts that
		// were hidden behind it.
		screen.findViewById(R.id.ll_image).performClick();
		assertEquals(View.GONE, shown(screen, R.id.ll_image1));
		assertEquals(View.VISIBLE, shown(screen, R.id.bt_image));
		assertEquals(View.VISIBLE, shown(screen, R.id.tv_details));
		assertEquals(View.VISIBLE, shown(screen, R.id.tv_heading));
	}

	/** The chart screen: two descriptions, two captions, the chart and no picture button. */
	static void assertChart(Activity screen, int heading) {
		// On the chart screen the title is always R.string.heading and the details are desc1; only
		// the heading differs between callers.
		assertTexts(screen, R.string.heading, heading, R.string.desc1);
		assertEquals(screen.getString(R.string.desc2), ((TextView) screen.findViewById(R.id.tv_details1)).getText().toString());
		assertEquals(View.VISIBLE, shown(screen, R.id.tv_details1));
		assertEquals(View.VISIBLE, shown(screen, R.id.tv_image));
		assertEquals(View.VISIBLE, shown(screen, R.id.tv_image1));
		assertEquals(R.drawable.chart, drawn(screen, R.id.imageView4));
		assertEquals(View.GONE, shown(screen, R.id.imageView1));
		assertEquals(R.drawable.menu1, drawn(screen, R.id.imageView2));
		// The chart screen has no enlarged picture, so its picture button is removed entirely
		// rather than left without an action.
		assertEquals(View.GONE, shown(screen, R.id.bt_image));
	}

	@Test
	public void eachTopicShowsItsTextsAndOpensItsPicture() throws ClassNotFoundException {
		// One home screen serves every topic, because each follow call clicks a different button
		// on it and takes the next started intent.
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		for (int[] topic : TOPICS) {
			// The flag indexes MENU from one, so flag 2 picks MENU[1], bt_menu2, and flag 7 picks
			// bt_menu7.
			Activity screen = follow(home, MENU[topic[0] - 1]);
			assertEquals(DetailsActivity.class, screen.getClass());
			assertTexts(screen, topic[1], topic[2], topic[3]);
			// The menu picture alternates sides by flag parity. For flag 4 it is in imageView1 and
			// imageView2 is gone; for flag 3 it is the other way round.
			int picture = topic[0] % 2 == 0 ? R.id.imageView1 : R.id.imageView2;
			int other = topic[0] % 2 == 0 ? R.id.imageView2 : R.id.imageView1;
			assertEquals(View.VISIBLE, shown(screen, picture));
			assertEquals(View.GONE, shown(screen, other));
			assertEquals(topic[4], drawn(screen, picture));
			assertEquals(topic[5], drawn(screen, R.id.bt_image));
			// tv_image is shown only on the chart screen, so every topic screen must hide it.
			assertEquals(View.GONE, shown(screen, R.id.tv_image));
			assertPictureOpensAndCloses(screen, topic[6]);
		}
	}

	@Test
	public void flagOneShowsTheChart() {
		// Flag 1 is never sent by a home button, so the screen is opened directly with that extra.
		assertChart(open(DetailsActivity.class, new Intent().putExtra("flag", 1)), R.string.heading);
	}

	@Test
	public void unknownFlagLeavesTheLayoutAndTheButtonDoesNothing() {
		// Flag 0 and an intent without a "flag" extra should both leave the layout as inflated;
		// SubDetailsActivity is tried with the missing extra and the other two screens with 0.
		Intent zero = new Intent().putExtra("flag", 0);
		Intent noFlag = new Intent().putExtra("other", 3);
		for (Activity screen : new Activity[] { open(DetailsActivity.class, zero), open(SubDetailsActivity.class, noFlag),
				open(SubDetailsGMMActivity.class, zero) }) {
			assertEquals("", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
			assertEquals(View.VISIBLE, shown(screen, R.id.imageView1));
			assertEquals(View.GONE, shown(screen, R.id.imageView2));
			assertEquals(View.GONE, shown(screen, R.id.tv_details1));
			// With no flag branch the picture button has no picture to open, so the enlarged view
			// must stay hidden after the click.
			screen.findViewById(R.id.bt_image).performClick();
			assertEquals(View.GONE, shown(screen, R.id.ll_image1));
		}
	}
}
