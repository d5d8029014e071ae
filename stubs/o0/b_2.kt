// Stand-in for Compose runtime's ComposableLambdaImpl under its shipped name (o0.b_2): wraps the real
// ComposableLambda made by androidx.compose.runtime.internal.composableLambdaInstance and hands every call on to it.
package o0

import androidx.compose.runtime.internal.ComposableLambda

class b_2(val lambda: ComposableLambda) : ComposableLambda by lambda
