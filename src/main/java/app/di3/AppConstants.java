/*
 * Holds one static value, built once at class load by CommonUtils.buildModule from
 * IndexedLambda.dataSourceModule.
 */
package app.di3;

import app.di.IndexedLambda;
import app.media.CommonUtils;

public abstract class AppConstants {
    public static final sm.a_2 defaultState = CommonUtils.buildModule(IndexedLambda.dataSourceModule);
}
