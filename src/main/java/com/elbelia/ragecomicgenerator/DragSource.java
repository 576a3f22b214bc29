package com.elbelia.ragecomicgenerator;

import android.view.View;

/** An object that initiates drag operations. Can be a view, an activity, etc. */
 public interface DragSource
 {
	/** Tell the DragSource who can control it. 
	 * @param dragger
	 */
	void setDragController(DragController dragger);
	
	/** This method tells the DragSource that the object it was dragging has 
	 * completed dropping at the given target. If success is true, this will
	 * be at the target position determined by the DropTarget, and if false, 
	 * this will be back where it was initially.
	 * @param target
	 * @param success
	 */
	void onDropCompleted(View target, boolean success);
 }
