package app.deleteuser

import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase
import withdrawal.WithdrawViewModel

/** The name Koin builds the withdraw screen's view model under; the screen reads it as [WithdrawViewModel]. */
class DeleteUserViewModel(deleteUserUseCase: DeleteUserUseCase) : WithdrawViewModel(deleteUserUseCase)
