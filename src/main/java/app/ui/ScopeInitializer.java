/*
 * Zero-argument lambda with two behaviours, chosen by opcode. Opcode 0 calls c on a
 * StateBackHandler with linkToParent and returns Unit. Any other opcode resolves the Koin scope of
 * a Fragment. It reuses a scope already registered under the fragment's scope id, or else creates
 * one: it records the class qualifier, links the new scope to the root scope, registers it, and
 * attaches lifecycle handling. When linkToParent is set, it then links the parent activity's scope
 * if that exists, and returns the fragment scope. Any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import intrinsics.Intrinsics;
import intrinsics.LazyKt;

import app.media.CommonUtils;

import functions.Action;

import internal.JvmClassMapping;
import internal.Lambda;

import di.KoinInstance;

import scoperegistry.ScopeRegistry;
import koinscope.Scope;
import scopequalifier.TypeQualifier;
import scopelifecycle.ScopeLifecycleObserver;

import koinlogging.KoinLogger;
import koinlogging.KoinLogLevel;

import helpers.FragmentTransactionHelper;

import collections.CollectionsKt;

import androidscope.AndroidScopeComponent;

import core.Unit;

import errors.CodedException;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.androidx.scope.ComponentActivityExtKt$registerScopeForLifecycle$1;

public final class ScopeInitializer extends Lambda implements Action {
    public final Object owner;
    /**
     * Passed to c for opcode 0. For fragments, it decides whether the scope is also linked to the
     * parent activity's scope.
     */
    public final boolean linkToParent;
    /**
     * 0 selects the back-handler call; any other value selects fragment scope resolution.
     */
    public final int opcode;

    public ScopeInitializer(Object owner, boolean linkToParent, int opcode) {
        super(0);
        this.opcode = opcode;
        this.owner = owner;
        this.linkToParent = linkToParent;
    }

    @Override
    public final Object invoke() {
        try {
            switch (opcode)
            {
                case 0:
                    ((StateBackHandler) owner).c(linkToParent);
                    return Unit.INSTANCE;
                default:
                    final Fragment fragment = (Fragment) owner;

                    Intrinsics.checkNotNullParameter("<this>", fragment);

                    // Checked before any registry access, so a fragment that is not an
                    // AndroidScopeComponent fails without reading or creating a scope.
                    if (!(fragment instanceof AndroidScopeComponent)) {
                        throw new IllegalStateException("Fragment should implement AndroidScopeComponent".toString());
                    }

                    KoinInstance koin = LazyKt.koinOf(fragment);

                    String scopeId = CommonUtils.scopeIdOf(fragment);

                    // The getClass calls serve only as null checks. They throw
                    // NullPointerException when the reference is null.
                    koin.getClass();

                    Intrinsics.checkNotNullParameter("scopeId", scopeId);

                    ScopeRegistry registry = (ScopeRegistry) koin.scopeRegistry;
                    registry.getClass();

                    // The lookup comes first so that repeated invocations for one fragment reuse
                    // its scope instead of reaching the duplicate-id error below.
                    Scope scope = (Scope) registry.scopes.get(scopeId);

                    if (scope == null) {
                        KoinInstance koin1 = LazyKt.koinOf(fragment);

                        String id = CommonUtils.scopeIdOf(fragment);

                        // The qualifier is the fragment's Kotlin class, so all fragments of the
                        // same class share one qualifier.
                        TypeQualifier qualifier = new TypeQualifier(JvmClassMapping.kotlinClass(fragment.getClass()));

                        koin1.getClass();

                        Intrinsics.checkNotNullParameter("scopeId", id);

                        ScopeRegistry scopeRegistry = (ScopeRegistry) koin1.scopeRegistry;

                        scopeRegistry.getClass();

                        String scopeId1 = id;

                        KoinInstance koinInstance = scopeRegistry.koin;

                        ((KoinLogger) koinInstance.logger).debug("|- (+) Scope - id:'" + scopeId1 + "' q:" + qualifier);

                        HashSet qualifiers = scopeRegistry.scopeDefinitions;

                        // An undefined qualifier is logged as a warning and then added to the
                        // definitions, so later scopes with that qualifier skip the warning.
                        if (!qualifiers.contains(qualifier)) {
                            KoinLogger logger = (KoinLogger) koinInstance.logger;

                            String msg = "| Scope '" + qualifier + "' not defined. Creating it ...";

                            logger.getClass();
                            Intrinsics.checkNotNullParameter("msg", msg);
                            logger.log(KoinLogLevel.WARNING, msg);

                            qualifiers.add(qualifier);
                        }

                        ConcurrentHashMap<String, Scope> map = scopeRegistry.scopes;

                        // A second scope can never be registered under one id: a duplicate raises
                        // CodedException with code 6. For example, an id of f1 yields the message
                        // Scope with id 'f1' is already created.
                        if (map.containsKey(scopeId1)) {
                            throw new CodedException(FragmentTransactionHelper.concatStrings("Scope with id '", scopeId1, "' is already created"), 6);
                        }

                        scope = new Scope(qualifier, scopeId1, false, koinInstance);

                        ((KoinLogger) koinInstance.logger).debug("|- Scope source set id:'" + scopeId1 + "' -> " + fragment);

                        // The fragment is set as the scope's source before the scope is put into
                        // the map.
                        scope.sourceValue = fragment;

                        // Every newly created scope is linked to the registry's root scope.
                        Scope[] scopes = {scopeRegistry.rootScope};

                        if (scope.isRoot) {
                            throw new IllegalStateException("Can't add scope link to a root scope".toString());
                        }

                        CollectionsKt.addAll(scope.linkedScopes, scopes);

                        // Published after its source and root link are set. The lifecycle observer
                        // and the registerScopeForLifecycle callback are attached after this put.
                        map.put(scopeId1, scope);

                        ScopeLifecycleObserver observer = new ScopeLifecycleObserver(fragment);

                        scope.callbacks.add(observer);

                        fragment.x0.a(new ComponentActivityExtKt$registerScopeForLifecycle$1(scope));
                    }

                    // Runs for reused and newly created scopes alike.
                    if (linkToParent) {
                        FragmentActivity parentActivity = fragment.a0();

                        KoinInstance koin1 = LazyKt.koinOf(parentActivity);
                        String id =  CommonUtils.scopeIdOf(parentActivity);

                        koin1.getClass();

                        Intrinsics.checkNotNullParameter("scopeId", id);

                        ScopeRegistry scopeRegistry = (ScopeRegistry) koin1.scopeRegistry;
                        scopeRegistry.getClass();

                        Scope scope1 = (Scope) scopeRegistry.scopes.get(id);

                        // A missing activity scope is not an error. It is logged at debug level,
                        // and the fragment scope is returned without that link.
                        if (scope1 != null) {
                            Scope[] scopes = {scope1};

                            if (scope.isRoot) {
                                throw new IllegalStateException("Can't add scope link to a root scope".toString());
                            }

                            CollectionsKt.addAll(scope.linkedScopes, scopes);
                        } else {
                            ((KoinLogger) scope.koin.logger).debug("Fragment '" + fragment + "' can't be linked to parent activity scope");
                        }
                    }

                    return scope;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is and the method never returns normally.
        throw (T) thrown;
    }
}
