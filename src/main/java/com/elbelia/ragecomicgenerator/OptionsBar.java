/*
 * A table layout that centres its content, sets a weight sum of 1 and inflates the optionsbar
 * layout into itself, so XML can place it as a ready-made bar.
 */
package com.elbelia.ragecomicgenerator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TableLayout;

public class OptionsBar extends TableLayout
{
	public OptionsBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		this.setGravity(Gravity.CENTER);
		this.setWeightSum(1f);
		
		// Passing true attaches the inflated views directly as children of this table.
		LayoutInflater.from(context).inflate(R.layout.optionsbar, this, true);
	}
}
