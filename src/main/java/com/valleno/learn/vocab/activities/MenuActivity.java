/*
 * Main menu screen that wires five image buttons to one click handler. The handler opens the level
 * chooser, the scores screen or the help screen, opens the store listing, or toggles sound. The
 * sound setting is the static flag Constants.isSoundOn, so it outlives this screen. The toggle
 * flips that flag and then redraws the button icon from it.
 */
package com.valleno.learn.vocab.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;

public class MenuActivity extends Activity implements View.OnClickListener{
	
	private ImageView soundButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		this.init();
	}
	
	private void init(){
		
	    ImageView startButton = this.findViewById(R.id.start_button);
	    ImageView helpButton = this.findViewById(R.id.help_button);
	    ImageView scoresButton = this.findViewById(R.id.scores_button);
	    ImageView rateButton = this.findViewById(R.id.rate_button);
	    // Kept as a field because the click handler must change its image later; the other buttons
	    // are only needed here.
	    soundButton = this.findViewById(R.id.sound_button);
	    // Draws the icon from the flag's current value, which an earlier visit to this screen may
	    // have changed.
	    this.setUpSoundButton();
	    
	    startButton.setOnClickListener(this);
	    helpButton.setOnClickListener(this);
	    scoresButton.setOnClickListener(this);
	    rateButton.setOnClickListener(this);
	    soundButton.setOnClickListener(this);
	    
	}

	private void setUpSoundButton(){
	    if(Constants.isSoundOn)
	    	soundButton.setImageResource(R.drawable.soundbutton);
	   	else
	   		soundButton.setImageResource(R.drawable.nosoundbutton);
	}
	
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.start_button:
				intent = new Intent(this,SelectLevelActivity.class);
				startActivity(intent);
				break;
			case R.id.scores_button:
				intent = new Intent(this,ScoresActivity.class);
				startActivity(intent);
				break;
			case R.id.sound_button:
				// The flag must flip before the redraw, because setUpSoundButton reads it to
				// choose the icon.
				Constants.isSoundOn=!Constants.isSoundOn;
				this.setUpSoundButton();
				break;
			case R.id.rate_button:
				launchMarket();
				break;
			case R.id.help_button:
				intent = new Intent(this,HelpActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}

	}
	
	private void launchMarket() {
	    Uri uri = Uri.parse("market://details?id=" + getPackageName());
	    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
	        startActivity(myAppLinkToMarket);
	    } catch (ActivityNotFoundException e) {
	    }
	}

}
