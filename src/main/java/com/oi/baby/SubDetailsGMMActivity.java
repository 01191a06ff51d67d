/*
 * Shows one of two detail screens in the same layout as SubDetailsActivity, choosing content by
 * the integer "flag" extra. Flag 1 fills one image, the heading, the body text and the button.
 * Flag 2 hides the button and shows a second text block, the tv_image and tv_image1 views and a
 * chart. onClick and the _ll_image listener share click_id and toggle _ll_image1 as in
 * SubDetailsActivity.
 */
package com.oi.baby;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SubDetailsGMMActivity extends Activity implements OnClickListener {

	private LinearLayout _ll_image, _ll_image1;
	private TextView _tv_details, _tv_title, _tv_heading, _tv_details1,
			_tv_image, _tv_image1;
	private Button _bt_image;
	private ImageView _img1, _img2, _img4;
	private Bundle bundle;
	private Typeface face;
	/**
	 * Read once from the "flag" extra. Only 1 and 2 produce content here; other values leave the
	 * layout as declared and make onClick do nothing.
	 */
	private int click_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_details);
		getComponents();

		bundle = getIntent().getExtras();
		click_id = bundle.getInt("flag");

		if (click_id == 1) {
			_img1.setBackgroundResource(R.drawable.sub_menu1);
			_tv_title.setText(R.string.heading);
			_tv_heading.setText(R.string.sub_heading1_gmm);
			_tv_details.setText(R.string.the_first_six_months);
			_bt_image.setBackgroundResource(R.drawable.d8);
		}

		if (click_id == 2) {
			// Flag 2 starts with the button gone. Its onClick branch can therefore run only after
			// a tap on _ll_image makes the button visible again.
			_bt_image.setVisibility(View.GONE);
			_tv_details1.setVisibility(View.VISIBLE);
			_img1.setVisibility(View.GONE);
			_img2.setVisibility(View.VISIBLE);
			_tv_image.setVisibility(View.VISIBLE);
			_tv_image1.setVisibility(View.VISIBLE);
			// The chart goes into imageView4, whose visibility is not changed here, so it appears
			// only if the layout shows that view.
			_img4.setBackgroundResource(R.drawable.chart);
			_tv_details.setText(R.string.desc1);
			_tv_details1.setText(R.string.desc2);
			_tv_title.setText(R.string.heading);
			_tv_heading.setText(R.string.sub_heading2_gmm);
			_img2.setBackgroundResource(R.drawable.menu1);
		}
	}

	private void getComponents() {
		_ll_image = findViewById(R.id.ll_image);
		_ll_image1 = findViewById(R.id.ll_image1);
		_bt_image = findViewById(R.id.bt_image);
		_tv_image = findViewById(R.id.tv_image);
		_tv_image1 = findViewById(R.id.tv_image1);
		_img1 = findViewById(R.id.imageView1);
		_img2 = findViewById(R.id.imageView2);
		_img4 = findViewById(R.id.imageView4);
		_tv_title = findViewById(R.id.tv_title);
		_tv_heading = findViewById(R.id.tv_heading);
		_tv_details = findViewById(R.id.tv_details);
		_tv_details1 = findViewById(R.id.tv_details1);
		_bt_image.setOnClickListener(this);
		_ll_image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (_ll_image.getVisibility() == View.VISIBLE) {
					_ll_image1.setVisibility(View.GONE);
					_bt_image.setVisibility(View.VISIBLE);
					_tv_details.setVisibility(View.VISIBLE);
					_tv_heading.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void tapHere() {
		// Same blink as in SubDetailsActivity: opacity goes from 1 to 0 in 500 ms and back,
		// repeating without end.
		Animation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(500);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		TextView tv = findViewById(R.id.textView1);
		face = Typeface.createFromAsset(getAssets(), "calibri.ttf");
		tv.setTypeface(face);

		tv.startAnimation(anim);

	}

	@Override
	public void onClick(View v) {
		// Sets image7 (flag 1) or image8 (flag 2) as _ll_image1's background and starts the blink
		// on textView1.
		if (click_id == 1) {
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image7);
		} else if (click_id == 2) {
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image8);
		}
	}
}
