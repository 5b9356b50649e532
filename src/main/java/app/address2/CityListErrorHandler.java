package app.address2;

import gi.Logger;

import tg.l_2;

import ug.j_2;

/**
 * Shared city list error callback. It only logs the message, and cityListLiveData gets nothing.
 */
public final class CityListErrorHandler extends j_2 implements l_2 {
   public static final CityListErrorHandler INSTANCE = new CityListErrorHandler();

   public CityListErrorHandler() {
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
