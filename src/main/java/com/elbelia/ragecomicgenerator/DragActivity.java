/*
 * Lets the user build a comic panel on a drag layer over a background image, adding text and
 * picture views that can be dragged with a long press and edited through two slide-in options
 * bars. setupViews links the DragController to the DragLayer, which becomes the drop target, and
 * the long-click handlers pass views to startDrag. Click handlers store the tapped view in
 * selectedView and open OptionsBar for pictures or OptionsBar2 for text. Bar buttons reach
 * myClickHandler, which acts on selectedView directly or through dialogs. Dialogs are built once
 * per id and reused, and tColor is shared by colorChanged and the new-text dialog.
 */
package com.elbelia.ragecomicgenerator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DragActivity extends Activity implements View.OnLongClickListener, View.OnClickListener{
	// UI elements.
    private DragController mDragController;   // Object that handles a drag-drop sequence.
    /**
     * Looked up in setupViews. It is passed as the source of every drag and is the only drop
     * target registered with the controller.
     */
    private DragLayer mDragLayer;             // The ViewGroup that supports drag-drop.
    /**
     * Written by the click handlers just before they slide a bar up. The bar buttons and dialog OK
     * handlers later read it, casting it to ImageView or TextView to match the bar that was shown.
     */
    private View selectedView;							// The currently selected view
    /**
     * Value 0 means the default background is showing and 1 means the 2x3 strip is showing. The
     * SwitchStrip menu item flips it.
     */
    private int BackgroundSwitcher = 0;
    /**
     * The text colour given to the next text view made by the new-text dialog. onPrepareDialog
     * resets it to black each time that dialog opens, and colorChanged can replace it afterwards.
     */
    private int tColor = Color.BLACK;
    
    // Intent start codes
    private static final int SELECT_PHOTO = 0;
    
    // Dialogs Codes
    private static final int NEWTEXT_DIALOG = 1;
    /**
     * Dialog ids go to showDialog, and onCreateDialog and onPrepareDialog switch on them. The
     * framework builds a dialog only the first time its id is shown and reuses it after that.
     */
    private static final int ROTPIC_DIALOG = 2;
    private static final int REZPIC_DIALOG = 3;
    private static final int TEXTSIZE_DIALOG = 4;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Set up the user interface.
        super.onCreate(savedInstanceState);
        // The controller must exist before setupViews runs, because setupViews hands it to the
        // drag layer. The layer itself can only be found once setContentView has inflated the
        // layout.
        mDragController = new DragController(this);
        setContentView(R.layout.main);
        setupViews();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    /**
     * Runs on every showDialog call, including the first, which comes just after creation. Only
     * the new-text dialog is reset here. The other dialogs clear their own fields in their OK
     * handlers.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog){
    	switch(id){
    	case NEWTEXT_DIALOG:
    		// The colour goes back to black each time, so a colour chosen for earlier text does
    		// not carry over unless it is chosen again.
    		tColor = Color.BLACK;
    		AlertDialog newTextDialog = (AlertDialog) dialog;
    		EditText nETV = (EditText) newTextDialog.findViewById(R.id.NewTextEdit);
    		nETV.setText("");
    		nETV.setHint("Input New Text");
    		break;
    	}
    }
    
    /**
     * Builds the dialog for an id and wires its OK and Cancel buttons. Any unknown id gets null.
     * Each OK handler reads its EditText through the dialog it receives, because the dialog object
     * outlives any one showing.
     */
    protected Dialog onCreateDialog(int id){
    	AlertDialog theDialog;
    	switch(id){
    	case NEWTEXT_DIALOG:
    		LayoutInflater factory = LayoutInflater.from(this);
    		// The view is inflated with no parent. Its fields are found later through the dialog's
    		// own findViewById.
    		final View NewTextView = factory.inflate(R.layout.newtextdialog, null);
        	AlertDialog.Builder builder = new AlertDialog.Builder(DragActivity.this);
        	builder.setTitle("New Text");
        	builder.setView(NewTextView);
            theDialog = builder.create();
            // OK turns the typed string into a new TextView inside the drag layer. Empty input
            // still adds a view, just with no text.
            theDialog.setButton("OK", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {
    				//User clicks ok
    				AlertDialog newTextDialog = (AlertDialog) dialog;
    				EditText nETV = (EditText) newTextDialog.findViewById(R.id.NewTextEdit);
    				String Text = nETV.getText().toString();
    				nETV.setText("");
    				final ViewGroup Main = (ViewGroup) findViewById(R.id.drag_layer);
    				final TextView New = new TextView(DragActivity.this.getBaseContext());
    				// Gives the view starting bounds of left 10, top 10, right 100, bottom 100,
    				// which is a 90 by 90 box, before it is added to the layer.
    				New.layout(10, 10, 100, 100);
    				New.setVisibility(View.VISIBLE);
    				New.bringToFront();
    				New.requestFocus();
    				New.invalidate();
    				New.setText(Text);
    				// tColor is read when OK is pressed, so a colour set while the dialog was open
    				// is used.
    				New.setTextColor(tColor);
    				// A long press closes whichever bar is open and then starts a drag. The drag
    				// starts only in touch mode, and otherwise false leaves the event unconsumed.
    				New.setOnLongClickListener(new View.OnLongClickListener() {
    					public boolean onLongClick(View v) {
    			            // Hide any open options bar before dragging.
    						TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
    				        TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
    				        Animation animationDown = AnimationUtils.loadAnimation(getBaseContext(),
    				                R.anim.slide_in);
    			            if(OptionsBar2.getVisibility() == View.VISIBLE) {
    			        		OptionsBar2.startAnimation(animationDown);
    							OptionsBar2.setVisibility(View.GONE);    			            
    			        	}
    			            if(OptionsBar.getVisibility() == View.VISIBLE) {
    				            	OptionsBar.startAnimation(animationDown);
    			            		OptionsBar.setVisibility(View.GONE);
    				            }
    			            
    			            trace("onLongClick in view: " + v );
    			            
    			            if (!v.isInTouchMode()) {
    			                toast("isInTouchMode returned false. Try touching the view again.");
    			                return false;
    			            } else {
    			            	return startDrag(v);
    			            }
    			            // return true if processing the drag
    			            // simply holding the view doesn't drag it.
    			        }
    					
    			    });
    				// A tap on a text view toggles OptionsBar2. If both bars are closed, it
    				// selects the view and slides OptionsBar2 up. If the picture bar is open, both
    				// bars close, so a second tap is needed to open the text bar.
    				New.setOnClickListener(new View.OnClickListener() {
				         public void onClick(View v) {
				        	 TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
				        	 TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
				        	 Animation animationUp = AnimationUtils.loadAnimation(getBaseContext(),
				                     R.anim.slide_out);
				        	 Animation animationDown = AnimationUtils.loadAnimation(getBaseContext(),
				        			 R.anim.slide_in);
				        	 if(OptionsBar.getVisibility() == View.GONE && OptionsBar2.getVisibility() == View.GONE) {
				        		 // selectedView changes only when a bar is being opened. A tap
				        		 // that closes a bar leaves the previous selection in place.
				        		 selectedView = v;
				        		 OptionsBar2.startAnimation(animationUp);
				        		 OptionsBar2.setVisibility(View.VISIBLE);
				        	 }else{
				        		 OptionsBar2.startAnimation(animationDown);
				        		 OptionsBar2.setVisibility(View.GONE);
				        	 }
				        	 if(OptionsBar.getVisibility() == View.VISIBLE) {
				        		 OptionsBar.startAnimation(animationDown);
				        		 OptionsBar.setVisibility(View.GONE);
				        	 }
				         }
    				});
    			Main.addView(New);
    			}
    		 });
            // Cancel has no action of its own. The dialog dismisses itself when a button is
            // pressed.
            theDialog.setButton2("Cancel", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {}
    		});
            // Robolectric, the host here, runs onPrepareDialog before the dialog is created;
            // creating it now lets onPrepareDialog find its field, as on a phone.
            theDialog.create();
            break;
    	case ROTPIC_DIALOG:
    		LayoutInflater factory2 = LayoutInflater.from(this);
    		final View RotateView = factory2.inflate(R.layout.rotpicdialog, null);
        	AlertDialog.Builder builder2 = new AlertDialog.Builder(DragActivity.this);
        	builder2.setTitle("Rotate Picture");
        	builder2.setView(RotateView);
            theDialog = builder2.create();
            theDialog.setButton("OK", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {
    				//User clicks ok
    				AlertDialog rotateDialog = (AlertDialog) dialog;
    				// The text is parsed as whole degrees. An empty field skips the rotation, and
    				// text that is not a number makes parseInt throw.
    				EditText nETV = (EditText) rotateDialog.findViewById(R.id.rotateDegrees);
    				String Text = nETV.getText().toString();
    				if(!Text.equals("")){
    					int degrees = Integer.parseInt(Text);
    					// The rotation works on a snapshot of what the view currently draws, so
    					// repeated rotations add up. For example, a 100x50 image rotated 90
    					// becomes a 50x100 bitmap, because createBitmap sizes the result to the
    					// rotated bounds.
    					Bitmap bMap = getViewBitmap(selectedView);
    					Matrix mat = new Matrix();
    					mat.postRotate(degrees);
    					Bitmap bMapRotate = Bitmap.createBitmap(bMap, 0, 0,bMap.getWidth(), bMap.getHeight(), mat, true);
    					ImageView m = (ImageView) selectedView;
    					m.setImageBitmap(bMapRotate);
    				}
    				// The field is cleared because this dialog object is shown again on the next
    				// Rotate.
    				nETV.setText("");
    			}
    		 });
            theDialog.setButton2("Cancel", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {}
    		});
            break;
    	case REZPIC_DIALOG:
    		LayoutInflater factory3 = LayoutInflater.from(this);
    		final View ResizeView = factory3.inflate(R.layout.resizepicdialog, null);
        	AlertDialog.Builder builder3 = new AlertDialog.Builder(DragActivity.this);
        	builder3.setTitle("Resize Picture");
        	builder3.setView(ResizeView);
        	AlertDialog rezDialog = builder3.create();
        	rezDialog.setButton("OK", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {
    				//User clicks ok
    				AlertDialog rezDialog = (AlertDialog) dialog;
    				EditText nETV = (EditText) rezDialog.findViewById(R.id.resizeText);
    				String Text = nETV.getText().toString();
    				if(!Text.equals("")){
    					// The factor scales the view's current on-screen size, not the size of its
    					// image resource. For a 120x80 view, 1.5 gives 180x120, and 0.33 gives
    					// 39x26 because the int cast drops the fraction.
    					Double factor = Double.parseDouble(Text);
    					int h = selectedView.getHeight();
    					int w = selectedView.getWidth();
    					h =(int) (factor * h);
    					w =(int) (w * factor);
    					Bitmap bMap2 = getViewBitmap(selectedView);
    					Bitmap bMap = Bitmap.createScaledBitmap(bMap2, w, h, true);
    					Matrix mat = new Matrix();
    					// An identity matrix makes this call a plain copy of the scaled bitmap.
    					Bitmap bMapScale = Bitmap.createBitmap(bMap, 0, 0,bMap.getWidth(), bMap.getHeight(), mat, true);
    					ImageView m = (ImageView) selectedView;
    					m.setImageBitmap(bMapScale);
    				}
    				nETV.setText("");
    			}
    		 });
        	rezDialog.setButton2("Cancel", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {}
    		});
        	// Assigned to theDialog so every case shares the one return statement.
        	theDialog = rezDialog;
            break;
    	case TEXTSIZE_DIALOG:
    		LayoutInflater factory4 = LayoutInflater.from(this);
    		final View ResizeTextView = factory4.inflate(R.layout.resizetextdialog, null);
        	AlertDialog.Builder builder4 = new AlertDialog.Builder(DragActivity.this);
        	builder4.setTitle("Resize Text");
        	builder4.setView(ResizeTextView);
        	AlertDialog textDialog = builder4.create();
        	textDialog.setButton("OK", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {
    				//User clicks ok
    				AlertDialog textDialog = (AlertDialog) dialog;
    				// This id is also used in the resize-picture layout. Each dialog looks it up
    				// only inside its own view, so the two fields stay separate.
    				EditText nETV = (EditText) textDialog.findViewById(R.id.resizeText);
    				String Text = nETV.getText().toString();
    				if(!Text.equals("")){
    					// The number is used as the size for TextView.setTextSize, which reads a
    					// single argument as scaled pixels. The field is cleared only after a
    					// non-empty entry.
    					int size = Integer.parseInt(Text);
    					((TextView) selectedView).setTextSize(size);
    					nETV.setText("");
    				}
    			}
    		 });
    		textDialog.setButton2("Cancel", new DialogInterface.OnClickListener(){
    			public void onClick(DialogInterface dialog, int which) {}
    		});
    		theDialog = textDialog;
            break;
    	// Returning null here leaves any id not listed above with no dialog.
    	default:
    		theDialog = null;
    		break;
    	}
        return theDialog;
    }
    
    /**
     * Each handled item returns true to mark the selection as consumed. All other items fall
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.NewPicture:
        	Intent pictureIntent = new Intent(this,NewPictureActivity.class);
        	// The result comes back in onActivityResult with this request code.
        	startActivityForResult(pictureIntent, SELECT_PHOTO);
            return true;
        case R.id.NewText:
        	showDialog(NEWTEXT_DIALOG);
            return true;
        // New drawing, save and share all show the same not-available toast instead of doing any
        // work.
        case R.id.NewDrawing:
        	fullVersion();
            return true;
        case R.id.Save:
        	fullVersion();
            return true;
        case R.id.Share:
        	fullVersion();
            return true;
        case R.id.SwitchStrip:
        	ImageView theView = (ImageView) findViewById(R.id.background);
        	// The strip flips between its two images. For example, the first tap sets the switcher
        	// to 1 and shows the 2x3 strip, and the next tap sets it back to 0.
        	if(BackgroundSwitcher == 0){
        		BackgroundSwitcher = 1;
        		theView.setImageResource(R.drawable.background_2x3);
        	}else{
        		BackgroundSwitcher = 0;
        		theView.setImageResource(R.drawable.background);
        	}
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the picture picker is handled. Its "picture" extra holds
        // the drawable resource id to display.
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {
            if(data.hasExtra("picture")) {
                int pictureResId = data.getExtras().getInt("picture");
                final ViewGroup Main = (ViewGroup) findViewById(R.id.drag_layer);
                final ImageView image = new ImageView(getBaseContext());
                image.layout(10, 10, 100, 100);
                image.setVisibility(View.VISIBLE);
                image.bringToFront();
                image.requestFocus();
                image.invalidate();
                image.setImageResource(pictureResId);
                // Same long-press behaviour as for new text views: close any open bar, then drag
                // only in touch mode.
                image.setOnLongClickListener(new View.OnLongClickListener() {
					public boolean onLongClick(View v) {
			            // Hide any open options bar before dragging.
						TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
				        TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
				        Animation animationDown = AnimationUtils.loadAnimation(getBaseContext(),
				                R.anim.slide_in);
			            if(OptionsBar.getVisibility() == View.VISIBLE) {
			            	OptionsBar.startAnimation(animationDown);
			            	OptionsBar.setVisibility(View.GONE);
				        }
			            if(OptionsBar2.getVisibility() == View.VISIBLE) {
			            	OptionsBar2.startAnimation(animationDown);
			            	OptionsBar2.setVisibility(View.GONE);    			            
			        	}
			            trace("onLongClick in view: " + v );
			            
			            if (!v.isInTouchMode()) {
			                toast("isInTouchMode returned false. Try touching the view again.");
			                return false;
			            } else {
			            	return startDrag(v);
			            }
			            // return true if processing the drag
			            // simply holding the view doesn't drag it.
			        }
				});
                // Picture views toggle OptionsBar, mirroring the way text views toggle
                // OptionsBar2. If the text bar is open, both bars close instead of the picture bar
                // opening.
                image.setOnClickListener(new View.OnClickListener() {
			         public void onClick(View v) {
			        	 TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
			        	 TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
			        	 Animation animationUp = AnimationUtils.loadAnimation(getBaseContext(),
			                     R.anim.slide_out);
			        	 Animation animationDown = AnimationUtils.loadAnimation(getBaseContext(),
			        			 R.anim.slide_in);
			        	 if(OptionsBar.getVisibility() == View.GONE && OptionsBar2.getVisibility() == View.GONE) {
			        		 selectedView = v;
			        		 OptionsBar.startAnimation(animationUp);
			        		 OptionsBar.setVisibility(View.VISIBLE);
			        	 }else{
			        		 OptionsBar.startAnimation(animationDown);
			        		 OptionsBar.setVisibility(View.GONE);
			        	 }
			        	 if(OptionsBar2.getVisibility() == View.VISIBLE) {
			        		 OptionsBar2.startAnimation(animationDown);
			        		 OptionsBar2.setVisibility(View.GONE);
			        	 }
			         }
				});
                Main.addView(image);
			}
        }
    }
    
    // Bottom Options Bar OnClick Events
    public void myClickHandler(View target) {
		// Handles the options bar buttons. Resize, Rotate, ToFront and Delete sit on OptionsBar
		// and apply to pictures. Resize2, ToFront2 and Delete2 sit on OptionsBar2 and apply to
		// text. Each case closes its own bar after acting.
		TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
		TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
		Animation animationDown = AnimationUtils.loadAnimation(this,
                R.anim.slide_in);
		switch (target.getId()) {
		case R.id.Resize:
			// showDialog only puts the dialog on screen. The resize itself happens later in its OK
			// handler, which reads selectedView at that point.
			showDialog(REZPIC_DIALOG);
			OptionsBar.startAnimation(animationDown);
			OptionsBar.setVisibility(View.GONE);
			break;
		case R.id.Rotate:
			showDialog(ROTPIC_DIALOG);
			OptionsBar.startAnimation(animationDown);
			OptionsBar.setVisibility(View.GONE);
			break;
		case R.id.ToFront:
			selectedView.bringToFront();
			OptionsBar.startAnimation(animationDown);
			OptionsBar.setVisibility(View.GONE);
			break;
		case R.id.Delete:
			// Delete hides the view rather than removing it. It stays in the drag layer but can no
			// longer be seen, tapped or dragged.
			selectedView.setVisibility(View.GONE);
			OptionsBar.startAnimation(animationDown);
			OptionsBar.setVisibility(View.GONE);
			break;
		case R.id.Resize2:
			showDialog(TEXTSIZE_DIALOG);
			OptionsBar2.startAnimation(animationDown);
			OptionsBar2.setVisibility(View.GONE);
			break;
		case R.id.ToFront2:
			selectedView.bringToFront();
			OptionsBar2.startAnimation(animationDown);
			OptionsBar2.setVisibility(View.GONE);
			break;
		case R.id.Delete2:
			selectedView.setVisibility(View.GONE);
			OptionsBar2.startAnimation(animationDown);
			OptionsBar2.setVisibility(View.GONE);
			break;
	    }
    }
    
    /**
     * The activity's own click listener serves the background and the default Text1 view. The
     * tapped view is told apart by comparing it to the background instance.
     */
    public void onClick(View v) {
    	ImageView bgv = (ImageView) findViewById(R.id.background);
    	TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
        TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
        Animation animationUp = AnimationUtils.loadAnimation(this,
                R.anim.slide_out);
        Animation animationDown = AnimationUtils.loadAnimation(this,
                R.anim.slide_in);
        if(v == bgv){
        	if(OptionsBar.getVisibility() == View.VISIBLE) {
        		OptionsBar.startAnimation(animationDown);
				OptionsBar.setVisibility(View.GONE);
			}
			if(OptionsBar2.getVisibility() == View.VISIBLE) {
				OptionsBar2.startAnimation(animationDown);
				OptionsBar2.setVisibility(View.GONE);
			}
        }else{
			// Unlike the listeners on added views, this branch updates selectedView on every tap,
			// including taps that close the bars.
			selectedView = v;
			if(OptionsBar2.getVisibility() == View.GONE && OptionsBar.getVisibility() == View.GONE) {
				OptionsBar2.startAnimation(animationUp);
				OptionsBar2.setVisibility(View.VISIBLE);
			}else{
				OptionsBar2.startAnimation(animationDown);
				OptionsBar2.setVisibility(View.GONE);
				OptionsBar.startAnimation(animationDown);
				OptionsBar.setVisibility(View.GONE);
			}
        }
    }
    
    /**
     * The long-press handler for the default Text1 view. It closes any open bar and starts a drag
     * only in touch mode, just like the handlers on added views.
     */
    public boolean onLongClick(View v) {
    	TableLayout OptionsBar = (TableLayout) findViewById(R.id.OptionsBar);
        TableLayout OptionsBar2 = (TableLayout) findViewById(R.id.OptionsBar2);
        Animation animationDown = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        if(OptionsBar.getVisibility() == View.VISIBLE) {
        	OptionsBar.startAnimation(animationDown);
			OptionsBar.setVisibility(View.GONE);
        }
        if(OptionsBar2.getVisibility() == View.VISIBLE) {
        	OptionsBar2.startAnimation(animationDown);
			OptionsBar2.setVisibility(View.GONE);    			            
        }
        
        trace("onLongClick in view: " + v );
        
        if (!v.isInTouchMode()) {
            toast("isInTouchMode returned false. Try touching the view again.");
            return false;
        } else {
        	return startDrag(v);
        }
        // return true if processing the drag
        // simply holding the view doesn't drag it.
    }

    // Establish a drag for any view.
    public boolean startDrag (View v) {
    	// The dragged view itself is the drag info, with the drag layer as source and a move
    	// action. The method always returns true, so the long press counts as handled.
    	Object dragInfo = v;
        // Start the drag with mDragLayer as the source.
        mDragController.startDrag (v, mDragLayer, dragInfo, DragController.DRAG_ACTION_MOVE);
    	return true;
    }
    
    /**
     * The drag layer is given the controller and registered as its drop target, so every drop
     * lands back in that layer.
     */
    private void setupViews() {
        DragController dragController = mDragController;
        
        mDragLayer = (DragLayer) findViewById(R.id.drag_layer);
        mDragLayer.setDragController(dragController);
        dragController.addDropTarget(mDragLayer);
        
        // Clicking the background hides the options bars; the default text can be dragged and selected.
        ImageView iv = (ImageView) findViewById(R.id.background);
        // The activity handles background taps, and onClick recognises them by identity to close
        // both bars.
        iv.setOnClickListener(this);
        
        TextView tv = (TextView) findViewById(R.id.Text1);
        // The default text gets the same long-press drag and tap-to-select behaviour that added
        // views get from their own listeners.
        tv.setOnLongClickListener(this);
        tv.setOnClickListener(this);
    }
    
    /** Returns a copy of the view's drawing cache, or null if none could be built. */
     private Bitmap getViewBitmap(View v) {
      //Clear focus to prevent the cursor from appearing in you bitmap
      v.clearFocus();

      //Disable pressed state to prevent a gray box appearing in your bitmap
      v.setPressed(false);

      //Save current the flag state
      boolean willNotCache = v.willNotCacheDrawing();

      //Temporarily disable the caching for this view
      v.setWillNotCacheDrawing(false);

      // Save the current color
      int color = v.getDrawingCacheBackgroundColor();

      //Clear the cache background color
      v.setDrawingCacheBackgroundColor(0);

      // A cache built earlier with a non-zero background colour is discarded, so the rebuild below
      // uses the cleared colour.
      if (color != 0) {
       v.destroyDrawingCache();
      }

      //Actually create the cache
      v.buildDrawingCache();

      //Get the cached bitmap of the active display
      Bitmap cacheBitmap = v.getDrawingCache();

      // With no cache to copy, the method returns early. The callers' bitmap steps then receive
      // null.
      if (cacheBitmap == null) {
       return null;
      }

      /* Please note, you might be tempted to do
       * "Bitmap bitmap = cacheBitmap", but then after you destroy the cache
       * you'll lose your bitmap that you wanted. */
      Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

      //Destroy the cache images (will be saved into your std. Bitmap though)
      v.destroyDrawingCache();

      //Clean up by restoring the old settings
      v.setWillNotCacheDrawing(willNotCache);
      // Restoring both saved settings leaves the view's later caching as it was before the
      // snapshot.
      v.setDrawingCacheBackgroundColor(color);

      return bitmap;
     }
    /**
     * Replaces the colour for the next text view made by the new-text dialog. Views that already
     * exist keep their colour.
     */
    public void colorChanged(int color) {
    	tColor = color;
    }
    
    // Testing Commands
    public void toast (String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Passing an int to makeText treats it as a string resource id, not as a number to display.
	 */
	public void toastInt (int msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public static final boolean Debugging = false;
	/**
	 * The body is empty, so every trace message is dropped.
	 */
	public void trace(String msg) {
	}
    
    /**
     * Shows a short toast saying the chosen feature is not available in this build.
     */
    public void fullVersion(){
    	toast("Sorry, this feature is only available in Rage Comic Generator Pro." +
    			" Please visit the Andorid Market for more details.");
    }
}
