/*
 * Forwards each view click to one of the owning timeline view's listeners, picked by a selector
 * fixed at construction.
 */
package timeline;

import android.view.View;

final public class IndexedClickListener implements View.OnClickListener
{
	// Picks which of the owner's listeners a click is forwarded to
	public final int selector;
	public final TimelineView owner;
	
	public IndexedClickListener( TimelineView owner , int selector)
	{
		this.selector = selector;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Selectors 0 to 4 pick the scale, left arrow, calendar, right arrow and camera-event
		// listeners.
		switch ( selector )
		{
		       case 0:
		    	   owner.scaleListener.invoke();
		    	   break;
		    	   
		       case 1:
		    	   owner.leftArrowListener.invoke();
		    	   break;
		    	   
		       case 2:
		    	   owner.calendarListener.invoke();
		    	   break;
		    	   
		       case 3:
		    	   owner.rightArrowListener.invoke();
		    	   break;
		    	   
		       case 4:
		    	   owner.cameraEventListener.invoke();
		    	   break;
		    	   
		    	// Every other value, negatives included, goes to the tap-live listener.
		    	default:
		    		owner.tapLiveListener.invoke();
		    		break;
		    	   
		}
	}
}
