package app.address2;

import gi.Logger;

import tg.l_2;

import ug.j_2;

/**
 * Shared neighborhood list error callback. It logs through log rather than error, and
 * neighborhoodListLiveData gets nothing.
 */
public final class NeighborhoodListErrorHandler extends j_2 implements l_2 {
   public static final NeighborhoodListErrorHandler INSTANCE = new NeighborhoodListErrorHandler();

   public NeighborhoodListErrorHandler() {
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
