// Stand-in for a shipped class (hc.e1_2) that merged static helpers of several libraries: Koin's Android scope and view-model
// lookups (AndroidKoinScopeExtKt.getKoinScope, GetViewModelKt.resolveViewModel, BeanDefinitionKt.indexKey, parametersOf) and
// Gson's $Gson$Types; each member hands on to the real one.
package hc;

import android.content.ComponentCallbacks;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class e1_2 {
    private e1_2() {
    }

    /** AndroidKoinScopeExtKt.getKoinScope(owner) */
    public static wm.a_2 L(ComponentCallbacks owner) {
        return wm.a_2.wrap(q8.l_2.scopeOf(owner));
    }

    /** GetViewModelKt.resolveViewModel(vmClass, store, key = null, extras, qualifier, scope, parameters) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel m0(KClass vmClass, ViewModelStore viewModelStore, CreationExtras extras, Qualifier qualifier,
            wm.a_2 scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope.real,
                tm.a_2.unwrapDefinition(parameters));
    }

    /** BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier) */
    public static String U(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** parametersOf(*values) */
    public static tm.a_2 Z(Object[] values) {
        return new tm.ParametersHolder(new ArrayList<>(Arrays.asList(values)), null);
    }

    /** $Gson$Types.canonicalize */
    public static Type f(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** $Gson$Types.getRawType */
    public static Class<?> P(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /** $Gson$Types.equals */
    public static boolean C(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    /** $Gson$Types.typeToString */
    public static String t0(Type type) {
        return $Gson$Types.typeToString(type);
    }

    /** kotlinx.serialization's encodeByWriter: writes value as JSON through the real encoder into the writer's buffer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(il.a_2 json, app.json.m_2 writer, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        kotlinx.serialization.json.internal.JsonStreamsKt.encodeByWriter(json.json, writer.writer, serializer, value);
    }
}
