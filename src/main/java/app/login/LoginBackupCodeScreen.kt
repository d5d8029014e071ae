/*
 * Draws sign-in by backup code from LoginViewModel's two state flows: uiState locks the field and
 * button and shows a spinner while isLoading, and a non-null dialogState raises an AlertDialog.
 * Tapping the button launches loginWithBackupCode on the view model's scope with the typed code.
 * Without an argument, hostLoginViewModel takes the instance already held in the view tree's
 * ViewModelStoreOwner.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvavio.safieviewer.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The backup-code sign-in screen (LoginBackupCodeFragment's Compose content): the code field, the
 * sign-in button, a progress indicator while the request runs and the failure dialog the view model
 * posts.
 */
@Composable
fun LoginBackupCodeScreen(viewModel: LoginViewModel = hostLoginViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val dialog by viewModel.dialogState.collectAsState()
    // rememberSaveable keeps the typed code across recreation such as rotation; nothing checks it,
    // so an empty code is sent as typed.
    var code by rememberSaveable { mutableStateOf("") }

    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.login_backup_code_header)) },
            singleLine = true,
            enabled = !uiState.isLoading,
            modifier = Modifier.fillMaxWidth(),
        )
        // The click only launches the request; its outcome comes back through uiState and
        // dialogState.
        Button(
            onClick = { viewModel.scope.launch { viewModel.loginWithBackupCode(code) } },
            enabled = !uiState.isLoading,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.login_backup_code_login))
        }
        if (uiState.isLoading) {
            CircularProgressIndicator(Modifier.padding(top = 16.dp))
        }
    }

    // The dismiss button and title appear only when their resource ids are set, and every exit
    // runs onDismiss, which must clear dialogState, as ResetStateAction does, or the dialog is
    // drawn again.
    dialog?.let { state ->
        AlertDialog(
            onDismissRequest = state.onDismiss,
            confirmButton = { TextButton(onClick = state.onDismiss) { Text(stringResource(state.positiveBtnResId)) } },
            dismissButton = state.negativeBtnResId?.let { id -> { TextButton(onClick = state.onDismiss) { Text(stringResource(id)) } } },
            title = state.titleResId?.let { id -> { Text(stringResource(id)) } },
            text = { Text(stringResource(state.messageResId)) },
        )
    }
}

/** The hosting screen's LoginViewModel from the started Koin (q8.l_2.c0): the same store, class and root scope the fragment resolves it with. */
@OptIn(KoinInternalApi::class)
@Composable
private fun hostLoginViewModel(): LoginViewModel {
    // checkNotNull throws IllegalStateException when no ViewModelStoreOwner is attached to the
    // view tree.
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    // Keyed on owner, so the lookup runs once per owner instead of on every recomposition.
    return remember(owner) {
        // The owner's default extras are what allow the SavedStateHandle that LoginViewModel takes
        // to be built; an owner without them gets Empty.
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val scope = q8.l_2.c0.real.scopeRegistry.rootScope
        resolveViewModel(LoginViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
    }
}
