package app.address2;

import gi.Logger;

import tg.l_2;

import ug.j_2;

/**
 * Shared zone list error callback. It logs through log rather than error, and zoneListLiveData
 * gets nothing.
 */
public final class ZoneListErrorHandler extends j_2 implements l_2 {
   public static final ZoneListErrorHandler INSTANCE = new ZoneListErrorHandler();

   public ZoneListErrorHandler() {
      super(1);
   }

   @Override
   public Object j(Object o) {
      this.invoke((Throwable)o);
      return jg.j_2.a;
   }

   public final void invoke(Throwable it) {
      Logger.sink.log(it.getLocalizedMessage());
   }
}
