/*
 * Shared helpers that start activities as the system would, plus tests of the title page. start
 * builds any activity an explicit intent names and runs it through setup; launch feeds it the
 * app's launcher intent; press launches, clicks a button and starts what that click fired. The
 * tests check the title page's four buttons and ad view, the editor's initial state, the tutorial
 * gallery and the buttons that only show the notice.
 */
package com.elbelia.ragecomicgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TitlePageTest
{
	/**
	 * Compared with the toast text character for character.
	 */
	static final String PRO_NOTICE = "Sorry, this feature is only available in Rage Comic Generator Pro."
			+ " Please visit the Andorid Market for more details.";

	/** Starts the activity that an intent names, as the system does. */
	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) throws Exception
	{
		// Needs an intent with an explicit component whose class is on the test classpath.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup takes the activity through create, start, resume and becoming visible, so its
		// views are laid out when tests look at them.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Opens the title page from the launcher, as a user starts the app; the start command runs this. */
	static Activity launch() throws Exception
	{
		// Asks the package manager for the app's own launcher intent, so the test follows the
		// manifest's choice of entry activity.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return start(launcher);
	}

	/** Presses a title page button and opens what it starts. */
	static Activity press(int button) throws Exception
	{
		Activity title = launch();
		title.findViewById(button).performClick();
		// Takes the intent the click fired off the queue, so a later call sees only newer starts.
		return start(shadowOf(title).getNextStartedActivity());
	}

	@Test
	public void launcherOpensTitlePageWithFourButtonsAndAd() throws Exception
	{
		Activity title = launch();
		assertTrue(title instanceof TitlePage);
		assertTrue(title.findViewById(R.id.ad) instanceof AdView);
		// Buttons and their labels are paired by index.
		int[] buttons = {R.id.TPNewComic, R.id.TPSavedComics, R.id.TPTutorial, R.id.TPTheFacesOfRage};
		String[] words = {"New Comic", "Saved Comics", "Tutorial", "The Faces Of Rage"};
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) title.findViewById(buttons[i]);
			assertEquals(words[i], button.getText().toString());
			// isShown holds only if the button and all its ancestors are visible and attached.
			assertTrue(button.isShown());
			System.out.println("[" + button.getText() + "]");
		}
	}

	@Test
	public void newComicOpensEditorWithStripAndDefaultText() throws Exception
	{
		Activity editor = press(R.id.TPNewComic);
		assertTrue(editor instanceof DragActivity);
		ImageView background = (ImageView) editor.findViewById(R.id.background);
		assertEquals(R.drawable.background, shadowOf(background.getDrawable()).getCreatedFromResId());
		TextView text = (TextView) editor.findViewById(R.id.Text1);
		assertTrue(text.isShown());
		// The default text sits in the drag layer, so it can be dragged like added views.
		assertTrue(text.getParent() instanceof DragLayer);
	}

	@Test
	public void tutorialShowsItsEightPictures() throws Exception
	{
		Activity tutorial = press(R.id.TPTutorial);
		Gallery gallery = (Gallery) tutorial.findViewById(R.id.galleryTut);
		assertEquals(8, gallery.getCount());
		ImageView first = (ImageView) gallery.getSelectedView();
		assertEquals(R.drawable.tut1, shadowOf(first.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void savedComicsAndFacesOfRageShowProNotice() throws Exception
	{
		Activity title = launch();
		for (int button : new int[] {R.id.TPSavedComics, R.id.TPTheFacesOfRage}) {
			ShadowToast.reset();
			title.findViewById(button).performClick();
			assertEquals(PRO_NOTICE, ShadowToast.getTextOfLatestToast());
			// No activity may be queued after these buttons; the call returns null when none was
			// started.
			assertEquals(null, shadowOf(title).getNextStartedActivity());
		}
	}
}
