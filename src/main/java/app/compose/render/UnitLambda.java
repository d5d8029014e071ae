package app.compose.render;

import hc.p0_2;

import jk.Function1;

import kk.Lambda;

import q1.w_2;

import yj.Unit;

/**
 * A stateless one-argument callback, shared through INSTANCE, that casts its argument to w_2,
 * passes it to p0_2.r under the label "it", and returns Unit.INSTANCE.
 */
public final class UnitLambda extends Lambda implements Function1 {
   public static final UnitLambda INSTANCE = new UnitLambda();

   public UnitLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      p0_2.r("it", (w_2) it);
      return Unit.INSTANCE;
   }
}
