/*
 * Hides the soft keyboard whenever a view in MatchNatchaActivity is touched, and returns false so
 * the touched view still gets the event. Both branches of the switch run the same code, so the
 * type value changes nothing.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.soltenor.marriage.date.star.matching.gujarathi.MatchNatchaActivity;

public final class HideKeyboardTouchListener
        implements View.OnTouchListener
{
  public final int type;
  public final MatchNatchaActivity activity;

  public HideKeyboardTouchListener(MatchNatchaActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }

  // Every variant hides the soft keyboard and lets the touch continue
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    switch (this.type)
    {
      // Type 1 and all other types behave the same.
      case 1:
        ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }
    ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    return false;
  }
}
