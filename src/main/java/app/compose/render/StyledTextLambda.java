/*
 * A two-argument callback that stores every argument of a styled-text call, including a Map of
 * inline content and two change masks. When invoked with a composer, it passes them unchanged to
 * com.bumptech.glide.c_2.b.
 */
package app.compose.render;

import jk.Function1;
import jk.Function2;

import kk.Lambda;

import q1.e_2;
import q1.y_2;

import yj.Unit;

import java.util.Map;

public final class StyledTextLambda extends Lambda implements Function2 {
   public final e_2 text;
   public final s0.l_2 modifier;
   public final y_2 style;
   public final Function1 onTextLayout;
   public final int color;
   public final boolean softWrap;
   public final int overflow;
   public final int maxLines;
   public final Map inlineContents;
   public final int changed;
   public final int changed1;

   public StyledTextLambda(e_2 text, s0.l_2 modifier, y_2 style, Function1 onTextLayout, int color, boolean softWrap, int overflow, int maxLines, Map inlineContent, int changed, int changed1) {
      super(2);
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.onTextLayout = onTextLayout;
      this.color = color;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.maxLines = maxLines;
      // The constructor parameter inlineContent is stored as the field inlineContents. The Map is
      // kept by reference, so later changes by the caller are seen at invoke time.
      this.inlineContents = inlineContent;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The flags argument is ignored. changed is passed through ke.l_2.c0 with its lowest bit
      // set, while changed1 is passed unaltered.
      com.bumptech.glide.c_2.b(this.text, this.modifier, this.style, this.onTextLayout, this.color, this.softWrap, this.overflow, this.maxLines, this.inlineContents, (h0.i_2) composer, ke.l_2.c0(this.changed | 1), this.changed1);
      return Unit.INSTANCE;
   }
}
