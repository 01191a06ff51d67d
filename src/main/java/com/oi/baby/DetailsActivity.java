/*
 * Shows one topic's detail screen, chosen by the integer "flag" extra. onCreate inflates the
 * layout, binds the views in getComponents, stores the flag in click_id, and then calls setDetails
 * to fill in texts and images and toggle visibility for that flag. click_id is the shared state:
 * onClick on the image button reads it to pick a full-size picture for _ll_image1 and starts the
 * blinking hint through tapHere.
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

public class DetailsActivity extends Activity  implements OnClickListener{
	private	 ImageView _img1,_img2,_img4;
	/**
	 * Set once in onCreate from the launching intent; setDetails and onClick both branch on it,
	 * and MainActivity sends values 2 to 7.
	 */
	private int click_id;
	private LinearLayout _ll_image,_ll_image1;
	private TextView _tv_title,_tv_details,_tv_heading,_tv_image,_tv_image1,_tv_details1;
	private Button _bt_image;
	private Bundle bundle;

	/**
	 * Must run after setContentView, because every findViewById here searches the inflated
	 * activity_details layout.
	 */
	private void getComponents() {

		_ll_image=findViewById(R.id.ll_image);
		_ll_image1=findViewById(R.id.ll_image1);
		_bt_image=findViewById(R.id.bt_image);
		_tv_image=findViewById(R.id.tv_image);
		_tv_image1=findViewById(R.id.tv_image1);

		_img1=findViewById(R.id.imageView1);
		_img2=findViewById(R.id.imageView2);
		_img4=findViewById(R.id.imageView4);

		_tv_title=findViewById(R.id.tv_title);
		_tv_details=findViewById(R.id.tv_details);
		_tv_details1=findViewById(R.id.tv_details1);
		_tv_heading=findViewById(R.id.tv_heading);
		_bt_image.setOnClickListener(this);


		// Tapping the enlarged image hides it and restores the details view
		_ll_image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(_ll_image.getVisibility()==View.VISIBLE){
					_ll_image1.setVisibility(View.GONE);
					_bt_image.setVisibility(View.VISIBLE);
					_tv_details.setVisibility(View.VISIBLE);
					_tv_heading.setVisibility(View.VISIBLE);
				}
			}
		});


	}
	/**
	 * Flag 1 is tested by a standalone if, so after its settings apply, the following chain for 2
	 * to 7 finds no match. Any other value, such as 0, changes nothing and leaves the layout as
	 * inflated.
	 */
	private void setDetails() {

		// Only flag 1 reveals the second description, both captions and the chart. It also hides
		// the image button, so onClick cannot fire for this flag.
		if(click_id==1){
			_bt_image.setVisibility(View.GONE);
			_tv_details1.setVisibility(View.VISIBLE);
			_img1.setVisibility(View.GONE);
			_img2.setVisibility(View.VISIBLE);
			_tv_image.setVisibility(View.VISIBLE);
			_tv_image1.setVisibility(View.VISIBLE);
			_img4.setBackgroundResource(R.drawable.chart);
			_tv_details.setText(R.string.desc1);
			_tv_details1.setText(R.string.desc2);
			_tv_title.setText(R.string.heading);
			_tv_heading.setText(R.string.heading);
			_img2.setBackgroundResource(R.drawable.menu1);
		}
		// Even flags 2, 4 and 6 show their menu picture in _img1 and hide _img2, while odd flags
		// 3, 5 and 7 do the reverse. Flag 2 alone also hides the two captions.
		if(click_id==2){
			_tv_image.setVisibility(View.GONE);
			_tv_image1.setVisibility(View.GONE);
			_img2.setVisibility(View.GONE);
			_img1.setVisibility(View.VISIBLE);
			_img1.setBackgroundResource(R.drawable.menu2);
			_tv_heading.setText(R.string.sub1);
			_tv_title.setText(R.string.heading1);
			_bt_image.setBackgroundResource(R.drawable.d1);
			_tv_details.setText(R.string.months_6);

		}
		else
			if(click_id==3)
			{
				_img2.setVisibility(View.VISIBLE);
				_img1.setVisibility(View.GONE);
				_img2.setBackgroundResource(R.drawable.menu3);
				_tv_heading.setText(R.string.sub2);
				_tv_title.setText(R.string.heading2);
				_tv_details.setText(R.string.months_8);
				_bt_image.setBackgroundResource(R.drawable.d2);
			}
			else if(click_id==4){
				_img2.setVisibility(View.GONE);
				_img1.setVisibility(View.VISIBLE);
				_img1.setBackgroundResource(R.drawable.menu4);
				_tv_heading.setText(R.string.sub3);
				_tv_title.setText(R.string.heading3);
				_tv_details.setText(R.string.months_9);
				_bt_image.setBackgroundResource(R.drawable.d3);
			}
			else if(click_id==5){
				_img2.setVisibility(View.VISIBLE);
				_img1.setVisibility(View.GONE);
				_img2.setBackgroundResource(R.drawable.menu5);
				_tv_heading.setText(R.string.sub4);
				_tv_title.setText(R.string.heading4);
				_tv_details.setText(R.string.months_10);
				_bt_image.setBackgroundResource(R.drawable.d4);
			}
			else if(click_id==6){
				_img2.setVisibility(View.GONE);
				_img1.setVisibility(View.VISIBLE);
				_img1.setBackgroundResource(R.drawable.menu6);
				_tv_heading.setText(R.string.sub5);
				_tv_title.setText(R.string.heading5);
				_tv_details.setText(R.string.months_12);
				_bt_image.setBackgroundResource(R.drawable.d5);

			}else if(click_id==7){
				_img2.setVisibility(View.VISIBLE);
				_img1.setVisibility(View.GONE);
				_img2.setBackgroundResource(R.drawable.menu7);
				_tv_title.setText(R.string.heading6);
				_tv_heading.setText(R.string.sub6);
				_tv_details.setText(R.string.months_13);
				_bt_image.setBackgroundResource(R.drawable.d6);
			}

	}
	private TextView tv;
	private Typeface face;

	// Makes the hint text blink endlessly
	private void tapHere() {

		// Fades from opaque to transparent in 500 ms and, with REVERSE and INFINITE, back again,
		// so the hint blinks once per 1000 ms indefinitely.
		AlphaAnimation anim = new AlphaAnimation( 1.0f, 0.0f );
		anim.setDuration(500);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);

		tv=findViewById(R.id.textView1);
		// The font is loaded from the app's assets again on every call, that is, on each tap of
		// the image button.
		face=Typeface.createFromAsset(getAssets(), "calibri.ttf");
		tv.setTypeface(face);
		tv.startAnimation(anim);
	}
	/**
	 * Flag n from 2 to 7 shows picture image(n-1) in _ll_image1, so flag 4 gives image3, and
	 * starts the blinking hint. Any other flag does nothing.
	 */
	@Override
	public void onClick(View v) {

		if(click_id==2){
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image1);
		}
		else if(click_id==3)
		{
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image2);
		}	else if(click_id==4)
		{
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image3);
		}	else if(click_id==5)
		{
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image4);
		}else if(click_id==6)
		{
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image5);
		}else if(click_id==7)
		{
			_ll_image1.setVisibility(View.VISIBLE);
			tapHere();
			_ll_image1.setBackgroundResource(R.drawable.image6);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_details);
		getComponents();
		bundle=getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, and 0 matches no branch in setDetails.
		click_id=	bundle.getInt("flag");
		// Called last because it needs both the views bound in getComponents and click_id.
		setDetails();
	}
}
