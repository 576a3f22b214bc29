// A plain stand-in for the ad service's banner view, which can't be had here: it shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** The real service would fetch an ad here; the stand-in has none to fetch. */
	public void loadAd(AdRequest request)
	{
	}
}
