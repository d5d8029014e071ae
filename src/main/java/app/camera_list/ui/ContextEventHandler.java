/*
 * Holds one Context and runs one of eighteen callbacks chosen by mode. The mode also decides which
 * overload handles the argument. Boolean modes call hc.p0_2.H0 or G0 with the context. Event modes
 * either pass a one-shot ViewAction to its handle method or, for Optional content, call H0. Mode
 * 10 shows a string in a dialog. Mode 17 and any unlisted mode treat the argument as a module and
 * add a Singleton definition backed by the context.
 */
package app.camera_list.ui;

import android.app.Application;
import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;

import app.errorui.ViewAction;
import hc.e1_2;

public final class ContextEventHandler extends kk.j_2 implements jk.c_2 {
  public final int mode;
  public final Context context;

  /**
   * The cast picks the overload. An argument that does not match its mode's type fails here. Modes
   * 17 and every unlisted value both reach the module overload.
   */
  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = yj.w_2.a;
    switch (this.mode) {
      case 0:
        invokeRaw((Boolean) obj);
        return unit;
      case 1:
        invokeRaw((Boolean) obj);
        return unit;
      case 10:
        String str = (String) obj;
        g.k_2 dialogBuilder = new g.k_2(this.context);
        // The received string becomes the dialog text as is, with a single OK button.
        dialogBuilder.a.f = str;
        dialogBuilder.setPositiveButton(R.string.common_ok, null).l();
        return unit;
      case 17:
        invoke((sm.a_2) obj);
        return unit;
      case 16:
        invokeRaw((Event) obj);
        return unit;
      case 2:
        invokeRaw((Event) obj);
        return unit;
      case 3:
        invokeRaw((Event) obj);
        return unit;
      case 4:
        invokeRaw((Event) obj);
        return unit;
      case 5:
        invokeRaw((Boolean) obj);
        return unit;
      case 6:
        invokeRaw((Boolean) obj);
        return unit;
      case 7:
        invokeRaw((Boolean) obj);
        return unit;
      case 8:
        invokeRaw((Boolean) obj);
        return unit;
      case 9:
        invokeRaw((Boolean) obj);
        return unit;
      case 11:
        invokeRaw((Boolean) obj);
        return unit;
      case 12:
        invokeRaw((Event) obj);
        return unit;
      case 13:
        invokeRaw((Event) obj);
        return unit;
      case 14:
        invokeRaw((Event) obj);
        return unit;
      case 15:
        invokeRaw((Event) obj);
        return unit;
      default:
        invoke((sm.a_2) obj);
        return unit;
    }
  }

  public ContextEventHandler(Context context, int i) {
    super(1);
    this.mode = i;
    this.context = context;
  }

  /**
   * Modes 0, 1, 8, 11 and the default skip a null value. Modes 5, 6, 7 and 9 make their call even
   * for null. The Boolean's value never changes the outcome. Modes 1 and 6 call G0, and every
   * other mode calls H0.
   */
  public final void invokeRaw(Boolean bool) {
    switch (this.mode) {
      case 0:
        if (bool != null) {
          bool.booleanValue();
          hc.p0_2.H0(this.context);
          return;
        }
        return;
      case 1:
        if (bool != null) {
          bool.booleanValue();
          hc.p0_2.G0(this.context);
          return;
        }
        return;
      case 11:
        if (bool != null) {
          bool.booleanValue();
          hc.p0_2.H0(this.context);
          return;
        }
        return;
      case 5:
        hc.p0_2.H0(this.context);
        return;
      case 6:
        hc.p0_2.G0(this.context);
        return;
      case 7:
        hc.p0_2.H0(this.context);
        return;
      case 8:
        if (bool != null) {
          bool.booleanValue();
          hc.p0_2.H0(this.context);
          return;
        }
        return;
      case 9:
        hc.p0_2.H0(this.context);
        return;
      default:
        if (bool != null) {
          bool.booleanValue();
          hc.p0_2.H0(this.context);
          return;
        }
        return;
    }
  }

  public final void invokeRaw(Event event) {
    switch (this.mode) {
      // Modes 2, 3, 4, 12, 13 and 14 pass the ViewAction to handle with this context and null. A
      // null content result does nothing.
      case 12:
        ViewAction viewAction = (ViewAction) event.getContentIfNotHandled();
        if (viewAction != null) {
          viewAction.handle(this.context, null);
          return;
        }
        return;
      case 13:
        ViewAction viewAction2 = (ViewAction) event.getContentIfNotHandled();
        if (viewAction2 != null) {
          viewAction2.handle(this.context, null);
          return;
        }
        return;
      case 14:
        ViewAction viewAction3 = (ViewAction) event.getContentIfNotHandled();
        if (viewAction3 != null) {
          viewAction3.handle(this.context, null);
          return;
        }
        return;
      case 15:
        // Modes 15 and the default check both the event and its Optional content for null before
        // calling H0.
        if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
          hc.p0_2.H0(this.context);
          return;
        }
        return;
      case 2:
        ViewAction viewAction4 = (ViewAction) event.getContentIfNotHandled();
        if (viewAction4 != null) {
          viewAction4.handle(this.context, null);
          return;
        }
        return;
      case 3:
        ViewAction viewAction5 = (ViewAction) event.getContentIfNotHandled();
        if (viewAction5 != null) {
          viewAction5.handle(this.context, null);
          return;
        }
        return;
      case 4:
        ViewAction viewAction6 = (ViewAction) event.getContentIfNotHandled();
        if (viewAction6 != null) {
          viewAction6.handle(this.context, null);
          return;
        }
        return;
      default:
        if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
          hc.p0_2.H0(this.context);
          return;
        }
        return;
    }
  }

  public final void invoke(sm.a_2 module) {
    // Both module branches build their definition with this same qualifier.
    um.b_2 rootQualifier = vm.a_2.e;
    switch (this.mode) {
      case 17:
        {
          // single Application definition that is also bound as Context
          hc.p0_2.r("$this$module", module);
          // This branch builds the provider with 0, while the default branch uses 1.
          cm.a_2 contextProvider = new cm.a_2(this.context, 0);
          om.b_2 kind = om.b_2.Singleton;
          om.a_2 definition = new om.a_2(rootQualifier, kk.v_2.a(Application.class), contextProvider, kind);
          qm.c_2 factory = eg.l_2.k(definition, module);
          // The factory also goes to module.b only when module.a is true. The typed mapping below
          // is stored either way.
          if (module.a) {
            module.b(factory);
          }
          kk.d_2 contextClass = kk.v_2.a(Context.class);
          // The Context class is combined into definition.f. The mapping string built from that
          // class and the definition's qualifier then keys the same factory in module.d.
          definition.f = zj.o_2.t1(contextClass, definition.f);
          String mapping = e1_2.U(contextClass, null, definition.a);
          hc.p0_2.r("mapping", mapping);
          module.d.put(mapping, factory);
          return;
        }
      default:
        {
          hc.p0_2.r("$this$module", module);
          // Registers only under Context, with no second mapping.
          cm.a_2 contextProvider = new cm.a_2(this.context, 1);
          om.b_2 kind = om.b_2.Singleton;
          qm.c_2 factory = eg.l_2.k(new om.a_2(rootQualifier, kk.v_2.a(Context.class), contextProvider, kind), module);
          if (module.a) {
            module.b(factory);
          }
          return;
        }
    }
  }
}
