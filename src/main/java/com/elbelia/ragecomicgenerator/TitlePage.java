/*
 * Shows the title screen with an ad and routes its buttons by view id. New Comic opens
 * DragActivity and Tutorial opens Tutorial. Saved Comics and The Faces Of Rage only show a short
 * toast saying the feature is not available here.
 */
package com.elbelia.ragecomicgenerator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class TitlePage extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.titlepage);
		
		AdView adView = (AdView)this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Ids not listed in the switch are ignored.
	 */
	public void onClick(View view)
	{
		switch(view.getId())
		{
			case R.id.TPNewComic:
			    Intent i = new Intent(this, DragActivity.class);
			    startActivity(i);
			    break;
			case R.id.TPSavedComics:
				fullVersion();
			    break;
			case R.id.TPTutorial:
				Intent i2 = new Intent(this, Tutorial.class);
			    startActivity(i2);
			    break;
			case R.id.TPTheFacesOfRage:
				fullVersion();
			    break;
		}
	}
	public void toast(String msg)
	{
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Shared by the two unavailable buttons so both show the same message.
	 */
	public void fullVersion()
	{
		toast("Sorry, this feature is only available in Rage Comic Generator Pro. Please visit the Andorid Market for more details.");
	}
}
