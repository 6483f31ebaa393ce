/*
 * Abstract holder of a date-taken string that starts null; the no-argument constructor delegates
 * to the int one, which ignores its argument.
 */
package app.storage;

public abstract class DateTakenHolder {
   private String dateTakenString = null;

   public DateTakenHolder() {
      this(0);
   }

   public final String getDateTakenString() {
      return this.dateTakenString;
   }

   public final void setDateTakenString(String dateTakenString) {
      this.dateTakenString = dateTakenString;
   }

   public DateTakenHolder(int ignored) {
   }
}
