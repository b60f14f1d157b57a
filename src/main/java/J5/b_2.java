/*
 * Forwards an exception to the platform's uncaught-exception pre-handler, which it reaches by
 * reflection on Thread. The lookup result is cached in a volatile field, so later calls reuse the
 * found method, or its absence, without searching again.
 */
package J5;

import I5.p_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import t5.g_2;
import t5.i;

public final class b_2
        extends t5.a_2
        implements g_2
{
  /**
   * Holds this object as a marker for "not yet looked up"; after the first lookup it holds the
   * Method or null.
   */
  private volatile Object _preHandler = this;

  public b_2()
  {
    super(p_2.t);
  }


  // Forwards the exception to the platform's uncaught-exception pre-handler on API 26 and 27
  public void v(i context, Throwable exception)
          throws IllegalAccessException, InvocationTargetException
  {
    int sdk = Build.VERSION.SDK_INT;
    if (sdk < 26 || sdk >= 28) {
      return;
    }
    Object value = _preHandler;
    Method method;
    if (value != this) {
      method = (Method)value;
    } else {
      try
      {
        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
        // Only a public static method is kept, because it is invoked below with a null receiver.
        if ((!Modifier.isPublic(method.getModifiers())) || (!Modifier.isStatic(method.getModifiers()))) {
          method = null;
        }
      }
      catch (Throwable ignored)
      {
        method = null;
      }
      // A null is cached too, so a failed lookup is not retried.
      _preHandler = method;
    }

    if (method != null) {
      value = method.invoke(null, new Object[0]);
    } else {
      value = null;
    }

    // Anything returned that is not an UncaughtExceptionHandler, including null, is ignored.
    if ((value instanceof Thread.UncaughtExceptionHandler)) {
      value = (Thread.UncaughtExceptionHandler)value;
    } else {
      value = null;
    }
    if (value != null) {
      ((Thread.UncaughtExceptionHandler)value).uncaughtException(Thread.currentThread(), exception);
    }
  }
}
