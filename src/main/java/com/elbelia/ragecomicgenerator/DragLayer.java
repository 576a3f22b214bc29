package com.elbelia.ragecomicgenerator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * The view group that holds the comic's pictures and texts, each at the x, y of its layout
 * params. It hands its touch events to the DragController, and is both the source and the
 * target of every drag, so views are moved only within it.
 */
public class DragLayer extends AbsoluteLayout implements DragSource, DropTarget
{
	private DragController mDragController;

	public DragLayer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setDragController(DragController dragger)
	{
		mDragController = dragger;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// setDragController must have been called before the first touch reaches this layer.
		return mDragController.onInterceptTouchEvent(ev);
	}

	/** Returns false for a touch that starts no drag, so a tap on an empty part reaches the background. */
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		return mDragController.onTouchEvent(ev);
	}

	public boolean onDrop(DragSource source, int x, int y, Object dragInfo)
	{
		View v = (View) dragInfo;
		// dragInfo must be a child of this layer, so its params are this layout's LayoutParams.
		LayoutParams lp = (LayoutParams) v.getLayoutParams();
		lp.x = x;
		lp.y = y;
		// Setting the params lays the view out at x, y, which replaces the offsets the drag gave
		// it.
		v.setLayoutParams(lp);
		return true;
	}

	/** A view that was not dropped is laid out again where its layout params still put it. */
	public void onDropCompleted(View target, boolean success)
	{
		if (!success) {
			// The layout pass discards the drag's offsets.
			requestLayout();
		}
	}
}
