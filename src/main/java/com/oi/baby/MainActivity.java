/*
 * Home menu of eight topic buttons, animated in alternately from the left and the right, each
 * launching another screen. Buttons 2 to 7 all open DetailsActivity and differ only in the "flag"
 * extra (2 to 7) that DetailsActivity reads to choose its content. Button 1 opens
 * GrossMotorMilestoneActivity and button 8 opens SubtopicActivity, both without extras. Pressing
 * back asks for confirmation before finishing.
 */
package com.oi.baby;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class MainActivity extends Activity implements OnClickListener {
	private Button	_bt_topic1,_bt_topic2,_bt_topic3,_bt_topic4,_bt_topic5,_bt_topic6,_bt_topic7,_bt_topic8;
	/**
	 * Loaded at the end of getComponents; onCreate starts them only after that call, because the
	 * fields are null until then.
	 */
	private Animation anim_left,anim_right;
	private Intent intent;
	private Bundle bundle;
	private void getComponents() {
		_bt_topic1=findViewById(R.id.bt_menu1);
		// Selected state is set on every button at start, probably for a selected-state style or
		// text scrolling; nothing in this class reads it.
		_bt_topic1.setSelected(true);
		_bt_topic2=findViewById(R.id.bt_menu2);
		_bt_topic2.setSelected(true);
		_bt_topic3=findViewById(R.id.bt_menu3);
		_bt_topic3.setSelected(true);
		_bt_topic4=findViewById(R.id.bt_menu4);
		_bt_topic4.setSelected(true);
		_bt_topic5=findViewById(R.id.bt_menu5);
		_bt_topic5.setSelected(true);
		_bt_topic6=findViewById(R.id.bt_menu6);
		_bt_topic6.setSelected(true);
		_bt_topic7=findViewById(R.id.bt_menu7);
		_bt_topic7.setSelected(true);
		_bt_topic8=findViewById(R.id.bt_menu8);
		_bt_topic8.setSelected(true);
		_bt_topic1.setOnClickListener(this);
		_bt_topic2.setOnClickListener(this);
		_bt_topic3.setOnClickListener(this);
		_bt_topic4.setOnClickListener(this);
		_bt_topic5.setOnClickListener(this);
		_bt_topic6.setOnClickListener(this);
		_bt_topic7.setOnClickListener(this);
		_bt_topic8.setOnClickListener(this);
		anim_left=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
		anim_right=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
	}
	/**
	 * super.onBackPressed is not called, so back never closes this screen directly.
	 * setCancelable(false) means the dialog can only be dismissed through its Yes or No button.
	 */
	@Override
	public void onBackPressed() {
		Builder alert=new AlertDialog.Builder(this);
		alert.setTitle("Exit.?");
		alert.setMessage("Do you want to Exit From Application?");

		alert.setCancelable(false);
		alert.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// MainActivity.this is needed because, inside the anonymous listener, plain this
				// refers to the listener, not the activity.
				MainActivity.this.finish();
			}
		}); 

		alert.setNegativeButton("No",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Closes only the dialog and leaves the activity running.
				dialog.cancel();
			}
		}); 

		AlertDialog alertDialog=alert.create();
		alertDialog.show();
	}

	@Override
	public void onClick(View v) {

		// Each menu case reuses the intent and bundle fields; only the target class and, for
		// buttons 2 to 7, the flag value differ.
		switch (v.getId()) {
		case R.id.bt_menu1:
			intent=new Intent(this,GrossMotorMilestoneActivity.class);
			startActivity(intent);
			break;
		case R.id.bt_menu2:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 2);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_menu3:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 3);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_menu4:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 4);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_menu5:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 5);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_menu6:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 6);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.bt_menu7:
			intent=new Intent(this,DetailsActivity.class);
			bundle=new Bundle();
			bundle.putInt("flag", 7);
			intent.putExtras(bundle);
			startActivity(intent);
			break; 
		case R.id.bt_menu8:
			intent=new Intent(this,SubtopicActivity.class);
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
		setContentView(R.layout.activity_main);
		getComponents();
		// Buttons alternate between the two loaded animations, so each Animation object is shared
		// by four buttons and they slide in from alternating sides.
		_bt_topic1.startAnimation(anim_left);
		_bt_topic2.startAnimation(anim_right);
		_bt_topic3.startAnimation(anim_left);
		_bt_topic4.startAnimation(anim_right);
		_bt_topic5.startAnimation(anim_left);
		_bt_topic6.startAnimation(anim_right);
		_bt_topic7.startAnimation(anim_left);
		_bt_topic8.startAnimation(anim_right);
	}
}
