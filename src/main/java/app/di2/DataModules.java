/*
 * Holds the Module that k_2.z returns for IndexedLambda.dataModuleDeclaration, computed once at
 * class initialization.
 */
package app.di2;

import app.media.k_2;

import app.di.IndexedLambda;

import sm.Module;

public abstract class DataModules {
  public static final Module module;

  static {
    module = k_2.z(IndexedLambda.dataModuleDeclaration);
  }
}
