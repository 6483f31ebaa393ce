/*
 * Keeps the application Context bound through GlobalContextWrapper.Companion, which both
 * contextWrapper and instance refer to. bindContext binds first, then caches the wrapper's context
 * and sets initialized only if that context is non-null; getContext reads the wrapper, not the
 * cached field.
 */
package app.storage;

import android.content.Context;

import com.vs.commonlibrary.base.GlobalContextWrapper;

public abstract class GlobalContext {
   public static final GlobalContextWrapper.Companion contextWrapper = GlobalContextWrapper.Companion;
   public static final GlobalContextWrapper.Companion instance = contextWrapper;
   public static Context appContext;
   public static boolean initialized;

   public static void bindContext(Context context) {
      contextWrapper.bindContext(context);
      appContext = contextWrapper.getContext();
      initialized = appContext != null;
   }

   public static Context getContext() {
      return contextWrapper.getContext();
   }
}
