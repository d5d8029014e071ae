/*
 * Builds one static value from IndexedLambda.viewerModule when the class loads.
 */
package app.modules;

import app.media.CommonUtils;

import app.di.IndexedLambda;

public abstract class ModuleQualifiers {
    public static final sm.a_2 qualifier = CommonUtils.buildModule(IndexedLambda.viewerModule);
}
