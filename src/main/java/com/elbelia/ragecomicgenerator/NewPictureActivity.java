/*
 * Lets the user pick a face image from per-category drawable arrays and returns its resource id to
 * the activity that launched it. A spinner lists thirteen category labels. Choosing one puts an
 * ImageAdapter over that category's array into the gallery and stores the category index in the
 * static category field. Selecting a gallery item then reads the resource id at that position from
 * the matching array into the static picture field. The OK button adds picture to the launching
 * intent as the "picture" extra and finishes with RESULT_OK, while Cancel finishes without setting
 * a result.
 */
package com.elbelia.ragecomicgenerator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class NewPictureActivity extends Activity
{
	/**
	 * Resource id of the current gallery selection, written by the gallery listener and sent back
	 * by the OK button. Because it is static, it keeps its value across instances of this activity
	 * and is 0 until the first selection in the process.
	 */
	static int picture = 0;
	/**
	 * Index of the current category in array_spinner's order, from 0 to 12. The spinner listener
	 * sets it and the gallery listener reads it to choose which array to index. It is static, so
	 * it also persists across instances.
	 */
	static int category = 0;
	/**
	 * Drawable ids for one category. While its category is chosen, the array backs the gallery and
	 * the gallery position indexes straight into it. Derp has 5 entries, so positions 0 to 4 are
	 * valid for category 0.
	 */
	final int[] resDerp = 
		{
		R.drawable.derp_1,
		R.drawable.derp_2,
		R.drawable.derp_3,
		R.drawable.derp_4,
		R.drawable.derp_5
		};
	
	final int[] resFuckYeah = 
		{
		R.drawable.fuckyeah_1,
		R.drawable.fuckyeah_2
		};
	
	final int[] resHappy = 
		{
		R.drawable.happy_1,
		R.drawable.happy_2,
		R.drawable.happy_3,
		R.drawable.happy_4,
		R.drawable.happy_5,
		R.drawable.happy_6
		};
	
	final int[] resHuh = 
		{
		R.drawable.huh_1,
		R.drawable.huh_2,
		R.drawable.huh_3
		};
	
	final int[] resLol = 
		{
		R.drawable.lol_1,
		R.drawable.lol_2,
		R.drawable.lol_3
		};
	
	final int[] resMad = 
		{
		R.drawable.mad_1,
		R.drawable.mad_2,
		R.drawable.mad_3
		};
	
	final int[] resOkay = 
		{
		R.drawable.okay_1,
		R.drawable.okay_2
		};
	
	final int[] resOther = 
		{
		R.drawable.other_1,
		R.drawable.other_2,
		R.drawable.other_3,
		R.drawable.other_4,
		R.drawable.other_5,
		R.drawable.other_6,
		R.drawable.other_7,
		R.drawable.other_8,
		R.drawable.other_9,
		R.drawable.other_10,
		R.drawable.other_11,
		R.drawable.other_12,
		R.drawable.other_13,
		R.drawable.other_14,
		};
	
	final int[] resRage = 
		{
		R.drawable.rage_1,
		R.drawable.rage_2,
		R.drawable.rage_3,
		R.drawable.rage_4,
		R.drawable.rage_5,
		R.drawable.rage_6,
		R.drawable.rage_7,
		R.drawable.rage_8,
		R.drawable.rage_9,
		R.drawable.rage_10,
		R.drawable.rage_11
		};
	
	final int[] resSad = 
		{
		R.drawable.sad_1,
		R.drawable.sad_2,
		R.drawable.sad_3
		};
	
	final int[] resScared = 
		{
		R.drawable.scared_1,
		R.drawable.scared_2
		};
	
	final int[] resStoned = 
		{
		R.drawable.stoned_1,
		R.drawable.stoned_2
		};
	
	final int[] resTroll = 
		{
		R.drawable.troll_1,
		R.drawable.troll_2,
		R.drawable.troll_3,
		R.drawable.troll_4
		};
	
	/**
	 * Spinner labels. The spinner listener maps the selected position back to its label and
	 * compares that text with fixed strings to pick the array.
	 */
	private String[] array_spinner;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.newpiclayout);
	    
	    AdView adView = (AdView)this.findViewById(R.id.ad2);
	    adView.loadAd(new AdRequest());
	    
	    // Declared final so the spinner listener below can reach it to swap adapters.
	    final Gallery gallery = (Gallery)findViewById(R.id.gallery);
		gallery.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			// Turns the selected position into a resource id. For example, with category 8 and
			// position 2 it stores resRage[2], which is R.drawable.rage_3.
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// category picks which array position indexes; it must match the spinner order
				// below (0 = Derp ... 12 = Troll), or the wrong array is read or position runs
				// past its end.
				if(category == 0)
				{
					picture = resDerp[position];
				}
				if(category == 1)
				{
					picture = resFuckYeah[position];
				}
				if(category == 2)
				{
					picture = resHappy[position];
				}
				if(category == 3)
				{
					picture = resHuh[position];
				}
				if(category == 4)
				{
					picture = resLol[position];
				}
				if(category == 5)
				{
					picture = resMad[position];
				}
				if(category == 6)
				{
					picture = resOkay[position];
				}
				if(category == 7)
				{
					picture = resOther[position];
				}
				if(category == 8)
				{
					picture = resRage[position];
				}
				if(category == 9)
				{
					picture = resSad[position];
				}
				if(category == 10)
				{
					picture = resScared[position];
				}
				if(category == 11)
				{
					picture = resStoned[position];
				}
				if(category == 12)
				{
					picture = resTroll[position];
				}
			}
			// Leaves picture unchanged, so OK would return the previous id.
			public void onNothingSelected(AdapterView<?> parent)
			{
				
			}
		});
		
		// The order of these labels defines the category values set in the spinner listener, so
		// reorder both together.
		array_spinner = new String[13];
		array_spinner[0] = "Derp";
		array_spinner[1] = "F#%k Yeah";
		array_spinner[2] = "Happy";
		array_spinner[3] = "Huh";
		array_spinner[4] = "Lol";
		array_spinner[5] = "Mad";
		array_spinner[6] = "Okay";
		array_spinner[7] = "Other";
		array_spinner[8] = "Rage";
		array_spinner[9] = "Sad";
		array_spinner[10] = "Scared";
		array_spinner[11] = "Stoned";
		array_spinner[12] = "Troll";
		// Declared final so its listener can read the selected position from it.
		final Spinner spinner = (Spinner) findViewById(R.id.spinner1);
		// The same one-line layout serves both the closed spinner and its dropdown, since no
		// separate dropdown resource is set.
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, array_spinner);
		spinner.setAdapter(adapter1);
		// Each spinner choice swaps the gallery's adapter to that category's array and records its
		// index in category.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// Used to look up the label. For example, item 1 gives "F#%k Yeah", which the
				// matching branch below turns into resFuckYeah and category 1.
				int item = spinner.getSelectedItemPosition();
				String folder = array_spinner[item];
				// Defaults to the Derp adapter, so a label that matches no branch shows Derp
				// images while category keeps its old value.
				ImageAdapter temp = new ImageAdapter(getBaseContext(),resDerp);
				
				if(folder.equals("Derp"))
				{
					temp = new ImageAdapter(getBaseContext(),resDerp);
					// category is set before setAdapter runs, so the gallery's selection callback
					// indexes the matching array.
					category = 0;
				}
				if(folder.equals("F#%k Yeah"))
				{
					temp = new ImageAdapter(getBaseContext(),resFuckYeah);
					category = 1;
				}
				if(folder.equals("Happy"))
				{
					temp = new ImageAdapter(getBaseContext(),resHappy);
					category = 2;
				}
				if(folder.equals("Huh"))
				{
					temp = new ImageAdapter(getBaseContext(),resHuh);
					category = 3;
				}
				if(folder.equals("Lol"))
				{
					temp = new ImageAdapter(getBaseContext(),resLol);
					category = 4;
				}
				if(folder.equals("Mad"))
				{
					temp = new ImageAdapter(getBaseContext(),resMad);
					category = 5;
				}
				if(folder.equals("Okay"))
				{
					temp = new ImageAdapter(getBaseContext(),resOkay);
					category = 6;
				}
				if(folder.equals("Other"))
				{
					temp = new ImageAdapter(getBaseContext(),resOther);
					category = 7;
				}
				if(folder.equals("Rage"))
				{
					temp = new ImageAdapter(getBaseContext(),resRage);
					category = 8;
				}
				if(folder.equals("Sad"))
				{
					temp = new ImageAdapter(getBaseContext(),resSad);
					category = 9;
				}
				if(folder.equals("Scared"))
				{
					temp = new ImageAdapter(getBaseContext(),resScared);
					category = 10;
				}
				if(folder.equals("Stoned"))
				{
					temp = new ImageAdapter(getBaseContext(),resStoned);
					category = 11;
				}
				if(folder.equals("Troll"))
				{
					temp = new ImageAdapter(getBaseContext(),resTroll);
					category = 12;
				}
				// Repopulates the gallery with the chosen category's images; category has already
				// been updated by this point.
				gallery.setAdapter(temp);
			}
			
			// Keeps the current adapter and category.
			public void onNothingSelected(AdapterView<?> parent)
			{
				
			}
		});
	}
	
	/**
	 * Shows one ImageView per resource id; the count is the array length, the item is the resource
	 * id at the position, and the item id is the position.
	 */
	public static class ImageAdapter extends BaseAdapter
	{
		/**
		 * Held by reference as passed in; positions index directly into it.
		 */
		int[] Resources;
		/**
		 * Context used to build each ImageView.
		 */
		Context Con;
		public ImageAdapter(Context context, int[] resources)
		{
			Con = context; 
			this.Resources = resources;
		}
		
		public int getCount()
		{
			return Resources.length;
		}

		public Object getItem(int position)
		{
			return Resources[position];
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new ImageView is built on every call and convertView is not reused.
			ImageView img = new ImageView(Con);
			img.setImageResource(Resources[position]);
			return img;
		}
	}
	
	/**
	 * Dispatches on the clicked view's id; views with other ids do nothing.
	 */
	public void myNewPicClickHandler(View view)
	{
		switch(view.getId())
		{
			case R.id.NewPictureOk:
		    	// Reuses the intent that started this activity as the result data, so the caller
		    	// gets back its own extras plus picture.
		    	Intent i = getIntent();
				i.putExtra("picture", picture);
				setResult(RESULT_OK, i);
				// Since this class does not override finish, this behaves the same as the plain
				// finish call used for Cancel.
				super.finish();
				break;
			case R.id.NewPictureCancel:
				finish();
				break;
			case R.id.NewPictureSD:
				toast("Sorry, this feature is only available in Rage Comic Generator Pro. Please visit the Andorid Market for more details.");
				break;
		}
	}
	
	/**
	 * Takes a string resource id; the String overload below takes literal text.
	 */
	public void toast(int msg)
	{
		Toast.makeText(
			getApplicationContext(),
			msg,
			Toast.LENGTH_SHORT).show();
	}
	
	public void toast(String msg)
	{
		Toast.makeText(
			getApplicationContext(),
			msg,
			Toast.LENGTH_SHORT).show();
	}
}
