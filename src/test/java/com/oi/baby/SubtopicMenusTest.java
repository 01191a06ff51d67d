/*
 * Robolectric tests for the two submenus and the screens they open: the gross motor menu behind
 * bt_menu1 and the four-milestone menu behind bt_menu8. Each test sets up a fresh home screen,
 * follows one button into a submenu and then follows a submenu button, reusing the checks from
 * DetailsActivityTest for texts, pictures and the chart.
 */
package com.oi.baby;

import static com.oi.baby.DetailsActivityTest.assertChart;
import static com.oi.baby.DetailsActivityTest.assertPictureOpensAndCloses;
import static com.oi.baby.DetailsActivityTest.assertTexts;
import static com.oi.baby.DetailsActivityTest.drawn;
import static com.oi.baby.DetailsActivityTest.shown;
import static com.oi.baby.MainActivityTest.follow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 to 9: the gross motor menu, the four-milestone menu and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SubtopicMenusTest {
	// button, flag, heading, details, menu picture view, its picture, picture button, enlarged picture
	private static final int[][] MILESTONES = {
			{ R.id.bt_subtopic1, 1, R.string.sub_heading1, R.string.tummy_time, R.id.imageView1, R.drawable.sub_menu1, R.drawable.d8, R.drawable.image7 },
			{ R.id.bt_subtopic2, 2, R.string.sub_heading2, R.string.rolling, R.id.imageView2, R.drawable.sub_menu2, R.drawable.d9, R.drawable.image8 },
			{ R.id.bt_subtopic3, 3, R.string.sub_heading3, R.string.kneeling, R.id.imageView1, R.drawable.sub_menu3, R.drawable.d7, R.drawable.image9 },
			{ R.id.bt_subtopic4, 4, R.string.sub_heading4, R.string.moving, R.id.imageView2, R.drawable.sub_menu4, R.drawable.d3, R.drawable.image3 } };

	/**
	 * Opens a new home screen and returns the submenu that the given home button starts.
	 */
	private static Activity menu(int homeButton) throws ClassNotFoundException {
		return follow(Robolectric.setupActivity(MainActivity.class), homeButton);
	}

	@Test
	public void firstSixMonthsOpensItsPicture() throws ClassNotFoundException {
		// Two hops: bt_menu1 leads to the gross motor menu, and its first button opens
		// SubDetailsGMMActivity.
		Activity screen = follow(menu(R.id.bt_menu1), R.id.bt_subtopic1_agmm);
		assertEquals(SubDetailsGMMActivity.class, screen.getClass());
		// The flag is read back from the intent the screen was built with, which is the one the
		// menu sent.
		assertEquals(1, screen.getIntent().getIntExtra("flag", -1));
		assertTexts(screen, R.string.heading, R.string.sub_heading1_gmm, R.string.the_first_six_months);
		assertEquals(R.drawable.sub_menu1, drawn(screen, R.id.imageView1));
		assertEquals(R.drawable.d8, drawn(screen, R.id.bt_image));
		assertPictureOpensAndCloses(screen, R.drawable.image7);
	}

	@Test
	public void sixTo18MonthsShowsTheChart() throws ClassNotFoundException {
		Activity screen = follow(menu(R.id.bt_menu1), R.id.bt_subtopic2_agmm);
		assertEquals(SubDetailsGMMActivity.class, screen.getClass());
		assertEquals(2, screen.getIntent().getIntExtra("flag", -1));
		// Flag 2 on the gross motor screen gives the same chart layout as DetailsActivity with
		// flag 1, differing only in its heading.
		assertChart(screen, R.string.sub_heading2_gmm);
	}

	@Test
	public void eachMilestoneShowsItsTextsAndOpensItsPicture() throws ClassNotFoundException {
		// One milestone menu serves all four rows, because each follow call clicks a different
		// button on it.
		Activity menu = menu(R.id.bt_menu8);
		for (int[] milestone : MILESTONES) {
			Activity screen = follow(menu, milestone[0]);
			assertEquals(SubDetailsActivity.class, screen.getClass());
			assertEquals(milestone[1], screen.getIntent().getIntExtra("flag", -1));
			// The milestone's heading is passed twice because these screens show the same string
			// as title and heading.
			assertTexts(screen, milestone[2], milestone[2], milestone[3]);
			// The picture view alternates with the flag: flags 1 and 3 use imageView1, flags 2 and
			// 4 use imageView2.
			assertEquals(View.VISIBLE, shown(screen, milestone[4]));
			assertEquals(milestone[5], drawn(screen, milestone[4]));
			assertEquals(milestone[6], drawn(screen, R.id.bt_image));
			assertPictureOpensAndCloses(screen, milestone[7]);
		}
	}
}
