/*
 * Tests the face picker through the editor: it is opened from New Picture, started from the intent
 * the editor fired, given a category through its spinner and a face through its gallery, and its
 * result is relayed back to the editor. The tests check how many faces each category offers, the
 * static picture field, that OK adds the chosen face, that Cancel adds nothing, and the SD
 * button's notice.
 */
package com.elbelia.ragecomicgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewPictureActivityTest
{
	/** Opens the face picker from the editor's New Picture menu item. */
	static Activity picker(Activity editor) throws Exception
	{
		DragActivityTest.menu(editor, R.id.NewPicture);
		// Peeks rather than takes, so the intent stays queued for press to take when it relays the
		// result.
		return TitlePageTest.start(shadowOf(editor).peekNextStartedActivityForResult().intent);
	}

	static void choose(Activity picker, int category, int face)
	{
		((Spinner) picker.findViewById(R.id.spinner1)).setSelection(category);
		// Lets the spinner's selection refill the gallery before a face index is chosen in it.
		ShadowLooper.idleMainLooper();
		((Gallery) picker.findViewById(R.id.gallery)).setSelection(face);
		ShadowLooper.idleMainLooper();
	}

	/** Presses a picker button and hands what the picker returns back to the editor. */
	static void press(Activity editor, Activity picker, int button)
	{
		picker.findViewById(button).performClick();
		Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
		// The picker's own result code and intent go back unchanged, so after Cancel the editor
		// gets whatever the picker set.
		shadowOf(editor).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void eachCategoryFillsGalleryWithItsFaces() throws Exception
	{
		Activity picker = picker(DragActivityTest.editor());
		Gallery gallery = (Gallery) picker.findViewById(R.id.gallery);
		// Counts are indexed by spinner position; choosing index count - 1 selects each category's
		// last face, for example 14 faces in category 7 gives index 13 and other_14.
		int[] counts = {5, 2, 6, 3, 3, 3, 2, 14, 11, 3, 2, 2, 4};
		int[] lastFaces = {R.drawable.derp_5, R.drawable.fuckyeah_2, R.drawable.happy_6, R.drawable.huh_3,
				R.drawable.lol_3, R.drawable.mad_3, R.drawable.okay_2, R.drawable.other_14, R.drawable.rage_11,
				R.drawable.sad_3, R.drawable.scared_2, R.drawable.stoned_2, R.drawable.troll_4};
		for (int category = 0; category < counts.length; category++) {
			choose(picker, category, counts[category] - 1);
			assertEquals(counts[category], gallery.getCount());
			// The picker's static field is expected to follow the gallery selection.
			assertEquals(lastFaces[category], NewPictureActivity.picture);
		}
	}

	@Test
	public void okPutsChosenFaceOnComic() throws Exception
	{
		Activity editor = DragActivityTest.editor();
		Activity picker = picker(editor);
		// Category 8, index 2 is the third rage face, hence rage_3 below.
		choose(picker, 8, 2);
		press(editor, picker, R.id.NewPictureOk);
		assertTrue(picker.isFinishing());
		ImageView face = (ImageView) DragActivityTest.last(editor);
		assertEquals(R.drawable.rage_3, shadowOf(face.getDrawable()).getCreatedFromResId());

		picker = picker(editor);
		choose(picker, 9, 1);
		press(editor, picker, R.id.NewPictureOk);
		ImageView second = (ImageView) DragActivityTest.last(editor);
		assertEquals(R.drawable.sad_2, shadowOf(second.getDrawable()).getCreatedFromResId());
		// A second OK must add another view, not reuse the first.
		assertTrue(second != face);
	}

	@Test
	public void cancelAddsNothing() throws Exception
	{
		Activity editor = DragActivityTest.editor();
		int before = DragActivityTest.layer(editor).getChildCount();
		Activity picker = picker(editor);
		choose(picker, 8, 2);
		press(editor, picker, R.id.NewPictureCancel);
		assertTrue(picker.isFinishing());
		// After Cancel the layer keeps its child count.
		assertEquals(before, DragActivityTest.layer(editor).getChildCount());
	}

	@Test
	public void sdButtonShowsProNotice() throws Exception
	{
		Activity picker = picker(DragActivityTest.editor());
		picker.findViewById(R.id.NewPictureSD).performClick();
		assertEquals(TitlePageTest.PRO_NOTICE, ShadowToast.getTextOfLatestToast());
	}
}
