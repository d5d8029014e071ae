package app.history

import com.pelvavio.safieviewer.domain.usecase.FetchHistoryUseCase
import history.LoginHistoryViewModel

/** The name Koin builds the login-history screen's view model under; the screen reads it as [LoginHistoryViewModel]. */
class HistoryViewModel(fetchHistoryUseCase: FetchHistoryUseCase) : LoginHistoryViewModel(fetchHistoryUseCase)
