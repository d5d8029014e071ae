package com.pelvavio.safieviewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.di3.DayDrawingInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.DefinitionParameterException;
import org.koin.core.error.NoBeanDefFoundException;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application starts Koin (PelvavioViewerApp.onCreate through StartupHandler) and every
 * registered definition resolves, with the arguments its constructor takes. Definitions that need
 * the caller's parameters (a device, a listener) are left to their callers, as Koin's own module
 * check does (the SavedStateHandle the view-model lookup adds, the day-drawing screen's info).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvavioViewerApp.class)
public class AppStartTest {
    @After
    public void stopKoin() {
        // The app starts Koin once per process; the next test's application starts it again.
        q8.l_2.c0.real.close();
        q8.l_2.c0 = null;
    }

    @Test
    public void applicationStartsKoinAndResolvesEveryDefinition() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof PelvavioViewerApp);
        assertNotNull("Koin was not started", q8.l_2.c0);
        Koin koin = q8.l_2.c0.real;
        Set<InstanceFactory<?>> factories = new LinkedHashSet<>(koin.getInstanceRegistry().getInstances().values());
        assertFalse("no definitions registered", factories.isEmpty());

        Scope root = koin.getScopeRegistry().getRootScope();
        List<String> failures = new ArrayList<>();
        for (InstanceFactory<?> factory : factories) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            try {
                assertNotNull(definition.toString(), root.get(definition.getPrimaryType(), definition.getQualifier(), null));
            } catch (Throwable thrown) {
                if (!needsCallerParameters(thrown)) {
                    failures.add(definition + ": " + rootCause(thrown));
                }
            }
        }
        assertTrue(failures.size() + " definitions don't resolve:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean needsCallerParameters(Throwable thrown) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            if (t instanceof DefinitionParameterException || t instanceof NoParameterFoundException) {
                return true;
            }
            // What screens hand in: the view-model lookup's SavedStateHandle, the day-drawing screen's info.
            if (t instanceof NoBeanDefFoundException && (t.getMessage().contains("'" + SavedStateHandle.class.getName() + "'")
                    || t.getMessage().contains("'" + DayDrawingInfo.class.getName() + "'"))) {
                return true;
            }
        }
        return false;
    }

    private static String rootCause(Throwable thrown) {
        Throwable t = thrown;
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t.toString();
    }
}
