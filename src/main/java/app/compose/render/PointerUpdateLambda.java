/*
 * A one-argument callback whose two modes share one f1_2 state holder and one callback. Mode 0
 * receives a w_2 layout, stores it in state and forwards it to callback. Any other mode receives a
 * packed c_2 position and passes current.e(position) to callback, using the most recently stored
 * w_2.
 */
package app.compose.render;

import h0.f1_2;

import hc.p0_2;

import jk.Function1;

import kk.Lambda;

import q1.w_2;

import w0.c_2;

import kotlin.Unit;

public final class PointerUpdateLambda extends Lambda implements Function1 {

   public PointerUpdateLambda(f1_2 state, Function1 callback, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            w_2 layout = (w_2)value;
            p0_2.r("it", layout);
            this.state.setValue(layout);
            callback.invoke(layout);
            return result;
         default:
            long position = ((c_2)value).a;
            w_2 current = (w_2)this.state.getValue();
            // If state holds null, the position is dropped and callback is not called.
            if(current != null) {
               this.callback.invoke(current.e(position));
            }
            return result;
      }
   }
   
   public final int mode;
   public final f1_2 state;
   public final Function1 callback;
}
