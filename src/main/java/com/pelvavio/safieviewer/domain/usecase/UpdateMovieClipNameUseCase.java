/*
 * Renames a movie clip, passed whole rather than by ID, to a new name in a suspending call that
 * yields an operation result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface UpdateMovieClipNameUseCase {
    Object execute(com.pelvavio.safieviewer.data.model.MovieClip movie, String newName, Continuation<? super DataAccessResult.OperationResult> continuation);
}
