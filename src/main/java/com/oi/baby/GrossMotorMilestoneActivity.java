/*
 * Sub-menu with two buttons that slide in from opposite sides. Each button opens
 * SubDetailsGMMActivity, passing 1 or 2 under the "flag" extra.
 */
package com.oi.baby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class GrossMotorMilestoneActivity extends Activity implements OnClickListener {

	private Button _bt_subtopic1,_bt_subtopic2;
	private Animation anim_left,anim_right;
	private Intent intent;
	private Bundle bundle;

	private void getComponents() {

		// Both animations are loaded before startAnimation runs below, so each button starts
		// sliding as soon as the screen is set up.
		anim_left=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
		anim_right=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
		_bt_subtopic1=findViewById(R.id.bt_subtopic1_agmm);
		_bt_subtopic2=findViewById(R.id.bt_subtopic2_agmm);
		_bt_subtopic1.startAnimation(anim_left);
		_bt_subtopic2.startAnimation(anim_right);
		_bt_subtopic1.setOnClickListener(this);
		_bt_subtopic2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Each case builds a fresh Intent and Bundle, so no extra from an earlier tap carries
		// over; the flag value is the only difference between the two cases.
		switch (v.getId()) {
		case R.id.bt_subtopic1_agmm:
			intent=new Intent(this,SubDetailsGMMActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 1);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_subtopic2_agmm:
			intent=new Intent(this,SubDetailsGMMActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 2);
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gross_motor_milestone);
		getComponents();
	}

}
