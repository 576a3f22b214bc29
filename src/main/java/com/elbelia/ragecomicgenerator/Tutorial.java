/*
 * Shows the tutorial as a gallery of eight drawables, reusing the face picker's image adapter with
 * this activity's own resource array.
 */
package com.elbelia.ragecomicgenerator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

/** Shows the tutorial's pictures in a gallery. */
public class Tutorial extends Activity
{
	final int[] resTut =
		{
		R.drawable.tut1,
		R.drawable.tut2,
		R.drawable.tut3,
		R.drawable.tut4,
		R.drawable.tut5,
		R.drawable.tut6,
		R.drawable.tut7,
		R.drawable.tut8
		};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);

		// The view exists only after setContentView has inflated the layout above.
		Gallery gallery = (Gallery) findViewById(R.id.galleryTut);
		gallery.setAdapter(new NewPictureActivity.ImageAdapter(this, resTut));
	}
}
