/*
 * Shows one of four sub-topic detail screens in a shared layout, choosing drawables and strings by
 * the integer "flag" extra that SubtopicActivity sends. onCreate binds the views through
 * getComponents before reading the flag, because every branch writes to those fields. click_id
 * keeps the flag so that onClick can later show _ll_image1 with a matching background and start
 * blinking text. Tapping _ll_image hides _ll_image1 again.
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

public class SubDetailsActivity extends Activity implements OnClickListener {

	private LinearLayout _ll_image, _ll_image1;
	private TextView _tv_details, _tv_title, _tv_heading;
	private Button _bt_image;
	private ImageView _img1,_img2;
	private Bundle bundle;
	private Typeface face;
	/**
	 * Read once from the "flag" extra. Only 1 to 4 set content; any other value leaves the layout
	 * as declared and makes onClick do nothing.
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

		// Flag 1 keeps the layout's own visibility for imageView1 and imageView2. Although this is
		// a separate if, the values differ, so flag 1 still matches nothing in the chain below.
		if (click_id == 1) {
			_img1.setBackgroundResource(R.drawable.sub_menu1);
			_tv_title.setText(R.string.sub_heading1);
			_tv_heading.setText(R.string.sub_heading1);
			_tv_details.setText(R.string.tummy_time);
			_bt_image.setBackgroundResource(R.drawable.d8);
		}

		if (click_id == 2) {
			// Flags 2 and 4 use imageView2 and flag 3 uses imageView1, so each of these branches
			// sets both visibilities itself instead of relying on the layout default.
			_img1.setVisibility(View.GONE);
			_img2.setVisibility(View.VISIBLE);
			_tv_title.setText(R.string.sub_heading2);
			_img2.setBackgroundResource(R.drawable.sub_menu2);
			_tv_heading.setText(R.string.sub_heading2);
			_tv_details.setText(R.string.rolling);
			_bt_image.setBackgroundResource(R.drawable.d9);

		} else if (click_id == 3) {
			_tv_title.setText(R.string.sub_heading3);
			_img1.setVisibility(View.VISIBLE);
			_img2.setVisibility(View.GONE);
			_img1.setBackgroundResource(R.drawable.sub_menu3);
			_tv_heading.setText(R.string.sub_heading3);
			_tv_details.setText(R.string.kneeling);
			_bt_image.setBackgroundResource(R.drawable.d7);

		} else if (click_id == 4) {
			_tv_title.setText(R.string.sub_heading4);
			_img1.setVisibility(View.GONE);
			_img2.setVisibility(View.VISIBLE);
			_img2.setBackgroundResource(R.drawable.sub_menu4);
			_tv_heading.setText(R.string.sub_heading4);
			_tv_details.setText(R.string.moving);
			_bt_image.setBackgroundResource(R.drawable.d3);
		}
	}

	private void getComponents() {
		_ll_image = findViewById(R.id.ll_image);
		_ll_image1 = findViewById(R.id.ll_image1);
		_bt_image = findViewById(R.id.bt_image);
		_img1 = findViewById(R.id.imageView1);
		_img2 = findViewById(R.id.imageView2);
		_tv_title = findViewById(R.id.tv_title);
		_tv_heading = findViewById(R.id.tv_heading);
		_tv_details = findViewById(R.id.tv_details);
		_bt_image.setOnClickListener(this);
		// Tapping _ll_image undoes what onClick shows: it hides _ll_image1 and makes the button,
		// details and heading visible again.
		_ll_image.setOnClickListener(new OnClickListener() {
					     @Override
					     public void onClick(View v) {
					    	 if(_ll_image.getVisibility() == View.VISIBLE)
					    	 {
					    		 _ll_image1.setVisibility(View.GONE);
					    		 _bt_image.setVisibility(View.VISIBLE);
					    		 _tv_details.setVisibility(View.VISIBLE);
					    		 _tv_heading.setVisibility(View.VISIBLE);
					    	 }
					     }
					 });	
	}

	private void tapHere() {
		// Fades opacity from 1 to 0 over 500 ms, and REVERSE plays it back to 1, repeating without
		// end. One full blink takes 1000 ms.
		Animation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(500);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		TextView tv = findViewById(R.id.textView1);
		// The font is loaded from the calibri.ttf asset on each call, so each tap creates a new
		// Typeface.
		face = Typeface.createFromAsset(getAssets(), "calibri.ttf");
		tv.setTypeface(face);

		tv.startAnimation(anim);

	}
	
	 @Override
	 public void onClick(View v) {
		 // Each flag has its own background for _ll_image1: 1 uses image7, 2 uses image8, 3 uses
		 // image9 and 4 uses image3.
		 if (click_id == 1) {
				_ll_image1.setVisibility(View.VISIBLE);
				tapHere();
				_ll_image1.setBackgroundResource(R.drawable.image7);
			} else if (click_id == 2) {
				_ll_image1.setVisibility(View.VISIBLE);
				tapHere();
				_ll_image1.setBackgroundResource(R.drawable.image8);
			} else if (click_id == 3) {
				_ll_image1.setVisibility(View.VISIBLE);
				tapHere();
				_ll_image1.setBackgroundResource(R.drawable.image9);
			}else if (click_id == 4) {
				_ll_image1.setVisibility(View.VISIBLE);
				tapHere();
				_ll_image1.setBackgroundResource(R.drawable.image3);
			}
	}
}
