/*
 * Holds one static o0.b_2, built once at class load by r_2.A.
 */
package app.compose.render;

import jb.r_2;

import app.ui2.i2_2;

public abstract class TextDefaults {
   public static final o0.b_2 DefaultTextStyleCache;

   static {
      DefaultTextStyleCache = r_2.A(i2_2.N, false, -1495080691);
   }
}
