/*
 * A two-argument callback that captures ten values: the text, modifier, style, softWrap, line
 * limits, two Function1 callbacks and two change masks. When invoked with a composer, it passes
 * all of them unchanged to com.bumptech.glide.d_2.a. Only the first change mask is adjusted on the
 * way.
 */
package app.compose.render;

import jk.Function1;
import jk.Function2;

import kk.Lambda;

import q1.e_2;
import q1.y_2;

import yj.Unit;

public final class SelectableTextLambda extends Lambda implements Function2 {
   public final e_2 text;
   public final s0.l_2 modifier;
   public final y_2 style;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Function1 onTextLayout;
   public final Function1 onClick;
   /**
    * changed and changed1 are two separate int masks. Only changed is altered before the call in
    * invoke.
    */
   public final int changed;
   public final int changed1;

   public SelectableTextLambda(e_2 text, s0.l_2 modifier, y_2 style, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Function1 onClick, int changed, int changed1) {
      super(2);
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onTextLayout = onTextLayout;
      this.onClick = onClick;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
     // The flags argument is ignored. changed is passed through ke.l_2.c0 with its lowest bit set,
     // e.g. 4 becomes c0(5), while changed1 is passed as it was.
     com.bumptech.glide.d_2.a(text, modifier, style, softWrap, maxLines, minLines, onTextLayout, onClick, (h0.i_2) composer, ke.l_2.c0(changed | 1), changed1);
     return Unit.INSTANCE;
   }
}
