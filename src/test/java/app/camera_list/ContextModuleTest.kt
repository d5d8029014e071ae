package app.camera_list

import android.app.Application
import android.content.Context
import app.camera_list.ui.ContextEventHandler
import app.media.CommonUtils
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The context module the app's start loads first: one singleton served as the Application and as the Context. */
@RunWith(RobolectricTestRunner::class)
class ContextModuleTest {
    @Test
    fun startModuleServesTheApplicationAsApplicationAndAsContext() {
        val app = RuntimeEnvironment.getApplication()
        val module = CommonUtils.buildModule(ContextEventHandler(app, 17))
        val koin = koinApplication { modules(module.real) }.koin
        assertSame(app, koin.get<Application>())
        assertSame(app, koin.get<Context>())
    }
}
