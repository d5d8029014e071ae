/*
 * Emits one layout node for each inline-content range of a text. Each node is measured by
 * MeasurePolicyImpl and filled by invoking the range's content callback with the matching
 * substring. Within each iteration, the node is opened by b0, e0 and b0 calls on the a0_2
 * composer, configured by four U calls, and closed by three t calls. After the loop, a mode 1
 * LayoutTextLambda with the same arguments is registered on the u1_2 returned by composer2.v(),
 * when there is one.
 */
package app.compose.render;

import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.h2;

import h0.a0_2;
import h0.l2_2;
import h0.u1_2;

import hc.p0_2;

import jk.f_2;

import m1.g_2;

import q1.d_2;
import q1.e_2;

import app.coroutines.x_2;

import yj.Pair;

import zj.EmptyList;

import java.util.List;

public abstract class TextRenderer {
  public static final Pair DEFAULT_INLINE_PAIR = new Pair(
          EmptyList.INSTANCE,EmptyList.INSTANCE);

  public static final void renderText(final e_2 text, final List inlineContents, h0.i_2 composer, int changed) {
    p0_2.r("text", text);
    p0_2.r("inlineContents", inlineContents);
    a0_2 composer2 = (a0_2) composer;

    composer2.c0(-110905764);
    int inlineCount = inlineContents.size();
    // A boxed 0, passed as the last argument to both z calls in each iteration.
    Integer unchanged = 0;

    for (int i = 0; i < inlineCount; ++i) {
      d_2 range = (d_2) inlineContents.get(i);
      // Each element is a d_2: a holds the content callback, and b and c bound the substring of
      // text it receives.
      f_2 content = (f_2) range.a;

      MeasurePolicyImpl measurePolicy = MeasurePolicyImpl.INSTANCE;
      composer2.b0(-1323940314);
      s0.i_2 modifier = s0.i_2.I;
      c2.b_2 density = (c2.b_2) composer2.l(c1_2.e);
      c2.i_2 shorthandFlags = (c2.i_2) composer2.l(c1_2.k);
      h2 viewConfiguration = (h2) composer2.l(c1_2.p);
      c.k_2 layoutFactory = g_2.b;
      o0.b_2 layoutModifier = androidx.compose.ui.layout.a_2.h(modifier);

      // Nodes are emitted only when composer2.a is an h0.c_2. Otherwise x_2.Y() is called and the
      // method exits by throwing.
      boolean itemFactory = composer2.a instanceof h0.c_2;
      if (!itemFactory) {
        x_2.Y();
        throw null;
      }
      composer2.e0();
      if (composer2.M) {
        composer2.n(layoutFactory);
      } else {
        composer2.p0();
      }
      // The measure policy, density, c2.i_2 and view configuration are written under g_2 keys e,
      // d, f and g. This happens after the node is opened and before the modifier runs.
      ke.l_2.U(composer2, measurePolicy, g_2.e);
      ke.l_2.U(composer2, density, g_2.d);
      ke.l_2.U(composer2, shorthandFlags, g_2.f);
      ke.l_2.U(composer2, viewConfiguration, g_2.g);

      layoutModifier.z(new l2_2(composer2), composer2, unchanged);
      composer2.b0(2058660585);

      e_2 part = text.subSequence(range.b, range.c);
      content.z(part.I, composer2, unchanged);

      // These three calls mirror the b0, e0 and b0 calls of this iteration in reverse order, so
      // each iteration ends at the depth it started.
      composer2.t(false);
      composer2.t(true);
      composer2.t(false);
    }

    u1_2 scope = composer2.v();
    // When v() returns null, nothing is registered and no repeat call can occur.
    if (scope != null) {
      scope.b(new LayoutTextLambda(text, inlineContents, changed, 1));
    }
  }
}
