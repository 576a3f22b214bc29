package com.elbelia.ragecomicgenerator;

/** A view that a DragController can drop the dragged object on. */
public interface DropTarget
{
	/** Places the dragged object with its top-left corner at x, y of this target.
	 * @return false if the target refuses it
	 */
	boolean onDrop(DragSource source, int x, int y, Object dragInfo);

	/** The target's place and size on screen; a View's own methods serve. */
	void getLocationOnScreen(int[] location);
	/**
	 * The hit box spans width by height from the location; the far edges lie outside it.
	 */
	int getWidth();
	int getHeight();
}
