/*
 * Robolectric tests that drive the comic editor the way a user would: opening it from the title
 * page, picking menu items, answering dialogs, handing back picker results and dispatching raw
 * touch events to the window. The helpers build on one another: addText and addFace go through
 * menu, then answer or a faked activity result, and read the drag layer's newest child. Every
 * helper idles the main looper after acting, so posted work is done before a test asserts. The
 * tests cover adding texts and faces, the notice items, strip switching, option bar toggling,
 * rotate, resize, to-front, delete and dragging.
 */
package com.elbelia.ragecomicgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class DragActivityTest
{
	/** The editor, opened from the title page's New Comic button. */
	static Activity editor() throws Exception
	{
		// Launches the title page and starts whatever its New Comic button fires, so each test
		// gets a fresh editor.
		return TitlePageTest.press(R.id.TPNewComic);
	}

	static ViewGroup layer(Activity editor)
	{
		return (ViewGroup) editor.findViewById(R.id.drag_layer);
	}

	static View last(Activity editor)
	{
		ViewGroup layer = layer(editor);
		// Tests take the last child to be the view drawn on top, which is where the helpers expect
		// a newly added text or face to land.
		return layer.getChildAt(layer.getChildCount() - 1);
	}

	static void menu(Activity editor, int item)
	{
		shadowOf(editor).clickMenuItem(item);
		// Runs the work the menu item posted, such as showing a dialog or starting the picker,
		// before the caller looks for it.
		ShadowLooper.idleMainLooper();
	}

	/** Types into the open dialog's field and presses its OK button. */
	static void answer(int field, String text)
	{
		// Reads whichever dialog was shown last, so a menu item or button that opens one must come
		// just before this call.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(field)).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	static TextView addText(Activity editor, String text)
	{
		menu(editor, R.id.NewText);
		answer(R.id.NewTextEdit, text);
		return (TextView) last(editor);
	}

	/** Picks a face as the face picker hands it back to the editor. */
	static ImageView addFace(Activity editor, int face)
	{
		menu(editor, R.id.NewPicture);
		// Taking the picker's intent off the queue stands in for the user choosing; the result
		// carries the face's drawable id under the extra "picture".
		Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
		shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture", face));
		ShadowLooper.idleMainLooper();
		return (ImageView) last(editor);
	}

	static void touch(Activity editor, int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		// The down time and event time are both now, with no meta state; the event enters at the
		// decor view, so it reaches the drag layer through normal dispatch, including the layer's
		// intercept step.
		editor.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	static int[] centre(View v)
	{
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		// Integer halves: a view at 40, 60 on screen, 100 wide and 51 high, has its centre at 90,
		// 85.
		return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
	}

	static void tap(Activity editor, View v)
	{
		int[] c = centre(v);
		touch(editor, MotionEvent.ACTION_DOWN, c[0], c[1]);
		// A down and an up at the same point, with no move between them, read as a click on
		// whatever view lies under the centre.
		touch(editor, MotionEvent.ACTION_UP, c[0], c[1]);
	}

	/** Long-presses a view, moves the finger to x, y and lifts it there; the window is in touch mode as after a touch. */
	static void drag(Activity editor, View v, int x, int y)
	{
		// ensureTouchMode is hidden, so it is reached by reflection on the window's view root.
		ReflectionHelpers.callInstanceMethod(editor.getWindow().getDecorView().getViewRootImpl(),
				"ensureTouchMode", ClassParameter.from(boolean.class, true));
		int[] c = centre(v);
		touch(editor, MotionEvent.ACTION_DOWN, c[0], c[1]);
		// Holds the finger down for a second, longer than the platform's long-press timeout, so
		// the long press fires before any move.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The drag controller shifts the view by each event's change from the last position, so
		// the two steps add up: from 100, 200 to 200, 350 goes through 150, 275.
		touch(editor, MotionEvent.ACTION_MOVE, (c[0] + x) / 2, (c[1] + y) / 2);
		touch(editor, MotionEvent.ACTION_MOVE, x, y);
		touch(editor, MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void newTextAddsTypedTextsInBlack() throws Exception
	{
		Activity editor = editor();
		int before = layer(editor).getChildCount();
		TextView first = addText(editor, "Hello");
		TextView second = addText(editor, "World");
		// Each New Text answered with OK adds exactly one child to the drag layer.
		assertEquals(before + 2, layer(editor).getChildCount());
		assertEquals("Hello", first.getText().toString());
		assertEquals("World", second.getText().toString());
		assertEquals(Color.BLACK, second.getCurrentTextColor());
		assertEquals(View.VISIBLE, second.getVisibility());
	}

	@Test
	public void proItemsShowNotice() throws Exception
	{
		Activity editor = editor();
		for (int item : new int[] {R.id.NewDrawing, R.id.Save, R.id.Share}) {
			// Cleared on each pass, so a toast from an earlier item cannot make the check pass.
			ShadowToast.reset();
			menu(editor, item);
			assertEquals(TitlePageTest.PRO_NOTICE, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void switchStripSwapsBackgroundAndBack() throws Exception
	{
		Activity editor = editor();
		ImageView background = (ImageView) editor.findViewById(R.id.background);
		menu(editor, R.id.SwitchStrip);
		assertEquals(R.drawable.background_2x3, shadowOf(background.getDrawable()).getCreatedFromResId());
		// The item toggles: a second switch brings back the first strip.
		menu(editor, R.id.SwitchStrip);
		assertEquals(R.drawable.background, shadowOf(background.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tapsOpenAndCloseTheBars() throws Exception
	{
		Activity editor = editor();
		View bar = editor.findViewById(R.id.OptionsBar);
		View textBar = editor.findViewById(R.id.OptionsBar2);
		View text1 = editor.findViewById(R.id.Text1);
		tap(editor, text1);
		assertEquals(View.VISIBLE, textBar.getVisibility());
		tap(editor, text1);
		assertEquals(View.GONE, textBar.getVisibility());

		TextView added = addText(editor, "Added");
		tap(editor, added);
		assertEquals(View.VISIBLE, textBar.getVisibility());
		// 300, 400 is taken to be an empty part of the layer; such a touch starts no drag, so it
		// falls through to the background and should close the text bar.
		touch(editor, MotionEvent.ACTION_DOWN, 300, 400);
		touch(editor, MotionEvent.ACTION_UP, 300, 400);
		assertEquals(View.GONE, textBar.getVisibility());

		ImageView face = addFace(editor, R.drawable.rage_1);
		tap(editor, face);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// Opening the picture bar is expected to close the text bar.
		assertEquals(View.GONE, textBar.getVisibility());
		tap(editor, face);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void rotateAndResizeChangeTheFace() throws Exception
	{
		Activity editor = editor();
		ImageView face = addFace(editor, R.drawable.rage_1);
		int w = face.getWidth();
		int h = face.getHeight();
		// A square face would make the width and height swap below prove nothing.
		assertNotEquals(w, h);

		tap(editor, face);
		editor.findViewById(R.id.Rotate).performClick();
		answer(R.id.rotateDegrees, "90");
		assertEquals(h, face.getWidth());
		assertEquals(w, face.getHeight());

		tap(editor, face);
		editor.findViewById(R.id.Resize).performClick();
		answer(R.id.resizeText, "1.5");
		// Resize scales the rotated size: with w 100 and h 60, rotating gives 60 by 100 and a
		// factor of 1.5 gives 90 by 150, truncated as in h * 3 / 2.
		assertEquals(h * 3 / 2, face.getWidth());
		assertEquals(w * 3 / 2, face.getHeight());

		for (int button : new int[] {R.id.Rotate, R.id.Resize}) {
			tap(editor, face);
			editor.findViewById(button).performClick();
			// An empty answer in either dialog must leave the size as it was.
			answer(button == R.id.Rotate ? R.id.rotateDegrees : R.id.resizeText, "");
			assertEquals(h * 3 / 2, face.getWidth());
			assertEquals(w * 3 / 2, face.getHeight());
		}
	}

	@Test
	public void textResizeSetsSizeAndEmptyLeavesIt() throws Exception
	{
		Activity editor = editor();
		TextView text = (TextView) editor.findViewById(R.id.Text1);
		tap(editor, text);
		editor.findViewById(R.id.Resize2).performClick();
		answer(R.id.resizeText, "30");
		assertEquals(30f, text.getTextSize(), 0.01f);
		tap(editor, text);
		editor.findViewById(R.id.Resize2).performClick();
		answer(R.id.resizeText, "");
		assertEquals(30f, text.getTextSize(), 0.01f);
	}

	@Test
	public void toFrontDrawsLastAndDeleteHides() throws Exception
	{
		Activity editor = editor();
		View text1 = editor.findViewById(R.id.Text1);
		addText(editor, "Added");
		tap(editor, text1);
		editor.findViewById(R.id.ToFront2).performClick();
		// To-front is expected to move the view to the end of the child list, above the text added
		// after it.
		assertSame(text1, last(editor));
		tap(editor, text1);
		editor.findViewById(R.id.Delete2).performClick();
		assertEquals(View.GONE, text1.getVisibility());

		ImageView face = addFace(editor, R.drawable.rage_1);
		addFace(editor, R.drawable.sad_1);
		face.performClick();  // the second face covers it
		editor.findViewById(R.id.ToFront).performClick();
		assertSame(face, last(editor));
		tap(editor, face);
		editor.findViewById(R.id.Delete).performClick();
		assertEquals(View.GONE, face.getVisibility());
	}

	@Test
	public void longPressAndDragMovesFaceAndText() throws Exception
	{
		Activity editor = editor();
		View face = addFace(editor, R.drawable.rage_1);
		for (View v : new View[] {face, editor.findViewById(R.id.Text1)}) {
			int[] from = centre(v);
			int left = v.getLeft();
			int top = v.getTop();
			// The tap first opens the bar, so the check after the drag shows that dragging closes
			// it.
			tap(editor, v);
			drag(editor, v, from[0] + 100, from[1] + 150);
			assertEquals(left + 100, v.getLeft());
			assertEquals(top + 150, v.getTop());
			assertEquals(View.GONE, editor.findViewById(v == face ? R.id.OptionsBar : R.id.OptionsBar2).getVisibility());
		}
	}

	@Test
	public void dragLiftedOutsideTheLayerGoesBack() throws Exception
	{
		Activity editor = editor();
		View face = addFace(editor, R.drawable.rage_1);
		int[] from = centre(face);
		drag(editor, face, from[0] + 100, from[1] + 150);
		// Lifting at y -50 is above the window, outside the drop target, so the drop fails and the
		// layer lays the face out again where the first drop left it; the expected 100, 150 assume
		// a new face starts at the layer's top-left.
		drag(editor, face, from[0] + 200, -50);
		assertEquals(100, face.getLeft());
		assertEquals(150, face.getTop());
	}
}
