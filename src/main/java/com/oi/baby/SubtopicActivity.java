/*
 * Presents four sub-topic buttons that slide in on creation. Each one opens SubDetailsActivity
 * with the "flag" extra set to that button's number, 1 to 4. getComponents looks up and animates
 * the buttons, and one onClick handles all four by view id.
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

public class SubtopicActivity extends Activity implements OnClickListener {

	private Button _bt_subtopic1, _bt_subtopic2, _bt_subtopic3, _bt_subtopic4;
	/**
	 * Both are reassigned on every click and carry nothing between clicks.
	 */
	private Intent intent;
	private Bundle bundle;
	/**
	 * Loaded once and shared by the buttons: the first and third run left_to_right, the second and
	 * fourth right_to_left, so the buttons enter from alternating sides.
	 */
	private Animation anim_left, anim_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_subtopic);
		getComponents();
	}

	private void getComponents() {
		anim_left = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.left_to_right);
		anim_right = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.right_to_left);
		_bt_subtopic1 = findViewById(R.id.bt_subtopic1);
		_bt_subtopic2 = findViewById(R.id.bt_subtopic2);
		_bt_subtopic3 = findViewById(R.id.bt_subtopic3);
		_bt_subtopic4 = findViewById(R.id.bt_subtopic4);

		_bt_subtopic1.startAnimation(anim_left);
		_bt_subtopic2.startAnimation(anim_right);
		_bt_subtopic3.startAnimation(anim_left);
		_bt_subtopic4.startAnimation(anim_right);
		_bt_subtopic1.setOnClickListener(this);
		_bt_subtopic2.setOnClickListener(this);
		_bt_subtopic3.setOnClickListener(this);
		_bt_subtopic4.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case builds a fresh Intent and Bundle. The "flag" key and numbers must match what
		// SubDetailsActivity reads in onCreate, where only 1 to 4 fill the screen. Clicks from any
		// other view match no case and are ignored.
		switch (v.getId()) {
		case R.id.bt_subtopic1:
			intent = new Intent(SubtopicActivity.this, SubDetailsActivity.class);
			bundle = new Bundle();
			bundle.putInt("flag", 1);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_subtopic2:
			intent = new Intent(SubtopicActivity.this, SubDetailsActivity.class);
			bundle = new Bundle();
			bundle.putInt("flag", 2);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_subtopic3:
			intent = new Intent(SubtopicActivity.this, SubDetailsActivity.class);
			bundle = new Bundle();
			bundle.putInt("flag", 3);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_subtopic4:
			intent = new Intent(SubtopicActivity.this, SubDetailsActivity.class);
			bundle = new Bundle();
			bundle.putInt("flag", 4);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
	}
}
