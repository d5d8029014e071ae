/*
 * A single-method contract that turns a data source and a composer into a FileHandle.
 */
package app.ui2;

import app.flow2.DataSource;
import runtime.Composer;

public interface FontLoaderFactory {
    FileHandle resolveFont(DataSource dataSource, Composer composer);
}
