/*
 * Loads the agency list with no filter or paging arguments, delivering a FetchResult of
 * List<Agency>.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchAgencyListUseCase {

    Object execute(Continuation<? super DataAccessResult.FetchResult<List<Agency>>> continuation);
}
