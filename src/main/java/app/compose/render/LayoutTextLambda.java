/*
 * A two-argument callback that renders a text and its list of inline-content ranges through
 * TextRenderer.renderText. Mode 0 may skip the work when the composer allows it. Mode 1 is the
 * form that renderText registers on itself, so a repeat call re-enters renderText with the same
 * text, list and changed value.
 */
package app.compose.render;

import h0.a0_2;

import jk.Function2;

import kk.Lambda;

import q1.e_2;

import yj.Unit;

import java.util.List;

public final class LayoutTextLambda extends Lambda implements Function2 {
  public final e_2 text;
  public final List inlineContents;
  public final int changed;

  public LayoutTextLambda(e_2 text, List inlineContents, int changed, int mode) {
    super(2);
    this.mode = mode;
    this.text = text;
    this.inlineContents = inlineContents;
    this.changed = changed;
  }
   public final int mode;

    public final void renderContent(h0.i_2 composer, int flags) {
        int param = changed;
        switch (mode) {
            case 0:
                // The body is skipped, with V() called instead, only when (flags & 11) == 2 and
                // composerImpl.A() is true; e.g. flags 2 gives 2 and may skip, flags 3 gives 3 and
                // renders.
                if ((flags & 11) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.V();
                        return;
                    }
                }
                // param & 14 keeps bits 1 to 3 of changed and | 64 sets bit 6; e.g. changed 7
                // becomes 6 | 64 = 70.
                TextRenderer.renderText(text, inlineContents, composer, param & 14 | 64);
                return ;
            default:
                // The lowest bit of changed is set before ke.l_2.c0 is applied, and that result is
                // passed as renderText's last argument.
                TextRenderer.renderText(text, inlineContents, composer, ke.l_2.c0(param | 1));
                return;
        }
    }

   @Override
   public final Object invoke(Object composer, Object flags) {
      renderContent((h0.i_2) composer, ((Number) flags).intValue());
      return Unit.INSTANCE;
   }
}
