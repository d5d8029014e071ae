/*
 * Deletes a clip by passing the whole MovieClip object, not an id, and reports an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteMovieClipUseCase {

    Object execute(MovieClip movieClip, Continuation<? super DataAccessResult.OperationResult> continuation);
}
