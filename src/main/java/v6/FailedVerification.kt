/*
 * Represents a failed verification whose get call acts by mode: it throws an exception built at
 * construction, logs the formatted message at debug level under tag, or does nothing and returns
 * null.
 */
package v6

import android.util.Log
import app.state2.VerificationMode
import verification.Verifier

internal class FailedVerification(
	val value: Any,
	val tag: String,
	val message: String?,
	val logger: Logger,
	verificationMode: Int,
) : Verifier<Any>() {
	val verificationMode: Int

	init {
		this.verificationMode = verificationMode
	}

	// Drops the two innermost stack frames from the reported exception.
	val exception = VerificationError(formatMessage(message, value), 0).apply {
		// With five frames the last three are kept; with fewer than two, the trace becomes empty.
		stackTrace = stackTrace.takeLast((stackTrace.size - 2).coerceAtLeast(0)).toTypedArray()
	}

	override fun withMessage(message: String, condition: (Any) -> Any): Verifier<Any> {
		// Returns itself unchanged, ignoring the new message and condition.
		return this
	}

	override fun get(): Nothing? {
		when (VerificationMode.ordinal(verificationMode)) {
			0 -> throw exception
			1 -> {
				val message = formatMessage(message, value)
				logger.javaClass
				Log.d(tag, message)
			}
			2 -> {}
			else -> throw androidx.fragment.app.x_2(15)
		}
		return null
	}
}
