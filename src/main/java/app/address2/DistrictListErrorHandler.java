package app.address2;

import gi.Logger;

import tg.l_2;

import ug.j_2;

/**
 * Shared district list error callback. It logs the message as an error, and districtListLiveData
 * gets nothing.
 */
public final class DistrictListErrorHandler extends j_2 implements l_2 {
   public static final DistrictListErrorHandler INSTANCE = new DistrictListErrorHandler();

   public DistrictListErrorHandler() {
      super(1);
   }

   @Override
   public Object j(Object o) {
      this.invoke((Throwable)o);
      return jg.j_2.a;
   }

   public final void invoke(Throwable it) {
      Logger.sink.error(it.getLocalizedMessage());
   }
}
