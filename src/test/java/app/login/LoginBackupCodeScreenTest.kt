package app.login

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.a_2
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.camera_list.ListFixture
import app.remote.RemoteDataSourceImpl
import com.pelvavio.safieviewer.domain.usecase.impl.LoginUseCaseImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The backup-code screen's composable, with its view model from Koin, signs the MFA account in with a backup code. */
@RunWith(RobolectricTestRunner::class)
class LoginBackupCodeScreenTest {
    private val f = ListFixture()

    @After
    fun stop() {
        q8.l_2.c0 = null
        f.stop()
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    @Test
    fun enteringABackupCodeAndTappingLogInSignsIn() {
        val loginUseCase = LoginUseCaseImpl(f.auth, f.session, RemoteDataSourceImpl(f.userApi, f.session))
        q8.l_2.c0 = n.h_2(koinApplication { modules(module { viewModel { LoginViewModel(get(), loginUseCase) } }) }.koin)
        val intent = Intent(f.context, a_2::class.java)
            .putExtra("ARG_USER_NAME", "mfa@viewer.example").putExtra("ARG_PASSWORD", "Mfa-pass-2026")
        val activity = Robolectric.buildActivity(a_2::class.java, intent).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { LoginBackupCodeScreen() }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        find(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("11112222"))
        shadowOf(Looper.getMainLooper()).idle()
        find(root) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }!!.config[SemanticsActions.OnClick].action!!()
        f.waitUntil { f.session.getEmail() == "mfa@viewer.example" }
    }
}
