/*
 * A one-argument placement callback whose behaviour is chosen by mode. In modes 0 and 1, invoke
 * casts its argument to an i0_2 scope and hands it to placeChildren. placeChildren reads the
 * shared placeables object as a different list in each mode. In mode 0 it is a list of j0_2
 * children, each placed at 0,0. In mode 1 it is a list of Pairs, each giving a child and its own
 * packed offset.
 */
package app.compose.render;

import hc.p0_2;

import jk.Function1;

import k1.i0_2;
import k1.j0_2;

import kk.Lambda;

import w0.c_2;

import yj.Pair;
import kotlin.Unit;

import java.util.List;

public final class LayoutPlacer extends Lambda implements Function1 {
   /**
    * placeables is untyped, so the casts in placeChildren must match mode: a List of j0_2 for mode
    * 0, a List of Pair(j0_2, c2.g_2) for mode 1.
    */
   public LayoutPlacer(int mode, Object placeables) {
      super(1);
      this.mode = mode;
      this.placeables = placeables;
   }

   public final void placeChildren(i0_2 $this$layout) {
          switch (mode) {
              case 0: {
                 p0_2.r("$this$layout", $this$layout);
                 List placeableList = (List) placeables;
                 int placeableCount = placeableList.size();
                 for(int i = 0; i < placeableCount; ++i) {
                    j0_2 placeable = (j0_2) placeableList.get(i);
                    // Every child gets offset 0,0, so in mode 0 all children overlap at the origin
                    // of the layout.
                    i0_2.d($this$layout, placeable, 0, 0);
                 }
                 return;
              }
             default: {
                 p0_2.r("$this$layout", $this$layout);
                 List pairs = (List) placeables;
                 int size = pairs.size();
                 for(int i = 0; i < size; ++i) {
                    Pair pair = (Pair) pairs.get(i);
                    j0_2 placeable = (j0_2) pair.first;
                    // The offset stays packed in field a of the c2.g_2 and is passed to i0_2.c
                    // unchanged, with 0.0F as the last argument.
                    long offset = ((c2.g_2) pair.second).a;
                    i0_2.c(placeable, offset, 0.0F);
                 }
                 return;
             }
          }
   }

   @Override
   public final Object invoke(Object value) {
      final Unit UNIT = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            i0_2 scope = (i0_2) value;
            this.placeChildren(scope);
            return  UNIT;
         case 1:
            placeChildren((i0_2) value);
            return UNIT;
         default:
            long position = ((c_2) value).a;
            throw null;
      }
   }

   public final int mode;

   public final Object placeables;

}
