package player;

import android.content.Context;
import android.media.AudioManager;

/**
 * Routes voice-call audio (communication mode, Bluetooth SCO). A Koin single: the context comes from
 * the started Koin, the Bluetooth adapter is looked up on first use, and StartScoCoroutine /
 * StopScoCoroutine run on its own scope.
 */
public final class BluetoothScoController {
    public final Context context;
    public final AudioManager audioManager;
    public final kotlin.Lazy bluetoothAdapter$delegate;
    public final kotlinx.coroutines.CoroutineScope scope;

    public BluetoothScoController() {
        this.context = (Context) q8.l_2.c0.real.getScopeRegistry().getRootScope().get(kk.v_2.a(Context.class), null, null);
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.bluetoothAdapter$delegate = util.CommonUtils.lazy(yj.g_2.SYNCHRONIZED, () -> ((android.bluetooth.BluetoothManager) this.context.getSystemService("bluetooth")).getAdapter());
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
    }
}
