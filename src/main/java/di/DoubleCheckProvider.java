/*
 * Caches the first value a ScopedProvider returns, so every later get yields that same object.
 * wrap builds one by setting the sentinel and the delegate, and returns a provider that is already
 * a DoubleCheckProvider as it is.
 */
package di;

import inject.ValueProvider;

public final class DoubleCheckProvider implements ValueProvider {
   /**
    * Sentinel distinct from any provided value, so a null result is cached like any other.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ScopedProvider provider;
   public volatile Object instance;

   public static ValueProvider wrap(ScopedProvider provider) {
      if ((Object) provider instanceof DoubleCheckProvider) {
         return provider;
      }
      DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
      doubleCheck.instance = UNINITIALIZED;
      doubleCheck.provider = provider;
      return doubleCheck;
   }

   // Double-checked locking; the delegate is released once the value is stored.
   @Override
   public final Object get() {
      Object result = this.instance;
      Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
      if (result == uninitialized) {
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = provider.get();
               // synchronized is reentrant, so if provider.get() recursed into this get on the
               // same thread and stored a value, the outer result must be that same object.
               Object current = this.instance;
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }
               this.instance = result;
               provider = null;
            }
         }
      }
      return result;
   }
}
