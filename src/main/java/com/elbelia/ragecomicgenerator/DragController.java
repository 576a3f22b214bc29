package com.elbelia.ragecomicgenerator;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Runs a drag-drop sequence. The drag layer hands it its touch events: once startDrag has been
 * called, the dragged view follows the finger and is dropped on the target under the finger
 * when it lifts.
 */
public class DragController
{
	/** The dragged view itself is moved, not a copy of it. */
	public static final int DRAG_ACTION_MOVE = 0;

	private final ArrayList<DropTarget> mDropTargets = new ArrayList<DropTarget>();
	private View mDragView;
	private DragSource mDragSource;
	private Object mDragInfo;
	// Where the finger was last seen, in screen coordinates.
	private int mLastX, mLastY;

	public DragController(Context context)
	{
	}

	public void addDropTarget(DropTarget target)
	{
		mDropTargets.add(target);
	}

	/**
	 * The view moves from where onInterceptTouchEvent last saw the finger, so a drag is meant to
	 * start during a touch that this controller has already seen.
	 */
	public void startDrag(View v, DragSource source, Object dragInfo, int dragAction)
	{
		mDragView = v;
		mDragSource = source;
		mDragInfo = dragInfo;
	}

	/** Notes where the finger is until a drag starts; then takes over the touch events. */
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// The finger is tracked while no drag runs, so the first move after startDrag gives a
		// delta from the last seen point rather than a jump.
		if (mDragView == null) {
			mLastX = (int) ev.getRawX();
			mLastY = (int) ev.getRawY();
			return false;
		}
		return onTouchEvent(ev);
	}

	public boolean onTouchEvent(MotionEvent ev)
	{
		if (mDragView == null) {
			return false;
		}
		int x = (int) ev.getRawX();
		int y = (int) ev.getRawY();
		// The view moves by the finger's change since the last event. A finger going from 200 to
		// 300 moves the view 100 to the right.
		mDragView.offsetLeftAndRight(x - mLastX);
		mDragView.offsetTopAndBottom(y - mLastY);
		mLastX = x;
		mLastY = y;
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// A cancelled touch drops on no target, so the source is told that the drop failed.
			drop(action == MotionEvent.ACTION_UP ? findDropTarget(x, y) : null);
		}
		return true;
	}

	private DropTarget findDropTarget(int x, int y)
	{
		int[] where = new int[2];
		for (DropTarget target : mDropTargets) {
			target.getLocationOnScreen(where);
			// A hit is the first target, in the order added, whose box holds the point. The box
			// excludes its right and bottom edges.
			if (x >= where[0] && y >= where[1]
					&& x < where[0] + target.getWidth() && y < where[1] + target.getHeight()) {
				return target;
			}
		}
		return null;
	}

	private void drop(DropTarget target)
	{
		boolean success = false;
		if (target != null) {
			int[] where = new int[2];
			int[] at = new int[2];
			target.getLocationOnScreen(where);
			mDragView.getLocationOnScreen(at);
			// The offset passed on is that of the dragged view's top-left corner from the
			// target's, not that of the finger.
			success = target.onDrop(mDragSource, at[0] - where[0], at[1] - where[1], mDragInfo);
		}
		// The drag state is cleared before the source hears of the drop. A drag started from
		// inside onDropCompleted therefore stays in force.
		DragSource source = mDragSource;
		mDragView = null;
		mDragSource = null;
		mDragInfo = null;
		// A drop on no target passes null here.
		source.onDropCompleted((View) target, success);
	}
}
